/*
 * Wraps a layout_next_fertilizer_list_dialog tree, exposing its fertilizer name and NPK text views
 * plus the root LinearLayout as itemFrame. inflate builds the tree and passes it to bind. bind
 * finds the two text views in order and throws a NullPointerException naming the first one that is
 * absent. itemFrame is the root itself, not a looked-up child.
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

public final class LayoutNextFertilizerListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fertilizerName;

  @NonNull
  public final TextView fertilizerNpk;

  @NonNull
  public final LinearLayout itemFrame;

  private LayoutNextFertilizerListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fertilizerName, @NonNull TextView fertilizerNpk,
      @NonNull LinearLayout itemFrame) {
    this.rootView = rootView;
    this.fertilizerName = fertilizerName;
    this.fertilizerNpk = fertilizerNpk;
    this.itemFrame = itemFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNextFertilizerListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNextFertilizerListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches it when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_next_fertilizer_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNextFertilizerListDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the error path reports whichever of fertilizer_name and
    // fertilizer_npk failed first.
    missingId: {
      id = R.id.fertilizer_name;
      TextView fertilizerName = ViewBindings.findChildViewById(rootView, id);
      if (fertilizerName == null) {
        break missingId;
      }

      id = R.id.fertilizer_npk;
      TextView fertilizerNpk = ViewBindings.findChildViewById(rootView, id);
      if (fertilizerNpk == null) {
        break missingId;
      }

      // Reuses the root rather than searching for a child; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout itemFrame = (LinearLayout) rootView;

      return new LayoutNextFertilizerListDialogBinding((LinearLayout) rootView, fertilizerName,
          fertilizerNpk, itemFrame);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
