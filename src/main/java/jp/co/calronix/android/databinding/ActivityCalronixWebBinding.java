/*
 * Wraps the view tree of layout R.layout.activity_calronix_web, whose root is a LinearLayout, in a
 * holder with one final field for each required child. Both inflate overloads build the tree and
 * pass its root to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only after all of them are found, so no public field is ever null. The first child
 * that cannot be found stops binding with a NullPointerException naming its resource.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.BoldStyleTextView;
import jp.co.calronix.android.widget.LollipopFixedWebView;

public final class ActivityCalronixWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BoldStyleTextView tvTitle;

  @NonNull
  public final LollipopFixedWebView webView;

  /**
   * Private, so every instance comes from bind after all four lookups have passed.
   */
  private ActivityCalronixWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ProgressBar progressBar, @NonNull BoldStyleTextView tvTitle,
      @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalronixWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalronixWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the layout root rather than parent, while a non-null
    // parent still supplies layout params for it; if attachToParent is true, parent must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_calronix_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalronixWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldStyleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityCalronixWebBinding((LinearLayout) rootView, btnClose, progressBar, tvTitle,
          webView);
    }
    // Reached only by a break, with id still holding the lookup that failed, so a missing web view
    // gives a name ending in :id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
