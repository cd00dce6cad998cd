/*
 * Binds the layout_next_fertilizer_list tree, which carries a name label, N, P and K value texts
 * and an AppCompatRadioButton. bind first takes itemFrame as the root LinearLayout. It then
 * resolves five children in the order k, n, name, p, radio. If one is not found, it throws a
 * NullPointerException naming the first such child. Both inflate overloads route through bind, so
 * a binding object always holds all its views.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;

public final class LayoutNextFertilizerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemFrame;

  @NonNull
  public final TextView kValue;

  @NonNull
  public final TextView nValue;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView pValue;

  /**
   * Only the reference is held; this class attaches no listener and sets no checked state.
   */
  @NonNull
  public final AppCompatRadioButton radioButton;

  private LayoutNextFertilizerListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemFrame, @NonNull TextView kValue, @NonNull TextView nValue,
      @NonNull TextView nameLabel, @NonNull TextView pValue,
      @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.itemFrame = itemFrame;
    this.kValue = kValue;
    this.nValue = nValue;
    this.nameLabel = nameLabel;
    this.pValue = pValue;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNextFertilizerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the root's layout_ attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNextFertilizerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only to build layout params; the view is added by addView below when asked,
    // and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_next_fertilizer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNextFertilizerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-id check.
      LinearLayout itemFrame = (LinearLayout) rootView;

      id = R.id.k_value;
      TextView kValue = ViewBindings.findChildViewById(rootView, id);
      if (kValue == null) {
        break missingId;
      }

      id = R.id.n_value;
      TextView nValue = ViewBindings.findChildViewById(rootView, id);
      if (nValue == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.p_value;
      TextView pValue = ViewBindings.findChildViewById(rootView, id);
      if (pValue == null) {
        break missingId;
      }

      // The result is cast to the declared type, so a view of another type under this id throws
      // ClassCastException instead of taking the missing-id path.
      id = R.id.radio_button;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      return new LayoutNextFertilizerListBinding((LinearLayout) rootView, itemFrame, kValue, nValue,
          nameLabel, pValue, radioButton);
    }
    // Only the first missing id in k, n, name, p, radio order is reported; later ones are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
