/*
 * Binds the layout_next_date_list_recode tree, giving typed access to a bottom button frame, a
 * copy-plan text, a RecyclerView of date items, fertilizer list title and total texts, and an
 * input week text. inflate builds the tree from the layout resource and then calls bind. bind can
 * also be called on a tree inflated elsewhere. bind looks up six children in a fixed order and
 * stops at the first one it cannot find, reporting it by resource name. itemFrame is not looked
 * up; it is the root LinearLayout itself, so itemFrame and getRoot return the same view.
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

public final class LayoutNextDateListRecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomButton;

  @NonNull
  public final TextView copyPlan;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView dateItemList;

  @NonNull
  public final TextView fertilizerListTitle;

  @NonNull
  public final TextView fertilizerListTotal;

  @NonNull
  public final TextView inputWeek;

  @NonNull
  public final LinearLayout itemFrame;

  private LayoutNextDateListRecodeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomButton, @NonNull TextView copyPlan,
      @NonNull RecyclerView dateItemList, @NonNull TextView fertilizerListTitle,
      @NonNull TextView fertilizerListTotal, @NonNull TextView inputWeek,
      @NonNull LinearLayout itemFrame) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.copyPlan = copyPlan;
    this.dateItemList = dateItemList;
    this.fertilizerListTitle = fertilizerListTitle;
    this.fertilizerListTotal = fertilizerListTotal;
    this.inputWeek = inputWeek;
    this.itemFrame = itemFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNextDateListRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNextDateListRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true: the parent is used for layout
    // params, and the view is attached by addView afterwards. A true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_next_date_list_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNextDateListRecodeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the id searched last. For example, if date_item_list is missing, bottom_button and
    // copy_plan are found, and the break leaves id set to date_item_list.
    missingId: {
      id = R.id.bottom_button;
      FrameLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.copy_plan;
      TextView copyPlan = ViewBindings.findChildViewById(rootView, id);
      if (copyPlan == null) {
        break missingId;
      }

      id = R.id.date_item_list;
      RecyclerView dateItemList = ViewBindings.findChildViewById(rootView, id);
      if (dateItemList == null) {
        break missingId;
      }

      id = R.id.fertilizer_list_title;
      TextView fertilizerListTitle = ViewBindings.findChildViewById(rootView, id);
      if (fertilizerListTitle == null) {
        break missingId;
      }

      id = R.id.fertilizer_list_total;
      TextView fertilizerListTotal = ViewBindings.findChildViewById(rootView, id);
      if (fertilizerListTotal == null) {
        break missingId;
      }

      id = R.id.input_week;
      TextView inputWeek = ViewBindings.findChildViewById(rootView, id);
      if (inputWeek == null) {
        break missingId;
      }

      // Taken from the root rather than searched for; the cast throws ClassCastException if the
      // root is another view type.
      LinearLayout itemFrame = (LinearLayout) rootView;

      return new LayoutNextDateListRecodeBinding((LinearLayout) rootView, bottomButton, copyPlan,
          dateItemList, fertilizerListTitle, fertilizerListTotal, inputWeek, itemFrame);
    }
    // getResourceName turns the numeric id into its resource name, so the NullPointerException
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
