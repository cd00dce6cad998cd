/*
 * Holds references to the fourteen named child views of the fragment_summary layout, looked up
 * once when the binding is made. A caller gets an instance from inflate, which builds the layout
 * and hands its root to bind, or from bind alone on a view tree that already exists. bind checks
 * every required child in a fixed order and constructs the object only when all of them are
 * present; otherwise it throws and no instance is produced. Every field is final and set once in
 * the private constructor, so the references never change after binding.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;

/**
 * A view binding for {@link jp.co.calronix.android.R.layout#fragment_summary}.
 */
public final class FragmentSummaryBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object bind was given; it is kept private and read only
   * through getRoot.
   */
  private final LinearLayout rootView;

  /**
   * A {@link LinearLayout} for {@code R.id.close_advice_view}.
   */
  public final LinearLayout closeAdviceView;

  /**
   * A {@link TextView} for {@code R.id.end_date}.
   */
  public final TextView endDate;

  /**
   * A {@link FrameLayout} for {@code R.id.lv_fragment}.
   */
  public final FrameLayout lvFragment;

  /**
   * A {@link ImageView} for {@code R.id.next_button}.
   */
  public final ImageView nextButton;

  /**
   * A {@link ImageView} for {@code R.id.prev_button}.
   */
  public final ImageView prevButton;

  /**
   * A {@link Button} for {@code R.id.sortApplyButton}.
   */
  public final Button sortApplyButton;

  /**
   * A {@link Button} for {@code R.id.sortCancelButton}.
   */
  public final Button sortCancelButton;

  /**
   * A {@link LinearLayout} for {@code R.id.sortDisableView}.
   */
  public final LinearLayout sortDisableView;

  /**
   * A {@link LinearLayout} for {@code R.id.sortEnableView}.
   */
  public final LinearLayout sortEnableView;

  /**
   * A {@link Button} for {@code R.id.sortStartButton}.
   */
  public final Button sortStartButton;

  /**
   * A {@link TextView} for {@code R.id.start_date}.
   */
  public final TextView startDate;

  /**
   * A {@link TextView} for {@code R.id.summary_end_date}.
   */
  public final TextView summaryEndDate;

  /**
   * A {@link TextView} for {@code R.id.summary_start_date}.
   */
  public final TextView summaryStartDate;

  /**
   * A {@link RecyclerView} for {@code R.id.userSortedList}.
   */
  public final RecyclerView userSortedList;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * was found; the constructor does no checks of its own and only stores the references.
   */
  private FragmentSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeAdviceView, @NonNull TextView endDate,
      @NonNull FrameLayout lvFragment, @NonNull ImageView nextButton, @NonNull ImageView prevButton,
      @NonNull Button sortApplyButton, @NonNull Button sortCancelButton,
      @NonNull LinearLayout sortDisableView, @NonNull LinearLayout sortEnableView,
      @NonNull Button sortStartButton, @NonNull TextView startDate,
      @NonNull TextView summaryEndDate, @NonNull TextView summaryStartDate,
      @NonNull RecyclerView userSortedList) {
    this.rootView = rootView;
    this.closeAdviceView = closeAdviceView;
    this.endDate = endDate;
    this.lvFragment = lvFragment;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.sortApplyButton = sortApplyButton;
    this.sortCancelButton = sortCancelButton;
    this.sortDisableView = sortDisableView;
    this.sortEnableView = sortEnableView;
    this.sortStartButton = sortStartButton;
    this.startDate = startDate;
    this.summaryEndDate = summaryEndDate;
    this.summaryStartDate = summaryStartDate;
    this.userSortedList = userSortedList;
  }

  /**
   * Returns the same object that was passed to bind, narrowed to LinearLayout by the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container; use the three-argument form when the view will go into a known parent.
   */
  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's layout attributes can be resolved
   * against it, with attaching left false; when asked, attaching is done here by addView before
   * bind runs. If attachToParent is true, the parent must not be null, since addView is called on
   * it directly.
   */
  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child below the given root and returns a binding that holds them all. The root
   * must be a LinearLayout because it is cast to that type at the end; a root of another type
   * fails with ClassCastException only after every child lookup has succeeded.
   */
  @NonNull
  public static FragmentSummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the identifier that was being sought, so one throw statement serves all
    // fourteen lookups.
    missingId: {
      id = R.id.close_advice_view;
      LinearLayout closeAdviceView = ViewBindings.findChildViewById(rootView, id);
      if (closeAdviceView == null) {
        break missingId;
      }

      // When several children are absent, only the first in this sequence is reported: if both
      // end_date and start_date are missing, the break happens here and start_date is never looked
      // up.
      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.lv_fragment;
      FrameLayout lvFragment = ViewBindings.findChildViewById(rootView, id);
      if (lvFragment == null) {
        break missingId;
      }

      id = R.id.next_button;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.prev_button;
      ImageView prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.sortApplyButton;
      Button sortApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (sortApplyButton == null) {
        break missingId;
      }

      id = R.id.sortCancelButton;
      Button sortCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (sortCancelButton == null) {
        break missingId;
      }

      id = R.id.sortDisableView;
      LinearLayout sortDisableView = ViewBindings.findChildViewById(rootView, id);
      if (sortDisableView == null) {
        break missingId;
      }

      id = R.id.sortEnableView;
      LinearLayout sortEnableView = ViewBindings.findChildViewById(rootView, id);
      if (sortEnableView == null) {
        break missingId;
      }

      id = R.id.sortStartButton;
      Button sortStartButton = ViewBindings.findChildViewById(rootView, id);
      if (sortStartButton == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.summary_end_date;
      TextView summaryEndDate = ViewBindings.findChildViewById(rootView, id);
      if (summaryEndDate == null) {
        break missingId;
      }

      id = R.id.summary_start_date;
      TextView summaryStartDate = ViewBindings.findChildViewById(rootView, id);
      if (summaryStartDate == null) {
        break missingId;
      }

      id = R.id.userSortedList;
      RecyclerView userSortedList = ViewBindings.findChildViewById(rootView, id);
      if (userSortedList == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views. The argument order must
      // match the constructor's parameter order, because several parameters share a type and a
      // swap would still compile.
      return new FragmentSummaryBinding((LinearLayout) rootView, closeAdviceView, endDate,
          lvFragment, nextButton, prevButton, sortApplyButton, sortCancelButton, sortDisableView,
          sortEnableView, sortStartButton, startDate, summaryEndDate, summaryStartDate,
          userSortedList);
    }
    // getResourceName gives the full "package:type/name" form, for example
    // "jp.co.calronix.android:id/end_date", which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is constructed on this path, so a caller of inflate gets no binding; with
    // attachToParent true, the inflated view has already been added to the parent by the time this
    // is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
