/*
 * Robolectric tests of the sign-in flow. They start SplashActivity or LoginActivity, fill the two
 * CustomEditText fields and click buttons. They then check the activities started, the toasts
 * shown and the values saved through SharedPrefsUtil. Requests are counted from FirebaseAnalytics
 * log lines: analytics counts lines that contain every given part, and loginRequests narrows this
 * to API-access lines for /user/login. That lets a test prove a sign-in request was or was not
 * sent. The clock is advanced with idleFor, so the splash delay and asynchronous replies settle in
 * a known order.
 */
package jp.co.calronix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import jp.co.calronix.android.activity.HomeActivity;
import jp.co.calronix.android.activity.LoginActivity;
import jp.co.calronix.android.activity.WebViewActivity;
import jp.co.calronix.android.base.Configs;
import jp.co.calronix.android.utils.SharedPrefsUtil;
import jp.co.calronix.android.widget.CustomEditText;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** Jobs from the login screen: launch, update check, sign in and its errors, auto sign-in, password reset. */
public class LoginJobsTest extends AppTestBase {

    /**
     * The splash is checked in two steps. After 1000 ms no activity may have started, and after
     * 1500 ms more (2500 ms in all) LoginActivity must be showing. A splash that forwards too
     * early fails the assertNull.
     */
    private static LoginActivity launch(Intent intent) {
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        idleFor(1000);
        assertNull("the splash stays for its delay", nextStarted());
        idleFor(1500);
        return waitForActivity(LoginActivity.class);
    }

    /**
     * Sets both fields on each call; an empty string clears a field, so values from a previous
     * call never remain.
     */
    static void type(LoginActivity login, String userId, String password) {
        ((CustomEditText) login.findViewById(R.id.et_user_name)).setText(userId);
        ((CustomEditText) login.findViewById(R.id.et_pass_word)).setText(password);
    }

    /** Analytics events logged by the Firebase stand-in whose text holds all the parts. */
    static long analytics(String... parts) {
        // A line counts only if it contains every part. With no parts, every line counts, because
        // allMatch over an empty stream is true.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .filter(l -> java.util.Arrays.stream(parts).allMatch(l.msg::contains)).count();
    }

    static long loginRequests() {
        // The full URL with server.baseUrl() is matched, so only sign-in calls to the test server
        // are counted.
        return analytics("logEvent: APIAccessLog", "api_path=" + server.baseUrl() + "/user/login");
    }

    @Test
    public void launchShowsLoginAfterTheSplashAndHandsOnPushExtras() {
        LoginActivity login = launch(null);
        // With nothing saved, the user id field starts empty.
        assertEquals("", ((CustomEditText) login.findViewById(R.id.et_user_name)).getText());
        assertTrue(analytics("logEvent: ScreenLog", "next_screen=Splash") > 0);

        Intent push = new Intent().putExtra("push_type", "system").putExtra("noticeId", "690000000000000000000001")
                .putExtra("notificationId", "7");
        // Extras of a notification tap given to the splash must reach LoginActivity's intent
        // unchanged, so the notice can still be opened after sign-in.
        login = launch(push);
        Bundle extras = login.getIntent().getExtras();
        assertEquals("system", extras.getString("push_type"));
        assertEquals("690000000000000000000001", extras.getString("noticeId"));
    }

