/*
 * Inflates the notice-center satellite layout and keeps typed references to its back button and
 * the notice_satellite_list RecyclerView. inflate creates the tree and hands it to bind. bind
 * checks the two required ids and either returns an instance whose fields are all non-null or
 * throws a NullPointerException naming the id that is missing.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;

public final class FragmentNoticeCenterSatelliteBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind stores the same object in fragmentRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final LinearLayout fragmentRoot;

  @NonNull
  public final RecyclerView noticeSatelliteList;

  private FragmentNoticeCenterSatelliteBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout backButton, @NonNull LinearLayout fragmentRoot,
      @NonNull RecyclerView noticeSatelliteList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.fragmentRoot = fragmentRoot;
    this.noticeSatelliteList = noticeSatelliteList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeCenterSatelliteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, container-dependent layout attributes of the root are not applied, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeCenterSatelliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notice_center_satellite, parent, false);
    // attachToParent may only be true with a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeCenterSatelliteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_button;
      FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // This cast runs before the list lookup, so a root that is not a LinearLayout throws
      // ClassCastException here even when notice_satellite_list is also missing.
      LinearLayout fragmentRoot = (LinearLayout) rootView;

      id = R.id.notice_satellite_list;
      RecyclerView noticeSatelliteList = ViewBindings.findChildViewById(rootView, id);
      if (noticeSatelliteList == null) {
        break missingId;
      }

      // rootView is cast a second time; both casts give the one object held by rootView and
      // fragmentRoot.
      return new FragmentNoticeCenterSatelliteBinding((LinearLayout) rootView, backButton,
          fragmentRoot, noticeSatelliteList);
    }
    // For example, "jp.co.calronix.android:id/notice_satellite_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
