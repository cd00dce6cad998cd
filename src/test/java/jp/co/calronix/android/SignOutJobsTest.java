package jp.co.calronix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import jp.co.calronix.android.activity.HomeActivity;
import jp.co.calronix.android.activity.LoginActivity;
import jp.co.calronix.android.utils.SharedPrefsUtil;
import jp.co.calronix.android.widget.CustomEditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Sign out from the drawer menu. */
public class SignOutJobsTest extends AppTestBase {

    /** Draws the screen frame by frame for half a second, as a display would; the drawer slides open as it is drawn. */
    private static void drawFrames(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        // Bitmap.createBitmap throws on a zero width or height, so the activity must already be
        // laid out when this runs.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // 30 frames of 16 ms move the app's clock on by 480 ms, about half a second.
        for (int i = 0; i < 30; i++) {
            idleFor(16);
            screen.draw(canvas);
        }
    }

    /** The stand-in's answer code for a request made with the given token. */
    private static String codeWithToken(String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/profile/").openConnection();
        c.setRequestProperty("x-token", token);
        try (InputStream in = c.getInputStream()) {
            // The pattern keeps only the digits of the "code" field; if the body has no such
            // field, replaceAll returns it whole and the failing assert shows it.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll(".*\"code\":\"(\\d+)\".*", "$1");
        }
    }

    @Test
    public void confirmingSignOutEndsTheSessionAndReturnsToLogin() throws Exception {
        HomeActivity home = signIn();
        idleFor(500);
        while (nextStarted() != null) ; // Home's own requests (location permission)
        String token = SharedPrefsUtil.getStringValue("user_login_token");
        // A live token before sign out makes the later 401 show that sign out ended it.
        assertEquals("200", codeWithToken(token));

        click(home, R.id.btn_menu);
        drawFrames(home);
        assertTrue(((DrawerLayout) home.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.RIGHT));
        assertEquals(1, LoginJobsTest.analytics("logEvent: ScreenLog", "next_screen=Menu"));
        click(home, R.id.men_logout);
        clickText(ShadowDialog.getLatestDialog(), home.getString(R.string.logout_dialog_btn_cancel));
        idleFor(500);
        // Cancelling must start no activity and leave the token as it was.
        assertNull("cancel keeps the session", nextStarted());
        assertEquals(token, SharedPrefsUtil.getStringValue("user_login_token"));

        click(home, R.id.men_logout);
        // Each of the two taps on the logout item logs its own Logout screen event, so the count
        // is now 2.
        assertEquals(2, LoginJobsTest.analytics("logEvent: ScreenLog", "next_screen=Logout"));
        clickText(ShadowDialog.getLatestDialog(), home.getString(R.string.logout_dialog_btn_confirm));
        idleUntil("the login screen", () -> {
            idleFor(50);
            return home.isFinishing();
        });
        LoginActivity login = waitForActivity(LoginActivity.class);

        assertEquals("401", codeWithToken(token));
        // Each session key reads back as an empty string once cleared.
        for (String key : new String[]{"user_login_token", "user_login_user_id", "user_login_user_roll", "user_profile", "locale_info"}) {
            assertEquals(key, "", SharedPrefsUtil.getStringValue(key));
        }
        assertEquals("agronomist", SharedPrefsUtil.getStringValue("default_user_id"));
        assertEquals("agro-pass-1", SharedPrefsUtil.getStringValue("default_pass_word"));
        assertEquals(1, LoginJobsTest.analytics("logEvent: UIEventLog", "component_id=logout"));

        // The saved id and password fill the login form; without a token nothing signs in again.
        idleFor(500);
        assertEquals("agronomist", ((CustomEditText) login.findViewById(R.id.et_user_name)).getText());
        // The form is filled, but with no token nothing starts another screen.
        assertNull(nextStarted());
    }
}
