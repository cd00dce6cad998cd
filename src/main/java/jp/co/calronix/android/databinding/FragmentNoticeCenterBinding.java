/*
 * Gives a notice-center screen typed access to its views. These are soil-moisture count labels,
 * disease counts and a date, a mark-all-read label, two frames and a scout RecyclerView. inflate
 * builds R.layout.fragment_notice_center and passes the root to bind. bind resolves fourteen
 * children by id in order and throws naming the first one it cannot find. On success it also
 * exposes the root itself as fragmentRoot, so rootView and fragmentRoot refer to the same
 * LinearLayout.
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

public final class FragmentNoticeCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout fragmentRoot;

  @NonNull
  public final TextView noticeAllRead;

  @NonNull
  public final TextView noticeCountDry;

  @NonNull
  public final TextView noticeCountNoData;

  @NonNull
  public final TextView noticeCountOptimal;

  @NonNull
  public final TextView noticeCountTooDry;

  @NonNull
  public final TextView noticeCountTooWet;

  @NonNull
  public final TextView noticeCountUnderCapacity;

  @NonNull
  public final TextView noticeCountWet;

  @NonNull
  public final TextView noticeDiseaseCountNew;

  @NonNull
  public final TextView noticeDiseaseCountOnGoing;

  @NonNull
  public final TextView noticeDiseaseDate;

  @NonNull
  public final LinearLayout noticeDiseaseFrame;

  @NonNull
  public final RecyclerView noticeScoutList;

  @NonNull
  public final LinearLayout noticeSoilMoisture;

  /**
   * Takes the root twice, once for getRoot and once as fragmentRoot, followed by the fourteen
   * views found by id in the order bind looks them up.
   */
  private FragmentNoticeCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentRoot, @NonNull TextView noticeAllRead,
      @NonNull TextView noticeCountDry, @NonNull TextView noticeCountNoData,
      @NonNull TextView noticeCountOptimal, @NonNull TextView noticeCountTooDry,
      @NonNull TextView noticeCountTooWet, @NonNull TextView noticeCountUnderCapacity,
      @NonNull TextView noticeCountWet, @NonNull TextView noticeDiseaseCountNew,
      @NonNull TextView noticeDiseaseCountOnGoing, @NonNull TextView noticeDiseaseDate,
      @NonNull LinearLayout noticeDiseaseFrame, @NonNull RecyclerView noticeScoutList,
      @NonNull LinearLayout noticeSoilMoisture) {
    this.rootView = rootView;
    this.fragmentRoot = fragmentRoot;
    this.noticeAllRead = noticeAllRead;
    this.noticeCountDry = noticeCountDry;
    this.noticeCountNoData = noticeCountNoData;
    this.noticeCountOptimal = noticeCountOptimal;
    this.noticeCountTooDry = noticeCountTooDry;
    this.noticeCountTooWet = noticeCountTooWet;
    this.noticeCountUnderCapacity = noticeCountUnderCapacity;
    this.noticeCountWet = noticeCountWet;
    this.noticeDiseaseCountNew = noticeDiseaseCountNew;
    this.noticeDiseaseCountOnGoing = noticeDiseaseCountOnGoing;
    this.noticeDiseaseDate = noticeDiseaseDate;
    this.noticeDiseaseFrame = noticeDiseaseFrame;
    this.noticeScoutList = noticeScoutList;
    this.noticeSoilMoisture = noticeSoilMoisture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens through the addView below,
    // which throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_notice_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeCenterBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The fragmentRoot cast runs before any lookup, so a root that is not a LinearLayout fails
    // with ClassCastException before any missing-view check.
    missingId: {
      // The root layout itself is exposed as fragmentRoot.
      LinearLayout fragmentRoot = (LinearLayout) rootView;

      // Each of the fourteen lookups breaks out at the first null. For example, if
      // notice_count_optimal is absent, the three earlier labels have already been found, the ten
      // later ones are never searched, and the message names notice_count_optimal.
      id = R.id.notice_all_read;
      TextView noticeAllRead = ViewBindings.findChildViewById(rootView, id);
      if (noticeAllRead == null) {
        break missingId;
      }

      id = R.id.notice_count_dry;
      TextView noticeCountDry = ViewBindings.findChildViewById(rootView, id);
      if (noticeCountDry == null) {
        break missingId;
      }

      id = R.id.notice_count_no_data;
      TextView noticeCountNoData = ViewBindings.findChildViewById(rootView, id);
      if (noticeCountNoData == null) {
        break missingId;
      }

      id = R.id.notice_count_optimal;
      TextView noticeCountOptimal = ViewBindings.findChildViewById(rootView, id);
      if (noticeCountOptimal == null) {
        break missingId;
      }

      id = R.id.notice_count_too_dry;
      TextView noticeCountTooDry = ViewBindings.findChildViewById(rootView, id);
      if (noticeCountTooDry == null) {
        break missingId;
      }

      id = R.id.notice_count_too_wet;
      TextView noticeCountTooWet = ViewBindings.findChildViewById(rootView, id);
      if (noticeCountTooWet == null) {
        break missingId;
      }

      id = R.id.notice_count_under_capacity;
      TextView noticeCountUnderCapacity = ViewBindings.findChildViewById(rootView, id);
      if (noticeCountUnderCapacity == null) {
        break missingId;
      }

      id = R.id.notice_count_wet;
      TextView noticeCountWet = ViewBindings.findChildViewById(rootView, id);
      if (noticeCountWet == null) {
        break missingId;
      }

      id = R.id.notice_disease_count_new;
      TextView noticeDiseaseCountNew = ViewBindings.findChildViewById(rootView, id);
      if (noticeDiseaseCountNew == null) {
        break missingId;
      }

      id = R.id.notice_disease_count_on_going;
      TextView noticeDiseaseCountOnGoing = ViewBindings.findChildViewById(rootView, id);
      if (noticeDiseaseCountOnGoing == null) {
        break missingId;
      }

      id = R.id.notice_disease_date;
      TextView noticeDiseaseDate = ViewBindings.findChildViewById(rootView, id);
      if (noticeDiseaseDate == null) {
        break missingId;
      }

      // The disease frame and the soil moisture frame are typed as LinearLayout, so
      // ViewBindings.findChildViewById returns them cast to that type.
      id = R.id.notice_disease_frame;
      LinearLayout noticeDiseaseFrame = ViewBindings.findChildViewById(rootView, id);
      if (noticeDiseaseFrame == null) {
        break missingId;
      }

      // The scout list is the screen's only RecyclerView; its adapter is not set here.
      id = R.id.notice_scout_list;
      RecyclerView noticeScoutList = ViewBindings.findChildViewById(rootView, id);
      if (noticeScoutList == null) {
        break missingId;
      }

      id = R.id.notice_soil_moisture;
      LinearLayout noticeSoilMoisture = ViewBindings.findChildViewById(rootView, id);
      if (noticeSoilMoisture == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed; fragmentRoot and the rootView cast here are
      // the same object.
      return new FragmentNoticeCenterBinding((LinearLayout) rootView, fragmentRoot,
          noticeAllRead, noticeCountDry, noticeCountNoData, noticeCountOptimal, noticeCountTooDry,
          noticeCountTooWet, noticeCountUnderCapacity, noticeCountWet, noticeDiseaseCountNew,
          noticeDiseaseCountOnGoing, noticeDiseaseDate, noticeDiseaseFrame, noticeScoutList,
          noticeSoilMoisture);
    }
    // getResourceName converts the id of the first missing view into its package:type/name form
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
