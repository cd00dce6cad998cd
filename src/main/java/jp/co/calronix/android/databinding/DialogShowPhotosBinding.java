/*
 * Caches the close control, the status bar view and the ViewPager of the dialog_show_photos layout
 * in final fields. The inflate overloads produce the root and pass it to bind. bind looks the
 * three views up in order and throws if any is absent, so callers never see a partial binding.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import jp.co.calronix.android.R;

public final class DialogShowPhotosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Callable only from bind, after all three lookups have succeeded.
   */
  private DialogShowPhotosBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnClose, @NonNull View vStatusBar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.vStatusBar = vStatusBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowPhotosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break lands after this block with id unchanged. If both v_status_bar and viewpager were
    // absent, only v_status_bar is reported, because the lookup stops there.
    missingId: {
      id = R.id.btn_close;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new DialogShowPhotosBinding((RelativeLayout) rootView, btnClose, vStatusBar, viewpager);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
