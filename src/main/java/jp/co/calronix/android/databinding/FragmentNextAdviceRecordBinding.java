/*
 * Holds typed references to the views of the next advice record layout, all under a FrameLayout
 * root: two date TextViews, previous and next ImageViews, a return FrameLayout, three tab
 * TextViews, a title and two LinearLayouts. Inflation and binding follow one path. inflate builds
 * the tree detached, optionally adds it to the parent, and passes it to bind, which looks up each
 * required child in a fixed order. The root frame is exposed twice, as getRoot() and as
 * fragmentFrame, and both refer to the same object. Any child that cannot be found stops binding
 * with an exception naming its ID.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;

public final class FragmentNextAdviceRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView endDate;

  /**
   * Same object as rootView; bind assigns it by casting the root instead of doing a child lookup.
   */
  @NonNull
  public final FrameLayout fragmentFrame;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView prevButton;

  @NonNull
  public final FrameLayout returnButton;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView tabFertilizer;

  @NonNull
  public final TextView tabIrrigation;

  @NonNull
  public final TextView tabWeather;

  @NonNull
  public final LinearLayout titleDateView;

  @NonNull
  public final TextView titleText;

  private FragmentNextAdviceRecordBinding(@NonNull FrameLayout rootView,
      @NonNull TextView endDate, @NonNull FrameLayout fragmentFrame,
      @NonNull LinearLayout itemLayout, @NonNull ImageView nextButton,
      @NonNull ImageView prevButton, @NonNull FrameLayout returnButton,
      @NonNull TextView startDate, @NonNull TextView tabFertilizer,
      @NonNull TextView tabIrrigation, @NonNull TextView tabWeather,
      @NonNull LinearLayout titleDateView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.endDate = endDate;
    this.fragmentFrame = fragmentFrame;
    this.itemLayout = itemLayout;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.returnButton = returnButton;
    this.startDate = startDate;
    this.tabFertilizer = tabFertilizer;
    this.tabIrrigation = tabIrrigation;
    this.tabWeather = tabWeather;
    this.titleDateView = titleDateView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextAdviceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root carries no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextAdviceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here whatever the argument, so the tree is built with parent's
    // layout params but is not added. The check below does the adding and needs a non-null parent
    // when true.
    View root = inflater.inflate(R.layout.fragment_next_advice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextAdviceRecordBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the missing ID. A full match returns from inside
    // the block, so execution falls past it only on failure.
    missingId: {
      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      // The frame is the root view itself, not one of its descendants, so it is taken by casting
      // rootView rather than by a child search. This cast throws ClassCastException if the root is
      // not a FrameLayout, before the remaining lookups run.
      FrameLayout fragmentFrame = (FrameLayout) rootView;

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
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

      id = R.id.return_button;
      FrameLayout returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.tab_fertilizer;
      TextView tabFertilizer = ViewBindings.findChildViewById(rootView, id);
      if (tabFertilizer == null) {
        break missingId;
      }

      id = R.id.tab_irrigation;
      TextView tabIrrigation = ViewBindings.findChildViewById(rootView, id);
      if (tabIrrigation == null) {
        break missingId;
      }

      id = R.id.tab_weather;
      TextView tabWeather = ViewBindings.findChildViewById(rootView, id);
      if (tabWeather == null) {
        break missingId;
      }

      id = R.id.title_date_view;
      LinearLayout titleDateView = ViewBindings.findChildViewById(rootView, id);
      if (titleDateView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentNextAdviceRecordBinding((FrameLayout) rootView, endDate, fragmentFrame,
          itemLayout, nextButton, prevButton, returnButton, startDate, tabFertilizer, tabIrrigation,
          tabWeather, titleDateView, titleText);
    }
    // Example: with end_date and item_layout present but next_button absent, id holds
    // R.id.next_button here and the exception message names it; later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
