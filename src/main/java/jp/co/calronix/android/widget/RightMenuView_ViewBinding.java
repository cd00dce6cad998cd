/*
 * Binds RightMenuView's four display fields and eight click targets to views found by id in a
 * source view, and undoes all of it on unbind. The constructor looks up each required view, keeps
 * each click target in a field, and gives it a debouncing listener that forwards to the target's
 * onClicked. unbind clears the target's fields and these listeners, so the views stop referring to
 * the menu. Call unbind at most once per binding.
 */
package jp.co.calronix.android.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;

public class RightMenuView_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the null check in unbind relies on this to reject a second call.
   */
  private RightMenuView target;

  /**
   * Each of these view fields keeps one click target so unbind can remove its listener; the
   * assignments in the constructor show which id each one holds.
   */
  private View view7f0a016d;

  private View view7f0a005f;

  private View view7f0a0176;

  private View view7f0a0178;

  private View view7f0a017b;

  private View view7f0a0179;

  private View view7f0a017a;

  private View view7f0a0177;

  /**
   * Uses the menu itself as the root to search, which fits the layout being inflated into it.
   */
  public RightMenuView_ViewBinding(RightMenuView target) {
    this(target, target);
  }

  public RightMenuView_ViewBinding(RightMenuView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given type, naming the field in the message.
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", CircleImageView.class);
    target.tvUserIcon = Utils.findRequiredViewAsType(source, R.id.tv_user_icon, "field 'tvUserIcon'", TextView.class);
    target.tvUserNick = Utils.findRequiredViewAsType(source, R.id.tv_user_nick, "field 'tvUserNick'", TextView.class);
    target.tvAppVer = Utils.findRequiredViewAsType(source, R.id.tv_app_ver, "field 'tvAppVer'", TextView.class);
    // The same local is reused for each click target; the field assignment right after it is what
    // keeps the reference.
    view = Utils.findRequiredView(source, R.id.lv_user_profile, "method 'onClicked'");
    view7f0a016d = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // does not run onClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClicked'");
    view7f0a005f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.men_help, "method 'onClicked'");
    view7f0a0176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.men_notice, "method 'onClicked'");
    view7f0a0178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.men_terms, "method 'onClicked'");
    view7f0a017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.men_privacy, "method 'onClicked'");
    view7f0a0179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.men_push, "method 'onClicked'");
    view7f0a017a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.men_logout, "method 'onClicked'");
    view7f0a0177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RightMenuView target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserIcon = null;
    target.tvUserIcon = null;
    target.tvUserNick = null;
    target.tvAppVer = null;

    // Listeners are removed as well as the fields cleared, because each listener's anonymous class
    // captures target.
    view7f0a016d.setOnClickListener(null);
    view7f0a016d = null;
    view7f0a005f.setOnClickListener(null);
    view7f0a005f = null;
    view7f0a0176.setOnClickListener(null);
    view7f0a0176 = null;
    view7f0a0178.setOnClickListener(null);
    view7f0a0178 = null;
    view7f0a017b.setOnClickListener(null);
    view7f0a017b = null;
    view7f0a0179.setOnClickListener(null);
    view7f0a0179 = null;
    view7f0a017a.setOnClickListener(null);
    view7f0a017a = null;
    view7f0a0177.setOnClickListener(null);
    view7f0a0177 = null;
  }
}
