/*
 * Supplies the shared window setup that the full-screen dialogs here call from onCreateDialog.
 * setFullScreen strips the title and makes the window background transparent with no dimming. It
 * also sizes the window to the activity's visible height. setStatusBarHeight sizes a placeholder
 * view to the status bar height. setFullScreen must run before the dialog is given its content
 * view.
 */
package jp.co.calronix.android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import jp.co.calronix.android.utils.StatusBarUtil;

public class BaseDialogFragment extends DialogFragment {

    /**
     * 设置对话框占满屏幕
     */
    public void setFullScreen(Dialog dialog) {
        Window window = dialog.getWindow();
        // Android accepts requestFeature only before content is added to the window, which is why
        // callers run setFullScreen before setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(
                ContextCompat.getDrawable(getContext(), android.R.color.transparent));
        int screenHeight = getContextRect(getActivity());
        // A visible frame of zero height falls back to MATCH_PARENT; a frame from 63 to 1920 gives
        // a window 1857 pixels tall.
        if (screenHeight == 0) {
            screenHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);
        final WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0F;
        window.setAttributes(params);
    }

    /**
     * 设置statusBarHeight高度
     */
    public void setStatusBarHeight(View v_status_bar) {
        // The view must already hold layout params from its parent in the inflated layout.
        ViewGroup.LayoutParams params = v_status_bar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(getContext());
        v_status_bar.setLayoutParams(params);
    }

    /**
     * 获取可见屏幕高度
     */
    private int getContextRect(Activity context) {
        Rect rectangle = new Rect();
        Window window = context.getWindow();
        View view = window.getDecorView();
        view.getWindowVisibleDisplayFrame(rectangle);
        return rectangle.height();
    }
}
