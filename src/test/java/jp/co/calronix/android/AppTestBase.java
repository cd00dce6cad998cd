package jp.co.calronix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import jp.co.calronix.android.activity.CropDetailActivity;
import jp.co.calronix.android.activity.HomeActivity;
import jp.co.calronix.android.activity.LoginActivity;
import jp.co.calronix.android.utils.SharedPrefsUtil;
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
     * Runs the main looper, its clock moving on with real time, until the condition holds: requests answer on OkGo's
     * worker threads, and their results reach the screens after handler delays (200 ms in BaseCallback).
     */
    protected static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idleFor(50);
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(10);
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
    protected static <T extends Activity> T signIn(String userId, String password, Class<T> next) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idleFor(100);
        ((CustomEditText) login.findViewById(R.id.et_user_name)).setText(userId);
        ((CustomEditText) login.findViewById(R.id.et_pass_word)).setText(password);
        click(login, R.id.btn_login);
        return waitForActivity(next);
    }

    protected static HomeActivity signIn() {
        return signIn("agronomist", "agro-pass-1", HomeActivity.class);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the app started, past the location permission requests of the map screens. */
    protected static Intent nextScreen() {
        Intent intent = nextStarted();
        while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) intent = nextStarted();
        return intent;
    }

    /** The map that the map fragment with this id hands out. */
    protected static GoogleMap map(FragmentActivity activity, int fragmentId) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(fragmentId)).getMapAsync(m -> map[0] = m);
        idleUntil("map", () -> map[0] != null);
        return map[0];
    }

    protected static CropDetailActivity openBlock(String blockName) {
        return openBlock(signIn(), blockName);
    }

    /** Taps the block's marker on the home map, as a user opens a block, and waits for the block to load. */
    protected static CropDetailActivity openBlock(HomeActivity home, String blockName) {
        GoogleMap map = map(home, R.id.map);
        idleUntil("block markers", () -> !map.getMarkers().isEmpty());
        for (Marker marker : map.getMarkers()) {
            map.performMarkerClick(marker);
            Intent intent = nextScreen();
            if (intent != null && blockName.equals(intent.getStringExtra("blockName"))) {
                CropDetailActivity detail = Robolectric.buildActivity(CropDetailActivity.class, intent).setup().get();
                idleUntil("block " + blockName, () -> text(detail, R.id.tv_title).equals(blockName));
                return detail;
            }
        }
        throw new AssertionError("no marker opens " + blockName);
    }

    /** The data of what the API stand-in answers the signed-in user on that path (to compare the screen with). */
    protected static JsonElement api(String path, String... keyValues) {
        JsonObject envelope = envelope(path, keyValues);
        assertEquals(envelope.toString(), "200", envelope.get("code").getAsString());
        return envelope.get("data");
    }

    /** A request to the API stand-in as the app makes it (form body, the signed-in user's x-token); returns the envelope. */
    protected static JsonObject envelope(String path, String... keyValues) {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < keyValues.length; i += 2)
            body.append(i == 0 ? "" : "&").append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], StandardCharsets.UTF_8));
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("x-token", SharedPrefsUtil.getStringValue("user_login_token"));
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The view with this id that shows on screen (hidden screens keep theirs), else the first one. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View parent, int id) {
        View found = shownView(parent, id);
        return (T) (found != null ? found : parent.findViewById(id));
    }

    protected static boolean shows(View parent, int id) {
        return shownView(parent, id) != null;
    }

    private static View shownView(View parent, int id) {
        if (parent.getId() == id && parent.isShown()) return parent;
        if (parent instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++) {
                View v = shownView(((ViewGroup) parent).getChildAt(i), id);
                if (v != null) return v;
            }
        return null;
    }

    protected static String text(View parent, int id) {
        return ((TextView) find(parent, id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The TextView that shows this text inside the view, or null. */
    protected static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the view that shows the text in the dialog (e.g. a MyAlertDialog button). */
    protected static void clickText(Dialog dialog, String text) {
        View view = findText(dialog.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        view.performClick();
        idleFor(100);
    }

    /** Text of the app's last toast (ToastUtil shows it in its own view). */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString();
    }
}
