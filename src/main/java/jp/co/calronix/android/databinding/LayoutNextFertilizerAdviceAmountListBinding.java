/*
 * Holds typed references to the advice amount, fertilizer name and fertilizer NPK text views of a
 * layout_next_fertilizer_advice_amount_list tree. inflate creates the tree and always ends in
 * bind. bind resolves the three children in order and throws a NullPointerException naming the
 * first absent id. No field aliases the root here. The root is reachable only through getRoot.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;

public final class LayoutNextFertilizerAdviceAmountListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adviceAmount;

  @NonNull
  public final TextView fertilizerName;

  @NonNull
  public final TextView fertilizerNpk;

  private LayoutNextFertilizerAdviceAmountListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adviceAmount, @NonNull TextView fertilizerName,
      @NonNull TextView fertilizerNpk) {
    this.rootView = rootView;
    this.adviceAmount = adviceAmount;
    this.fertilizerName = fertilizerName;
    this.fertilizerNpk = fertilizerNpk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNextFertilizerAdviceAmountListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNextFertilizerAdviceAmountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens solely through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_next_fertilizer_advice_amount_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNextFertilizerAdviceAmountListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is advice_amount, fertilizer_name, fertilizer_npk. If advice_amount is found
    // but fertilizer_name is not, the break leaves id at fertilizer_name, and the remaining lookup
    // is skipped.
    missingId: {
      id = R.id.advice_amount;
      TextView adviceAmount = ViewBindings.findChildViewById(rootView, id);
      if (adviceAmount == null) {
        break missingId;
      }

      id = R.id.fertilizer_name;
      TextView fertilizerName = ViewBindings.findChildViewById(rootView, id);
      if (fertilizerName == null) {
        break missingId;
      }

      id = R.id.fertilizer_npk;
      TextView fertilizerNpk = ViewBindings.findChildViewById(rootView, id);
      if (fertilizerNpk == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's outer view is not a LinearLayout.
      return new LayoutNextFertilizerAdviceAmountListBinding((LinearLayout) rootView, adviceAmount,
          fertilizerName, fertilizerNpk);
    }
    // Reached only through a break, so id is always the identifier that was just searched for and
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
