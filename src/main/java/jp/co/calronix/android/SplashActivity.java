/*
 * Shows the splash layout for two seconds, then opens LoginActivity and closes itself. If the
 * launching intent's extras are recognised by the messaging helper as a push notification, the
 * extras go to the login screen's push entry point and that system notification is dismissed.
 * Every other launch, with or without extras, takes the plain login start.
 */
package jp.co.calronix.android;

import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import jp.co.calronix.android.activity.LoginActivity;
import jp.co.calronix.android.base.BaseActivity;
import jp.co.calronix.android.firebase.PushMessagingNotification;
import jp.co.calronix.android.utils.AnalyticsUtils;

public class SplashActivity extends BaseActivity {
    /**
     * Launch extras captured in init and read later by startNextStep; null when the intent carried
     * none.
     */
    Bundle extras;

    @Override
    protected boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void init() {
        extras = getIntent().getExtras();
        mHandler.postDelayed(() -> {
            startNextStep();
            finish();
        }, 2000);
    }

    private void startNextStep() {

        //プッシュメッセージの処理
        if (extras != null) {
            PushMessagingNotification.Messaging messaging = new PushMessagingNotification.Messaging(extras);
            if (messaging.isPushNotification()) {
                LoginActivity.startPushNotification(mContext, extras);
                // The notification id arrives as text and must be a decimal integer, or parseInt
                // throws; an id of "7" cancels notification 7.
                int id = Integer.parseInt(messaging.getNotificationId());
                NotificationManagerCompat.from(this).cancel(id);
            } else {
                LoginActivity.start(mContext);
            }
        } else {
            LoginActivity.start(mContext);
        }
    }

    @Override
    public AnalyticsUtils.Screen.ScreenName getAnalyticsScreen() {
        return AnalyticsUtils.Screen.ScreenName.SPLASH;
    }

    @Override
    public AnalyticsUtils.Screen.ScreenParams getAnalyticsScreenParams() {
        return AnalyticsUtils.Screen.ScreenParams.Companion.makeParams();
    }
}
