/*
 * Binds the two Buttons of the fertilizer advice choice layout under a LinearLayout root. Both
 * inflate methods end in bind, which returns a binding only when choose_fertilizer and choose_npk
 * are both found. Otherwise it throws, naming whichever of the two is checked first and missing.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;

public final class FragmentNextFertilizerAdviceChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button chooseFertilizer;

  @NonNull
  public final Button chooseNpk;

  private FragmentNextFertilizerAdviceChooseBinding(@NonNull LinearLayout rootView,
      @NonNull Button chooseFertilizer, @NonNull Button chooseNpk) {
    this.rootView = rootView;
    this.chooseFertilizer = chooseFertilizer;
    this.chooseNpk = chooseNpk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextFertilizerAdviceChooseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextFertilizerAdviceChooseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call. When attachToParent is true the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_next_fertilizer_advice_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextFertilizerAdviceChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choose_fertilizer;
      Button chooseFertilizer = ViewBindings.findChildViewById(rootView, id);
      if (chooseFertilizer == null) {
        break missingId;
      }

      id = R.id.choose_npk;
      Button chooseNpk = ViewBindings.findChildViewById(rootView, id);
      if (chooseNpk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // though both buttons were found.
      return new FragmentNextFertilizerAdviceChooseBinding((LinearLayout) rootView,
          chooseFertilizer, chooseNpk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
