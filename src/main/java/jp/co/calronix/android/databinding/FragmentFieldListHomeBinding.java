/*
 * Binds the views of the field list home layout to typed final fields so callers can reach them
 * without repeated lookups. A binding comes from one of the two inflate methods, both of which end
 * in bind, or from calling bind on a view tree that already exists. bind resolves each child ID in
 * a fixed order and throws on the first one that is absent, so a returned binding has all nine
 * child fields set. getRoot hands back the TriangleFooterLayout at the top of the tree.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.SearchBox;
import jp.co.calronix.android.widget.TriangleFooterLayout;

public final class FragmentFieldListHomeBinding implements ViewBinding {
  @NonNull
  private final TriangleFooterLayout rootView;

  @NonNull
  public final TextView btnAllFields;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final ExpandableListView fieldList;

  @NonNull
  public final ListView findFieldList;

  @NonNull
  public final TextView findFieldListNotFoundMsg;

  @NonNull
  public final LinearLayout findList;

  @NonNull
  public final ListView findOwnerList;

  @NonNull
  public final TextView findOwnerListNotFoundMsg;

  @NonNull
  public final SearchBox searchBox;

  private FragmentFieldListHomeBinding(@NonNull TriangleFooterLayout rootView,
      @NonNull TextView btnAllFields, @NonNull RelativeLayout btnClose,
      @NonNull ExpandableListView fieldList, @NonNull ListView findFieldList,
      @NonNull TextView findFieldListNotFoundMsg, @NonNull LinearLayout findList,
      @NonNull ListView findOwnerList, @NonNull TextView findOwnerListNotFoundMsg,
      @NonNull SearchBox searchBox) {
    this.rootView = rootView;
    this.btnAllFields = btnAllFields;
    this.btnClose = btnClose;
    this.fieldList = fieldList;
    this.findFieldList = findFieldList;
    this.findFieldListNotFoundMsg = findFieldListNotFoundMsg;
    this.findList = findList;
    this.findOwnerList = findOwnerList;
    this.findOwnerListNotFoundMsg = findOwnerListNotFoundMsg;
    this.searchBox = searchBox;
  }

  @Override
  @NonNull
  public TriangleFooterLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFieldListHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFieldListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false even when attaching, so parent only supplies layout params here
    // and attachment happens below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_field_list_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFieldListHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that was not found. Success returns from inside the block, so the code after
    // it runs only on failure.
    missingId: {
      id = R.id.btn_all_fields;
      TextView btnAllFields = ViewBindings.findChildViewById(rootView, id);
      if (btnAllFields == null) {
        break missingId;
      }

      id = R.id.btn_close;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.field_list;
      ExpandableListView fieldList = ViewBindings.findChildViewById(rootView, id);
      if (fieldList == null) {
        break missingId;
      }

      id = R.id.find_field_list;
      ListView findFieldList = ViewBindings.findChildViewById(rootView, id);
      if (findFieldList == null) {
        break missingId;
      }

      id = R.id.find_field_list_not_found_msg;
      TextView findFieldListNotFoundMsg = ViewBindings.findChildViewById(rootView, id);
      if (findFieldListNotFoundMsg == null) {
        break missingId;
      }

      id = R.id.find_list;
      LinearLayout findList = ViewBindings.findChildViewById(rootView, id);
      if (findList == null) {
        break missingId;
      }

      id = R.id.find_owner_list;
      ListView findOwnerList = ViewBindings.findChildViewById(rootView, id);
      if (findOwnerList == null) {
        break missingId;
      }

      id = R.id.find_owner_list_not_found_msg;
      TextView findOwnerListNotFoundMsg = ViewBindings.findChildViewById(rootView, id);
      if (findOwnerListNotFoundMsg == null) {
        break missingId;
      }

      id = R.id.search_box;
      SearchBox searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      return new FragmentFieldListHomeBinding((TriangleFooterLayout) rootView, btnAllFields,
          btnClose, fieldList, findFieldList, findFieldListNotFoundMsg, findList, findOwnerList,
          findOwnerListNotFoundMsg, searchBox);
    }
    // Example: if only btn_close is absent, btn_all_fields passes and id is left at
    // R.id.btn_close, so the message ends with that ID's full resource name. Only the first
    // missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
