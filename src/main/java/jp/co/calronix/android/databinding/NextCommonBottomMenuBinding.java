/*
 * Binds the bottom menu layout to final fields: five tab containers, an ImageView and a TextView,
 * on a LinearLayout root. inflate builds the tree from the layout resource and passes its root to
 * bind. bind finds the seven children by id in order and throws a NullPointerException naming the
 * first one that is absent. Each call to inflate produces a new tree and a new holder, and each
 * holder refers only to the views of its own tree.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;

public final class NextCommonBottomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDisease;

  @NonNull
  public final LinearLayout tabActual;

  @NonNull
  public final LinearLayout tabFieldList;

  @NonNull
  public final LinearLayout tabMap;

  @NonNull
  public final LinearLayout tabOther;

  @NonNull
  public final LinearLayout tabPlan;

  @NonNull
  public final TextView tvDisease;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private NextCommonBottomMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDisease,
      @NonNull LinearLayout tabActual, @NonNull LinearLayout tabFieldList,
      @NonNull LinearLayout tabMap, @NonNull LinearLayout tabOther, @NonNull LinearLayout tabPlan,
      @NonNull TextView tvDisease) {
    this.rootView = rootView;
    this.ivDisease = ivDisease;
    this.tabActual = tabActual;
    this.tabFieldList = tabFieldList;
    this.tabMap = tabMap;
    this.tabOther = tabOther;
    this.tabPlan = tabPlan;
    this.tvDisease = tvDisease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextCommonBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the menu root unattached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextCommonBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the menu root itself; parent only supplies layout
    // parameters, and attaching happens next, only when the caller asks for it.
    View root = inflater.inflate(R.layout.next_common_bottom_menu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextCommonBottomMenuBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. For example, if iv_disease and tab_actual are found but
    // tab_field_list is not, id still holds tab_field_list when the block is left, and the message
    // names it.
    int id;
    missingId: {
      id = R.id.iv_disease;
      ImageView ivDisease = ViewBindings.findChildViewById(rootView, id);
      if (ivDisease == null) {
        break missingId;
      }

      id = R.id.tab_actual;
      LinearLayout tabActual = ViewBindings.findChildViewById(rootView, id);
      if (tabActual == null) {
        break missingId;
      }

      id = R.id.tab_field_list;
      LinearLayout tabFieldList = ViewBindings.findChildViewById(rootView, id);
      if (tabFieldList == null) {
        break missingId;
      }

      id = R.id.tab_map;
      LinearLayout tabMap = ViewBindings.findChildViewById(rootView, id);
      if (tabMap == null) {
        break missingId;
      }

      id = R.id.tab_other;
      LinearLayout tabOther = ViewBindings.findChildViewById(rootView, id);
      if (tabOther == null) {
        break missingId;
      }

      id = R.id.tab_plan;
      LinearLayout tabPlan = ViewBindings.findChildViewById(rootView, id);
      if (tabPlan == null) {
        break missingId;
      }

      id = R.id.tv_disease;
      TextView tvDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvDisease == null) {
        break missingId;
      }

      // Every lookup returned non-null to get here; the cast requires a LinearLayout root,
      // otherwise it throws ClassCastException.
      return new NextCommonBottomMenuBinding((LinearLayout) rootView, ivDisease, tabActual,
          tabFieldList, tabMap, tabOther, tabPlan, tvDisease);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any of the seven ids fails at bind time with this unchecked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
