/*
 * Gives a fertilizer-choice screen typed access to its views: a back button, a next button, a list
 * and two text labels. inflate builds the view tree from
 * R.layout.fragment_next_fertilizer_advice_choose_fertilizer and passes the root to bind. bind
 * finds each required child by id and hands them all to the private constructor. bind can also be
 * called directly on a tree inflated elsewhere. An instance holds only these view references,
 * fixed at construction, and no other state.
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

/**
 * getRoot returns the LinearLayout that bind received, not a container it was added to.
 */
public final class FragmentNextFertilizerAdviceChooseFertilizerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choseFertilizerBackButton;

  @NonNull
  public final RecyclerView choseFertilizerList;

  @NonNull
  public final TextView choseFertilizerNextButton;

  @NonNull
  public final TextView fertilizerAmount;

  @NonNull
  public final TextView weeklyLabel;

  private FragmentNextFertilizerAdviceChooseFertilizerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView choseFertilizerBackButton, @NonNull RecyclerView choseFertilizerList,
      @NonNull TextView choseFertilizerNextButton, @NonNull TextView fertilizerAmount,
      @NonNull TextView weeklyLabel) {
    this.rootView = rootView;
    this.choseFertilizerBackButton = choseFertilizerBackButton;
    this.choseFertilizerList = choseFertilizerList;
    this.choseFertilizerNextButton = choseFertilizerNextButton;
    this.fertilizerAmount = fertilizerAmount;
    this.weeklyLabel = weeklyLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextFertilizerAdviceChooseFertilizerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout's root attributes get no container to resolve against, and
    // nothing is attached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextFertilizerAdviceChooseFertilizerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the parent only supplies
    // layout params. Attaching is done below, so bind receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_next_fertilizer_advice_choose_fertilizer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise this call throws
      // NullPointerException despite the @Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextFertilizerAdviceChooseFertilizerBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null breaks out of the block, leaving id at the
    // view that was not found. For example, if chose_fertilizer_list is absent, the next button,
    // fertilizer_amount and weekly_label are never searched, and the message names
    // chose_fertilizer_list.
    missingId: {
      id = R.id.chose_fertilizer_back_button;
      TextView choseFertilizerBackButton = ViewBindings.findChildViewById(rootView, id);
      if (choseFertilizerBackButton == null) {
        break missingId;
      }

      id = R.id.chose_fertilizer_list;
      RecyclerView choseFertilizerList = ViewBindings.findChildViewById(rootView, id);
      if (choseFertilizerList == null) {
        break missingId;
      }

      id = R.id.chose_fertilizer_next_button;
      TextView choseFertilizerNextButton = ViewBindings.findChildViewById(rootView, id);
      if (choseFertilizerNextButton == null) {
        break missingId;
      }

      id = R.id.fertilizer_amount;
      TextView fertilizerAmount = ViewBindings.findChildViewById(rootView, id);
      if (fertilizerAmount == null) {
        break missingId;
      }

      id = R.id.weekly_label;
      TextView weeklyLabel = ViewBindings.findChildViewById(rootView, id);
      if (weeklyLabel == null) {
        break missingId;
      }

      // Reached only when all five children were found; the cast throws ClassCastException if the
      // supplied root is not a LinearLayout.
      return new FragmentNextFertilizerAdviceChooseFertilizerBinding((LinearLayout) rootView,
          choseFertilizerBackButton, choseFertilizerList, choseFertilizerNextButton,
          fertilizerAmount, weeklyLabel);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
