package jp.co.calronix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToDoubleFunction;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import jp.co.calronix.android.activity.CropDetailActivity;
import jp.co.calronix.android.activity.FlowMeterChartActivity;
import jp.co.calronix.android.activity.NdviChartActivity;
import jp.co.calronix.android.activity.SoilSensorChatActivity;
import jp.co.calronix.android.network.bean.block.PointVo;
import jp.co.calronix.android.utils.SharedPrefsUtil;

/** Jobs from a block's map markers and summary tiles: soil-sensor, flow-meter and NDVI charts. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SensorChartJobsTest extends AppTestBase {
    static final String BLOCK_A1 = "64f000000000000000000001", SOIL_A1 = "650000000000000000000001", FLOW_A1 = "650000000000000000000002";
    static final ZoneId TOKYO = ZoneId.of("Asia/Tokyo");
    static final DateTimeFormatter YMD = DateTimeFormatter.BASIC_ISO_DATE;

    /** Location was allowed before, so the maps ask nothing. */
    @Before
    public void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Signs in and opens the block as Home does when the block is tapped. */
    static CropDetailActivity openBlock(String blockId, String fieldName, String blockName) {
        CropDetailActivity.start(signIn(), blockId, fieldName, blockName);
        return waitForActivity(CropDetailActivity.class);
    }

    /** Taps the marker of the point on the block's map; returns whether the map consumed the tap. */
    static boolean tapPoint(CropDetailActivity crop, String pointId) {
        GoogleMap[] map = new GoogleMap[1];
        for (Fragment f : crop.getSupportFragmentManager().getFragments())
            if (f instanceof SupportMapFragment) ((SupportMapFragment) f).getMapAsync(m -> map[0] = m);
        Marker[] marker = new Marker[1];
        idleUntil("marker of " + pointId, () -> map[0] != null && (marker[0] = map[0].getMarkers().stream().filter(m -> m.getTag() instanceof PointVo
                && pointId.equals(((PointVo) m.getTag()).getId())).findFirst().orElse(null)) != null);
        return map[0].performMarkerClick(marker[0]);
    }

    /** Scrolls the block's summary to the tile with that title and taps it. */
    static void tapTile(CropDetailActivity crop, String title) {
        RecyclerView list = crop.findViewById(R.id.userSortedList);
        idleUntil("summary", () -> list.getAdapter() != null && list.getChildCount() > 0);
        View tile;
        while ((tile = findTile(list, title)) == null) {
            assertTrue("no tile " + title, list.canScrollVertically(1));
            list.scrollBy(0, list.getHeight() / 2);
            idleFor(100);
        }
        tile.performClick();
    }

    static View findTile(View v, String title) {
        if (v.getId() == R.id.summary_tile && v.isShown()) {
            TextView t = v.findViewById(R.id.summary_title);
            if (t != null && title.contentEquals(t.getText())) return v;
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findTile(((ViewGroup) v).getChildAt(i), title);
                if (found != null) return found;
            }
        return null;
    }

    /** What the API stand-in answers the signed-in user on that path. */
    static JsonElement api(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2)
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("x-token", SharedPrefsUtil.getStringValue("user_login_token"));
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data");
        }
    }

    static Instant dayStart(int daysAgo) {
        return LocalDate.now(TOKYO).minusDays(daysAgo).atStartOfDay(TOKYO).toInstant();
    }

    /** The point's hourly readings from the start of that day (block time) until now, keyed by hours since that start. */
    static Map<Integer, JsonObject> readings(String path, String pointId, String list, int daysAgo) throws Exception {
        JsonObject sensor = api(path, "pointId", pointId, "startDateTime", dayStart(daysAgo).toString(),
                "endDateTime", Instant.now().toString()).getAsJsonArray().get(0).getAsJsonObject();
        Map<Integer, JsonObject> hours = new HashMap<>();
        for (JsonElement r : sensor.getAsJsonObject(list.split("\\.")[0]).getAsJsonArray(list.split("\\.")[1]))
            hours.put((int) Duration.between(dayStart(daysAgo), Instant.parse(r.getAsJsonObject().get("timestamp").getAsString())).toHours(), r.getAsJsonObject());
        return hours;
    }

    static Map<Integer, JsonObject> soil(int daysAgo) throws Exception {
        return readings("/soilsensor/getSoilSensor", SOIL_A1, "soidDatas.soilData", daysAgo);
    }

    /** A series has one entry per reading, at the reading's hour slot, with the value computed from it (an hour may turn meanwhile). */
    static void assertSeries(DataSet<?> set, Map<Integer, JsonObject> hours, ToDoubleFunction<JsonObject> value) {
        List<? extends Entry> entries = set.getEntries();
        float last = entries.get(entries.size() - 1).getX();
        assertTrue(last >= Collections.max(hours.keySet()) - 1);
        assertEquals(hours.keySet().stream().filter(x -> x <= last).count(), entries.size());
        for (Entry e : entries) assertEquals(value.applyAsDouble(hours.get((int) e.getX())), e.getY(), 1e-3);
    }

    /** Calibrated moisture: a * raw - b with the served l2 10, u2 40 and field capacity 30 gives raw - 10. */
    static double moisture(JsonObject r, int cm) {
        return r.get("soilMoistrue" + cm + "cm").getAsDouble() - 10;
    }

    static CombinedChart chart(Activity a) {
        CombinedChart chart = a.findViewById(R.id.chart_view);
        idleUntil("chart data", () -> chart.getData() != null);
        return chart;
    }

    /** The line series, without the helper's grid lines. */
    static List<DataSet<?>> lines(CombinedChart chart) {
        return chart.getData().getLineData().getDataSets().stream().filter(s -> !"grid line".equals(s.getLabel())).collect(Collectors.toList());
    }

    static void redraw(Activity a, CombinedChart chart, int id) {
        CombinedData before = chart.getData();
        click(a, id);
        idleUntil("redraw", () -> chart.getData() != before);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void soilSensorMarkerShowsEachDepthsMoistureOfTheLastSevenDays() throws Exception {
        CropDetailActivity crop = openBlock(BLOCK_A1, "NorthFarm", "A-1");
        assertTrue(tapPoint(crop, SOIL_A1));
        SoilSensorChatActivity screen = waitForActivity(SoilSensorChatActivity.class);
        CombinedChart chart = chart(screen);
        Map<Integer, JsonObject> hours = soil(6);
        assertEquals(7 * 24, chart.getXAxis().getAxisMaximum(), 0);
        List<DataSet<?>> lines = lines(chart);
        assertEquals(5, lines.size());
        for (int i = 0; i < 5; i++) {
            int cm = (i + 1) * 10;
            assertSeries(lines.get(i), hours, r -> moisture(r, cm));
        }
        DataSet<?> rain = chart.getData().getBarData().getDataSets().get(0);
        assertEquals(com.github.mikephil.charting.components.YAxis.AxisDependency.RIGHT, rain.getAxisDependency());
        hours.values().removeIf(r -> r.get("precipitation").getAsDouble() == 0);
        assertSeries(rain, hours, r -> r.get("precipitation").getAsDouble());
        assertEquals("%", text(screen, R.id.chart_unit_left));
        assertEquals(View.GONE, screen.findViewById(R.id.v_fieldCapacity).getVisibility());
    }

    @Test
    public void soilSensorTileSwitchesDaysPrecipitationTemperatureAccumulatedAndDepths() throws Exception {
        CropDetailActivity crop = openBlock(BLOCK_A1, "NorthFarm", "A-1");
        tapTile(crop, "Soil moisture 101");
        SoilSensorChatActivity screen = waitForActivity(SoilSensorChatActivity.class);
        CombinedChart chart = chart(screen);

        redraw(screen, chart, R.id.tab_two_day);
        assertEquals(2 * 24, chart.getXAxis().getAxisMaximum(), 0);
        assertSeries(lines(chart).get(0), soil(1), r -> moisture(r, 10));

        redraw(screen, chart, R.id.v_precipitation);
        assertFalse(screen.findViewById(R.id.cb_precipitation).isSelected());
        assertEquals(0, chart.getData().getBarData().getDataSetCount());

        // temperature: all five depths over seven days, left axis only, without the moisture options
        redraw(screen, chart, R.id.tab_temperature);
        assertEquals(7 * 24, chart.getXAxis().getAxisMaximum(), 0);
        List<DataSet<?>> lines = lines(chart);
        assertEquals(5, lines.size());
        Map<Integer, JsonObject> week = soil(6);
        for (int i = 0; i < 5; i++) {
            String key = "soilTemperature" + (i + 1) * 10 + "cm";
            assertSeries(lines.get(i), week, r -> r.get(key).getAsDouble());
        }
        assertFalse(chart.getAxisRight().isEnabled());
        assertEquals("°C", text(screen, R.id.chart_unit_left));
        assertEquals(View.GONE, screen.findViewById(R.id.lv_day_tab).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_bottom_tab_bar).getVisibility());

        // accumulated moisture (still two days): bands from the served limits times five depths, the sum, field capacity 30 x 5
        redraw(screen, chart, R.id.tab_moisture);
        redraw(screen, chart, R.id.tab_accumulated);
        lines = lines(chart);
        assertEquals(7, lines.size());
        float[] bands = {45 * 5, 38 * 5, 22 * 5, 15 * 5};
        for (int i = 0; i < 4; i++) assertEquals(bands[i], lines.get(i + 1).getEntries().get(0).getY(), 1e-3);
        Map<Integer, JsonObject> twoDays = soil(1);
        assertSeries(lines.get(5), twoDays, r -> moisture(r, 10) + moisture(r, 20) + moisture(r, 30) + moisture(r, 40) + moisture(r, 50));
        assertEquals(150, lines.get(6).getEntries().get(0).getY(), 1e-3);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.v_fieldCapacity).getVisibility());

        // without 10 cm the sum and the field-capacity line count four depths
        redraw(screen, chart, R.id.cb_10_cm);
        lines = lines(chart);
        assertSeries(lines.get(5), twoDays, r -> moisture(r, 20) + moisture(r, 30) + moisture(r, 40) + moisture(r, 50));
        assertEquals(120, lines.get(6).getEntries().get(0).getY(), 1e-3);
    }

    @Test
    public void harvestedBlocksGreySoilMarkerOpensNoChart() {
        CropDetailActivity crop = openBlock("64f000000000000000000004", "SouthFarm", "B-2");
        assertTrue(tapPoint(crop, "650000000000000000000006"));
        idleFor(500);
        assertNull(nextStarted());
    }
}
