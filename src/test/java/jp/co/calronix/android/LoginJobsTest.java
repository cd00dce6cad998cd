package jp.co.calronix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import jp.co.calronix.android.activity.HomeActivity;
import jp.co.calronix.android.activity.LoginActivity;
import jp.co.calronix.android.utils.SharedPrefsUtil;
import jp.co.calronix.android.widget.CustomEditText;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs from the login screen: launch, update check, sign in and its errors, auto sign-in. */
public class LoginJobsTest extends AppTestBase {

    private static LoginActivity launch() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        idleFor(1000);
        assertNull("the splash stays for its delay", nextStarted());
        idleFor(1500);
        return waitForActivity(LoginActivity.class);
    }

    static void type(LoginActivity login, String userId, String password) {
        ((CustomEditText) login.findViewById(R.id.et_user_name)).setText(userId);
        ((CustomEditText) login.findViewById(R.id.et_pass_word)).setText(password);
    }

    @Test
    public void signInWithSeededUserOpensHome() {
        signIn();
        assertTrue(SharedPrefsUtil.getStringValue("user_login_token").length() > 0);
        assertEquals("agronomist", SharedPrefsUtil.getStringValue("default_user_id"));
    }
}
