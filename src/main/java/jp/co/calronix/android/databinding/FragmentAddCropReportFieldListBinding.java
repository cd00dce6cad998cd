/*
 * Binds the ListView, TextView and SearchBox of the fragment_add_crop_report_field_list layout to
 * final fields of a binding rooted at a LinearLayout. Both inflate overloads end in bind. bind
 * requires all three views and throws a NullPointerException naming the first one it cannot find.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.SearchBox;

public final class FragmentAddCropReportFieldListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView fieldList;

  @NonNull
  public final TextView findListNotFoundMsg;

  @NonNull
  public final SearchBox searchBox;

  /**
   * Only bind calls this, with every view already checked for null.
   */
  private FragmentAddCropReportFieldListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView fieldList, @NonNull TextView findListNotFoundMsg,
      @NonNull SearchBox searchBox) {
    this.rootView = rootView;
    this.fieldList = fieldList;
    this.findListNotFoundMsg = findListNotFoundMsg;
    this.searchBox = searchBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCropReportFieldListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCropReportFieldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only supplies layout params. Attaching is
    // done by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_crop_report_field_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCropReportFieldListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss, and id keeps that view's id. If find_list_not_found_msg and
    // search_box are both missing, only find_list_not_found_msg is named, since search_box is
    // never searched.
    missingId: {
      id = R.id.field_list;
      ListView fieldList = ViewBindings.findChildViewById(rootView, id);
      if (fieldList == null) {
        break missingId;
      }

      id = R.id.find_list_not_found_msg;
      TextView findListNotFoundMsg = ViewBindings.findChildViewById(rootView, id);
      if (findListNotFoundMsg == null) {
        break missingId;
      }

      id = R.id.search_box;
      SearchBox searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      return new FragmentAddCropReportFieldListBinding((LinearLayout) rootView, fieldList,
          findListNotFoundMsg, searchBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
