/*
 * Binds the viewholder_block_report_content layout, a LinearLayout root with eighteen required
 * children, to public final fields. The children include a RecyclerView, a CustomFrameLayout, four
 * LinearLayouts and a mix of styled text and image views. inflate builds the tree and passes the
 * root to bind, and bind may also be given a root inflated elsewhere. bind resolves the children
 * in a fixed order and returns only when every one was found, so an instance never carries a null
 * field. A layout edit that drops or renames one of these ids makes bind throw.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.BoldStyleTextView;
import jp.co.calronix.android.widget.CircleImageView;
import jp.co.calronix.android.widget.CustomFrameLayout;
import jp.co.calronix.android.widget.CustomFrameTextView;
import jp.co.calronix.android.widget.RegularStyleTextView;

public final class ViewholderBlockReportContentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnMenu;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final CustomFrameLayout lvContent;

  @NonNull
  public final LinearLayout lvImgCount;

  @NonNull
  public final LinearLayout lvMediaTitle;

  @NonNull
  public final LinearLayout lvVideoCount;

  @NonNull
  public final LinearLayout lvVoiceCount;

  @NonNull
  public final RecyclerView rlMedia;

  @NonNull
  public final BoldStyleTextView tvContent;

  @NonNull
  public final BoldStyleTextView tvImgCount;

  @NonNull
  public final RegularStyleTextView tvLikeCount;

  @NonNull
  public final AppCompatImageView tvLikeImage;

  @NonNull
  public final RegularStyleTextView tvSoilStatusLevel;

  @NonNull
  public final RegularStyleTextView tvUpdateInfo;

  @NonNull
  public final CustomFrameTextView tvUserIcon;

  @NonNull
  public final BoldStyleTextView tvVideoCount;

  @NonNull
  public final BoldStyleTextView tvVoiceCount;

  /**
   * Private, so every instance comes from bind, which passes its nineteen views in the same order
   * as these parameters.
   */
  private ViewholderBlockReportContentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnMenu, @NonNull ImageView ivMenu,
      @NonNull CircleImageView ivUserIcon, @NonNull CustomFrameLayout lvContent,
      @NonNull LinearLayout lvImgCount, @NonNull LinearLayout lvMediaTitle,
      @NonNull LinearLayout lvVideoCount, @NonNull LinearLayout lvVoiceCount,
      @NonNull RecyclerView rlMedia, @NonNull BoldStyleTextView tvContent,
      @NonNull BoldStyleTextView tvImgCount, @NonNull RegularStyleTextView tvLikeCount,
      @NonNull AppCompatImageView tvLikeImage, @NonNull RegularStyleTextView tvSoilStatusLevel,
      @NonNull RegularStyleTextView tvUpdateInfo, @NonNull CustomFrameTextView tvUserIcon,
      @NonNull BoldStyleTextView tvVideoCount, @NonNull BoldStyleTextView tvVoiceCount) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.ivMenu = ivMenu;
    this.ivUserIcon = ivUserIcon;
    this.lvContent = lvContent;
    this.lvImgCount = lvImgCount;
    this.lvMediaTitle = lvMediaTitle;
    this.lvVideoCount = lvVideoCount;
    this.lvVoiceCount = lvVoiceCount;
    this.rlMedia = rlMedia;
    this.tvContent = tvContent;
    this.tvImgCount = tvImgCount;
    this.tvLikeCount = tvLikeCount;
    this.tvLikeImage = tvLikeImage;
    this.tvSoilStatusLevel = tvSoilStatusLevel;
    this.tvUpdateInfo = tvUpdateInfo;
    this.tvUserIcon = tvUserIcon;
    this.tvVideoCount = tvVideoCount;
    this.tvVoiceCount = tvVoiceCount;
  }

  /**
   * Narrows ViewBinding's return type so callers get the LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderBlockReportContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout_ attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderBlockReportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the returned view is the layout root that bind
    // expects. A given parent only supplies layout parameters. Attaching is done by the explicit
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_block_report_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderBlockReportContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step stores its id first and then, on null, breaks out of the labeled block, skipping
    // the constructor. Because the order is fixed, the reported name is the first missing one:
    // with rl_media and tv_voice_count both gone, id is left at rl_media.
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

      id = R.id.lv_content;
      CustomFrameLayout lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.lv_img_count;
      LinearLayout lvImgCount = ViewBindings.findChildViewById(rootView, id);
      if (lvImgCount == null) {
        break missingId;
      }

      id = R.id.lv_media_title;
      LinearLayout lvMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (lvMediaTitle == null) {
        break missingId;
      }

      id = R.id.lv_video_count;
      LinearLayout lvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (lvVideoCount == null) {
        break missingId;
      }

      id = R.id.lv_voice_count;
      LinearLayout lvVoiceCount = ViewBindings.findChildViewById(rootView, id);
      if (lvVoiceCount == null) {
        break missingId;
      }

      id = R.id.rl_media;
      // The lookup's result type follows the local variable. A view found under rl_media that is
      // not a RecyclerView therefore throws ClassCastException here rather than being reported as
      // a missing id.
      RecyclerView rlMedia = ViewBindings.findChildViewById(rootView, id);
      if (rlMedia == null) {
        break missingId;
      }

      id = R.id.tv_content;
      BoldStyleTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_img_count;
      BoldStyleTextView tvImgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImgCount == null) {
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

      id = R.id.tv_soil_status_level;
      RegularStyleTextView tvSoilStatusLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSoilStatusLevel == null) {
        break missingId;
      }

      id = R.id.tv_update_info;
      RegularStyleTextView tvUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_icon;
      CustomFrameTextView tvUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      BoldStyleTextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      id = R.id.tv_voice_count;
      BoldStyleTextView tvVoiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewholderBlockReportContentBinding((LinearLayout) rootView, btnMenu, ivMenu,
          ivUserIcon, lvContent, lvImgCount, lvMediaTitle, lvVideoCount, lvVoiceCount, rlMedia,
          tvContent, tvImgCount, tvLikeCount, tvLikeImage, tvSoilStatusLevel, tvUpdateInfo,
          tvUserIcon, tvVideoCount, tvVoiceCount);
    }
    // getResourceName gives the full resource name for id, and the NullPointerException carries it
    // so the failing layout entry can be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
