/*
 * Gives typed access to the single RecyclerView of the like list layout, whose root is a
 * RelativeLayout. Callers inflate through either inflate method or wrap an existing tree with
 * bind. Both paths go through bind, which throws if like_list is not found under the root and
 * otherwise returns a binding with both fields set.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;

public final class FragmentLikeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView likeList;

  private FragmentLikeListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView likeList) {
    this.rootView = rootView;
    this.likeList = likeList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand only when asked. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.like_list;
      RecyclerView likeList = ViewBindings.findChildViewById(rootView, id);
      if (likeList == null) {
        break missingId;
      }

      // Reached only when like_list was found. The cast fails with ClassCastException if the given
      // root is not a RelativeLayout.
      return new FragmentLikeListBinding((RelativeLayout) rootView, likeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
