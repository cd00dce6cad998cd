package jp.co.calronix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import jp.co.calronix.android.activity.HomeActivity;
import jp.co.calronix.android.activity.LoginActivity;
import jp.co.calronix.android.widget.CustomEditText;
import stubserver.ApiServer;

/** Starts the API stand-in for each test class and points the app at it; helpers to run the app as a user would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {
    protected static ApiServer server;

    @BeforeClass
    public static void startServer() {
        server = ApiServer.start(0);
        System.setProperty("calronix.api.base", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Runs the main looper, its clock moving on with real time, until the condition holds; requests answer on
     * OkGo's worker threads.
     */
    protected static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idleFor(20);
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the main looper for the given time of the app's clock (handler delays). */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** The next activity that the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start the given activity and creates it as Android would. */
    protected static <T extends Activity> T waitForActivity(Class<T> type) {
        Intent[] intent = new Intent[1];
        idleUntil(type.getSimpleName(), () -> (intent[0] = nextStarted()) != null);
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    /** Signs in from the login screen as a user would and returns the screen that follows (Home, or the EULA). */
    protected static Activity signIn(String userId, String password, Class<? extends Activity> next) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idleFor(100);
        ((CustomEditText) login.findViewById(R.id.et_user_name)).setText(userId);
        ((CustomEditText) login.findViewById(R.id.et_pass_word)).setText(password);
        click(login, R.id.btn_login);
        return waitForActivity(next);
    }

    protected static HomeActivity signIn() {
        return (HomeActivity) signIn("agronomist", "agro-pass-1", HomeActivity.class);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
