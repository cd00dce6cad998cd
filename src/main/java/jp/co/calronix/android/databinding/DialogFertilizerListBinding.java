/*
 * Gives typed, final references to the views of the dialog_fertilizer_list layout, whose root is a
 * FrameLayout: three TextViews and a RecyclerView. The inflate overloads create the tree and pass
 * it to bind. bind resolves the ids in a fixed order and either builds a fully populated instance
 * or throws naming the first absent id. Nothing else is stored.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;

public final class DialogFertilizerListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelButton;

  /**
   * Nothing here sets an adapter or layout manager on this RecyclerView; whoever holds the binding
   * must supply them before it shows any items.
   */
  @NonNull
  public final RecyclerView fertilizerList;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView title;

  private DialogFertilizerListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelButton, @NonNull RecyclerView fertilizerList,
      @NonNull TextView okButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.fertilizerList = fertilizerList;
    this.okButton = okButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFertilizerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFertilizerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, not parent, while
    // parent still supplies layout params. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fertilizer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFertilizerListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.fertilizer_list;
      RecyclerView fertilizerList = ViewBindings.findChildViewById(rootView, id);
      if (fertilizerList == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // Ids such as title and ok_button are also used by other layouts in this package. That
      // causes no clash, because each lookup searches only beneath this rootView.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind was given a view that is not a FrameLayout.
      return new DialogFertilizerListBinding((FrameLayout) rootView, cancelButton, fertilizerList,
          okButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
