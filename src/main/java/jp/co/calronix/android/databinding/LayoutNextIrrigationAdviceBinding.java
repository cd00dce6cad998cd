/*
 * Binds a layout_next_irrigation_advice tree, giving typed access to an advice amount text, a date
 * text and a weather icon image. inflate creates the tree from the layout resource and always
 * finishes in bind. bind resolves the three children in a fixed order and throws a
 * NullPointerException naming the first absent one. This way, a returned binding never holds a
 * null view.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;

public final class LayoutNextIrrigationAdviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adviceAmount;

  @NonNull
  public final TextView dateText;

  /**
   * Only the reference is held; no image is set by this class.
   */
  @NonNull
  public final ImageView weatherIcon;

  private LayoutNextIrrigationAdviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adviceAmount, @NonNull TextView dateText, @NonNull ImageView weatherIcon) {
    this.rootView = rootView;
    this.adviceAmount = adviceAmount;
    this.dateText = dateText;
    this.weatherIcon = weatherIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNextIrrigationAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNextIrrigationAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; the explicit addView below
    // attaches it, and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_next_irrigation_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNextIrrigationAdviceBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is advice_amount, date_text, weather_icon. If weather_icon alone is missing,
    // the first two succeed and id holds weather_icon when the break jumps out.
    missingId: {
      id = R.id.advice_amount;
      TextView adviceAmount = ViewBindings.findChildViewById(rootView, id);
      if (adviceAmount == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.weather_icon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root view is not a LinearLayout.
      return new LayoutNextIrrigationAdviceBinding((LinearLayout) rootView, adviceAmount, dateText,
          weatherIcon);
    }
    // Reached only after a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
