/*
 * Tests push handling from message to screen: receive feeds a data message to the app's messaging
 * service and reads back the notification it posted, and tap fires that notification's intent and
 * builds the splash and login screens from the intents each one started. The tests then follow the
 * route to the target: a report detail after typing a sign-in, notice-center panels on Home after
 * an automatic sign-in, and the public notice list when sign-in fails. The notification id is read
 * from PushMessagingNotification before each message, so a message that posts nothing gives null.
 */
package jp.co.calronix.android;

import static jp.co.calronix.android.NoticeCenterJobsTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

import jp.co.calronix.android.activity.CropDetailActivity;
import jp.co.calronix.android.activity.HomeActivity;
import jp.co.calronix.android.activity.LoginActivity;
import jp.co.calronix.android.activity.NoticeListActivity;
import jp.co.calronix.android.activity.ReportDetailActivity;
import jp.co.calronix.android.firebase.PushMessagingNotification;
import jp.co.calronix.android.firebase.PushMessagingService;
import jp.co.calronix.android.network.bean.block.ScoutsVo;

/** Push messages: a data message posts a notification; its tap starts the app, which routes to the target after sign-in. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class PushMessageJobsTest extends AppTestBase {
    // from seed.json: a report of Taro Tanaka in NorthFarm A-1, and an owner notice
    static final String BLOCK = "64f000000000000000000001", SCOUT = "670000000000000000000001", NOTICE = "690000000000000000000002";

    static ShadowNotificationManager notifications() {
        // Shadow of the system notification manager, used to count and read posted notifications.
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** FCM hands a data message to the app's messaging service; returns the notification it posted, or null. */
    static Notification receive(String... data) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("app");
        // The varargs hold key, value, key, value; an odd count fails with an index error on the
        // last key.
        for (int i = 0; i < data.length; i += 2) message.addData(data[i], data[i + 1]);
        // The service's next id is read first, so the lookup finds only this message's
        // notification.
        int next = PushMessagingNotification.INSTANCE.getNotificationId();
        Robolectric.buildService(PushMessagingService.class).create().get().onMessageReceived(message.build());
        // Null when the service posted nothing under that id.
        return notifications().getNotification(next);
    }

    /** Taps the notification: Android starts the splash with its extras, the splash hands on to the login screen. */
    static LoginActivity tap(Notification notification) throws Exception {
        // Taken before the tap so exactly one notification must be removed by it.
        int count = notifications().size();
        // Sending the PendingIntent only records the started activity; each screen is then built
        // by hand from the intent it was started with.
        notification.contentIntent.send();
        Robolectric.buildActivity(SplashActivity.class, started(SplashActivity.class)).setup();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started(LoginActivity.class)).setup().get();
        assertEquals("the splash removes the notification", count - 1, notifications().size());
        return login;
    }

    /** A push tapped while signed in: the app signs in again by itself and Home handles the push. */
    static HomeActivity tapSignedIn(String... data) throws Exception {
        tap(receive(data));
        // Home is built from the intent the login screen started.
        return Robolectric.buildActivity(HomeActivity.class, started(HomeActivity.class)).setup().get();
    }

    static RecyclerView shownList(HomeActivity home, int id) {
        // The panel may be missing or hidden until Home has handled the push, so both are polled.
        idleUntil("panel", () -> home.findViewById(id) != null && home.findViewById(id).isShown());
        RecyclerView list = home.findViewById(id);
        // The list is filled after its data loads; a non-empty adapter means it is ready.
        idleUntil("panel list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void reportPushOpensTheReportAfterSignIn() throws Exception {
        // The alert text becomes the notification text, while the other keys decide where the tap
        // leads.
        Notification n = receive("alert", "Taro Tanaka added a report", "blockid", BLOCK, "blockName", "A-1", "scout_id", SCOUT);
        assertEquals("Taro Tanaka added a report", shadowOf(n).getContentText());

        LoginActivity login = tap(n);
        LoginJobsTest.type(login, "agronomist", "agro-pass-1");
        click(login, R.id.btn_login);
        // Home then starts crop detail with the block and scout from the push.
        Robolectric.buildActivity(HomeActivity.class, started(HomeActivity.class)).setup();
        Intent detail = started(CropDetailActivity.class);
        assertEquals(BLOCK, detail.getStringExtra("blockId"));
        // The push carries only the block name, so the field name comes from the app's own data.
        assertEquals("NorthFarm", detail.getStringExtra("fieldName"));
        assertEquals(SCOUT, detail.getStringExtra("scoutId"));
        // Crop detail in turn opens the report detail, with the scout passed as a serialized
        // extra.
        Robolectric.buildActivity(CropDetailActivity.class, detail).setup();
        Intent report = started(ReportDetailActivity.class);
        assertEquals(SCOUT, ((ScoutsVo) report.getSerializableExtra("data")).getId());
    }

    @Test
    public void noticeCenterPushesOpenTheirPanel() throws Exception {
        signIn();
        JsonObject notice = null, satellite = null;
        // Entries of type 2 go into satellite, the last one kept, and the entry with the pushed
        // notice id into notice.
        for (JsonElement e : api("/noticeCenter/getNoticeItemLinkedBlock").getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("type").getAsInt() == 2) satellite = o;
            if (o.has("noticeId") && o.get("noticeId").getAsString().equals(NOTICE)) notice = o;
        }

        // an owner notice: its text, and it is read on the server
        HomeActivity home = tapSignedIn("alert", "Water schedule changed", "blockid", "notice", "noticeId", NOTICE);
        idleUntil("notice detail", () -> home.findViewById(R.id.detail_title) != null && home.findViewById(R.id.detail_title).isShown());
        assertEquals(notice.get("title").getAsString(), text(home, R.id.detail_title));
        assertEquals(notice.get("content").getAsString(), text(home, R.id.detail_text));
        // Polls the server until the pushed notice reports isRead true; if the notice is not
        // found, polling goes on.
        idleUntil("notice read", () -> {
            for (JsonElement e : api("/noticeCenter/getNoticeItemLinkedBlock").getAsJsonArray())
                if (e.getAsJsonObject().has("noticeId") && e.getAsJsonObject().get("noticeId").getAsString().equals(NOTICE))
                    return e.getAsJsonObject().get("isRead").getAsBoolean();
            return false;
        });

        // soil moisture, satellite images (the last satellite notice) and disease forecasts open their panels
        HomeActivity soil = tapSignedIn("alert", "Soil is dry", "blockid", "soilmoist");
        // The soil panel must list one row for each of the server's soil items.
        assertEquals(api("/noticeCenter/getSoilInfo").getAsJsonObject().getAsJsonArray("soilItems").size(),
                shownList(soil, R.id.notice_soil_list).getAdapter().getItemCount());
        HomeActivity images = tapSignedIn("alert", "New satellite images", "blockid", "sattelite");
        RecyclerView list = shownList(images, R.id.notice_satellite_list);
        assertEquals(satellite.getAsJsonArray("satelliteItems").size(), list.getAdapter().getItemCount());
        // The first row's label matches the first satellite item, so rows keep the server's order.
        assertEquals(satellite.getAsJsonArray("satelliteItems").get(0).getAsJsonObject().get("label").getAsString(),
                text(NoticeCenterJobsTest.row(list, 0), R.id.text));
        HomeActivity disease = tapSignedIn("alert", "Disease risk", "blockid", "disease");
        // The disease panel lists the items under key "1" of diseaseItems.
        assertEquals(api("/noticeCenter/getDiseaseInfo").getAsJsonObject().getAsJsonObject("diseaseItems").getAsJsonArray("1").size(),
                shownList(disease, R.id.disease_new_list).getAdapter().getItemCount());
    }

    @Test
    public void messageWithoutTextShowsNothingAndFailedSignInOpensTheNotice() throws Exception {
        // A message without alert text posts no notification.
        assertNull(receive("blockid", "notice", "noticeId", NOTICE));
        assertEquals(0, notifications().size());

        LoginActivity login = tap(receive("alert", "Maintenance on Sunday", "blockid", "notice", "noticeId", NOTICE));
        LoginJobsTest.type(login, "agronomist", "wrong-password");
        click(login, R.id.btn_login);
        // A failed sign-in still routes the notice push, to the public notice list with the
        // notice's id.
        assertEquals(NOTICE, started(NoticeListActivity.class).getStringExtra("noticeId"));
    }
}
