/*
 * Gives a fertilizer record screen typed access to a date list, an update-all button and a nested
 * NPK label header, all under a RelativeLayout root. inflate builds
 * R.layout.fragment_next_fertilizer_recode and passes the root to bind. bind finds each child by
 * id; for the header it wraps the found view in its own NextCommonNpkLabelBinding through that
 * class's bind. The nested binding is stored as a field, so callers reach the header's views
 * through npkHeader.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;

public final class FragmentNextFertilizerRecodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dateViewList;

  @NonNull
  public final NextCommonNpkLabelBinding npkHeader;

  @NonNull
  public final TextView updateAllButton;

  private FragmentNextFertilizerRecodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dateViewList, @NonNull NextCommonNpkLabelBinding npkHeader,
      @NonNull TextView updateAllButton) {
    this.rootView = rootView;
    this.dateViewList = dateViewList;
    this.npkHeader = npkHeader;
    this.updateAllButton = updateAllButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextFertilizerRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextFertilizerRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, if requested, is done separately through
    // addView, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.fragment_next_fertilizer_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextFertilizerRecodeBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.date_view_list;
      RecyclerView dateViewList = ViewBindings.findChildViewById(rootView, id);
      if (dateViewList == null) {
        break missingId;
      }

      // The header is first found as a plain View and checked here; only then is it passed to the
      // nested bind below, before update_all_button is looked up.
      id = R.id.npk_header;
      View npkHeader = ViewBindings.findChildViewById(rootView, id);
      if (npkHeader == null) {
        break missingId;
      }
      // The nested binding is built from the header view alone, so its children are searched
      // within the header rather than across this whole layout.
      NextCommonNpkLabelBinding binding_npkHeader = NextCommonNpkLabelBinding.bind(npkHeader);

      id = R.id.update_all_button;
      TextView updateAllButton = ViewBindings.findChildViewById(rootView, id);
      if (updateAllButton == null) {
        break missingId;
      }

      // Unlike the other screens, the root is cast to RelativeLayout; a root of any other type
      // throws ClassCastException here.
      return new FragmentNextFertilizerRecodeBinding((RelativeLayout) rootView, dateViewList,
          binding_npkHeader, updateAllButton);
    }
    // The id left over from the block names the view that was not found; for example, a missing
    // update_all_button yields a message naming update_all_button even though the header was
    // already bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
