/*
 * Holds typed references to the views of the activity_notice_center_setting layout: a LinearLayout
 * root, fifteen CheckBox views, two TextView views, a RelativeLayout and a RecyclerView. Either
 * inflate overload builds the layout and hands its root to bind. bind looks up every required view
 * by ID and passes them all to the private constructor, so every public field of a returned
 * instance is non-null. A layout lacking any of these IDs makes bind throw rather than return a
 * partial binding. Callers read the public final fields directly and use getRoot as the view to
 * display.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;

public final class ActivityNoticeCenterSettingBinding implements ViewBinding {
  /**
   * The layout's outermost view, obtained by casting the view passed to bind; it is private and
   * reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not CheckBox, so checked-state methods are not available on it despite its
   * prefix.
   */
  @NonNull
  public final TextView ckFieldItem;

  /**
   * Each CheckBox field from here down to ckSettingSystem is found by its own ID in bind; this
   * class only exposes them and never reads or sets their checked state.
   */
  @NonNull
  public final CheckBox ckSettingDisease;

  @NonNull
  public final CheckBox ckSettingOwner;

  @NonNull
  public final CheckBox ckSettingSatellite;

  @NonNull
  public final CheckBox ckSettingScout;

  @NonNull
  public final CheckBox ckSettingScoutAlert;

  @NonNull
  public final CheckBox ckSettingScoutComment;

  @NonNull
  public final CheckBox ckSettingScoutReport;

  @NonNull
  public final CheckBox ckSettingSoilDry;

  @NonNull
  public final CheckBox ckSettingSoilMoisture;

  @NonNull
  public final CheckBox ckSettingSoilOptimal;

  @NonNull
  public final CheckBox ckSettingSoilTooDry;

  @NonNull
  public final CheckBox ckSettingSoilTooWet;

  @NonNull
  public final CheckBox ckSettingSoilUnderCapacity;

  @NonNull
  public final CheckBox ckSettingSoilWet;

  @NonNull
  public final CheckBox ckSettingSystem;

  @NonNull
  public final RelativeLayout closeButton;

  /**
   * No adapter or layout manager is attached by this class; the owner must set both before the
   * list can show any rows.
   */
  @NonNull
  public final RecyclerView fieldList;

  @NonNull
  public final TextView settingInitButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores references and does no lookup of its own.
   */
  private ActivityNoticeCenterSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ckFieldItem, @NonNull CheckBox ckSettingDisease,
      @NonNull CheckBox ckSettingOwner, @NonNull CheckBox ckSettingSatellite,
      @NonNull CheckBox ckSettingScout, @NonNull CheckBox ckSettingScoutAlert,
      @NonNull CheckBox ckSettingScoutComment, @NonNull CheckBox ckSettingScoutReport,
      @NonNull CheckBox ckSettingSoilDry, @NonNull CheckBox ckSettingSoilMoisture,
      @NonNull CheckBox ckSettingSoilOptimal, @NonNull CheckBox ckSettingSoilTooDry,
      @NonNull CheckBox ckSettingSoilTooWet, @NonNull CheckBox ckSettingSoilUnderCapacity,
      @NonNull CheckBox ckSettingSoilWet, @NonNull CheckBox ckSettingSystem,
      @NonNull RelativeLayout closeButton, @NonNull RecyclerView fieldList,
      @NonNull TextView settingInitButton) {
    this.rootView = rootView;
    this.ckFieldItem = ckFieldItem;
    this.ckSettingDisease = ckSettingDisease;
    this.ckSettingOwner = ckSettingOwner;
    this.ckSettingSatellite = ckSettingSatellite;
    this.ckSettingScout = ckSettingScout;
    this.ckSettingScoutAlert = ckSettingScoutAlert;
    this.ckSettingScoutComment = ckSettingScoutComment;
    this.ckSettingScoutReport = ckSettingScoutReport;
    this.ckSettingSoilDry = ckSettingSoilDry;
    this.ckSettingSoilMoisture = ckSettingSoilMoisture;
    this.ckSettingSoilOptimal = ckSettingSoilOptimal;
    this.ckSettingSoilTooDry = ckSettingSoilTooDry;
    this.ckSettingSoilTooWet = ckSettingSoilTooWet;
    this.ckSettingSoilUnderCapacity = ckSettingSoilUnderCapacity;
    this.ckSettingSoilWet = ckSettingSoilWet;
    this.ckSettingSystem = ckSettingSystem;
    this.closeButton = closeButton;
    this.fieldList = fieldList;
    this.settingInitButton = settingInitButton;
  }

  /**
   * Returns the same LinearLayout on every call; this is the view to hand to setContentView or to
   * add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityNoticeCenterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeCenterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching, so the inflater can build layout params from
    // parent while the add happens separately below; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_notice_center_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws only after the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeCenterSettingBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its ID in id.
    int id;
    // Lookups run in the order below and stop at the first null, so only one missing ID is ever
    // reported; if ck_setting_scout and field_list are both absent, id holds R.id.ck_setting_scout
    // when the break happens.
    missingId: {
      id = R.id.ck_field_item;
      TextView ckFieldItem = ViewBindings.findChildViewById(rootView, id);
      if (ckFieldItem == null) {
        break missingId;
      }

      id = R.id.ck_setting_disease;
      CheckBox ckSettingDisease = ViewBindings.findChildViewById(rootView, id);
      if (ckSettingDisease == null) {
        break missingId;
      }

      id = R.id.ck_setting_owner;
      CheckBox ckSettingOwner = ViewBindings.findChildViewById(rootView, id);
      if (ckSettingOwner == null) {
        break missingId;
      }

      id = R.id.ck_setting_satellite;
      CheckBox ckSettingSatellite = ViewBindings.findChildViewById(rootView, id);
      if (ckSettingSatellite == null) {
        break missingId;
      }

      id = R.id.ck_setting_scout;
      CheckBox ckSettingScout = ViewBindings.findChildViewById(rootView, id);
      if (ckSettingScout == null) {
        break missingId;
      }

      id = R.id.ck_setting_scout_alert;
      CheckBox ckSettingScoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (ckSettingScoutAlert == null) {
        break missingId;
      }

      id = R.id.ck_setting_scout_comment;
      CheckBox ckSettingScoutComment = ViewBindings.findChildViewById(rootView, id);
      if (ckSettingScoutComment == null) {
        break missingId;
      }

      id = R.id.ck_setting_scout_report;
      CheckBox ckSettingScoutReport = ViewBindings.findChildViewById(rootView, id);
      if (ckSettingScoutReport == null) {
        break missingId;
      }

      id = R.id.ck_setting_soil_dry;
      CheckBox ckSettingSoilDry = ViewBindings.findChildViewById(rootView, id);
      if (ckSettingSoilDry == null) {
        break missingId;
      }

      id = R.id.ck_setting_soil_moisture;
      CheckBox ckSettingSoilMoisture = ViewBindings.findChildViewById(rootView, id);
      if (ckSettingSoilMoisture == null) {
        break missingId;
      }

      id = R.id.ck_setting_soil_optimal;
      CheckBox ckSettingSoilOptimal = ViewBindings.findChildViewById(rootView, id);
      if (ckSettingSoilOptimal == null) {
        break missingId;
      }

      id = R.id.ck_setting_soil_too_dry;
      CheckBox ckSettingSoilTooDry = ViewBindings.findChildViewById(rootView, id);
      if (ckSettingSoilTooDry == null) {
        break missingId;
      }

      id = R.id.ck_setting_soil_too_wet;
      CheckBox ckSettingSoilTooWet = ViewBindings.findChildViewById(rootView, id);
      if (ckSettingSoilTooWet == null) {
        break missingId;
      }

      id = R.id.ck_setting_soil_under_capacity;
      CheckBox ckSettingSoilUnderCapacity = ViewBindings.findChildViewById(rootView, id);
      if (ckSettingSoilUnderCapacity == null) {
        break missingId;
      }

      id = R.id.ck_setting_soil_wet;
      CheckBox ckSettingSoilWet = ViewBindings.findChildViewById(rootView, id);
      if (ckSettingSoilWet == null) {
        break missingId;
      }

      id = R.id.ck_setting_system;
      CheckBox ckSettingSystem = ViewBindings.findChildViewById(rootView, id);
      if (ckSettingSystem == null) {
        break missingId;
      }

      id = R.id.close_button;
      RelativeLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.field_list;
      RecyclerView fieldList = ViewBindings.findChildViewById(rootView, id);
      if (fieldList == null) {
        break missingId;
      }

      id = R.id.setting_init_button;
      TextView settingInitButton = ViewBindings.findChildViewById(rootView, id);
      if (settingInitButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; if the given root is not a LinearLayout, this
      // cast throws ClassCastException instead of the NullPointerException below.
      return new ActivityNoticeCenterSettingBinding((LinearLayout) rootView, ckFieldItem,
          ckSettingDisease, ckSettingOwner, ckSettingSatellite, ckSettingScout, ckSettingScoutAlert,
          ckSettingScoutComment, ckSettingScoutReport, ckSettingSoilDry, ckSettingSoilMoisture,
          ckSettingSoilOptimal, ckSettingSoilTooDry, ckSettingSoilTooWet, ckSettingSoilUnderCapacity,
          ckSettingSoilWet, ckSettingSystem, closeButton, fieldList, settingInitButton);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry, so in the
    // example above the message ends in id/ck_setting_scout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying this message is the only way bind signals a missing view; no
    // binding object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
