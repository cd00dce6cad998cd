/*
 * Binds the layout_refresh_list layout, whose root is a CustomSwipeRefreshLayout wrapping a
 * required RecyclerView. Inflate passes the inflated root to bind, which finds the list by id and
 * then reuses the root as srRefreshLayout.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.CustomSwipeRefreshLayout;

public final class LayoutRefreshListBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final CustomSwipeRefreshLayout srRefreshLayout;

  private LayoutRefreshListBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull RecyclerView rlList, @NonNull CustomSwipeRefreshLayout srRefreshLayout) {
    this.rootView = rootView;
    this.rlList = rlList;
    this.srRefreshLayout = srRefreshLayout;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root bind expects; attaching happens
    // afterwards only when requested.
    View root = inflater.inflate(R.layout.layout_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshListBinding bind(@NonNull View rootView) {
    // The list is looked up among the root's children; if it is absent, the NullPointerException
    // carries the resource name of rl_list.
    int id = R.id.rl_list;
    RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
    if (rlList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root itself, cast after the list lookup, so getRoot and srRefreshLayout return the same
    // object; a root of another type throws ClassCastException here.
    CustomSwipeRefreshLayout srRefreshLayout = (CustomSwipeRefreshLayout) rootView;

    return new LayoutRefreshListBinding((CustomSwipeRefreshLayout) rootView, rlList,
        srRefreshLayout);
  }
}
