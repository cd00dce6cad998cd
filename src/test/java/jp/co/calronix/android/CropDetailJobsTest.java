package jp.co.calronix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;

import jp.co.calronix.android.activity.CropDetailActivity;
import jp.co.calronix.android.activity.FlowMeterChartActivity;
import jp.co.calronix.android.activity.HomeActivity;
import jp.co.calronix.android.activity.ReportDetailActivity;
import jp.co.calronix.android.activity.SoilSensorChatActivity;
import jp.co.calronix.android.network.bean.block.PointVo;
import jp.co.calronix.android.network.bean.block.ScoutsVo;

/** Jobs on a block's detail screen: map and days, weekly summary, weather, satellite images, disease app, notices of one block. */
public class CropDetailJobsTest extends AppTestBase {

    /** Like idleUntil, but lets the app's clock run too: results reach the screens 200 ms after the answer (BaseCallback). */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            idleFor(50);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    static GoogleMap map(androidx.fragment.app.FragmentActivity activity, int fragmentId) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(fragmentId)).getMapAsync(m -> map[0] = m);
        idleUntil("map", () -> map[0] != null);
        return map[0];
    }

    /** Signs in and taps the block's marker on the home map, as a user opens a block. */
    static CropDetailActivity openBlock(String blockName) {
        HomeActivity home = signIn();
        GoogleMap map = map(home, R.id.map);
        idleUntil("block markers", () -> !map.getMarkers().isEmpty());
        for (Marker marker : map.getMarkers()) {
            map.performMarkerClick(marker);
            Intent intent = nextStarted();
            if (intent != null && blockName.equals(intent.getStringExtra("blockName")))
                return Robolectric.buildActivity(CropDetailActivity.class, intent).setup().get();
        }
        throw new AssertionError("no marker opens " + blockName);
    }

    /** The tags of the map's markers: report ids and sensor serial numbers. */
    static java.util.Set<String> markerTags(GoogleMap map) {
        java.util.Set<String> tags = new java.util.TreeSet<>();
        for (Marker m : map.getMarkers()) {
            Object tag = m.getTag();
            tags.add(tag instanceof ScoutsVo ? "report " + ((ScoutsVo) tag).getId() : tag instanceof PointVo ? ((PointVo) tag).getType() + " " + ((PointVo) tag).getSerialNumber() : String.valueOf(tag));
        }
        return tags;
    }

    static Marker marker(GoogleMap map, String tag) {
        for (Marker m : map.getMarkers()) {
            Object t = m.getTag();
            if (t instanceof ScoutsVo && tag.equals(((ScoutsVo) t).getId()) || t instanceof PointVo && tag.equals(((PointVo) t).getSerialNumber())) return m;
        }
        throw new AssertionError("no marker " + tag);
    }

    /** The day label for n days ago in the block's zone holds that day of the month. */
    static boolean showsDay(TextView label, int daysAgo) {
        return label.getText().toString().contains(", " + LocalDate.now(ZoneId.of("Asia/Tokyo")).minusDays(daysAgo).getDayOfMonth() + " ");
    }

    @Test
    public void blockDetailShowsEachDayAndItsMarkersOpenTheirScreens() {
        CropDetailActivity detail = openBlock("A-1");
        GoogleMap map = map(detail, R.id.fragment_map);
        TextView title = detail.findViewById(R.id.tv_title), date = detail.findViewById(R.id.tv_day_date);
        waitFor("block title", () -> "A-1".equals(title.getText().toString()));
        assertTrue(showsDay(date, 0));
        assertEquals(Set.of("report 670000000000000000000002", "soil_sensor 101", "flow_meter 201"), markerTags(map));

        // each past day: /block/get with that day, its reports on the map
        click(detail, R.id.tab_history);
        waitFor("yesterday's report", () -> markerTags(map).contains("report 670000000000000000000001"));
        assertTrue(showsDay(date, 1));
        assertEquals(3, map.getMarkers().size());
        click(detail, R.id.btn_history_three_day_ago);
        waitFor("three days ago", () -> showsDay(date, 3));
        assertEquals(Set.of("soil_sensor 101", "flow_meter 201"), markerTags(map));
        click(detail, R.id.btn_history_one_day_ago);
        waitFor("yesterday's report", () -> markerTags(map).contains("report 670000000000000000000001"));

        // a tap on a marker opens its screen
        map.performMarkerClick(marker(map, "670000000000000000000001"));
        Intent report = nextStarted();
        assertEquals("670000000000000000000001", ((ScoutsVo) report.getSerializableExtra("data")).getId());
        assertEquals("1", report.getStringExtra("date"));
        Robolectric.buildActivity(ReportDetailActivity.class, report).setup();
        map.performMarkerClick(marker(map, "101"));
        Intent soil = nextStarted();
        assertEquals("101", ((PointVo) soil.getSerializableExtra("pointVo")).getSerialNumber());
        assertEquals("Asia/Tokyo", soil.getStringExtra("timezoneId"));
        Robolectric.buildActivity(SoilSensorChatActivity.class, soil).setup();
        map.performMarkerClick(marker(map, "201"));
        Intent flow = nextStarted();
        assertEquals("201", ((PointVo) flow.getSerializableExtra("pointVo")).getSerialNumber());
        Robolectric.buildActivity(FlowMeterChartActivity.class, flow).setup();
        idleFor(500);
    }
}
