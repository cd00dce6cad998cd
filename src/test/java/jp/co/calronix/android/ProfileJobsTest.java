/*
 * Tests the user profile screen under Robolectric: opening it from the Home drawer, showing the
 * stored profile, saving edits to name, contact, country and password, the validation messages
 * that block a save, and setting an avatar through the gallery and crop screens. The home helper
 * signs in through the login screen and builds Home from the intent it starts, and it returns the
 * controller so a test can pause Home while the profile is in front and resume it later to check
 * the drawer. Results are read from SharedPrefsUtil, where the app keeps the profile JSON and the
 * saved credentials, and from the server through direct envelope calls.
 */
package jp.co.calronix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import jp.co.calronix.android.activity.HomeActivity;
import jp.co.calronix.android.activity.LoginActivity;
import jp.co.calronix.android.activity.UserProfileActivity;
import jp.co.calronix.android.utils.SharedPrefsUtil;
import jp.co.calronix.android.widget.CustomEditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Jobs of the profile screen: view and edit the profile, password and country, the avatar, and the input checks. */
public class ProfileJobsTest extends AppTestBase {

    private static ActivityController<HomeActivity> home(String userId, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Gives the login screen time to finish its start-up work before the fields are filled.
        idleFor(100);
        LoginJobsTest.type(login, userId, password);
        click(login, R.id.btn_login);
        // The one-element array lets the lambda keep the intent it found; polling ends once the
        // login screen has started its next screen.
        Intent[] intent = new Intent[1];
        idleUntil("home", () -> (intent[0] = nextScreen()) != null);
        // Home is built from that exact intent so it receives the same extras.
        return Robolectric.buildActivity(HomeActivity.class, intent[0]).setup();
    }

    /** Opens the profile from the drawer header and waits for the profile and the country list. */
    private static UserProfileActivity openProfile(HomeActivity home) {
        click(home, R.id.lv_user_profile);
        Intent intent = nextScreen();
        // Guards against the click starting some other screen, which would otherwise build the
        // wrong activity silently.
        assertEquals(UserProfileActivity.class.getName(), intent.getComponent().getClassName());
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
        // A non-empty country is the sign that the profile and the country list have loaded.
        idleUntil("profile", () -> entered(profile, R.id.et_country).length() > 0);
        return profile;
    }

    private static String entered(Activity a, int id) {
        return ((CustomEditText) a.findViewById(id)).getText();
    }

    private static void type(Activity a, int id, String text) {
        ((CustomEditText) a.findViewById(id)).setText(text);
    }

    private static JsonObject stored(String key) {
        // The stored string is parsed as a JSON object, so a value that is not one fails the test.
        return JsonParser.parseString(SharedPrefsUtil.getStringValue(key)).getAsJsonObject();
    }

