/*
 * Exposes the cancel and confirm TextViews and the WheelView of the
 * dialog_soil_status_level_picker layout, whose root is a FrameLayout. bind finds the three
 * children in a fixed order. It either builds the binding or throws, naming the first absent view.
 * The inflate overloads only produce the root for bind.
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

public final class DialogSoilStatusLevelPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final WheelView wheelviewLevel;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DialogSoilStatusLevelPickerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull WheelView wheelviewLevel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.wheelviewLevel = wheelviewLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoilStatusLevelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoilStatusLevelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes the root's layout params. Attaching is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_soil_status_level_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoilStatusLevelPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out here, leaving id set to the view that was not found.
    missingId: {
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

      id = R.id.wheelview_level;
      WheelView wheelviewLevel = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewLevel == null) {
        break missingId;
      }

      // If the layout's root is not a FrameLayout, this cast throws ClassCastException.
      return new DialogSoilStatusLevelPickerBinding((FrameLayout) rootView, btnCancel, btnConfirm,
          wheelviewLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
