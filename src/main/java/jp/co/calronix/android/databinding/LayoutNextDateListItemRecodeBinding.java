/*
 * Holds typed references to the views of one layout_next_date_list_item_recode tree: a date text,
 * an advice amount text and a record amount text. Both inflate overloads build the tree and then
 * hand it to bind, and bind can also wrap a tree that was inflated elsewhere. bind resolves each
 * required child once and throws as soon as one is absent, so a binding object never holds a null
 * view. The outer LinearLayout is exposed both as the root and as listItemFrame.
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

public final class LayoutNextDateListItemRecodeBinding implements ViewBinding {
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

  private LayoutNextDateListItemRecodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adviceAmount, @NonNull TextView dateText,
      @NonNull LinearLayout listItemFrame, @NonNull TextView recordAmount) {
    this.rootView = rootView;
    this.adviceAmount = adviceAmount;
    this.dateText = dateText;
    this.listItemFrame = listItemFrame;
    this.recordAmount = recordAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNextDateListItemRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNextDateListItemRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attaching
    // happens below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_next_date_list_item_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNextDateListItemRecodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view in
    // lookup order; if both date_text and record_amount are absent, the message names date_text.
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

      // Not searched for: the frame is the root itself, and this cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout listItemFrame = (LinearLayout) rootView;

      id = R.id.record_amount;
      TextView recordAmount = ViewBindings.findChildViewById(rootView, id);
      if (recordAmount == null) {
        break missingId;
      }

      return new LayoutNextDateListItemRecodeBinding((LinearLayout) rootView, adviceAmount,
          dateText, listItemFrame, recordAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
