/*
 * Binds a layout whose root is a LinearLayout and which must contain eight child views: three
 * value and unit TextView pairs, a select-all AppCompatCheckBox and a weekly label. Both inflate
 * overloads produce a root view and pass it to bind. bind looks up each child in a fixed order. It
 * either returns an instance with every field set or throws, so a returned object never holds a
 * null view.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;

public final class NextCommonNpkLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kUnit;

  @NonNull
  public final TextView kValue;

  @NonNull
  public final TextView nUnit;

  @NonNull
  public final TextView nValue;

  @NonNull
  public final TextView pUnit;

  @NonNull
  public final TextView pValue;

  @NonNull
  public final AppCompatCheckBox selectAllCheckbox;

  @NonNull
  public final TextView weeklyLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private NextCommonNpkLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView kUnit,
      @NonNull TextView kValue, @NonNull TextView nUnit, @NonNull TextView nValue,
      @NonNull TextView pUnit, @NonNull TextView pValue,
      @NonNull AppCompatCheckBox selectAllCheckbox, @NonNull TextView weeklyLabel) {
    this.rootView = rootView;
    this.kUnit = kUnit;
    this.kValue = kValue;
    this.nUnit = nUnit;
    this.nValue = nValue;
    this.pUnit = pUnit;
    this.pValue = pValue;
    this.selectAllCheckbox = selectAllCheckbox;
    this.weeklyLabel = weeklyLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextCommonNpkLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextCommonNpkLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and
    // attaching is done by addView below. A true attachToParent therefore needs a non-null parent,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.next_common_npk_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextCommonNpkLabelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.k_unit;
      // ViewBindings searches the root's children and their descendants, not the root itself. A
      // root that is not a ViewGroup fails this first lookup, and k_unit is the ID reported.
      TextView kUnit = ViewBindings.findChildViewById(rootView, id);
      if (kUnit == null) {
        break missingId;
      }

      id = R.id.k_value;
      TextView kValue = ViewBindings.findChildViewById(rootView, id);
      if (kValue == null) {
        break missingId;
      }

      id = R.id.n_unit;
      TextView nUnit = ViewBindings.findChildViewById(rootView, id);
      if (nUnit == null) {
        break missingId;
      }

      id = R.id.n_value;
      TextView nValue = ViewBindings.findChildViewById(rootView, id);
      if (nValue == null) {
        break missingId;
      }

      id = R.id.p_unit;
      TextView pUnit = ViewBindings.findChildViewById(rootView, id);
      if (pUnit == null) {
        break missingId;
      }

      id = R.id.p_value;
      TextView pValue = ViewBindings.findChildViewById(rootView, id);
      if (pValue == null) {
        break missingId;
      }

      id = R.id.select_all_checkbox;
      AppCompatCheckBox selectAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckbox == null) {
        break missingId;
      }

      id = R.id.weekly_label;
      TextView weeklyLabel = ViewBindings.findChildViewById(rootView, id);
      if (weeklyLabel == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found. A root of another type that
      // contains them all fails here with ClassCastException.
      return new NextCommonNpkLabelBinding((LinearLayout) rootView, kUnit, kValue, nUnit, nValue,
          pUnit, pValue, selectAllCheckbox, weeklyLabel);
    }
    // Reached only by a break, with id holding the first ID in lookup order that was not found.
    // getResourceName turns it into package:id/entry form, so a missing k_value gives a name
    // ending in id/k_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
