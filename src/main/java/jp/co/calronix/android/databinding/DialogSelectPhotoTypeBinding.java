/*
 * Gives typed access to the seven named child views of the dialog_select_photo_type layout, each
 * looked up once. Both inflate overloads end in bind, and bind can also be called directly on a
 * root inflated elsewhere. bind checks each required view in a fixed order and throws at the first
 * one absent, so a binding exists only when every field holds a view.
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
import jp.co.calronix.android.widget.BoldStyleTextView;
import jp.co.calronix.android.widget.CustomFrameLayout;

public final class DialogSelectPhotoTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFrameLayout btnAction1;

  @NonNull
  public final CustomFrameLayout btnAction2;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final BoldStyleTextView tvLabel1;

  @NonNull
  public final BoldStyleTextView tvLabel2;

  @NonNull
  public final View vStatusBar;

  private DialogSelectPhotoTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFrameLayout btnAction1, @NonNull CustomFrameLayout btnAction2,
      @NonNull RelativeLayout btnClose, @NonNull ImageView ivLeft,
      @NonNull BoldStyleTextView tvLabel1, @NonNull BoldStyleTextView tvLabel2,
      @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.btnAction1 = btnAction1;
    this.btnAction2 = btnAction2;
    this.btnClose = btnClose;
    this.ivLeft = ivLeft;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPhotoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPhotoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params for the
    // root. Attaching happens through addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_select_photo_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPhotoTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw below
    // with id still holding the missing view's id. If btn_action_2 and iv_left are both absent,
    // the search stops at btn_action_2, and only that one is named.
    missingId: {
      id = R.id.btn_action_1;
      CustomFrameLayout btnAction1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction1 == null) {
        break missingId;
      }

      id = R.id.btn_action_2;
      CustomFrameLayout btnAction2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction2 == null) {
        break missingId;
      }

      id = R.id.btn_close;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      BoldStyleTextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      BoldStyleTextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even when every child
      // was found.
      return new DialogSelectPhotoTypeBinding((LinearLayout) rootView, btnAction1, btnAction2,
          btnClose, ivLeft, tvLabel1, tvLabel2, vStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
