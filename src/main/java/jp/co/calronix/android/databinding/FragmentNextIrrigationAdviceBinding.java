/*
 * Gives an irrigation-advice screen typed access to an input-week label, an irrigation list, a
 * list header and a sortDisableView layout. inflate builds
 * R.layout.fragment_next_irrigation_advice and passes the root to bind. bind resolves the four
 * children in order, throws with the resource name of the first missing one, and otherwise returns
 * an instance holding them with the root.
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

public final class FragmentNextIrrigationAdviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inputWeek;

  @NonNull
  public final RecyclerView irrigationList;

  @NonNull
  public final LinearLayout listHeader;

  @NonNull
  public final LinearLayout sortDisableView;

  private FragmentNextIrrigationAdviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inputWeek, @NonNull RecyclerView irrigationList,
      @NonNull LinearLayout listHeader, @NonNull LinearLayout sortDisableView) {
    this.rootView = rootView;
    this.inputWeek = inputWeek;
    this.irrigationList = irrigationList;
    this.listHeader = listHeader;
    this.sortDisableView = sortDisableView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextIrrigationAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller attaches getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextIrrigationAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the return value; the
    // optional addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_next_irrigation_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextIrrigationAdviceBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // A null from any lookup ends the block with id unchanged. For example, a missing list_header
    // means sortDisableView is never searched, and the message names list_header.
    missingId: {
      id = R.id.input_week;
      TextView inputWeek = ViewBindings.findChildViewById(rootView, id);
      if (inputWeek == null) {
        break missingId;
      }

      id = R.id.irrigation_list;
      RecyclerView irrigationList = ViewBindings.findChildViewById(rootView, id);
      if (irrigationList == null) {
        break missingId;
      }

      id = R.id.list_header;
      LinearLayout listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      // The search is scoped to this root, so this constant resolves only to the sortDisableView
      // inside this layout, even though other layouts share the name.
      id = R.id.sortDisableView;
      LinearLayout sortDisableView = ViewBindings.findChildViewById(rootView, id);
      if (sortDisableView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentNextIrrigationAdviceBinding((LinearLayout) rootView, inputWeek,
          irrigationList, listHeader, sortDisableView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
