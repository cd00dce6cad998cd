/*
 * Exercises the notification settings screen: it is opened from the Home drawer, shows the
 * server's settings as check boxes, saves every change when closed, and can reset everything to
 * the initial state. The id arrays group the type check boxes so assertAllChecked can sweep them,
 * and results are checked against the settings the server stores, read back through api. The first
 * test runs as the account signIn uses by default and the second as an owner, to show which type
 * row each role gets.
 */
package jp.co.calronix.android;

import static jp.co.calronix.android.NoticeCenterJobsTest.row;
import static jp.co.calronix.android.NoticeCenterJobsTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import jp.co.calronix.android.activity.HomeActivity;
import jp.co.calronix.android.activity.NotificationSettingActivity;

/** Jobs of the notification settings (drawer "Notification settings"): view, save on close, reset. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class NotificationSettingJobsTest extends AppTestBase {
    /**
     * Child boxes of the scout group; ck_setting_scout, in OTHERS, is the group box they switch
     * off.
     */
    static final int[] SCOUT = {R.id.ck_setting_scout_report, R.id.ck_setting_scout_alert, R.id.ck_setting_scout_comment};
    /**
     * The six soil moisture levels, switched together by ck_setting_soil_moisture.
     */
    static final int[] SOIL = {R.id.ck_setting_soil_too_wet, R.id.ck_setting_soil_wet, R.id.ck_setting_soil_optimal,
            R.id.ck_setting_soil_under_capacity, R.id.ck_setting_soil_dry, R.id.ck_setting_soil_too_dry};
    /**
     * Group and single-type boxes; ck_setting_owner is left out because it is hidden for the
     * account that assertAllChecked is used on.
     */
    static final int[] OTHERS = {R.id.ck_setting_scout, R.id.ck_setting_soil_moisture, R.id.ck_setting_satellite,
            R.id.ck_setting_disease, R.id.ck_setting_system};

    /** Opens the settings from the drawer and waits for the screen the app builds once the settings came. */
    static NotificationSettingActivity openSettings(HomeActivity home) {
        // The drawer click only starts the activity; the test then builds it from the intent that
        // was started.
        click(home, R.id.men_notice);
        NotificationSettingActivity screen = Robolectric.buildActivity(NotificationSettingActivity.class,
                started(NotificationSettingActivity.class)).setup().get();
        // The close button appears only after the settings have been fetched and the layout built,
        // so its presence means the screen is ready.
        idleUntil("settings", () -> screen.findViewById(R.id.close_button) != null);
        return screen;
    }

    static boolean checked(Activity screen, int id) {
        return ((CheckBox) screen.findViewById(id)).isChecked();
    }

    static void assertAllChecked(Activity screen, boolean on) {
        // Sweeps all 14 boxes (3 scout, 6 soil, 5 others), and every one must match on.
        for (int[] ids : new int[][]{SCOUT, SOIL, OTHERS}) for (int id : ids) assertEquals(on, checked(screen, id));
    }

    static List<String> strings(JsonArray a) {
        List<String> list = new ArrayList<>();
        // getAsString fails the test if any element is not a JSON primitive.
        for (JsonElement e : a) list.add(e.getAsString());
        return list;
    }

    @Test
    public void settingsShowFromServerSaveOnCloseAndReset() {
        HomeActivity home = signIn();
        NotificationSettingActivity screen = openSettings(home);
        assertAllChecked(screen, true);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ck_setting_scout_report).getVisibility());  // agronomist
        assertEquals(View.GONE, screen.findViewById(R.id.ck_setting_owner).getVisibility());

        click(screen, R.id.ck_setting_scout_alert);                     // one child off turns the group off
        assertFalse(checked(screen, R.id.ck_setting_scout));
        click(screen, R.id.ck_setting_soil_moisture);                   // the group box switches all its levels
        for (int id : SOIL) assertFalse(checked(screen, id));
        // the field tree: all fields > field > block; a field's box switches its blocks
        View all = row(screen.findViewById(R.id.field_list), 0);
        assertEquals(screen.getString(R.string.setting_all_fields), ((CheckBox) all.findViewById(R.id.ck_field_item)).getText().toString());
        // Opening the all-fields row fills its nested field list asynchronously, hence the wait
        // below.
        all.findViewById(R.id.change_open_close).performClick();
        RecyclerView fields = all.findViewById(R.id.field_list);
        idleUntil("fields", () -> fields.getAdapter() != null && fields.getAdapter().getItemCount() > 0);
        // The server's first field gives both the expected label and the ids that unchecking it
        // must save.
        JsonObject field = api("/noticeCenter/getSetting").getAsJsonObject().getAsJsonObject("unPushFieldsItems")
                .getAsJsonArray("items").get(0).getAsJsonObject();
        View fieldRow = row(fields, 0);
        assertEquals(field.get("label").getAsString(), ((CheckBox) fieldRow.findViewById(R.id.ck_field_item)).getText().toString());
        fieldRow.findViewById(R.id.ck_field_item).performClick();
        // Unchecking a field turns off the field and every block under it, so the expected list is
        // the field's id followed by its blocks' ids in the server's order.
        List<String> off = new ArrayList<>(List.of(field.get("fieldId").getAsString()));
        for (JsonElement b : field.getAsJsonArray("items")) off.add(b.getAsJsonObject().get("fieldId").getAsString());

        click(screen, R.id.close_button);
        // Closing finishes the screen at once while the save runs afterwards, so the server is
        // polled until alert turns false.
        assertTrue(screen.isFinishing());
        idleUntil("settings saved", () -> !api("/noticeCenter/getSetting").getAsJsonObject().getAsJsonObject("type").get("alert").getAsBoolean());
        JsonObject saved = api("/noticeCenter/getSetting").getAsJsonObject();
        JsonObject type = saved.getAsJsonObject("type");
        // Only the boxes switched off above are false: alert from the single scout click and the
        // six levels from the soil group box.
        for (String t : new String[]{"report", "comment", "satellite", "disease", "owner", "system"}) assertTrue(t, type.get(t).getAsBoolean());
        for (String t : new String[]{"alert", "soilTooWet", "soilWet", "soilOptimal", "soilUderFc", "soilDry", "soilTooDry"})
            assertFalse(t, type.get(t).getAsBoolean());
        // The order must match too: the field first, then its blocks.
        assertEquals(off, strings(saved.getAsJsonArray("unPushFieldsIds")));

        // opened again it shows what was saved; reset brings back the initial settings, on the server too
        screen = openSettings(home);
        assertTrue(checked(screen, R.id.ck_setting_scout_report));
        assertFalse(checked(screen, R.id.ck_setting_scout_alert));
        assertFalse(checked(screen, R.id.ck_setting_soil_moisture));
        assertFalse(((CheckBox) row(screen.findViewById(R.id.field_list), 0).findViewById(R.id.ck_field_item)).isChecked());
        // An effectively final copy for the lambda below, because screen is reassigned.
        NotificationSettingActivity again = screen;
        click(screen, R.id.setting_init_button);
        // The reset completes asynchronously; scout_alert turning back on marks it done.
        idleUntil("reset", () -> checked(again, R.id.ck_setting_scout_alert));
        assertAllChecked(screen, true);
        assertTrue(((CheckBox) row(screen.findViewById(R.id.field_list), 0).findViewById(R.id.ck_field_item)).isChecked());
        saved = api("/noticeCenter/getSetting").getAsJsonObject();
        // An empty unPushFieldsIds list means no field is excluded from pushes any more.
        assertEquals(0, saved.getAsJsonArray("unPushFieldsIds").size());
        assertTrue(saved.getAsJsonObject("type").get("soilDry").getAsBoolean());
    }

    @Test
    public void ownerHasOwnerNoticeSettingInsteadOfReports() {
        // An owner account sees the owner notice box in place of scout reports.
        HomeActivity home = signIn("owner2", "owner-pass-2", HomeActivity.class);
        NotificationSettingActivity screen = openSettings(home);
        assertEquals(View.GONE, screen.findViewById(R.id.ck_setting_scout_report).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ck_setting_owner).getVisibility());
        // Unchecking the owner box and closing must save owner=false on the server.
        click(screen, R.id.ck_setting_owner);
        click(screen, R.id.close_button);
        idleUntil("owner setting saved", () -> !api("/noticeCenter/getSetting").getAsJsonObject().getAsJsonObject("type").get("owner").getAsBoolean());
    }
}
