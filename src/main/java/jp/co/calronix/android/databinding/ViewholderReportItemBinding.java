/*
 * Binds the viewholder_report_item layout, whose root is a SquareRelativeLayout holding btn_add,
 * iv_item and iv_play. inflate builds the tree and delegates to bind, which finds the three
 * children in that order and builds the holder only when all of them exist. getRoot is narrowed to
 * SquareRelativeLayout, so callers reach that type without a cast.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.SquareRelativeLayout;

/** Report item viewholder */
public final class ViewholderReportItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnAdd;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivPlay;

  private ViewholderReportItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull RelativeLayout btnAdd, @NonNull ImageView ivItem, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivItem = ivItem;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderReportItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add;
      // btnAdd is declared as a plain RelativeLayout, so only RelativeLayout methods are reachable
      // through this field, whatever subclass the layout uses.
      RelativeLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a SquareRelativeLayout or a subclass of it.
      // Otherwise bind throws ClassCastException even after all children were found.
      return new ViewholderReportItemBinding((SquareRelativeLayout) rootView, btnAdd, ivItem,
          ivPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
