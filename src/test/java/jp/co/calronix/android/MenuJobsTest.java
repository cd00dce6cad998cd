/*
 * A Robolectric test opens the Home drawer and checks each item it starts: three WebViewActivity
 * pages, the system app-notification settings for this package, NotificationSettingActivity and
 * UserProfileActivity. drawFrames advances time in 16 ms steps and draws the decor view at each
 * step, so the drawer's opening animation completes before isDrawerOpen is checked.
 */
package jp.co.calronix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import jp.co.calronix.android.activity.HomeActivity;
import jp.co.calronix.android.activity.NotificationSettingActivity;
import jp.co.calronix.android.activity.UserProfileActivity;
import jp.co.calronix.android.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs of the drawer menu on Home: help, terms and privacy pages, OS push settings, notification settings, profile. */
public class MenuJobsTest extends AppTestBase {

    /** Lets time pass frame by frame, drawing the screen as Android does, so that animations run. */
    static void drawFrames(android.app.Activity activity, int millis) {
        android.view.View root = activity.getWindow().getDecorView();
        // The canvas matches the laid-out decor view. Bitmap.createBitmap throws for a width or
        // height of 0, so the window must have been measured first.
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // 500 ms gives 32 frames (t = 0, 16, ..., 496), each preceded by a 16 ms idle.
        for (int t = 0; t < millis; t += 16) {
            idleFor(16);
            root.draw(canvas);
        }
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        // Only the target class name is compared, not extras or flags.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void drawerMenuOpensPagesSettingsAndProfile() {
        HomeActivity home = signIn();
        click(home, R.id.btn_menu);
        drawFrames(home, 500);
        assertTrue(((DrawerLayout) home.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.RIGHT));
        assertEquals("Aki  Yamada", ((TextView) home.findViewById(R.id.tv_user_nick)).getText().toString());
        assertEquals("AY", ((TextView) home.findViewById(R.id.tv_user_icon)).getText().toString());

        // items, titles and urls are parallel by index: the i-th menu item must show the i-th
        // title and load the i-th URL string.
        int[] items = {R.id.men_help, R.id.men_terms, R.id.men_privacy};
        String[] titles = {"Help", "Terms of service", "Privacy policy"};
        int[] urls = {R.string.web_url_help, R.string.web_url_service, R.string.web_url_privacy};
        for (int i = 0; i < items.length; i++) {
            click(home, items[i]);
            Intent intent = nextScreen();
            assertOpens(WebViewActivity.class, intent);
            // The captured intent is started by hand, so the page's title and loaded URL can be
            // read.
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            assertEquals(titles[i], ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(home.getString(urls[i]), shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        }

        click(home, R.id.men_push);
        Intent push = nextScreen();
        // The action and the package extra are the platform's constants for an app's notification
        // settings.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", push.getAction());
        assertEquals(home.getPackageName(), push.getStringExtra("android.provider.extra.APP_PACKAGE"));

        click(home, R.id.men_notice);
        assertOpens(NotificationSettingActivity.class, nextScreen());

        click(home, R.id.lv_user_profile);
        assertOpens(UserProfileActivity.class, nextScreen());
    }
}
