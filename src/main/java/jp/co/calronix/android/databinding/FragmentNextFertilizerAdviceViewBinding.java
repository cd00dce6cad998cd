/*
 * Gives a date-view screen typed access to its list of dates and an update-all button. inflate
 * builds R.layout.fragment_next_fertilizer_advice_view and passes the root to bind. bind looks up
 * the two children, throws with the resource name of the first one it cannot find, and otherwise
 * stores both with the root.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;

public final class FragmentNextFertilizerAdviceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dateViewList;

  @NonNull
  public final TextView updateAllButton;

  private FragmentNextFertilizerAdviceViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dateViewList, @NonNull TextView updateAllButton) {
    this.rootView = rootView;
    this.dateViewList = dateViewList;
    this.updateAllButton = updateAllButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextFertilizerAdviceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller places getRoot() in its own
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextFertilizerAdviceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back; attaching happens
    // through the explicit addView below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_next_fertilizer_advice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextFertilizerAdviceViewBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Only two lookups run: a missing date_view_list stops before update_all_button is searched,
    // and either miss sends control to the code after the block.
    missingId: {
      id = R.id.date_view_list;
      RecyclerView dateViewList = ViewBindings.findChildViewById(rootView, id);
      if (dateViewList == null) {
        break missingId;
      }

      id = R.id.update_all_button;
      TextView updateAllButton = ViewBindings.findChildViewById(rootView, id);
      if (updateAllButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentNextFertilizerAdviceViewBinding((LinearLayout) rootView, dateViewList,
          updateAllButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
