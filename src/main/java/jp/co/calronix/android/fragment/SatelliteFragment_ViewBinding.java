/*
 * Binds the fragment's views to its fields through ButterKnife and sends clicks on the three menu
 * frames and the close button to onClicked. The constructor fills the fields and sets listeners;
 * unbind nulls them and removes each listener.
 */
package jp.co.calronix.android.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.CustomFrameLayout;

public class SatelliteFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind fails instead of running twice.
   */
  private SatelliteFragment target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners.
   */
  private View view7f0a017c;

  private View view7f0a017d;

  private View view7f0a017e;

  private View view7f0a005f;

  @UiThread
  public SatelliteFragment_ViewBinding(final SatelliteFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing from the layout or has another type, so
    // layout mismatches fail at binding time.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rlImages = Utils.findRequiredViewAsType(source, R.id.rl_images, "field 'rlImages'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.menu_photo, "field 'menuPhoto' and method 'onClicked'");
    target.menuPhoto = Utils.castView(view, R.id.menu_photo, "field 'menuPhoto'", CustomFrameLayout.class);
    view7f0a017c = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so one tap cannot run onClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_vegetation, "field 'menuVegetation' and method 'onClicked'");
    target.menuVegetation = Utils.castView(view, R.id.menu_vegetation, "field 'menuVegetation'", CustomFrameLayout.class);
    view7f0a017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_vegetation_rel, "field 'menuVegetationRel' and method 'onClicked'");
    target.menuVegetationRel = Utils.castView(view, R.id.menu_vegetation_rel, "field 'menuVegetationRel'", CustomFrameLayout.class);
    view7f0a017e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.ivIsCloudIcon = Utils.findRequiredViewAsType(source, R.id.is_cloud_icon, "field 'ivIsCloudIcon'", ImageView.class);
    // The close button has no field; it is found only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClicked'");
    view7f0a005f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SatelliteFragment target = this.target;
    // Calling unbind a second time throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.rlImages = null;
    target.menuPhoto = null;
    target.menuVegetation = null;
    target.menuVegetationRel = null;
    target.ivIsCloudIcon = null;

    // Clearing each listener drops its reference to the fragment, so the view no longer keeps it
    // alive.
    view7f0a017c.setOnClickListener(null);
    view7f0a017c = null;
    view7f0a017d.setOnClickListener(null);
    view7f0a017d = null;
    view7f0a017e.setOnClickListener(null);
    view7f0a017e = null;
    view7f0a005f.setOnClickListener(null);
    view7f0a005f = null;
  }
}
