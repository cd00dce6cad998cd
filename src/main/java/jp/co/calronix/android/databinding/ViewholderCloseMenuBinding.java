/*
 * Binds the viewholder_close_menu layout to a typed holder. It either inflates the layout or
 * accepts a root that is already inflated, then looks up the one required child, btn_close. Both
 * inflate overloads end in bind, which is the only caller of the private constructor, so a holder
 * exists only when the child was found.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.CustomFrameLayout;

/** Close menu viewholder */
public final class ViewholderCloseMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFrameLayout btnClose;

  private ViewholderCloseMenuBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFrameLayout btnClose) {
    this.rootView = rootView;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCloseMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCloseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so root is the
    // layout's own top view and never the parent. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.viewholder_close_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCloseMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, after the break, it still names the view that was
      // missing.
      id = R.id.btn_close;
      CustomFrameLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      return new ViewholderCloseMenuBinding((LinearLayout) rootView, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
