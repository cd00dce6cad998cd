/*
 * Binds the two children of the fertilizer amount layout, a TextView and a RecyclerView, under a
 * LinearLayout root. Both inflate methods build the tree and hand it to bind, which is also the
 * entry point for a tree inflated elsewhere. bind returns only when both children are found and
 * otherwise throws, naming the first missing ID.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;

public final class FragmentNextFertilizerAdviceAmountFertilizerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addFertilizer;

  @NonNull
  public final RecyclerView fertilizerAmountList;

  private FragmentNextFertilizerAdviceAmountFertilizerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addFertilizer, @NonNull RecyclerView fertilizerAmountList) {
    this.rootView = rootView;
    this.addFertilizer = addFertilizer;
    this.fertilizerAmountList = fertilizerAmountList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextFertilizerAdviceAmountFertilizerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextFertilizerAdviceAmountFertilizerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent contributes layout params. The view is added below
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_next_fertilizer_advice_amount_fertilizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextFertilizerAdviceAmountFertilizerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups check add_fertilizer first, then fertilizer_amount_list. If both are missing, the
    // error names add_fertilizer because the block exits at the first null.
    missingId: {
      id = R.id.add_fertilizer;
      TextView addFertilizer = ViewBindings.findChildViewById(rootView, id);
      if (addFertilizer == null) {
        break missingId;
      }

      id = R.id.fertilizer_amount_list;
      RecyclerView fertilizerAmountList = ViewBindings.findChildViewById(rootView, id);
      if (fertilizerAmountList == null) {
        break missingId;
      }

      return new FragmentNextFertilizerAdviceAmountFertilizerBinding((LinearLayout) rootView,
          addFertilizer, fertilizerAmountList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
