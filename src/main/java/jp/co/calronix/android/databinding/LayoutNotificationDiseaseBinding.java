/*
 * Binds a layout_notification_disease tree, exposing a disease title and three text views named
 * altenariaSolani, botrytis and phytophthora, plus the root LinearLayout as frame. inflate builds
 * the tree and hands it to bind. bind looks up four children in order and throws a
 * NullPointerException naming the first one missing. frame is taken from the root between lookups,
 * so it and getRoot return the same object.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;

public final class LayoutNotificationDiseaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView altenariaSolani;

  @NonNull
  public final TextView botrytis;

  @NonNull
  public final TextView diseaseTitle;

  /**
   * The same object as rootView; it is not found by id.
   */
  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final TextView phytophthora;

  private LayoutNotificationDiseaseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView altenariaSolani, @NonNull TextView botrytis, @NonNull TextView diseaseTitle,
      @NonNull LinearLayout frame, @NonNull TextView phytophthora) {
    this.rootView = rootView;
    this.altenariaSolani = altenariaSolani;
    this.botrytis = botrytis;
    this.diseaseTitle = diseaseTitle;
    this.frame = frame;
    this.phytophthora = phytophthora;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_notification_disease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationDiseaseBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is altenaria_solani, botrytis, disease_title, phytophthora. If botrytis is
    // missing, the break leaves id at botrytis, and the later lookups are skipped.
    missingId: {
      id = R.id.altenaria_solani;
      TextView altenariaSolani = ViewBindings.findChildViewById(rootView, id);
      if (altenariaSolani == null) {
        break missingId;
      }

      id = R.id.botrytis;
      TextView botrytis = ViewBindings.findChildViewById(rootView, id);
      if (botrytis == null) {
        break missingId;
      }

      id = R.id.disease_title;
      TextView diseaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (diseaseTitle == null) {
        break missingId;
      }

      // Taken directly from the root; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout frame = (LinearLayout) rootView;

      id = R.id.phytophthora;
      TextView phytophthora = ViewBindings.findChildViewById(rootView, id);
      if (phytophthora == null) {
        break missingId;
      }

      return new LayoutNotificationDiseaseBinding((LinearLayout) rootView, altenariaSolani, botrytis,
          diseaseTitle, frame, phytophthora);
    }
    // Reached only through a break, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
