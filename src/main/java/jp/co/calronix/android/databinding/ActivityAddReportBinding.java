/*
 * Inflates or wraps the activity_add_report layout and exposes the same set of required child
 * views as ActivityAddReportAgroBinding, as typed public final fields. Both inflate overloads hand
 * the new tree to bind, the only place an instance is created. bind checks every required id below
 * the root in a fixed order and throws for the first one it cannot find; otherwise it passes all
 * views to the private constructor. The layout root must be a RelativeLayout, since it is cast and
 * stored twice, as rootView and as lvContent.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.BoldStyleTextView;
import jp.co.calronix.android.widget.CustomFrameLayout;

public final class ActivityAddReportBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and lvContent refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final CustomFrameLayout btnSave;

  @NonNull
  public final ImageView cbCheck;

  @NonNull
  public final EditText etScouting;

  @NonNull
  public final ImageView ivEmergency;

  @NonNull
  public final ImageView ivEmergencyOn;

  /**
   * Filled by bind with the root itself rather than by an id lookup, so it can never differ from
   * getRoot.
   */
  @NonNull
  public final RelativeLayout lvContent;

  @NonNull
  public final FrameLayout lvFragment;

  @NonNull
  public final CustomFrameLayout lvSolved;

  @NonNull
  public final LinearLayout lvTitle;

  @NonNull
  public final RecyclerView rlImages;

  @NonNull
  public final RecyclerView rlVideos;

  @NonNull
  public final Switch swEmergency;

  @NonNull
  public final TextView tvReportLocation;

  @NonNull
  public final BoldStyleTextView tvSave;

  @NonNull
  public final TextView tvSoilStatusLevel;

  @NonNull
  public final LinearLayout vEmergency;

  @NonNull
  public final LinearLayout vReportImage;

  @NonNull
  public final LinearLayout vReportLocation;

  @NonNull
  public final LinearLayout vReportText;

  @NonNull
  public final LinearLayout vReportVideo;

  @NonNull
  public final LinearLayout vSoilStatusLevel;

  /**
   * Private, so instances come only from bind, which calls this only once every view has been
   * found; no field it sets is null.
   */
  private ActivityAddReportBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnClose, @NonNull CustomFrameLayout btnSave, @NonNull ImageView cbCheck,
      @NonNull EditText etScouting, @NonNull ImageView ivEmergency,
      @NonNull ImageView ivEmergencyOn, @NonNull RelativeLayout lvContent,
      @NonNull FrameLayout lvFragment, @NonNull CustomFrameLayout lvSolved,
      @NonNull LinearLayout lvTitle, @NonNull RecyclerView rlImages,
      @NonNull RecyclerView rlVideos, @NonNull Switch swEmergency,
      @NonNull TextView tvReportLocation, @NonNull BoldStyleTextView tvSave,
      @NonNull TextView tvSoilStatusLevel, @NonNull LinearLayout vEmergency,
      @NonNull LinearLayout vReportImage, @NonNull LinearLayout vReportLocation,
      @NonNull LinearLayout vReportText, @NonNull LinearLayout vReportVideo,
      @NonNull LinearLayout vSoilStatusLevel) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.cbCheck = cbCheck;
    this.etScouting = etScouting;
    this.ivEmergency = ivEmergency;
    this.ivEmergencyOn = ivEmergencyOn;
    this.lvContent = lvContent;
    this.lvFragment = lvFragment;
    this.lvSolved = lvSolved;
    this.lvTitle = lvTitle;
    this.rlImages = rlImages;
    this.rlVideos = rlVideos;
    this.swEmergency = swEmergency;
    this.tvReportLocation = tvReportLocation;
    this.tvSave = tvSave;
    this.tvSoilStatusLevel = tvSoilStatusLevel;
    this.vEmergency = vEmergency;
    this.vReportImage = vReportImage;
    this.vReportLocation = vReportLocation;
    this.vReportText = vReportText;
    this.vReportVideo = vReportVideo;
    this.vSoilStatusLevel = vSoilStatusLevel;
  }

  /**
   * Gives back the view bind was called with, not a copy or a fresh inflation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root element's layout params from the layout file are dropped; the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityAddReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers passing attachToParent true must also pass a non-null parent, because addView is then
   * called on it without a check.
   */
  @NonNull
  public static ActivityAddReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root view; a given
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_add_report, parent, false);
    if (attachToParent) {
      // Added to parent before bind runs, so if bind throws, the view is left attached to parent.
      parent.addView(root);
    }
    // inflate adds no checks of its own; every lookup and failure comes from bind.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout and holds all twenty-one required ids
   * below it, not only one produced by inflate.
   */
  @NonNull
  public static ActivityAddReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup leaves this labelled block with id still holding the id that was not found,
    // so a single message after the block covers every lookup.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById looks only below the root and returns null for an absent id; a view with
      // this id but of another type makes the assignment throw ClassCastException.
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_save;
      CustomFrameLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_check;
      ImageView cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.et_scouting;
      EditText etScouting = ViewBindings.findChildViewById(rootView, id);
      if (etScouting == null) {
        break missingId;
      }

      id = R.id.iv_emergency;
      ImageView ivEmergency = ViewBindings.findChildViewById(rootView, id);
      if (ivEmergency == null) {
        break missingId;
      }

      id = R.id.iv_emergency_on;
      ImageView ivEmergencyOn = ViewBindings.findChildViewById(rootView, id);
      if (ivEmergencyOn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, before lv_fragment
      // and the later ids are checked.
      RelativeLayout lvContent = (RelativeLayout) rootView;

      id = R.id.lv_fragment;
      FrameLayout lvFragment = ViewBindings.findChildViewById(rootView, id);
      if (lvFragment == null) {
        break missingId;
      }

      id = R.id.lv_solved;
      CustomFrameLayout lvSolved = ViewBindings.findChildViewById(rootView, id);
      if (lvSolved == null) {
        break missingId;
      }

      id = R.id.lv_title;
      LinearLayout lvTitle = ViewBindings.findChildViewById(rootView, id);
      if (lvTitle == null) {
        break missingId;
      }

      id = R.id.rl_images;
      RecyclerView rlImages = ViewBindings.findChildViewById(rootView, id);
      if (rlImages == null) {
        break missingId;
      }

      id = R.id.rl_videos;
      RecyclerView rlVideos = ViewBindings.findChildViewById(rootView, id);
      if (rlVideos == null) {
        break missingId;
      }

      id = R.id.sw_emergency;
      Switch swEmergency = ViewBindings.findChildViewById(rootView, id);
      if (swEmergency == null) {
        break missingId;
      }

      id = R.id.tv_report_location;
      TextView tvReportLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvReportLocation == null) {
        break missingId;
      }

      id = R.id.tv_save;
      BoldStyleTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_soil_status_level;
      TextView tvSoilStatusLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSoilStatusLevel == null) {
        break missingId;
      }

      id = R.id.v_emergency;
      LinearLayout vEmergency = ViewBindings.findChildViewById(rootView, id);
      if (vEmergency == null) {
        break missingId;
      }

      id = R.id.v_report_image;
      LinearLayout vReportImage = ViewBindings.findChildViewById(rootView, id);
      if (vReportImage == null) {
        break missingId;
      }

      id = R.id.v_report_location;
      LinearLayout vReportLocation = ViewBindings.findChildViewById(rootView, id);
      if (vReportLocation == null) {
        break missingId;
      }

      id = R.id.v_report_text;
      LinearLayout vReportText = ViewBindings.findChildViewById(rootView, id);
      if (vReportText == null) {
        break missingId;
      }

      id = R.id.v_report_video;
      LinearLayout vReportVideo = ViewBindings.findChildViewById(rootView, id);
      if (vReportVideo == null) {
        break missingId;
      }

      id = R.id.v_soil_status_level;
      LinearLayout vSoilStatusLevel = ViewBindings.findChildViewById(rootView, id);
      if (vSoilStatusLevel == null) {
        break missingId;
      }

      // Only reached when all twenty-one lookups found a view.
      return new ActivityAddReportBinding((RelativeLayout) rootView, btnClose, btnSave, cbCheck,
          etScouting, ivEmergency, ivEmergencyOn, lvContent, lvFragment, lvSolved, lvTitle,
          rlImages, rlVideos, swEmergency, tvReportLocation, tvSave, tvSoilStatusLevel, vEmergency,
          vReportImage, vReportLocation, vReportText, vReportVideo, vSoilStatusLevel);
    }
    // Example: if btn_close through iv_emergency_on are found but lv_fragment is not, id holds
    // R.id.lv_fragment and resolves to its full package:id/lv_fragment name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so nothing forces callers to catch it; a missing view surfaces as soon as the
    // binding is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