    @Test
    public void updateCheckEndsAndAutoSignInOpensHomeOnlyWithAStoredToken() {
        // Saved id and password without a token (as after sign-out): the fields are filled, nothing is sent.
        SharedPrefsUtil.setStringValue("default_user_id", "agronomist");
        SharedPrefsUtil.setStringValue("default_pass_word", "agro-pass-1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The 500 ms let any startup work finish before checking that nothing was started or sent.
        idleFor(500);
        assertEquals("agronomist", ((CustomEditText) login.findViewById(R.id.et_user_name)).getText());
        assertEquals("agro-pass-1", ((CustomEditText) login.findViewById(R.id.et_pass_word)).getText());
        assertNull(nextStarted());
        // A saved password alone never triggers sign-in; zero requests proves it.
        assertEquals(0, loginRequests());

        // With a stored token the next launch signs in without typing and renews the token.
        SharedPrefsUtil.setStringValue("user_login_token", "old-token");
        Robolectric.buildActivity(LoginActivity.class).setup();
        waitForActivity(HomeActivity.class);
        idleFor(300);
        // Exactly one request, and the stored token is neither empty nor the old value, so the
        // reply's token replaced it.
        assertEquals(1, loginRequests());
        String token = SharedPrefsUtil.getStringValue("user_login_token");
        assertFalse(token.isEmpty() || token.equals("old-token"));
    }

    @Test
    public void signInStoresTheSessionAndOpensHome() throws Exception {
        signIn();
        // Sign-in keeps the session token, the server user id, the typed credentials, the role,
        // the profile JSON and the locale info with its unit entities.
        assertTrue(SharedPrefsUtil.getStringValue("user_login_token").length() > 0);
        assertEquals("64b000000000000000000001", SharedPrefsUtil.getStringValue("user_login_user_id"));
        assertEquals("agronomist", SharedPrefsUtil.getStringValue("default_user_id"));
        assertEquals("agro-pass-1", SharedPrefsUtil.getStringValue("default_pass_word"));
        assertEquals("Agronomist", SharedPrefsUtil.getStringValue("user_login_user_roll"));
        assertEquals("Yamada", new JSONObject(SharedPrefsUtil.getStringValue("user_profile")).getString("lastName"));
        assertTrue(new JSONObject(SharedPrefsUtil.getStringValue("locale_info")).has("unitEntities"));
        // Exactly one UI event is logged for the login button, with params S for a success.
        assertEquals(1, analytics("logEvent: UIEventLog", "component_id=login", "event_params=S"));
        assertTrue(analytics("logEvent: ScreenLog", "next_screen=Home") > 0);
    }

    @Test
    public void missingInputToastsAndSendsNothing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idleFor(100);
        // Each row is user id, password and expected toast. Both fields empty gives its own
        // message, different from either single missing field.
        String[][] cases = {
                {"", "", login.getString(R.string.error_msg_user)},
                {"", "agro-pass-1", login.getString(R.string.error_msg_user_id_empty)},
                {"agronomist", "", login.getString(R.string.error_msg_pass_word_empty)}};
        for (String[] c : cases) {
            type(login, c[0], c[1]);
            click(login, R.id.btn_login);
            idleFor(300);
            // Each case must toast and start nothing; the fields are retyped on every pass, so
            // cases do not leak into each other.
            assertEquals(c[2], toast());
            assertNull(nextStarted());
        }
        // No request at all across the three cases, so the checks happen before any network call.
        assertEquals(0, loginRequests());
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndALockedAccountOpensTheUnlockPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idleFor(100);
        type(login, "owner2", "wrong");
        click(login, R.id.btn_login);
        idleUntil("the error", () -> toast() != null);
        assertEquals("The user ID or password is incorrect.", toast());
        // The failure is logged with params F401UNDEF, and the token stays the empty string, so no
        // session is kept.
        assertEquals(1, analytics("logEvent: UIEventLog", "component_id=login", "event_params=F401UNDEF"));
        assertNull(nextStarted());
        assertEquals("", SharedPrefsUtil.getStringValue("user_login_token"));

        // The server locks the account after five failures and answers code 404.
        for (int i = 2; i <= 5; i++) {
            // Each click resends the same typed input.
            click(login, R.id.btn_login);
            // The loop variable is copied because the lambda needs an effectively final value.
            // Waiting until the request count equals i means each attempt is answered before the
            // next click, making five attempts with the first.
            int n = i;
            idleUntil("attempt " + i, () -> loginRequests() == n);
        }
        // The fifth reply both toasts and opens WebViewActivity of type UNLOCK, loading a page
        // that ends with the user id.
        assertEquals("The account is locked.", toast());
        WebViewActivity web = waitForActivity(WebViewActivity.class);
        assertEquals(WebViewActivity.WebScreenType.UNLOCK, web.getIntent().getSerializableExtra("type"));
        assertEquals("https://app.example/web/lock/lock/owner2",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals(web.getString(R.string.web_title_unlock), ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void resetButtonOpensThePasswordResetPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.btn_reset_pass);
        WebViewActivity web = waitForActivity(WebViewActivity.class);
        // The reset page loads exactly Configs.WEB_PASSWORD_RESET, and a screen log names it.
        assertEquals(Configs.WEB_PASSWORD_RESET, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals(web.getString(R.string.web_title_pw_reset), ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(analytics("logEvent: ScreenLog", "next_screen=Password reset") > 0);
        click(web, R.id.btn_close);
        // The close button finishes the web screen.
        assertTrue(web.isFinishing());
    }
}
