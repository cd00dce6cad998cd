/*
 * Base for the app's fragments that caches its view and runs setup once. onAttach records the host
 * as a CalroNixFragmentListener, makes a fresh request tag and creates a Handler. onCreateView
 * either inflates a layout resource with ButterKnife or takes a view from initBinding, then scales
 * it and calls init. display shows or hides the fragment through the parent manager and tracks
 * that state in isShowing. Permission checks follow the same rules as the activity base.
 */
package jp.co.calronix.android.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import java.util.Date;
import java.util.UUID;

import jp.co.calronix.android.utils.ScreenUtils;

public abstract class BaseFragment extends Fragment {
    public static final int REQUEST_PERMISSION = 1;

    public Context mContext;
    protected Handler mHandler;
    /**
     * Changed only by onAttach and display, so it reflects the last display call rather than every
     * show or hide transaction.
     */
    private boolean isShowing;
    /**
     * Kept across view recreation, so binding and init run once per fragment instance, and later
     * onCreateView calls return the same view.
     */
    private View rootView;

    /**
     * A new random UUID on every attach, so each attachment gets its own tag.
     */
    protected String requestTag;
    protected CalroNixFragmentListener fragmentListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.isShowing = true;
        // The host activity must implement CalroNixFragmentListener; otherwise attach throws
        // ClassCastException.
        this.fragmentListener = (CalroNixFragmentListener) context;
        this.requestTag = UUID.randomUUID().toString();
        this.mContext = context;
        mHandler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            int resId = getLayoutResId();
            if (resId != -1) {
                // With a null parent, layout_* attributes on the root element are not applied
                // against the container.
                rootView = inflater.inflate(resId, null);
                ButterKnife.bind(this, rootView);
            } else {
                // With no layout id, the subclass must return its view from initBinding; the
                // default returns null.
                rootView = initBinding();
            }

            ScreenUtils.initScale(rootView);

            init();
        }
        return rootView;
    }

    protected void init() {
    }

    protected View initBinding() {
        return null;
    }

    protected int getLayoutResId() {
        return -1;
    }

    protected void dissMiss(){
        display(false);
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void display(boolean isShow) {
        this.isShowing = isShow;
        if (isShowing) {
            // commitAllowingStateLoss lets this run even after state is saved, but the show or
            // hide can then be lost if the fragment is restored.
            getParentFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
        } else {
            getParentFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
        }
    }

    /**
     * Empty hooks for subclasses that load data, with or without a date.
     */
    public void loadRequest() {
    }

    public void loadRequest(Date params) {

    }

    /**
     * Fragment.requestPermissions sends the result to this fragment's own
     * onRequestPermissionsResult, not only to the host activity.
     */
    protected void checkPermission(String... permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean isAccept = true;
            for (String p : permission) {
                isAccept = ContextCompat.checkSelfPermission(mContext, p) == PackageManager.PERMISSION_GRANTED;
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
                // An empty grantResults counts as denied.
                for (int i : grantResults) {
                    // The flag ends true when any result is denied; the loop stops at the first
                    // denial.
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

    //for fragment
    public interface CalroNixFragmentListener {
        /**
         * Receives a tag and the new visibility; nothing in this class calls it.
         */
        void onDisplay(String tag, boolean isShow);
    }
}