    @Test
    public void profileShownEditedAndSaved() {
        ActivityController<HomeActivity> home = home("owner2", "owner-pass-2");
        UserProfileActivity profile = openProfile(home.get());
        assertEquals("owner2", entered(profile, R.id.et_user_id));
        assertEquals("Hana", entered(profile, R.id.et_first_name));
        assertEquals("Sato", entered(profile, R.id.et_last_name));
        assertEquals("owner2@example.com", entered(profile, R.id.et_email));
        assertEquals("305-0003", entered(profile, R.id.et_zip_code));
        assertEquals("Japan", entered(profile, R.id.et_country));
        // Home is paused because the profile is now in front; resume later replays returning to
        // it.
        home.pause();

        type(profile, R.id.et_first_name, "Hanako");
        type(profile, R.id.et_last_name, "Ito");
        type(profile, R.id.et_email, "hanako@example.com");
        type(profile, R.id.et_telephone, "03-1111-2222");
        type(profile, R.id.et_zip_code, "100-0001");
        type(profile, R.id.et_address, "Chiyoda, Tokyo");
        // The country row opens a list dialog, and clicking an entry's text picks it.
        click(profile, R.id.lv_select_country);
        clickText(ShadowDialog.getLatestDialog(), "Italy");
        assertEquals("Italy", entered(profile, R.id.et_country));
        // All three password fields are filled, with the right current password and matching new
        // ones, so the password changes in the same save.
        type(profile, R.id.et_pass_word, "owner-pass-2");
        type(profile, R.id.et_new_pass_word, "new-pass-22");
        type(profile, R.id.et_new_pass_word_again, "new-pass-22");
        click(profile, R.id.btn_save);
        // Success shows a dialog with "Saved."; closing it finishes the profile screen.
        idleUntil("saved", () -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Saved.") != null);
        clickText(ShadowDialog.getLatestDialog(), "Close");
        assertTrue(profile.isFinishing());

        JsonObject user = stored("user_profile");
        assertEquals("Hanako", user.get("firstName").getAsString());
        // Picking Italy stores that country's region id in the profile.
        assertEquals("5e0000000000000000000002", user.get("regionIdToHexString").getAsString());
        // The saved login id becomes the new e-mail address, so the app signs in with the address
        // after this change.
        assertEquals("hanako@example.com", SharedPrefsUtil.getStringValue("default_user_id"));
        assertEquals("new-pass-22", SharedPrefsUtil.getStringValue("default_pass_word"));
        // The server accepts the new address and password and rejects the old pair with 401.
        assertEquals("200", login("hanako@example.com", "new-pass-22").get("code").getAsString());
        assertEquals("401", login("owner2", "owner-pass-2").get("code").getAsString());

        // Back on Home the drawer shows the new name.
        home.resume();
        // First and last name are joined by two spaces, as the drawer shows them.
        assertEquals("Hanako  Ito", ((TextView) home.get().findViewById(R.id.tv_user_nick)).getText().toString());
    }

    private static JsonObject login(String userId, String password) {
        // Calls the server's /user/login directly, outside the app, and returns its response
        // envelope.
        return envelope("/user/login", "userId", userId, "password", password);
    }

    /** Saves and expects the error dialog with this message, and no request that would save and close the screen. */
    private static void saveFails(UserProfileActivity profile, int message) {
        click(profile, R.id.btn_save);
        idleUntil("error", () -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), profile.getString(message)) != null);
        Dialog error = ShadowDialog.getLatestDialog();
        // Waits half a second so that any request sent despite the error would have time to open
        // another dialog or finish the screen.
        idleFor(500);
        // The latest dialog must still be this same error, so nothing opened after it.
        assertSame(error, ShadowDialog.getLatestDialog());
        assertFalse(profile.isFinishing());
        clickText(ShadowDialog.getLatestDialog(), "OK");
    }

    @Test
    public void profileChecksShowTheirMessageAndSaveNothing() {
        UserProfileActivity profile = openProfile(signIn());
        // Kept to prove at the end that no check let a save through.
        String profileBefore = SharedPrefsUtil.getStringValue("user_profile");
        // 101 characters, too long for either name field.
        String longName = "x".repeat(101);

        type(profile, R.id.et_first_name, longName);
        saveFails(profile, R.string.error_firstname_length);
        type(profile, R.id.et_first_name, "Aki");
        type(profile, R.id.et_last_name, longName);
        saveFails(profile, R.string.error_lastname_length);
        type(profile, R.id.et_last_name, "Yamada");

        type(profile, R.id.et_pass_word, "agro-pass-1");
        // The password checks in order: the new password too short, the new ones not matching,
        // then a wrong current password.
        type(profile, R.id.et_new_pass_word, "short");
        type(profile, R.id.et_new_pass_word_again, "short");
        saveFails(profile, R.string.error_password_length);
        type(profile, R.id.et_new_pass_word, "long-enough-1");
        type(profile, R.id.et_new_pass_word_again, "long-enough-2");
        // long-enough-1 and long-enough-2 differ, so the mismatch message shows.
        saveFails(profile, R.string.error_msg_new_password);
        type(profile, R.id.et_pass_word, "not-my-password");
        type(profile, R.id.et_new_pass_word_again, "long-enough-1");
        // The current password is wrong while the two new ones now match.
        saveFails(profile, R.string.error_msg_password);
        // Only some of the three password fields filled.
        type(profile, R.id.et_pass_word, "");
        // The current password is empty but both new ones are filled, which is reported as a
        // current password error.
        saveFails(profile, R.string.error_msg_password);
        type(profile, R.id.et_new_pass_word_again, "");
        // Only the first new password is left filled, which is reported as a new password error.
        saveFails(profile, R.string.error_msg_new_password);
        // With all three empty the password is left unchanged, so the checks below can run.
        type(profile, R.id.et_new_pass_word, "");

        type(profile, R.id.et_email, "agronomist@example");
        // Both malformed addresses fail the same e-mail check.
        saveFails(profile, R.string.error_msg_email);
        type(profile, R.id.et_email, "agronomist@mail@example.com");
        saveFails(profile, R.string.error_msg_email);
        type(profile, R.id.et_email, "owner@example.com");   // another user's e-mail: /user/overlap says so
        saveFails(profile, R.string.error_msg_email_overlap);
        // The user's own address is restored so that only the zip code fails next.
        type(profile, R.id.et_email, "agronomist@example.com");
        // 13 characters, too long for the zip code.
        type(profile, R.id.et_zip_code, "1234567890123");
        saveFails(profile, R.string.error_zipcode_length);

        // Neither the stored profile nor the saved password changed through all eleven failed
        // saves.
        assertEquals(profileBefore, SharedPrefsUtil.getStringValue("user_profile"));
        assertEquals("agro-pass-1", SharedPrefsUtil.getStringValue("default_pass_word"));
    }

    @Test
    public void avatarSetFromPickedImage() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);   // the device's shared storage, where picked photos are kept
        ActivityController<HomeActivity> home = home("agronomist", "agro-pass-1");
        UserProfileActivity profile = openProfile(home.get());
        home.pause();
        // There is no avatar at first.
        assertNull(((ImageView) profile.findViewById(R.id.iv_user_icon)).getDrawable());
        click(profile, R.id.btn_select_image);
        // Taking the album path asks for storage permission before the gallery opens.
        clickText(ShadowDialog.getLatestDialog(), "Choose from album");

        ShadowActivity.PermissionsRequest asked = shadowOf(profile).getLastRequestedPermission();
        assertEquals("android.permission.READ_EXTERNAL_STORAGE", asked.requestedPermissions[0]);
        // No real dialog answers the request, so the grant is set on the shadow and the callback
        // is called by hand with two granted results.
        shadowOf(profile.getApplication()).grantPermissions(asked.requestedPermissions);
        profile.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        // The gallery hands back a picture; the crop screen writes its result where it was asked to.
        Intent pick = nextScreen();
        // The gallery request is a pick intent.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        byte[] picture = png();
        // A content URI that the content resolver is set to serve with the PNG bytes.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(profile.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(picture));
        // Returning the picked URI makes the profile start the crop screen.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = nextScreen();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop is asked for output 400 pixels wide.
        assertEquals(400, crop.getIntExtra("outputX", 0));
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);   // the app's FileProvider, "external" root
        // Writes the picture where the crop output URI points: the path after "/external/" is
        // resolved below the external storage directory.
        java.nio.file.Files.write(new java.io.File(Environment.getExternalStorageDirectory(),
                output.getPath().substring("/external/".length())).toPath(), picture);
        // The crop result carries no data; the app reads the file it named in the request.
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, null);

        // Uploaded (/profile/avatar), then the profile is read again and shown.
        idleUntil("avatar stored", () -> stored("user_profile").has("avatar"));
        String avatar = stored("user_profile").get("avatar").getAsString();
        assertTrue(avatar, avatar.startsWith("data:image/"));
        // The avatar is a data URI whose part after the first comma is the base64 of exactly the
        // PNG bytes written above, so the upload kept the picture unchanged.
        assertEquals(java.util.Base64.getEncoder().encodeToString(picture), avatar.substring(avatar.indexOf(',') + 1));
        idleUntil("avatar shown", () -> ((ImageView) profile.findViewById(R.id.iv_user_icon)).getDrawable() != null);

        // Back on Home the drawer shows it too.
        home.resume();
        // Resuming Home shows the new avatar in the drawer header too.
        idleUntil("avatar in drawer", () -> ((ImageView) home.get().findViewById(R.id.iv_user_icon)).getDrawable() != null);
    }

    private static byte[] png() {
        // A 40 by 40 single-colour bitmap; PNG ignores the quality argument of 100.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
