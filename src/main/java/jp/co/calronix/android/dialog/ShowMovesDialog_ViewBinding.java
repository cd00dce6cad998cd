/*
 * Connects a ShowMovesDialog to its inflated layout. The constructor looks up the texture, play
 * and close views under source, stores the first two in the dialog's fields, and routes clicks on
 * all three to the dialog's onClicked. A reference to each view is kept here so that unbind can
 * later detach the listeners and clear the dialog's fields. unbind may run only once per binding,
 * after the constructor.
 */
package jp.co.calronix.android.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.media.GLTextureView;

public class ShowMovesDialog_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private ShowMovesDialog target;

    private View textureMovesView;
    private View btnPlayView;
    private View btnCloseView;

    @UiThread
    public ShowMovesDialog_ViewBinding(ShowMovesDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming this description when source has no view
        // with that id, so a layout that lacks texture_moves stops the binding here.
        view = Utils.findRequiredView(source, R.id.texture_moves, "field 'textureView' and method 'onClicked'");
        target.textureView = Utils.castView(view, R.id.texture_moves, "field 'textureView'", GLTextureView.class);
        textureMovesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_play, "field 'btnPlay' and method 'onClicked'");
        target.btnPlay = view;
        btnPlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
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
        ShowMovesDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textureView = null;
        target.btnPlay = null;

        textureMovesView.setOnClickListener(null);
        textureMovesView = null;
        btnPlayView.setOnClickListener(null);
        btnPlayView = null;
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
    }
}
