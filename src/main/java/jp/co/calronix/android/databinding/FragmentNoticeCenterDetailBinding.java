/*
 * Inflates the notice-center detail layout and keeps typed references to its back button, title
 * text and body text, so callers can reach them without repeated lookups. Callers normally use
 * inflate, which builds the view tree and passes it to bind; bind can also be called on a tree
 * that already exists. bind throws a NullPointerException naming the first required id it cannot
 * find. So every public view field is non-null once an instance exists.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;

public final class FragmentNoticeCenterDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView detailTitle;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayout fragmentRoot;

  private FragmentNoticeCenterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout backButton, @NonNull TextView detailText, @NonNull TextView detailTitle,
      @NonNull LinearLayout fragmentRoot) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.detailText = detailText;
    this.detailTitle = detailTitle;
    this.fragmentRoot = fragmentRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeCenterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters that depend on a container are not applied, and
    // the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeCenterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent supply layout parameters for the
    // root without adding it; adding is done separately below.
    View root = inflater.inflate(R.layout.fragment_notice_center_detail, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeCenterDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_button;
      FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a missing view is reported before a root of the
      // wrong type, which would throw ClassCastException here.
      LinearLayout fragmentRoot = (LinearLayout) rootView;

      return new FragmentNoticeCenterDetailBinding((LinearLayout) rootView, backButton, detailText,
          detailTitle, fragmentRoot);
    }
    // The resource name has the form package:type/entry, for example
    // "jp.co.calronix.android:id/detail_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
