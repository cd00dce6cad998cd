/*
 * Binds the dialog_select_confirm layout, rooted in a RelativeLayout, to a single field,
 * btnCancel, of the CustomFrameLayout class. inflate creates the tree and calls bind. bind looks
 * up btn_cancel and either returns the binding or throws a NullPointerException naming that id.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.CustomFrameLayout;

public final class DialogSelectConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFrameLayout btnCancel;

  private DialogSelectConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFrameLayout btnCancel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; parent only lends layout
    // params. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Even with one lookup, the labelled block routes a failure to the shared throw below, where
    // id is R.id.btn_cancel.
    missingId: {
      id = R.id.btn_cancel;
      CustomFrameLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new DialogSelectConfirmBinding((RelativeLayout) rootView, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
