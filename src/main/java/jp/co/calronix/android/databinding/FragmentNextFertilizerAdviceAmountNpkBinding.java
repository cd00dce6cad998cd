/*
 * Gives typed access to the NPK amount layout under a LinearLayout root: three
 * AppCompatRadioButtons with their RadioGroup, the npkValue and npkUnit TextViews, a weekly label,
 * and back, next and disabled-next TextViews. Callers either build it with inflate, which inflates
 * detached, optionally adds the root to the parent and then calls bind, or call bind on an
 * existing tree. bind checks all ten children in a fixed order and throws on the first one absent,
 * so a returned binding never holds a null view.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;

public final class FragmentNextFertilizerAdviceAmountNpkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView nextButton;

  /**
   * A separate view from nextButton; both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextView nextButtonDisable;

  @NonNull
  public final TextView npkUnit;

  @NonNull
  public final TextView npkValue;

  @NonNull
  public final AppCompatRadioButton radioKButton;

  @NonNull
  public final AppCompatRadioButton radioNButton;

  @NonNull
  public final RadioGroup radioNpkGroup;

  @NonNull
  public final AppCompatRadioButton radioPButton;

  @NonNull
  public final TextView weeklyLabel;

  private FragmentNextFertilizerAdviceAmountNpkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backButton, @NonNull TextView nextButton,
      @NonNull TextView nextButtonDisable, @NonNull TextView npkUnit, @NonNull TextView npkValue,
      @NonNull AppCompatRadioButton radioKButton, @NonNull AppCompatRadioButton radioNButton,
      @NonNull RadioGroup radioNpkGroup, @NonNull AppCompatRadioButton radioPButton,
      @NonNull TextView weeklyLabel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.nextButtonDisable = nextButtonDisable;
    this.npkUnit = npkUnit;
    this.npkValue = npkValue;
    this.radioKButton = radioKButton;
    this.radioNButton = radioNButton;
    this.radioNpkGroup = radioNpkGroup;
    this.radioPButton = radioPButton;
    this.weeklyLabel = weeklyLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextFertilizerAdviceAmountNpkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root's layout params come only from whatever
    // the caller supplies when adding getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextFertilizerAdviceAmountNpkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps the return value as the
    // inflated root rather than the parent. addView needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_next_fertilizer_advice_amount_npk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextFertilizerAdviceAmountNpkBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves id at the ID just tried and breaks out of the block. All ten lookups
    // search from rootView.
    missingId: {
      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.next_button_disable;
      TextView nextButtonDisable = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonDisable == null) {
        break missingId;
      }

      id = R.id.npk_unit;
      TextView npkUnit = ViewBindings.findChildViewById(rootView, id);
      if (npkUnit == null) {
        break missingId;
      }

      id = R.id.npk_value;
      TextView npkValue = ViewBindings.findChildViewById(rootView, id);
      if (npkValue == null) {
        break missingId;
      }

      id = R.id.radio_k_button;
      AppCompatRadioButton radioKButton = ViewBindings.findChildViewById(rootView, id);
      if (radioKButton == null) {
        break missingId;
      }

      id = R.id.radio_n_button;
      AppCompatRadioButton radioNButton = ViewBindings.findChildViewById(rootView, id);
      if (radioNButton == null) {
        break missingId;
      }

      id = R.id.radio_npk_group;
      RadioGroup radioNpkGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioNpkGroup == null) {
        break missingId;
      }

      id = R.id.radio_p_button;
      AppCompatRadioButton radioPButton = ViewBindings.findChildViewById(rootView, id);
      if (radioPButton == null) {
        break missingId;
      }

      id = R.id.weekly_label;
      TextView weeklyLabel = ViewBindings.findChildViewById(rootView, id);
      if (weeklyLabel == null) {
        break missingId;
      }

      return new FragmentNextFertilizerAdviceAmountNpkBinding((LinearLayout) rootView, backButton,
          nextButton, nextButtonDisable, npkUnit, npkValue, radioKButton, radioNButton,
          radioNpkGroup, radioPButton, weeklyLabel);
    }
    // Example: if radio_n_button is missing, the five TextViews and radio_k_button pass and id is
    // R.id.radio_n_button, so the message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
