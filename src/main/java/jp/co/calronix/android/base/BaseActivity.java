/*
 * Base for the app's activities. onCreate runs a fixed setup order: screen scale, optional layout,
 * view binding, scaling of the content, the UnitChanger hookup and an optional immersive status
 * bar, then the subclass's init. Subclasses opt in by overriding getLayoutResId,
 * isImmersiveStatusBar, the permission callbacks and the analytics hooks. The loading-dialog
 * methods all post through mHandler, so they run in post order on the main thread and share the
 * loadingDialog, progressBar and tvProgress fields. onResume sends a screen analytics event only
 * when both analytics hooks return values.
 */
package jp.co.calronix.android.base;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import jp.co.calronix.android.R;
import jp.co.calronix.android.datafilter.UnitChanger;
import jp.co.calronix.android.utils.AnalyticsUtils;
import jp.co.calronix.android.utils.AnalyticsUtils.Screen;
import jp.co.calronix.android.utils.ScreenUtils;
import jp.co.calronix.android.utils.StatusBarUtil;
import jp.co.dialog.MyAlertDialog;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Request code used by checkPermission; onRequestPermissionsResult ignores results that carry
     * any other code.
     */
    public static final int REQUEST_PERMISSION = 1;

    protected Context mContext;
    /**
     * Created in onCreate on the main thread, so tasks posted to it run on the main looper in post
     * order.
     */
    protected Handler mHandler;
    /**
     * Non-null only while a loading dialog exists; hideLoading resets it so the next showLoading
     * builds a fresh dialog.
     */
    private Dialog loadingDialog;
    /**
     * Set only for the progress variant of the dialog; while it is null, updateProgress and
     * updateProgressText do nothing.
     */
    private ProgressBar progressBar;
    private TextView tvProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        this.mHandler = new Handler();
        ScreenUtils.setScale(this);
        int resId = getLayoutResId();
        if (resId != -1) {
            setContentView(resId);
        }

        // Runs after setContentView, so annotated view fields resolve against the inflated layout.
        ButterKnife.bind(this);

        // Comes after the layout is set and bound, so the inflated views are in place when they
        // are scaled.
        ScreenUtils.initScale(findViewById(android.R.id.content));
        UnitChanger.INSTANCE.setJsEvaluator(this);

        setImmersiveStatusBar();

        // init is last, so subclasses already have bound views, mHandler and the status-bar
        // settings when it runs.
        init();
    }

    /**
     * Acts only when the subclass opts in. The root stops fitting system windows and the status
     * bar turns translucent. If the layout has a view with id v_status_bar, that view is resized
     * to the status bar height.
     */
    private void setImmersiveStatusBar() {
        if (isImmersiveStatusBar()) {
            StatusBarUtil.setRootViewFitsSystemWindows(this, false);
            StatusBarUtil.setTranslucentStatus(this);
            View statusBar = findViewById(R.id.v_status_bar);
            if (statusBar != null) {
                ViewGroup.LayoutParams params = statusBar.getLayoutParams();
                params.height = StatusBarUtil.getStatusBarHeight(this);
                statusBar.setLayoutParams(params);
            }
        }
    }

    protected boolean isImmersiveStatusBar() {
        return false;
    }

    protected abstract void init();

    /**
     * -1 means the subclass sets no layout here, and onCreate then skips setContentView.
     */
    protected int getLayoutResId() {
        return -1;
    }

    /**
     * Stops at the first permission not yet granted and requests the whole list again, not only
     * the missing ones. Below API 23 there are no runtime permissions, so it reports granted at
     * once. With an empty list isAccept stays true and permissionGranted runs.
     */
    protected void checkPermission(String... permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean isAccept = true;
            for (String p : permission) {
                isAccept = ContextCompat.checkSelfPermission(this, p) == PackageManager.PERMISSION_GRANTED;
                if (isAccept == false) {
                    break;
                }
            }
            if (isAccept) {
                permissionGranted();
            } else {
                requestPermissions(permission, REQUEST_PERMISSION);
            }
        } else {
            permissionGranted();
        }
    }

    protected void permissionGranted() {
    }

    protected void permissionDenied() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSION:
                boolean isPermissionDenied = grantResults.length == 0;
                // An empty grantResults means the request was interrupted, so it counts as denied.
                for (int i : grantResults) {
                    // Each result overwrites the flag, and the loop stops at the first denial, so
                    // the flag ends true if any permission was denied. For {GRANTED, DENIED,
                    // GRANTED} it stops at index 1 with denied.
                    isPermissionDenied = PackageManager.PERMISSION_DENIED == i;
                    if (isPermissionDenied) break;
                }
                if (!isPermissionDenied) {
                    permissionGranted();
                } else {
                    permissionDenied();
                }
                break;
        }
    }

    public void showLoading() {
        showLoading(false, 0);
    }

    /**
     * Returns early when the activity is finishing or a dialog already shows. It checks again
     * inside the posted task, because two calls can both pass the first check before either task
     * runs. maxProgress becomes the bar maximum that updateProgress divides by.
     */
    public void showLoading(final boolean showProgress, final int maxProgress) {
        if (isFinishing()) return;
        if (loadingDialog != null && loadingDialog.isShowing()) return;
        mHandler.post(() -> {
            if (loadingDialog != null && loadingDialog.isShowing()) return;
            loadingDialog = new Dialog(BaseActivity.this, R.style.LoadingDialog);
            // The progress layout is used only with showProgress; the plain one leaves progressBar
            // null.
            View view = LayoutInflater.from(mContext).inflate(showProgress ? R.layout.view_progess_loading : R.layout.view_loading, null);
            ScreenUtils.initScale(view);
            if (showProgress) {
                tvProgress = view.findViewById(R.id.tv_progress);
                progressBar = view.findViewById(R.id.progress_bar);
                progressBar.setMax(maxProgress);
            } else {
                progressBar = null;
            }
            loadingDialog.setContentView(view);
            // Touch outside and the back key cannot close the dialog, so it stays until code
            // dismisses it, as hideLoading does.
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        });
    }

    /**
     * Because it is posted after any pending showLoading task, a call made right after showLoading
     * still finds the dialog. The percent is progress over the bar's maximum times 100, truncated:
     * 45 of 120 gives 37.5, shown as 37%.
     */
    public void updateProgress(final int progress, boolean showText) {
        mHandler.post(() -> {
            if (loadingDialog == null || !loadingDialog.isShowing()) return;
            if (progressBar != null) {
                progressBar.setProgress(progress);
                if (showText) {
                    tvProgress.setText((int) (((float) progress / (float) progressBar.getMax()) * 100) + "%");
                }
            }
        });
    }

    /**
     * Changes the text only while the progress variant is showing, since a non-null progressBar
     * marks that layout.
     */
    public void updateProgressText(String text) {
        mHandler.post(() -> {
            if (loadingDialog == null || !loadingDialog.isShowing()) return;
            if (progressBar != null) {
                tvProgress.setText(text);
            }
        });
    }

    /**
     * Posted like showLoading, so a hide queued after a show runs once the dialog exists. A hide
     * whose task runs before the show's task finds no dialog and does nothing.
     */
    public void hideLoading() {
        mHandler.post(() -> {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
                if (progressBar != null) {
                    progressBar = null;
                }
            }
        });
    }

    public void showNoticeDialog(String msg) {
        showNoticeDialog(null, msg, null, null);
    }

    /**
     * A null or empty button text falls back to the btn_ok string; title and listener pass through
     * unchanged.
     */
    public void showNoticeDialog(String title, String msg, String btnText, View.OnClickListener listener) {
        new MyAlertDialog(mContext)
                .builder()
                .setTitle(title)
                .setMsg(msg)
                .setPositiveButton(TextUtils.isEmpty(btnText) ? getString(R.string.btn_ok) : btnText, listener)
                .show();
    }

    /**
     * Left maps to the negative button and right to the positive one; an empty label falls back to
     * the notice_btn_no or notice_btn_yes string.
     */
    public void showSelectDialog(String title, String msg, String leftText, View.OnClickListener leftListener,
                                 String rightText, View.OnClickListener rightListener) {
        new MyAlertDialog(mContext)
                .builder()
                .setTitle(title)
                .setMsg(msg)
                .setNegativeButton(TextUtils.isEmpty(leftText) ? getString(R.string.notice_btn_no) : leftText, leftListener)
                .setPositiveButton(TextUtils.isEmpty(rightText) ? getString(R.string.notice_btn_yes) : rightText, rightListener)
                .show();
    }

    /**
     * With a focused view, the keyboard is tied to it. Without one, showing uses the toggle call
     * and hiding uses the window's token.
     */
    public void showInputKeyboard(boolean isShow) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm == null) return;
        if (isShow) {
            if (getCurrentFocus() != null) {
                imm.showSoftInput(getCurrentFocus(), 0);
            } else {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        } else {
            if (getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } else {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Analytics is sent only when a subclass returns both a screen and params. An activity
        // that implements AnalyticsActivity replaces the just-built object with its own
        // getNowScreenObject and is registered with AnalyticsUtils. Any other activity clears the
        // registration left by an earlier one.
        Screen.ScreenName screen = getAnalyticsScreen();
        Screen.ScreenParams screenParams = getAnalyticsScreenParams();
        if (screen != null && screenParams != null) {
            Screen.ScreenObject o = new Screen.ScreenObject(screen, screenParams, Screen.ScreenParamsName.Companion.makeParamsName());
            if (this instanceof AnalyticsUtils.AnalyticsActivity) {
                o = ((AnalyticsUtils.AnalyticsActivity) this).getNowScreenObject();
                AnalyticsUtils.INSTANCE.setAnalyticsActivity((AnalyticsUtils.AnalyticsActivity) this);
            } else {
                AnalyticsUtils.INSTANCE.setAnalyticsActivity(null);
            }
            Log.d("AppScreenLog", "onResume screen=" + screen.getScreenName());
            AnalyticsUtils.ScreenBundle props = Screen.INSTANCE.makeBundleScreenOnResume(o);
            AnalyticsUtils.INSTANCE.sendCustomEvent(props);
        }
    }

    @Nullable
    public Screen.ScreenName getAnalyticsScreen() {
        return null;
    }

    @Nullable
    public Screen.ScreenParams getAnalyticsScreenParams() {
        return null;
    }
}
