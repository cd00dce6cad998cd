/*
 * Binds the dialog_irrigation_picker layout, rooted in a FrameLayout, to final fields for three
 * TextViews and two WheelViews from the com.contrarywind library. inflate creates the tree and
 * calls bind. bind checks boundary_string, btn_cancel, btn_confirm, wheelview_int and
 * wheelview_point in that order. It either constructs the binding with all five or throws naming
 * the first id it could not find. The WheelViews are only referenced here; their items and
 * listeners are left to whoever holds the binding.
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

import com.contrarywind.view.WheelView;

import jp.co.calronix.android.R;

public final class DialogIrrigationPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView boundaryString;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final WheelView wheelviewInt;

  @NonNull
  public final WheelView wheelviewPoint;

  /**
   * The parameter order must match the call in bind. The three TextViews share a type, as do the
   * two WheelViews, so swapped arguments would compile yet point fields at the wrong views.
   */
  private DialogIrrigationPickerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView boundaryString, @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull WheelView wheelviewInt, @NonNull WheelView wheelviewPoint) {
    this.rootView = rootView;
    this.boundaryString = boundaryString;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.wheelviewInt = wheelviewInt;
    this.wheelviewPoint = wheelviewPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIrrigationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIrrigationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. parent only lends layout
    // params and is attached by hand below.
    View root = inflater.inflate(R.layout.dialog_irrigation_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIrrigationPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.boundary_string;
      TextView boundaryString = ViewBindings.findChildViewById(rootView, id);
      if (boundaryString == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.wheelview_int;
      // The type is inferred, so a view with this id that is not a WheelView fails with
      // ClassCastException here, not through the null check.
      WheelView wheelviewInt = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewInt == null) {
        break missingId;
      }

      id = R.id.wheelview_point;
      WheelView wheelviewPoint = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewPoint == null) {
        break missingId;
      }

      return new DialogIrrigationPickerBinding((FrameLayout) rootView, boundaryString, btnCancel,
          btnConfirm, wheelviewInt, wheelviewPoint);
    }
    // Example: with boundary_string present but btn_cancel absent, id is R.id.btn_cancel, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
