/*
 * Binds the move caliper layout to typed fields, including a GLTextureView, two clip controller
 * views and ten numbered ImageView fields. inflate builds R.layout.activity_move_caliper and
 * passes the root to bind. bind looks up nineteen child views by id, one after another, and builds
 * the binding only if all of them are found. Otherwise it throws a NullPointerException naming the
 * first id that failed. The fields are final, so each binding is tied to one view tree.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.RegularStyleTextView;
import jp.co.calronix.android.widget.media.GLTextureView;
import jp.co.calronix.android.widget.media.MoveClipControllerView;
import jp.co.calronix.android.widget.media.VoiceClipControllerView;

public final class ActivityMoveCaliperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularStyleTextView btnCancel;

  @NonNull
  public final RegularStyleTextView btnOk;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final MoveClipControllerView cutControllerView;

  /**
   * The numbered image fields are declared in text order of their ids, so img10 comes right after
   * img1; each name's number matches its id, e.g. img10 is R.id.img_10.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img10;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final ImageView img9;

  @NonNull
  public final RelativeLayout layoutCutController;

  @NonNull
  public final RelativeLayout lvVideoFrame;

  @NonNull
  public final VoiceClipControllerView seekBarMove;

  @NonNull
  public final GLTextureView textureMoves;

  @NonNull
  public final View vStatusBar;

  /**
   * Parameters follow the order of bind's lookups, with img10 between img1 and img2. Since all ten
   * images share one type, a reordering in only one of the two lists would swap image views
   * silently, with no compile error.
   */
  private ActivityMoveCaliperBinding(@NonNull LinearLayout rootView,
      @NonNull RegularStyleTextView btnCancel, @NonNull RegularStyleTextView btnOk,
      @NonNull ImageView btnPlay, @NonNull MoveClipControllerView cutControllerView,
      @NonNull ImageView img1, @NonNull ImageView img10, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView img5,
      @NonNull ImageView img6, @NonNull ImageView img7, @NonNull ImageView img8,
      @NonNull ImageView img9, @NonNull RelativeLayout layoutCutController,
      @NonNull RelativeLayout lvVideoFrame, @NonNull VoiceClipControllerView seekBarMove,
      @NonNull GLTextureView textureMoves, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnPlay = btnPlay;
    this.cutControllerView = cutControllerView;
    this.img1 = img1;
    this.img10 = img10;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.img9 = img9;
    this.layoutCutController = layoutCutController;
    this.lvVideoFrame = lvVideoFrame;
    this.seekBarMove = seekBarMove;
    this.textureMoves = textureMoves;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoveCaliperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached, so placing it is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveCaliperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only lets LayoutInflater choose layout params for parent; adding
    // happens on the next line when asked, and attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_move_caliper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoveCaliperBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run from btn_cancel to v_status_bar, with img_10 checked right after img_1; if
    // img_10 and img_2 are both missing, img_10 is the one reported.
    missingId: {
      id = R.id.btn_cancel;
      RegularStyleTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      RegularStyleTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.cut_controller_view;
      MoveClipControllerView cutControllerView = ViewBindings.findChildViewById(rootView, id);
      if (cutControllerView == null) {
        break missingId;
      }

      // Each of the ten image lookups must succeed on its own; one missing numbered image is
      // enough to fail the whole bind.
      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_10;
      ImageView img10 = ViewBindings.findChildViewById(rootView, id);
      if (img10 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img_5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img_6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img_7;
      ImageView img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.img_8;
      ImageView img8 = ViewBindings.findChildViewById(rootView, id);
      if (img8 == null) {
        break missingId;
      }

      id = R.id.img_9;
      ImageView img9 = ViewBindings.findChildViewById(rootView, id);
      if (img9 == null) {
        break missingId;
      }

      id = R.id.layout_cut_controller;
      RelativeLayout layoutCutController = ViewBindings.findChildViewById(rootView, id);
      if (layoutCutController == null) {
        break missingId;
      }

      id = R.id.lv_video_frame;
      RelativeLayout lvVideoFrame = ViewBindings.findChildViewById(rootView, id);
      if (lvVideoFrame == null) {
        break missingId;
      }

      id = R.id.seek_bar_move;
      VoiceClipControllerView seekBarMove = ViewBindings.findChildViewById(rootView, id);
      if (seekBarMove == null) {
        break missingId;
      }

      id = R.id.texture_moves;
      GLTextureView textureMoves = ViewBindings.findChildViewById(rootView, id);
      if (textureMoves == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityMoveCaliperBinding((LinearLayout) rootView, btnCancel, btnOk, btnPlay,
          cutControllerView, img1, img10, img2, img3, img4, img5, img6, img7, img8, img9,
          layoutCutController, lvVideoFrame, seekBarMove, textureMoves, vStatusBar);
    }
    // id still holds the value from the failed lookup's assignment, so the message names that
    // view's full resource name, e.g. one ending in :id/texture_moves.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
