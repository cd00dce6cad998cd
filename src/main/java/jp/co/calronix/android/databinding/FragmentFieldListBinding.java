/*
 * Gives typed access to ten views of the fragment_field_list layout. Nine are looked up among the
 * root's descendants, and one, mainFrame, is the root itself. The inflate overloads inflate that
 * layout and hand the root to bind, which checks the views in a fixed order and throws a
 * NullPointerException naming the first one missing. Because the constructor is private, every
 * binding has all fields set, and mainFrame and getRoot() refer to the same TriangleFooterLayout.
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

public final class FragmentFieldListBinding implements ViewBinding {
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

  /**
   * Always the same object as rootView and getRoot(), since bind passes the root for both.
   */
  @NonNull
  public final TriangleFooterLayout mainFrame;

  @NonNull
  public final SearchBox searchBox;

  /**
   * Only bind calls this, passing the root twice: as rootView and as mainFrame.
   */
  private FragmentFieldListBinding(@NonNull TriangleFooterLayout rootView,
      @NonNull TextView btnAllFields, @NonNull RelativeLayout btnClose,
      @NonNull ExpandableListView fieldList, @NonNull ListView findFieldList,
      @NonNull TextView findFieldListNotFoundMsg, @NonNull LinearLayout findList,
      @NonNull ListView findOwnerList, @NonNull TextView findOwnerListNotFoundMsg,
      @NonNull TriangleFooterLayout mainFrame, @NonNull SearchBox searchBox) {
    this.rootView = rootView;
    this.btnAllFields = btnAllFields;
    this.btnClose = btnClose;
    this.fieldList = fieldList;
    this.findFieldList = findFieldList;
    this.findFieldListNotFoundMsg = findFieldListNotFoundMsg;
    this.findList = findList;
    this.findOwnerList = findOwnerList;
    this.findOwnerListNotFoundMsg = findOwnerListNotFoundMsg;
    this.mainFrame = mainFrame;
    this.searchBox = searchBox;
  }

  @Override
  @NonNull
  public TriangleFooterLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFieldListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFieldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attaching is requested, addView does it afterwards. So
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_field_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFieldListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss, whose id is left in id for the
    // message. If find_list and search_box are both absent, only find_list is named, since
    // search_box is never searched.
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

      // mainFrame is the root itself, not a lookup result, so it needs no null check. The cast
      // throws ClassCastException for a root of another type before search_box is even checked.
      TriangleFooterLayout mainFrame = (TriangleFooterLayout) rootView;

      id = R.id.search_box;
      SearchBox searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      return new FragmentFieldListBinding((TriangleFooterLayout) rootView, btnAllFields, btnClose,
          fieldList, findFieldList, findFieldListNotFoundMsg, findList, findOwnerList,
          findOwnerListNotFoundMsg, mainFrame, searchBox);
    }
    // Reached only through a break; getResourceName gives the package-qualified name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
