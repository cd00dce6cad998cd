/*
 * Robolectric tests open the notice center with HomeActivity's bell. They check its list, soil and
 * disease panels and where rows lead, comparing each view with the JSON that api returns for the
 * same /noticeCenter endpoint. Rows are located by notice type: in these tests 1 is a report, 2 a
 * satellite notice and 3 a system or owner notice. A row is scrolled into view before it is read.
 * started collects the next started activity of a class, passing over other starts. The @Config
 * qualifiers fix one screen size and density for every test. One test binds a single view holder
 * to each kind of notice in turn.
 */
package jp.co.calronix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

import jp.co.calronix.android.activity.CropDetailActivity;
import jp.co.calronix.android.activity.HomeActivity;
import jp.co.calronix.android.activity.SoilSensorChatActivity;
import jp.co.calronix.android.adapter.NotificationBlockLinkedAdapter;
import jp.co.calronix.android.network.bean.block.PointVo;
import jp.co.calronix.android.network.bean.noticecenter.NoticeCenterBean;

/** Jobs of the notice center (the bell): its panels, "read all", and the targets its rows open. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class NoticeCenterJobsTest extends AppTestBase {

    /** Waits for the app to start the given activity (other starts, such as the permission request, are passed over). */
    static Intent started(Class<?> type) {
        // A one-element array lets the lambda store its result.
        Intent[] found = new Intent[1];
        idleUntil(type.getSimpleName(), () -> {
            // Each poll drains every started intent and keeps the last one of the wanted class.
            // Others are dropped for good, and intents without a component, such as implicit ones,
            // are skipped.
            for (Intent i; (i = nextStarted()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    /** The row at pos, scrolled into view. */
    static View row(RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        // findViewHolderForAdapterPosition returns null until the scrolled row has been laid out,
        // so it is polled after scrollToPosition.
        idleUntil("row " + pos, () -> list.findViewHolderForAdapterPosition(pos) != null);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    static List<NoticeCenterBean> notices(RecyclerView list) {
        return ((NotificationBlockLinkedAdapter) list.getAdapter()).getNoticeList();
    }

    /**
     * Returns the first notice of that type. It fails when none exists, so the fixture data must
     * hold every type a test uses.
     */
    static int indexOf(List<NoticeCenterBean> list, int type) {
        for (int i = 0; i < list.size(); i++) if (list.get(i).getType() == type) return i;
        throw new AssertionError("no notice of type " + type);
    }

    // soil statuses 0 (no data), 1 (too wet) .. 6 (too dry): their counts on the notice center, their filters on the soil panel
    static final int[] SOIL_COUNTS = {R.id.notice_count_no_data, R.id.notice_count_too_wet, R.id.notice_count_wet, R.id.notice_count_optimal,
            R.id.notice_count_under_capacity, R.id.notice_count_dry, R.id.notice_count_too_dry};
    static final int[] SOIL_ICONS = {R.id.notice_count_no_data_icon, R.id.notice_count_too_wet_icon, R.id.notice_count_wet_icon,
            R.id.notice_count_optimal_icon, R.id.notice_count_under_capacity_icon, R.id.notice_count_dry_icon, R.id.notice_count_too_dry_icon};

    static boolean soilCountsShown(Activity activity, JsonObject statusMap) {
        // Keys are the strings "0" to "6", and the map must hold each of them. It returns false at
        // the first mismatch, so it can serve as a wait condition while counts load.
        for (int i = 0; i < SOIL_COUNTS.length; i++)
            if (!statusMap.get(String.valueOf(i)).getAsString().equals(text(activity, SOIL_COUNTS[i]))) return false;
        return true;
    }

    /** Opens the notice center with the bell; returns its notice list once it is filled. */
    static RecyclerView openNoticeCenter(HomeActivity home) {
        click(home, R.id.btn_notice_center);
        RecyclerView list = home.findViewById(R.id.notice_scout_list);
        // The list counts as open only once it has an adapter with at least one item.
        idleUntil("notice list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void bellShowsPanelsAndReadAllMarksEverythingRead() {
        HomeActivity home = signIn();
        int unread = api("/noticeCenter/getUnreadCounts").getAsInt();
        assertTrue(unread > 0);
        // The badge must show exactly the server's unread count.
        idleUntil("unread badge", () -> text(home, R.id.notice_un_read_text).equals(String.valueOf(unread)));

        RecyclerView list = openNoticeCenter(home);
        // One row per element of the linked-block notice array.
        assertEquals(api("/noticeCenter/getNoticeItemLinkedBlock").getAsJsonArray().size(), list.getAdapter().getItemCount());
        JsonObject soil = api("/noticeCenter/getSoilInfo").getAsJsonObject().getAsJsonObject("statusMap");
        idleUntil("soil counts", () -> soilCountsShown(home, soil));
        JsonObject disease = api("/noticeCenter/getDiseaseInfo").getAsJsonObject().getAsJsonObject("diseaseStatusMap");
        assertEquals(View.VISIBLE, home.findViewById(R.id.notice_disease_frame).getVisibility());
        // Disease key "1" holds the new count and "2" the ongoing count.
        assertEquals(disease.get("1").getAsString(), text(home, R.id.notice_disease_count_new));
        assertEquals(disease.get("2").getAsString(), text(home, R.id.notice_disease_count_on_going));
        // The first report row shows that notice's block name and content.
        View scoutRow = row(list, indexOf(notices(list), 1));
        NoticeCenterBean scout = notices(list).get(indexOf(notices(list), 1));
        assertEquals(scout.getBlockName(), text(scoutRow, R.id.report_block_name));
        assertEquals(scout.getContent(), text(scoutRow, R.id.report_description));

        // The old adapter is kept because the reload after "read all" is detected by a new adapter
        // instance, not by changed data.
        RecyclerView.Adapter<?> before = list.getAdapter();
        click(home, R.id.notice_all_read);
        idleUntil("list reloaded", () -> list.getAdapter() != before && list.getVisibility() == View.VISIBLE);
        // After "read all", the server reports zero unread and every bean in the new list is read.
        assertEquals(0, api("/noticeCenter/getUnreadCounts").getAsInt());
        for (NoticeCenterBean n : notices(list)) assertTrue(n.isRead());

        click(home, R.id.btn_notice_center);                      // the bell again closes it and refreshes the badge
        // The badge icon is GONE rather than INVISIBLE once nothing is unread.
        idleUntil("badge hidden", () -> home.findViewById(R.id.notice_un_read_icon).getVisibility() == View.GONE);
    }

    @Test
    public void rowsOpenReportNoticeAndSatelliteImages() {
        HomeActivity home = signIn();
        RecyclerView list = openNoticeCenter(home);

        // a report row opens the block with that report; the block name splits into field and block
        int at = indexOf(notices(list), 1);
        // The bean is taken before the click, so the extras can be compared with its own ids.
        NoticeCenterBean scout = notices(list).get(at);
        row(list, at).findViewById(R.id.list_transit_frame).performClick();
        Intent intent = started(CropDetailActivity.class);
        assertEquals(scout.getBlockId(), intent.getStringExtra("blockId"));
        // The block name joined by a single space equals fieldName, a space, then blockName.
        assertEquals(scout.getBlockName(), intent.getStringExtra("fieldName") + " " + intent.getStringExtra("blockName"));
        assertEquals(scout.getScoutId(), intent.getStringExtra("scoutId"));

        // a system or owner notice opens its text and is read on the server
        at = indexOf(notices(list), 3);
        NoticeCenterBean notice = notices(list).get(at);
        // The notice must start unread, or the later read check would prove nothing.
        assertTrue(!notice.isRead());
        row(list, at).findViewById(R.id.list_item_frame).performClick();
        idleUntil("notice detail", () -> home.findViewById(R.id.detail_title) != null && home.findViewById(R.id.detail_title).isShown());
        assertEquals(notice.getTitle(), text(home, R.id.detail_title));
        assertEquals(notice.getContent(), text(home, R.id.detail_text));
        // The bean itself must turn read. Then the server array is searched by noticeId; entries
        // without one are compared against null and never match.
        idleUntil("notice read", () -> notice.isRead());
        for (JsonElement e : api("/noticeCenter/getNoticeItemLinkedBlock").getAsJsonArray())
            if (notice.getNoticeId().equals(e.getAsJsonObject().has("noticeId") ? e.getAsJsonObject().get("noticeId").getAsString() : null))
                assertTrue(e.getAsJsonObject().get("isRead").getAsBoolean());
        home.findViewById(R.id.back_button).performClick();
        // The back button must return to the top list before the next row is clicked.
        idleUntil("top again", () -> list.isShown());

        // a satellite row lists its images; an image opens the block on its satellite screen
        at = indexOf(notices(list), 2);
        NoticeCenterBean satellite = notices(list).get(at);
        row(list, at).findViewById(R.id.list_item_frame).performClick();
        idleUntil("satellite list", () -> home.findViewById(R.id.notice_satellite_list) != null && home.findViewById(R.id.notice_satellite_list).isShown());
        RecyclerView images = home.findViewById(R.id.notice_satellite_list);
        // One image row per satellite item; the first row shows its label.
        assertEquals(satellite.getSatelliteItems().size(), images.getAdapter().getItemCount());
        View image = row(images, 0);
        assertEquals(satellite.getSatelliteItems().get(0).getLabel(), text(image, R.id.text));
        image.findViewById(R.id.frame).performClick();
        intent = started(CropDetailActivity.class);
        assertEquals(satellite.getSatelliteItems().get(0).getBlockId(), intent.getStringExtra("blockId"));
        // A satellite image opens the block with scoutId "-" instead of a report id.
        assertEquals("-", intent.getStringExtra("scoutId"));
    }

    @Test
    public void aRowReusedForAnotherKindOfNoticeShowsAndOpensOnlyItsOwn() {
        HomeActivity home = signIn();
        RecyclerView list = openNoticeCenter(home);
        List<NoticeCenterBean> notices = notices(list);
        int scout = indexOf(notices, 1), satellite = indexOf(notices, 2), other = indexOf(notices, 3);
        // The cast is unchecked; it is needed to call createViewHolder and bindViewHolder with a
        // plain ViewHolder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // One holder of view type 0 is reused for every kind of notice, just as a recycled row
        // would be.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        View row = holder.itemView;
        adapter.bindViewHolder(holder, scout);
        // The holder is bound in the order report, satellite, other, report. Each binding must
        // show its own date view, and the final report binding must show every report view again
        // after the others hid them.
        adapter.bindViewHolder(holder, satellite);
        assertEquals(View.VISIBLE, row.findViewById(R.id.satellite_date).getVisibility());
        adapter.bindViewHolder(holder, other);
        assertEquals(View.VISIBLE, row.findViewById(R.id.report_date).getVisibility());
        adapter.bindViewHolder(holder, scout);
        for (int id : new int[]{R.id.report_date, R.id.report_field_icon, R.id.report_block_name, R.id.tv_like_image, R.id.tv_like_count, R.id.list_transit_frame})
            assertEquals(row.getResources().getResourceEntryName(id), View.VISIBLE, row.findViewById(id).getVisibility());
        // After being rebound to the report, a click on the item frame must not open the notice it
        // showed earlier. The detail title must be absent or hidden.
        row.findViewById(R.id.list_item_frame).performClick();
        idleFor(500);
        assertTrue("the notice it showed before stays closed", home.findViewById(R.id.detail_title) == null || !home.findViewById(R.id.detail_title).isShown());
    }

    @Test
    public void soilPanelFiltersAndOpensSensorChartDiseasePanelListsAlerts() {
        HomeActivity home = signIn();
        openNoticeCenter(home);
        JsonObject soil = api("/noticeCenter/getSoilInfo").getAsJsonObject();
        JsonArray items = soil.getAsJsonArray("soilItems");
        idleUntil("soil counts", () -> soilCountsShown(home, soil.getAsJsonObject("statusMap")));

        click(home, R.id.notice_soil_moisture);
        idleUntil("soil list", () -> home.findViewById(R.id.notice_soil_list) != null && home.findViewById(R.id.notice_soil_list).isShown());
        RecyclerView soilList = home.findViewById(R.id.notice_soil_list);
        assertEquals(items.size(), soilList.getAdapter().getItemCount());
        // switching off one status hides its sensors
        int status = (int) items.get(0).getAsJsonObject().get("soilStatus").getAsDouble();
        int count = soil.getAsJsonObject("statusMap").get(String.valueOf(status)).getAsInt();
        // Switching a status off removes exactly its sensors, and switching it back restores them.
        // For example, 10 items with 3 of that status give 7, then 10.
        click(home, SOIL_ICONS[status]);
        assertEquals(items.size() - count, soilList.getAdapter().getItemCount());
        click(home, SOIL_ICONS[status]);
        assertEquals(items.size(), soilList.getAdapter().getItemCount());
        // a sensor opens its chart, with the point from the block
        JsonObject first = items.get(0).getAsJsonObject();
        View item = row(soilList, 0);
        // A sensor row shows its point title and serial number joined by one space.
        assertEquals(first.get("pointSoilTitle").getAsString() + " " + first.get("serialNumber").getAsString(), text(item, R.id.text));
        item.findViewById(R.id.frame).performClick();
        Intent intent = started(SoilSensorChatActivity.class);
        // The chart receives a PointVo whose id is the sensor's pointId.
        assertEquals(first.get("pointId").getAsString(), ((PointVo) intent.getSerializableExtra("pointVo")).getId());
        home.findViewById(R.id.back_button).performClick();
        idleUntil("top again", () -> home.findViewById(R.id.notice_scout_list).isShown());

        JsonObject disease = api("/noticeCenter/getDiseaseInfo").getAsJsonObject().getAsJsonObject("diseaseItems");
        click(home, R.id.notice_disease_frame);
        idleUntil("disease lists", () -> home.findViewById(R.id.disease_new_list) != null && home.findViewById(R.id.disease_new_list).isShown());
        RecyclerView newList = home.findViewById(R.id.disease_new_list), ongoing = home.findViewById(R.id.disease_on_going_list);
        // The new and ongoing lists hold the items under keys "1" and "2", and the first new row
        // shows its disease title.
        assertEquals(disease.getAsJsonArray("1").size(), newList.getAdapter().getItemCount());
        assertEquals(disease.getAsJsonArray("2").size(), ongoing.getAdapter().getItemCount());
        assertEquals(disease.getAsJsonArray("1").get(0).getAsJsonObject().get("diseaseTitle").getAsString(),
                text(row(newList, 0), R.id.disease_title));
    }
}
