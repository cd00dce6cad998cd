/*
 * Inflates the fragment_satellite layout, whose root is a LinearLayout, and keeps typed references
 * to seven of its views. They are a RelativeLayout btnClose, an ImageView isCloudIcon, three
 * CustomFrameLayout views, a RecyclerView rlImages and a BoldStyleTextView tvDate. inflate builds
 * the tree and passes it to bind. bind resolves each id in field order and throws a
 * NullPointerException naming the first one it cannot find. It exposes no separate field for the
 * root, so getRoot is the only way to reach the root view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.BoldStyleTextView;
import jp.co.calronix.android.widget.CustomFrameLayout;

public final class FragmentSatelliteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnClose is looked up as a RelativeLayout, so the view at btn_close must be of that class or
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final ImageView isCloudIcon;

  /**
   * The three menu fields share the CustomFrameLayout type and are filled in the order menuPhoto,
   * menuVegetation, menuVegetationRel.
   */
  @NonNull
  public final CustomFrameLayout menuPhoto;

  @NonNull
  public final CustomFrameLayout menuVegetation;

  @NonNull
  public final CustomFrameLayout menuVegetationRel;

  @NonNull
  public final RecyclerView rlImages;

  @NonNull
  public final BoldStyleTextView tvDate;

  /**
   * The three CustomFrameLayout parameters sit side by side, so their order must match bind's call
   * or the menu fields end up holding each other's views.
   */
  private FragmentSatelliteBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnClose, @NonNull ImageView isCloudIcon,
      @NonNull CustomFrameLayout menuPhoto, @NonNull CustomFrameLayout menuVegetation,
      @NonNull CustomFrameLayout menuVegetationRel, @NonNull RecyclerView rlImages,
      @NonNull BoldStyleTextView tvDate) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.isCloudIcon = isCloudIcon;
    this.menuPhoto = menuPhoto;
    this.menuVegetation = menuVegetation;
    this.menuVegetationRel = menuVegetationRel;
    this.rlImages = rlImages;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSatelliteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, container-dependent layout attributes of the root are ignored, and the view
    // comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSatelliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false only lends layout parameters; adding the view
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_satellite, parent, false);
    // attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSatelliteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.is_cloud_icon;
      ImageView isCloudIcon = ViewBindings.findChildViewById(rootView, id);
      if (isCloudIcon == null) {
        break missingId;
      }

      id = R.id.menu_photo;
      // findChildViewById returns the found view cast to the type of the variable. So a view of
      // another class at one of these ids fails with ClassCastException rather than with the
      // missing-view error.
      CustomFrameLayout menuPhoto = ViewBindings.findChildViewById(rootView, id);
      if (menuPhoto == null) {
        break missingId;
      }

      id = R.id.menu_vegetation;
      CustomFrameLayout menuVegetation = ViewBindings.findChildViewById(rootView, id);
      if (menuVegetation == null) {
        break missingId;
      }

      id = R.id.menu_vegetation_rel;
      CustomFrameLayout menuVegetationRel = ViewBindings.findChildViewById(rootView, id);
      if (menuVegetationRel == null) {
        break missingId;
      }

      id = R.id.rl_images;
      RecyclerView rlImages = ViewBindings.findChildViewById(rootView, id);
      if (rlImages == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // tvDate is the last lookup; once it is found, all seven ids are present.
      BoldStyleTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so missing views are reported before a
      // root of the wrong type.
      return new FragmentSatelliteBinding((LinearLayout) rootView, btnClose, isCloudIcon, menuPhoto,
          menuVegetation, menuVegetationRel, rlImages, tvDate);
    }
    // For example, "jp.co.calronix.android:id/tv_date".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named; any later missing ids show up one at a time as earlier
    // ones are restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
