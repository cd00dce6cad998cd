/*
 * Connects MoveClipActivity's annotated fields and click handler to its layout views, and can undo
 * that again. The constructor finds each required view by id and stores it in the activity, then
 * routes taps on the play, cancel and OK buttons to onClicked through debouncing listeners. unbind
 * clears those fields and listeners, and can run only once per instance.
 */
package jp.co.calronix.android.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.media.GLTextureView;
import jp.co.calronix.android.widget.media.MoveClipControllerView;
import jp.co.calronix.android.widget.media.VoiceClipControllerView;

/**
 * Holds the three clickable views so unbind can remove their listeners after the activity's fields
 * are cleared.
 */
public class MoveClipActivity_ViewBinding implements Unbinder {
  private MoveClipActivity target;

  private View viewBtnPlay;

  private View viewBtnCancel;

  private View viewBtnOk;

  public MoveClipActivity_ViewBinding(MoveClipActivity target) {
    // The window's decor view is used as the root to search for ids.
    this(target, target.getWindow().getDecorView());
  }

  public MoveClipActivity_ViewBinding(final MoveClipActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type fails here with an error that names the field, rather than
    // leaving a null field.
    target.controllerView = Utils.findRequiredViewAsType(source, R.id.cut_controller_view, "field 'controllerView'", MoveClipControllerView.class);
    target.lvVideoFrame = Utils.findRequiredView(source, R.id.lv_video_frame, "field 'lvVideoFrame'");
    target.textureView = Utils.findRequiredViewAsType(source, R.id.texture_moves, "field 'textureView'", GLTextureView.class);
    // The play button is both a bound field and a click source, so the same view is cast and also
    // given a listener.
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'btnPlay' and method 'onClicked'");
    target.btnPlay = Utils.castView(view, R.id.btn_play, "field 'btnPlay'", ImageView.class);
    viewBtnPlay = view;
    // Debouncing drops a tap that follows another very closely, so rapid taps do not start two
    // actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.skMove = Utils.findRequiredViewAsType(source, R.id.seek_bar_move, "field 'skMove'", VoiceClipControllerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClicked'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClicked'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MoveClipActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.controllerView = null;
    target.lvVideoFrame = null;
    target.textureView = null;
    target.btnPlay = null;
    target.skMove = null;

    // Listeners are removed so the views no longer call into the activity after it is unbound.
    viewBtnPlay.setOnClickListener(null);
    viewBtnPlay = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
