/*
 * Binds a view_progess_loading layout, a RelativeLayout root holding a ProgressBar and a styled
 * text view, to two public fields. inflate produces the view tree and sends it to bind. bind
 * checks both children by id, then returns a complete binding or throws a NullPointerException
 * that names the missing id.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.RegularStyleTextView;

public final class ViewProgessLoadingBinding implements ViewBinding {
  /**
   * Returned from getRoot, after being cast to RelativeLayout in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RegularStyleTextView tvProgress;

  private ViewProgessLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RegularStyleTextView tvProgress) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgessLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgessLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root fitting layout params even when it is not attached.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_progess_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgessLoadingBinding bind(@NonNull View rootView) {
    int id;
    // progress_bar is checked first, so it is the one named when both children are absent.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      // A tv_progress view of another class throws ClassCastException here rather than being
      // treated as missing.
      RegularStyleTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new ViewProgessLoadingBinding((RelativeLayout) rootView, progressBar, tvProgress);
    }
    // Turns the id of the failed lookup into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
