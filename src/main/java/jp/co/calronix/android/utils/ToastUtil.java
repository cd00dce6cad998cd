/*
 * Shows a long-duration toast with a custom layout. The last toast is kept in a static field so
 * that a new message cancels the one still on screen.
 */
package jp.co.calronix.android.utils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import jp.co.calronix.android.R;
import jp.co.calronix.android.base.BaseApplication;

public class ToastUtil {
    private static Toast sToast;

    public final static void showToast(final CharSequence toast) {
        // Null or empty text returns early and leaves any toast already showing untouched.
        if (TextUtils.isEmpty(toast)) {
            return;
        }

        if (sToast != null) {
            sToast.cancel();
        }
        LayoutInflater inflater = LayoutInflater.from(BaseApplication.getContext());
        View view = inflater.inflate(R.layout.view_toast, null);
        TextView tv_toast = (TextView)view.findViewById(R.id.tv_toast);
        // Built from the application context, so it can be shown without an activity reference.
        sToast = new Toast(BaseApplication.getContext());
        sToast.setView(view);
        sToast.setDuration(Toast.LENGTH_LONG);
        tv_toast.setText(toast);
        sToast.show();
    }
}
