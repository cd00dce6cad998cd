/*
 * Binds the dialog_next layout, rooted in a FrameLayout, to five TextView fields. inflate builds
 * the tree and hands it to bind. bind resolves cancel_button, ok_button, sub_title, title and
 * value in that order, and calls the private constructor only when all five exist, so no instance
 * has a null field. A missing id ends in a NullPointerException that names it.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;

public final class DialogNextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * All five view parameters are TextViews, so the order here and in bind's constructor call must
   * agree. Otherwise fields would silently point at the wrong views.
   */
  private DialogNextBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView okButton, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.subTitle = subTitle;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent instead of the layout root. Hence false
    // here, followed by a manual addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast assumes the root of dialog_next is a FrameLayout; any other root type throws
      // ClassCastException.
      return new DialogNextBinding((FrameLayout) rootView, cancelButton, okButton, subTitle, title,
          value);
    }
    // getResourceName gives the id's full name, including package and type, which becomes the end
    // of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
