/*
 * Gives a date-registration screen typed access to a back button, a save button, a RecyclerView of
 * dates and a LinearLayout named sortDisableView. Either inflate overload builds
 * R.layout.fragment_next_fertilizer_advice_date_register and passes the root to bind. bind
 * resolves the four children in order, stops at the first one it cannot find, and throws with that
 * view's resource name. On success it returns an instance holding the references unchanged.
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

public final class FragmentNextFertilizerAdviceDateRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateBackButton;

  @NonNull
  public final RecyclerView dateChangeList;

  @NonNull
  public final TextView dateSaveButton;

  @NonNull
  public final LinearLayout sortDisableView;

  private FragmentNextFertilizerAdviceDateRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateBackButton, @NonNull RecyclerView dateChangeList,
      @NonNull TextView dateSaveButton, @NonNull LinearLayout sortDisableView) {
    this.rootView = rootView;
    this.dateBackButton = dateBackButton;
    this.dateChangeList = dateChangeList;
    this.dateSaveButton = dateSaveButton;
    this.sortDisableView = sortDisableView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextFertilizerAdviceDateRegisterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attach, so the returned root is detached and its
    // root layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextFertilizerAdviceDateRegisterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, if asked, happens through
    // addView, so bind still gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_next_fertilizer_advice_date_register, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextFertilizerAdviceDateRegisterBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // If date_save_button is missing, id holds R.id.date_save_button when the block is left,
    // sortDisableView is never searched, and the message reports date_save_button.
    missingId: {
      id = R.id.date_back_button;
      TextView dateBackButton = ViewBindings.findChildViewById(rootView, id);
      if (dateBackButton == null) {
        break missingId;
      }

      id = R.id.date_change_list;
      RecyclerView dateChangeList = ViewBindings.findChildViewById(rootView, id);
      if (dateChangeList == null) {
        break missingId;
      }

      id = R.id.date_save_button;
      TextView dateSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (dateSaveButton == null) {
        break missingId;
      }

      // The lookup is scoped to this root, so the same R.id.sortDisableView constant used by other
      // layouts cannot match a view outside this tree.
      id = R.id.sortDisableView;
      LinearLayout sortDisableView = ViewBindings.findChildViewById(rootView, id);
      if (sortDisableView == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException instead of the missing-view message.
      return new FragmentNextFertilizerAdviceDateRegisterBinding((LinearLayout) rootView,
          dateBackButton, dateChangeList, dateSaveButton, sortDisableView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
