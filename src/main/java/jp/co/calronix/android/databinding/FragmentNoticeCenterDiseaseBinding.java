/*
 * Inflates the notice-center disease layout and keeps typed references to its back button, its
 * title and two RecyclerViews, diseaseNewList and diseaseOnGoingList. inflate builds the tree and
 * passes it to bind. bind looks up each required id in a fixed order. It either returns an
 * instance with every field filled or throws a NullPointerException naming the first id it could
 * not find. Each instance holds the views of one inflated tree and shares nothing with other
 * instances.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;

public final class FragmentNoticeCenterDiseaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final RecyclerView diseaseNewList;

  @NonNull
  public final RecyclerView diseaseOnGoingList;

  /**
   * Points to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout fragmentRoot;

  private FragmentNoticeCenterDiseaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout backButton, @NonNull TextView detailTitle,
      @NonNull RecyclerView diseaseNewList, @NonNull RecyclerView diseaseOnGoingList,
      @NonNull LinearLayout fragmentRoot) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.detailTitle = detailTitle;
    this.diseaseNewList = diseaseNewList;
    this.diseaseOnGoingList = diseaseOnGoingList;
    this.fragmentRoot = fragmentRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeCenterDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-based layout parameters for the root, and the view is left
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeCenterDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notice_center_disease, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeCenterDiseaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_button;
      FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      // The lookups run in this order, so if both lists are absent the error names
      // disease_new_list and not disease_on_going_list.
      id = R.id.disease_new_list;
      RecyclerView diseaseNewList = ViewBindings.findChildViewById(rootView, id);
      if (diseaseNewList == null) {
        break missingId;
      }

      id = R.id.disease_on_going_list;
      RecyclerView diseaseOnGoingList = ViewBindings.findChildViewById(rootView, id);
      if (diseaseOnGoingList == null) {
        break missingId;
      }

      LinearLayout fragmentRoot = (LinearLayout) rootView;

      return new FragmentNoticeCenterDiseaseBinding((LinearLayout) rootView, backButton, detailTitle,
          diseaseNewList, diseaseOnGoingList, fragmentRoot);
    }
    // Every id here comes from R, so getResourceName resolves it to a name rather than failing
    // with Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
