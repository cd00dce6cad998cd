/*
 * Binds HomeActivity's annotated view fields to views in its layout and sends clicks on four views
 * to onClicked, then undoes all of this in unbind. The constructor looks up each required view
 * under the given root and keeps its own references to the clickable views so that unbind can
 * detach their listeners. unbind may run only once.
 */
package jp.co.calronix.android.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.RightMenuView;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View vFragment;
  private View btnMenu;
  private View btnFieldList;
  private View btnNoticeCenter;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.rightMenuView = Utils.findRequiredViewAsType(source, R.id.right_menu_view, "field 'rightMenuView'", RightMenuView.class);
    // lv_fragment is both a bound field and a click target, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.lv_fragment, "field 'vFragment' and method 'onClicked'");
    target.vFragment = view;
    vFragment = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap does not toggle a panel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
    target.flUnReadIcon = Utils.findRequiredViewAsType(source, R.id.notice_un_read_icon, "field 'flUnReadIcon'", FrameLayout.class);
    target.tvUnReadText = Utils.findRequiredViewAsType(source, R.id.notice_un_read_text, "field 'tvUnReadText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_menu, "method 'onClicked'");
    btnMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_field_list, "method 'onClicked'");
    btnFieldList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_notice_center, "method 'onClicked'");
    btnNoticeCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of running on cleared references.
    // Nulling the fields and removing the listeners ensures that neither the views nor the
    // anonymous click listeners keep the activity reachable.
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.rightMenuView = null;
    target.vFragment = null;
    target.flUnReadIcon = null;
    target.tvUnReadText = null;

    vFragment.setOnClickListener(null);
    vFragment = null;
    btnMenu.setOnClickListener(null);
    btnMenu = null;
    btnFieldList.setOnClickListener(null);
    btnFieldList = null;
    btnNoticeCenter.setOnClickListener(null);
    btnNoticeCenter = null;
  }
}
