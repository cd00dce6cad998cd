/*
 * Binds a layout_next_irrigation_recode tree, exposing advice amount, date, record amount and soil
 * status level texts, plus the root LinearLayout as listItemFrame. Both inflate overloads build
 * the tree and call bind. bind looks up four children in order and throws a NullPointerException
 * naming the first one missing. listItemFrame is taken from the root between lookups rather than
 * searched for, so it and getRoot return the same view.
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

public final class LayoutNextIrrigationRecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adviceAmount;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout listItemFrame;

  @NonNull
  public final TextView recordAmount;

  /**
   * Only the reference is held; this class sets no text on it.
   */
  @NonNull
  public final TextView soilStatusLevel;

  private LayoutNextIrrigationRecodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adviceAmount, @NonNull TextView dateText,
      @NonNull LinearLayout listItemFrame, @NonNull TextView recordAmount,
      @NonNull TextView soilStatusLevel) {
    this.rootView = rootView;
    this.adviceAmount = adviceAmount;
    this.dateText = dateText;
    this.listItemFrame = listItemFrame;
    this.recordAmount = recordAmount;
    this.soilStatusLevel = soilStatusLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNextIrrigationRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNextIrrigationRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the view is attached by addView below when
    // requested. If attachToParent is true and parent is null, addView fails.
    View root = inflater.inflate(R.layout.layout_next_irrigation_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNextIrrigationRecodeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding that lookup's id. If record_amount and
    // soil_status_level are both missing, only record_amount is reported, since it is searched
    // first.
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

      // Not a lookup: the frame is the root itself, and the cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout listItemFrame = (LinearLayout) rootView;

      id = R.id.record_amount;
      TextView recordAmount = ViewBindings.findChildViewById(rootView, id);
      if (recordAmount == null) {
        break missingId;
      }

      id = R.id.soil_status_level;
      TextView soilStatusLevel = ViewBindings.findChildViewById(rootView, id);
      if (soilStatusLevel == null) {
        break missingId;
      }

      return new LayoutNextIrrigationRecodeBinding((LinearLayout) rootView, adviceAmount, dateText,
          listItemFrame, recordAmount, soilStatusLevel);
    }
    // getResourceName maps the numeric id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
