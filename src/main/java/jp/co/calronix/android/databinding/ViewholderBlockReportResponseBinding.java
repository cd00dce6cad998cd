/*
 * Binds the viewholder_block_report_response layout, a LinearLayout root with nine required
 * children, to public final fields. The children are a RelativeLayout, an ImageView, a
 * CircleImageView, an AppCompatImageView and five styled text views (two CustomFrameTextView and
 * three RegularStyleTextView). Both inflate methods lead to bind, which resolves the children in a
 * fixed order and builds an instance only when all nine exist, so every public field is non-null
 * for the life of the object.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.CircleImageView;
import jp.co.calronix.android.widget.CustomFrameTextView;
import jp.co.calronix.android.widget.RegularStyleTextView;

public final class ViewholderBlockReportResponseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnMenu;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final CustomFrameTextView tvContent;

  @NonNull
  public final RegularStyleTextView tvLikeCount;

  @NonNull
  public final AppCompatImageView tvLikeImage;

  @NonNull
  public final RegularStyleTextView tvUpdateTime;

  @NonNull
  public final CustomFrameTextView tvUserIcon;

  @NonNull
  public final RegularStyleTextView tvUserNick;

  /**
   * Only bind calls this, and only with views it has already checked for null.
   */
  private ViewholderBlockReportResponseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnMenu, @NonNull ImageView ivMenu,
      @NonNull CircleImageView ivUserIcon, @NonNull CustomFrameTextView tvContent,
      @NonNull RegularStyleTextView tvLikeCount, @NonNull AppCompatImageView tvLikeImage,
      @NonNull RegularStyleTextView tvUpdateTime, @NonNull CustomFrameTextView tvUserIcon,
      @NonNull RegularStyleTextView tvUserNick) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.ivMenu = ivMenu;
    this.ivUserIcon = ivUserIcon;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvLikeImage = tvLikeImage;
    this.tvUpdateTime = tvUpdateTime;
    this.tvUserIcon = tvUserIcon;
    this.tvUserNick = tvUserNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderBlockReportResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached and without container-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderBlockReportResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not the parent, which is
    // what bind must receive. A given parent only shapes layout parameters until addView below
    // attaches the root, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.viewholder_block_report_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderBlockReportResponseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null breaks out before any later id is tried. For example, if iv_user_icon and
    // tv_user_nick are both missing, the error names iv_user_icon. A view found with the expected
    // id but a different class fails at its assignment with ClassCastException instead.
    missingId: {
      id = R.id.btn_menu;
      RelativeLayout btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      CustomFrameTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      RegularStyleTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_like_image;
      AppCompatImageView tvLikeImage = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeImage == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      RegularStyleTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_user_icon;
      CustomFrameTextView tvUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_user_nick;
      RegularStyleTextView tvUserNick = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNick == null) {
        break missingId;
      }

      // Throws ClassCastException unless the given root is a LinearLayout.
      return new ViewholderBlockReportResponseBinding((LinearLayout) rootView, btnMenu, ivMenu,
          ivUserIcon, tvContent, tvLikeCount, tvLikeImage, tvUpdateTime, tvUserIcon, tvUserNick);
    }
    // getResourceName converts the int id into its resource name, so the message says which entry
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
