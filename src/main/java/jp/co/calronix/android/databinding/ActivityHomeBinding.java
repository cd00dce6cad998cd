/*
 * Binds the home layout, whose root is a DrawerLayout, to typed fields. inflate builds
 * R.layout.activity_home and passes the root to bind, which finds eight child views by id and
 * takes the drawer from the root itself. Any failed lookup stops binding before construction and
 * throws a NullPointerException naming that id. rootView and drawerLayout end up as the same
 * object, so either field can be used for drawer calls.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.RightMenuView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout btnFieldList;

  @NonNull
  public final RelativeLayout btnMenu;

  @NonNull
  public final RelativeLayout btnNoticeCenter;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout lvFragment;

  @NonNull
  public final FrameLayout noticeUnReadIcon;

  @NonNull
  public final TextView noticeUnReadText;

  @NonNull
  public final RightMenuView rightMenuView;

  @NonNull
  public final View vStatusBar;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout btnFieldList,
      @NonNull RelativeLayout btnMenu, @NonNull RelativeLayout btnNoticeCenter,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout lvFragment,
      @NonNull FrameLayout noticeUnReadIcon, @NonNull TextView noticeUnReadText,
      @NonNull RightMenuView rightMenuView, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.btnFieldList = btnFieldList;
    this.btnMenu = btnMenu;
    this.btnNoticeCenter = btnNoticeCenter;
    this.drawerLayout = drawerLayout;
    this.lvFragment = lvFragment;
    this.noticeUnReadIcon = noticeUnReadIcon;
    this.noticeUnReadText = noticeUnReadText;
    this.rightMenuView = rightMenuView;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached, so placing it is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only lets LayoutInflater choose layout params for parent; adding
    // happens on the next line when asked, and attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_field_list;
      LinearLayout btnFieldList = ViewBindings.findChildViewById(rootView, id);
      if (btnFieldList == null) {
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

      // The drawer is the root itself, so it is taken by cast instead of lookup; a root of another
      // type throws ClassCastException here, before lv_fragment and the later lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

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

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; this cast repeats the one already done for
      // drawerLayout, so it cannot fail at this point.
      return new ActivityHomeBinding((DrawerLayout) rootView, btnFieldList, btnMenu,
          btnNoticeCenter, drawerLayout, lvFragment, noticeUnReadIcon, noticeUnReadText,
          rightMenuView, vStatusBar);
    }
    // id holds the failed lookup's value, e.g. notice_un_read_text if only that view is missing,
    // and is reported as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
