/*
 * Binds a view_soilsensor_cm_selector layout, a LinearLayout root holding five LinearLayout
 * containers, each paired with a RegularStyleTextView label, to ten public fields. The pairs are
 * named 10, 20, 30, 40 and 50 cm. inflate builds the tree from resources and hands it to bind.
 * bind looks up all ten children before any instance exists, then returns a complete binding or
 * throws a NullPointerException that names the first missing id. Because of this, callers can use
 * any of the fields without null checks.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.RegularStyleTextView;

public final class ViewSoilsensorCmSelectorBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each container field sits beside its label field, and the constructor and bind keep that
   * pairing in the same order.
   */
  @NonNull
  public final LinearLayout cb10Cm;

  @NonNull
  public final RegularStyleTextView cb10CmText;

  @NonNull
  public final LinearLayout cb20Cm;

  @NonNull
  public final RegularStyleTextView cb20CmText;

  @NonNull
  public final LinearLayout cb30Cm;

  @NonNull
  public final RegularStyleTextView cb30CmText;

  @NonNull
  public final LinearLayout cb40Cm;

  @NonNull
  public final RegularStyleTextView cb40CmText;

  @NonNull
  public final LinearLayout cb50Cm;

  @NonNull
  public final RegularStyleTextView cb50CmText;

  /**
   * Takes the ten children in container-then-label order for each depth. Only bind calls it, after
   * every lookup has succeeded.
   */
  private ViewSoilsensorCmSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cb10Cm, @NonNull RegularStyleTextView cb10CmText,
      @NonNull LinearLayout cb20Cm, @NonNull RegularStyleTextView cb20CmText,
      @NonNull LinearLayout cb30Cm, @NonNull RegularStyleTextView cb30CmText,
      @NonNull LinearLayout cb40Cm, @NonNull RegularStyleTextView cb40CmText,
      @NonNull LinearLayout cb50Cm, @NonNull RegularStyleTextView cb50CmText) {
    this.rootView = rootView;
    this.cb10Cm = cb10Cm;
    this.cb10CmText = cb10CmText;
    this.cb20Cm = cb20Cm;
    this.cb20CmText = cb20CmText;
    this.cb30Cm = cb30Cm;
    this.cb30CmText = cb30CmText;
    this.cb40Cm = cb40Cm;
    this.cb40CmText = cb40CmText;
    this.cb50Cm = cb50Cm;
    this.cb50CmText = cb50CmText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSoilsensorCmSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root keeps default layout params and has no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSoilsensorCmSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater create layout params for it. The
    // separate addView call requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_soilsensor_cm_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSoilsensorCmSelectorBinding bind(@NonNull View rootView) {
    // Reassigned before each of the ten lookups, so the error code knows which one failed.
    int id;
    // The lookups alternate container, then label, from 10 cm up to 50 cm. For example, if
    // cb_30_cm_text and cb_50_cm are absent, the search ends at cb_30_cm_text, and that is the
    // only name in the message.
    missingId: {
      id = R.id.cb_10_cm;
      // A view with this id that is not a LinearLayout throws ClassCastException at this
      // assignment, instead of taking the missing-id path.
      LinearLayout cb10Cm = ViewBindings.findChildViewById(rootView, id);
      if (cb10Cm == null) {
        break missingId;
      }

      id = R.id.cb_10_cm_text;
      // Same rule for labels: a cb_10_cm_text of another class fails with ClassCastException here.
      RegularStyleTextView cb10CmText = ViewBindings.findChildViewById(rootView, id);
      if (cb10CmText == null) {
        break missingId;
      }

      id = R.id.cb_20_cm;
      LinearLayout cb20Cm = ViewBindings.findChildViewById(rootView, id);
      if (cb20Cm == null) {
        break missingId;
      }

      id = R.id.cb_20_cm_text;
      RegularStyleTextView cb20CmText = ViewBindings.findChildViewById(rootView, id);
      if (cb20CmText == null) {
        break missingId;
      }

      id = R.id.cb_30_cm;
      LinearLayout cb30Cm = ViewBindings.findChildViewById(rootView, id);
      if (cb30Cm == null) {
        break missingId;
      }

      id = R.id.cb_30_cm_text;
      RegularStyleTextView cb30CmText = ViewBindings.findChildViewById(rootView, id);
      if (cb30CmText == null) {
        break missingId;
      }

      id = R.id.cb_40_cm;
      LinearLayout cb40Cm = ViewBindings.findChildViewById(rootView, id);
      if (cb40Cm == null) {
        break missingId;
      }

      id = R.id.cb_40_cm_text;
      RegularStyleTextView cb40CmText = ViewBindings.findChildViewById(rootView, id);
      if (cb40CmText == null) {
        break missingId;
      }

      id = R.id.cb_50_cm;
      LinearLayout cb50Cm = ViewBindings.findChildViewById(rootView, id);
      if (cb50Cm == null) {
        break missingId;
      }

      id = R.id.cb_50_cm_text;
      RegularStyleTextView cb50CmText = ViewBindings.findChildViewById(rootView, id);
      if (cb50CmText == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. If the root is not a LinearLayout, the cast
      // throws ClassCastException.
      return new ViewSoilsensorCmSelectorBinding((LinearLayout) rootView, cb10Cm, cb10CmText, cb20Cm,
          cb20CmText, cb30Cm, cb30CmText, cb40Cm, cb40CmText, cb50Cm, cb50CmText);
    }
    // getResourceName converts the failed numeric id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
