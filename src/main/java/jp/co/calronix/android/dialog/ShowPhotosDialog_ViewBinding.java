/*
 * Connects a ShowPhotosDialog to its layout. The constructor requires a ViewPager with id
 * viewpager, stores it in the dialog's viewPager field, and sends clicks on btn_close to
 * onClicked. unbind, allowed once per binding, clears that field and removes the close listener.
 */
package jp.co.calronix.android.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;

public class ShowPhotosDialog_ViewBinding implements Unbinder {
    private ShowPhotosDialog target;

    private View btnCloseView;

    @UiThread
    public ShowPhotosDialog_ViewBinding(ShowPhotosDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the view is missing or is not a ViewPager, so after this line the field holds
        // a real ViewPager.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClicked'");
        btnCloseView = view;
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
        // target is nulled before anything else is cleared, so a second unbind on this binding
        // fails at the check below.
        ShowPhotosDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;

        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
    }
}
