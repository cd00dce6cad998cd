/*
 * Holds typed references to the views of the layout_settng_field layout. Its root is a
 * LinearLayout containing an ImageView, a CheckBox, a RecyclerView and two separator Views. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up the five children
 * by ID and creates the holder only if all of them are found. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;

public final class LayoutSettngFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView changeOpenClose;

  @NonNull
  public final CheckBox ckFieldItem;

  @NonNull
  public final RecyclerView fieldList;

  @NonNull
  public final View fieldListBottomSeparator;

  @NonNull
  public final View fieldListTopSeparator;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a view; no field is ever null.
   */
  private LayoutSettngFieldBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView changeOpenClose, @NonNull CheckBox ckFieldItem,
      @NonNull RecyclerView fieldList, @NonNull View fieldListBottomSeparator,
      @NonNull View fieldListTopSeparator) {
    this.rootView = rootView;
    this.changeOpenClose = changeOpenClose;
    this.ckFieldItem = ckFieldItem;
    this.fieldList = fieldList;
    this.fieldListBottomSeparator = fieldListBottomSeparator;
    this.fieldListTopSeparator = fieldListTopSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettngFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettngFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_settng_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettngFieldBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each break skips the return and falls through to the throw, with id still holding the ID
    // that failed; e.g. if ck_field_item is absent, id is R.id.ck_field_item and later lookups
    // never run.
    missingId: {
      id = R.id.change_open_close;
      ImageView changeOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (changeOpenClose == null) {
        break missingId;
      }

      id = R.id.ck_field_item;
      CheckBox ckFieldItem = ViewBindings.findChildViewById(rootView, id);
      if (ckFieldItem == null) {
        break missingId;
      }

      id = R.id.field_list;
      RecyclerView fieldList = ViewBindings.findChildViewById(rootView, id);
      if (fieldList == null) {
        break missingId;
      }

      id = R.id.field_list_bottom_separator;
      View fieldListBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fieldListBottomSeparator == null) {
        break missingId;
      }

      id = R.id.field_list_top_separator;
      View fieldListTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fieldListTopSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new LayoutSettngFieldBinding((LinearLayout) rootView, changeOpenClose, ckFieldItem,
          fieldList, fieldListBottomSeparator, fieldListTopSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
