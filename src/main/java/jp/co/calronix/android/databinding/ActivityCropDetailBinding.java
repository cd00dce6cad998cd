/*
 * Wraps the view tree of layout R.layout.activity_crop_detail, whose root is a DrawerLayout, in a
 * holder with a final field for every required child. inflate builds the tree and hands its root
 * to bind. bind fetches thirty children by id one after another and stops at the first one that is
 * absent; otherwise it passes them all, with the root, to the private constructor. The root fills
 * two fields, rootView and drawerLayout, so both point at the same DrawerLayout, and callers reach
 * everything through the public fields and getRoot.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.BoldStyleTextView;
import jp.co.calronix.android.widget.CropTimeTabView;
import jp.co.calronix.android.widget.RightMenuView;

public final class ActivityCropDetailBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout allOverFragment;

  /**
   * btnAdd, btnBack, btnMenu and btnNoticeCenter are typed RelativeLayout, not Button, so only
   * View and ViewGroup methods apply to them.
   */
  @NonNull
  public final RelativeLayout btnAdd;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final RelativeLayout btnMenu;

  @NonNull
  public final RelativeLayout btnNoticeCenter;

  /**
   * Not looked up by id: bind assigns the root itself here, so drawerLayout is the same object
   * that getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * First of eight FrameLayouts whose names end in a position: Bottom, Left, LeftBottom, LeftTop,
   * Right, RightBottom, RightTop, Top. Eight TextView fields below use the same suffixes, and
   * because all sixteen share static types, the compiler cannot catch two of them passed in each
   * other's place.
   */
  @NonNull
  public final FrameLayout flFlowMeterBottom;

  @NonNull
  public final FrameLayout flFlowMeterLeft;

  @NonNull
  public final FrameLayout flFlowMeterLeftBottom;

  @NonNull
  public final FrameLayout flFlowMeterLeftTop;

  @NonNull
  public final FrameLayout flFlowMeterRight;

  @NonNull
  public final FrameLayout flFlowMeterRightBottom;

  @NonNull
  public final FrameLayout flFlowMeterRightTop;

  @NonNull
  public final FrameLayout flFlowMeterTop;

  @NonNull
  public final FrameLayout lvFragment;

  /**
   * noticeUnReadIcon and noticeUnReadText are separate lookups of different classes, so a layout
   * that lacks either one fails binding.
   */
  @NonNull
  public final FrameLayout noticeUnReadIcon;

  @NonNull
  public final TextView noticeUnReadText;

  /**
   * RightMenuView, like BoldStyleTextView and CropTimeTabView below, must be the exact class or a
   * subclass of the view found under its id.
   */
  @NonNull
  public final RightMenuView rightMenuView;

  /**
   * Every frame and text view is searched for from the root downward, not from inside this
   * container, so bind does not depend on where they sit in the tree.
   */
  @NonNull
  public final RelativeLayout rlFlowMeterViewOut;

  @NonNull
  public final FrameLayout subMenuFragment;

  @NonNull
  public final TextView tvFlowMeterTextBottom;

  @NonNull
  public final TextView tvFlowMeterTextLeft;

  @NonNull
  public final TextView tvFlowMeterTextLeftBottom;

  @NonNull
  public final TextView tvFlowMeterTextLeftTop;

  @NonNull
  public final TextView tvFlowMeterTextRight;

  @NonNull
  public final TextView tvFlowMeterTextRightBottom;

  @NonNull
  public final TextView tvFlowMeterTextRightTop;

  @NonNull
  public final TextView tvFlowMeterTextTop;

  @NonNull
  public final BoldStyleTextView tvTitle;

  @NonNull
  public final CropTimeTabView vCropTime;

  /**
   * Typed as plain View, so any view class with id v_status_bar satisfies its lookup; the other
   * lookups require a specific class.
   */
  @NonNull
  public final View vStatusBar;

  /**
   * Thirty-one child parameters follow rootView in field order. Many of them share a type, so when
   * adding or removing a view, keep this list, the assignments and the call in bind aligned.
   */
  private ActivityCropDetailBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout allOverFragment, @NonNull RelativeLayout btnAdd,
      @NonNull RelativeLayout btnBack, @NonNull RelativeLayout btnMenu,
      @NonNull RelativeLayout btnNoticeCenter, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout flFlowMeterBottom, @NonNull FrameLayout flFlowMeterLeft,
      @NonNull FrameLayout flFlowMeterLeftBottom, @NonNull FrameLayout flFlowMeterLeftTop,
      @NonNull FrameLayout flFlowMeterRight, @NonNull FrameLayout flFlowMeterRightBottom,
      @NonNull FrameLayout flFlowMeterRightTop, @NonNull FrameLayout flFlowMeterTop,
      @NonNull FrameLayout lvFragment, @NonNull FrameLayout noticeUnReadIcon,
      @NonNull TextView noticeUnReadText, @NonNull RightMenuView rightMenuView,
      @NonNull RelativeLayout rlFlowMeterViewOut, @NonNull FrameLayout subMenuFragment,
      @NonNull TextView tvFlowMeterTextBottom, @NonNull TextView tvFlowMeterTextLeft,
      @NonNull TextView tvFlowMeterTextLeftBottom, @NonNull TextView tvFlowMeterTextLeftTop,
      @NonNull TextView tvFlowMeterTextRight, @NonNull TextView tvFlowMeterTextRightBottom,
      @NonNull TextView tvFlowMeterTextRightTop, @NonNull TextView tvFlowMeterTextTop,
      @NonNull BoldStyleTextView tvTitle, @NonNull CropTimeTabView vCropTime,
      @NonNull View vStatusBar) {
    // Plain stores with no checks, because bind has already proved each argument non-null.
    this.rootView = rootView;
    this.allOverFragment = allOverFragment;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnMenu = btnMenu;
    this.btnNoticeCenter = btnNoticeCenter;
    this.drawerLayout = drawerLayout;
    this.flFlowMeterBottom = flFlowMeterBottom;
    this.flFlowMeterLeft = flFlowMeterLeft;
    this.flFlowMeterLeftBottom = flFlowMeterLeftBottom;
    this.flFlowMeterLeftTop = flFlowMeterLeftTop;
    this.flFlowMeterRight = flFlowMeterRight;
    this.flFlowMeterRightBottom = flFlowMeterRightBottom;
    this.flFlowMeterRightTop = flFlowMeterRightTop;
    this.flFlowMeterTop = flFlowMeterTop;
    this.lvFragment = lvFragment;
    this.noticeUnReadIcon = noticeUnReadIcon;
    this.noticeUnReadText = noticeUnReadText;
    this.rightMenuView = rightMenuView;
    this.rlFlowMeterViewOut = rlFlowMeterViewOut;
    this.subMenuFragment = subMenuFragment;
    this.tvFlowMeterTextBottom = tvFlowMeterTextBottom;
    this.tvFlowMeterTextLeft = tvFlowMeterTextLeft;
    this.tvFlowMeterTextLeftBottom = tvFlowMeterTextLeftBottom;
    this.tvFlowMeterTextLeftTop = tvFlowMeterTextLeftTop;
    this.tvFlowMeterTextRight = tvFlowMeterTextRight;
    this.tvFlowMeterTextRightBottom = tvFlowMeterTextRightBottom;
    this.tvFlowMeterTextRightTop = tvFlowMeterTextRightTop;
    this.tvFlowMeterTextTop = tvFlowMeterTextTop;
    this.tvTitle = tvTitle;
    this.vCropTime = vCropTime;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the same DrawerLayout as the public drawerLayout field.
    return rootView;
  }

  @NonNull
  public static ActivityCropDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the root's
    // layout_ attributes go unused until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the DrawerLayout itself. Attaching is done by
    // hand below and only on request, which needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_crop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Checks run in alphabetical order of id name, with the drawer root taking its place between
    // btn_notice_center and fl_flow_meter_bottom. When several views are absent, only the
    // alphabetically first missing id is reported.
    missingId: {
      id = R.id.all_over_fragment;
      // findChildViewById returns a generic type, so a view with the right id but the wrong class
      // throws ClassCastException at this assignment instead of reaching the missing-view report.
      FrameLayout allOverFragment = ViewBindings.findChildViewById(rootView, id);
      if (allOverFragment == null) {
        break missingId;
      }

      id = R.id.btn_add;
      RelativeLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      RelativeLayout btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_notice_center;
      RelativeLayout btnNoticeCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnNoticeCenter == null) {
        break missingId;
      }

      // The root needs no lookup. This cast throws ClassCastException if bind is given anything
      // other than a DrawerLayout, and it runs before the remaining lookups.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fl_flow_meter_bottom;
      FrameLayout flFlowMeterBottom = ViewBindings.findChildViewById(rootView, id);
      if (flFlowMeterBottom == null) {
        break missingId;
      }

      id = R.id.fl_flow_meter_left;
      FrameLayout flFlowMeterLeft = ViewBindings.findChildViewById(rootView, id);
      if (flFlowMeterLeft == null) {
        break missingId;
      }

      id = R.id.fl_flow_meter_left_bottom;
      FrameLayout flFlowMeterLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (flFlowMeterLeftBottom == null) {
        break missingId;
      }

      id = R.id.fl_flow_meter_left_top;
      FrameLayout flFlowMeterLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (flFlowMeterLeftTop == null) {
        break missingId;
      }

      id = R.id.fl_flow_meter_right;
      FrameLayout flFlowMeterRight = ViewBindings.findChildViewById(rootView, id);
      if (flFlowMeterRight == null) {
        break missingId;
      }

      id = R.id.fl_flow_meter_right_bottom;
      FrameLayout flFlowMeterRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (flFlowMeterRightBottom == null) {
        break missingId;
      }

      id = R.id.fl_flow_meter_right_top;
      FrameLayout flFlowMeterRightTop = ViewBindings.findChildViewById(rootView, id);
      if (flFlowMeterRightTop == null) {
        break missingId;
      }

      id = R.id.fl_flow_meter_top;
      FrameLayout flFlowMeterTop = ViewBindings.findChildViewById(rootView, id);
      if (flFlowMeterTop == null) {
        break missingId;
      }

      id = R.id.lv_fragment;
      FrameLayout lvFragment = ViewBindings.findChildViewById(rootView, id);
      if (lvFragment == null) {
        break missingId;
      }

      id = R.id.notice_un_read_icon;
      FrameLayout noticeUnReadIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeUnReadIcon == null) {
        break missingId;
      }

      id = R.id.notice_un_read_text;
      TextView noticeUnReadText = ViewBindings.findChildViewById(rootView, id);
      if (noticeUnReadText == null) {
        break missingId;
      }

      id = R.id.right_menu_view;
      RightMenuView rightMenuView = ViewBindings.findChildViewById(rootView, id);
      if (rightMenuView == null) {
        break missingId;
      }

      id = R.id.rl_flow_meter_view_out;
      RelativeLayout rlFlowMeterViewOut = ViewBindings.findChildViewById(rootView, id);
      if (rlFlowMeterViewOut == null) {
        break missingId;
      }

      id = R.id.sub_menu_fragment;
      FrameLayout subMenuFragment = ViewBindings.findChildViewById(rootView, id);
      if (subMenuFragment == null) {
        break missingId;
      }

      // The eight flow meter texts are checked in the same position order as their frames above.
      id = R.id.tv_flow_meter_text_bottom;
      TextView tvFlowMeterTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowMeterTextBottom == null) {
        break missingId;
      }

      id = R.id.tv_flow_meter_text_left;
      TextView tvFlowMeterTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowMeterTextLeft == null) {
        break missingId;
      }

      id = R.id.tv_flow_meter_text_left_bottom;
      TextView tvFlowMeterTextLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowMeterTextLeftBottom == null) {
        break missingId;
      }

      id = R.id.tv_flow_meter_text_left_top;
      TextView tvFlowMeterTextLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowMeterTextLeftTop == null) {
        break missingId;
      }

      id = R.id.tv_flow_meter_text_right;
      TextView tvFlowMeterTextRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowMeterTextRight == null) {
        break missingId;
      }

      id = R.id.tv_flow_meter_text_right_bottom;
      TextView tvFlowMeterTextRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowMeterTextRightBottom == null) {
        break missingId;
      }

      id = R.id.tv_flow_meter_text_right_top;
      TextView tvFlowMeterTextRightTop = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowMeterTextRightTop == null) {
        break missingId;
      }

      id = R.id.tv_flow_meter_text_top;
      TextView tvFlowMeterTextTop = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowMeterTextTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldStyleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_crop_time;
      CropTimeTabView vCropTime = ViewBindings.findChildViewById(rootView, id);
      if (vCropTime == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Arguments are passed by position in constructor order; drawerLayout and the cast root are
      // the same object, so the instance holds it twice.
      return new ActivityCropDetailBinding((DrawerLayout) rootView, allOverFragment, btnAdd,
          btnBack, btnMenu, btnNoticeCenter, drawerLayout, flFlowMeterBottom, flFlowMeterLeft,
          flFlowMeterLeftBottom, flFlowMeterLeftTop, flFlowMeterRight, flFlowMeterRightBottom,
          flFlowMeterRightTop, flFlowMeterTop, lvFragment, noticeUnReadIcon, noticeUnReadText,
          rightMenuView, rlFlowMeterViewOut, subMenuFragment, tvFlowMeterTextBottom, tvFlowMeterTextLeft,
          tvFlowMeterTextLeftBottom, tvFlowMeterTextLeftTop, tvFlowMeterTextRight,
          tvFlowMeterTextRightBottom, tvFlowMeterTextRightTop, tvFlowMeterTextTop, tvTitle, vCropTime,
          vStatusBar);
    }
    // id still holds the lookup that failed, so a layout lacking the status bar view gives a
    // message ending in :id/v_status_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
