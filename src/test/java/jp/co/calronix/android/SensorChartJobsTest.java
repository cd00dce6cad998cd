/*
 * Robolectric tests that open a block's detail screen, reach the soil-sensor, flow-meter and NDVI
 * chart screens by tapping either a map marker or a summary tile, and check what each screen shows
 * against data fetched from the same API endpoints. Each test opens the block, taps, waits for the
 * new activity and its chart or bar list, then fetches readings and compares them value by value.
 * Readings are keyed by whole hours since a Tokyo-time day start, and the chart entries are looked
 * up by their x value in that map. The @Before hook grants location permission, and the marker
 * taps run after it.
 */
package jp.co.calronix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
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

/** Jobs from a block's map markers and summary tiles: soil-sensor, flow-meter and NDVI charts. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SensorChartJobsTest extends AppTestBase {
    /**
     * Point and block ids are passed to the API as request parameters and matched against the
     * PointVo tags of the map markers.
     */
    static final String BLOCK_A1 = "64f000000000000000000001", SOIL_A1 = "650000000000000000000001", FLOW_A1 = "650000000000000000000002";
    /** The flow meter's served area (ha). */
    static final double AREA = 1.2;
    /**
     * Reading hours and bar-row labels are counted from midnight in this zone, while the
     * flow-meter volume range uses UTC dates.
     */
    static final ZoneId TOKYO = ZoneId.of("Asia/Tokyo");
    /**
     * Formats a LocalDate as eight digits with no separators. These strings are the request dates
     * and the keys of the advice and volume maps.
     */
    static final DateTimeFormatter YMD = DateTimeFormatter.BASIC_ISO_DATE;

    /** Location was allowed before, so the maps ask nothing. */
    @Before
    public void allowLocation() {
        // Both fine and coarse location are granted on the shadow application before every test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Taps the marker of the point on the block's map; returns whether the map consumed the tap. */
    static boolean tapPoint(CropDetailActivity crop, String pointId) {
        // The lambdas below can only capture effectively final locals, so results are passed out
        // through one-element arrays.
        GoogleMap[] map = new GoogleMap[1];
        for (Fragment f : crop.getSupportFragmentManager().getFragments())
            if (f instanceof SupportMapFragment) ((SupportMapFragment) f).getMapAsync(m -> map[0] = m);
        Marker[] marker = new Marker[1];
        // The condition both assigns and tests the marker. It keeps polling until the map callback
        // has fired and a marker whose PointVo tag has the wanted id exists, so markers added
        // after the map is ready are still found.
        idleUntil("marker of " + pointId, () -> map[0] != null && (marker[0] = map[0].getMarkers().stream().filter(m -> m.getTag() instanceof PointVo
                && pointId.equals(((PointVo) m.getTag()).getId())).findFirst().orElse(null)) != null);
        // Returns performMarkerClick's result; the marker tests assert that it is true.
        return map[0].performMarkerClick(marker[0]);
    }

    /** Scrolls the block's summary to the tile with that title and taps it. */
    static void tapTile(CropDetailActivity crop, String title) {
        RecyclerView list = crop.findViewById(R.id.userSortedList);
        // Searching for a tile only starts once the adapter is set and at least one row is laid
        // out.
        idleUntil("summary", () -> list.getAdapter() != null && list.getChildCount() > 0);
        View tile;
        while ((tile = findTile(list, title)) == null) {
            // The loop ends either when the tile is found or with a failed assertion once the list
            // cannot scroll further down, so a missing title cannot loop forever.
            assertTrue("no tile " + title, list.canScrollVertically(1));
            // Scrolls half a screen per step, with a 100 ms idle between steps.
            list.scrollBy(0, list.getHeight() / 2);
            idleFor(100);
        }
        tile.performClick();
    }

    /**
     * Depth-first search. It only matches views with the summary_tile id that are shown (the view
     * and all its ancestors visible). Titles are compared with contentEquals because getText
     * returns a CharSequence.
     */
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

    /**
     * Midnight in Tokyo that many days before today, as an Instant; 0 gives the start of today.
     */
    static Instant dayStart(int daysAgo) {
        return LocalDate.now(TOKYO).minusDays(daysAgo).atStartOfDay(TOKYO).toInstant();
    }

    /** The point's hourly readings from the start of that day (block time) until now, keyed by hours since that start. */
    static Map<Integer, JsonObject> readings(String path, String pointId, String list, int daysAgo) throws Exception {
        // Asks for readings from that day start until now and uses the first sensor in the
        // returned array.
        JsonObject sensor = api(path, "pointId", pointId, "startDateTime", dayStart(daysAgo).toString(),
                "endDateTime", Instant.now().toString()).getAsJsonArray().get(0).getAsJsonObject();
        Map<Integer, JsonObject> hours = new HashMap<>();
        // The list argument is "object.array"; "soidDatas.soilData" reads array soilData inside
        // object soidDatas.
        for (JsonElement r : sensor.getAsJsonObject(list.split("\\.")[0]).getAsJsonArray(list.split("\\.")[1]))
            hours.put((int) Duration.between(dayStart(daysAgo), Instant.parse(r.getAsJsonObject().get("timestamp").getAsString())).toHours(), r.getAsJsonObject());
        return hours;
    }

    static Map<Integer, JsonObject> soil(int daysAgo) throws Exception {
        // soil(6) covers seven calendar days including today, and soil(1) covers two days.
        return readings("/soilsensor/getSoilSensor", SOIL_A1, "soidDatas.soilData", daysAgo);
    }

    /** A series has one entry per reading, at the reading's hour slot, with the value computed from it (an hour may turn meanwhile). */
    static void assertSeries(DataSet<?> set, Map<Integer, JsonObject> hours, ToDoubleFunction<JsonObject> value) {
        List<? extends Entry> entries = set.getEntries();
        // Needs at least one entry. The data is fetched after the chart has loaded, so the chart's
        // last x may be one hour behind the newest reading.
        float last = entries.get(entries.size() - 1).getX();
        assertTrue(last >= Collections.max(hours.keySet()) - 1);
        // Only readings at or before the chart's last x are counted, so a reading that arrived
        // after the chart loaded does not fail the count.
        assertEquals(hours.keySet().stream().filter(x -> x <= last).count(), entries.size());
        // An entry at an hour with no reading passes null to the value function, which throws and
        // fails the test.
        for (Entry e : entries) assertEquals(value.applyAsDouble(hours.get((int) e.getX())), e.getY(), 1e-3);
    }

    /** Calibrated moisture: a * raw - b with the served l2 10, u2 40 and field capacity 30 gives raw - 10. */
    static double moisture(JsonObject r, int cm) {
        // For example, a raw value of 35 at a depth gives 25.
        return r.get("soilMoistrue" + cm + "cm").getAsDouble() - 10;
    }

    static CombinedChart chart(Activity a) {
        CombinedChart chart = a.findViewById(R.id.chart_view);
        idleUntil("chart data", () -> chart.getData() != null);
        return chart;
    }

    /** The line series, without the helper's grid lines. */
    static List<DataSet<?>> lines(CombinedChart chart) {
        // Series labelled "grid line" are dropped, so the indexes used by the tests count data
        // series only.
        return chart.getData().getLineData().getDataSets().stream().filter(s -> !"grid line".equals(s.getLabel())).collect(Collectors.toList());
    }

    /** Taps the view and waits until the chart has been redrawn; a tap may start more than one background redraw. */
    static void redraw(Activity a, CombinedChart chart, int id) {
        // Data objects are compared by identity, so only a replaced CombinedData counts as a
        // redraw; changes made inside the existing object do not.
        CombinedData[] last = {chart.getData()};
        // Long.MAX_VALUE keeps the elapsed time negative, so the wait cannot end before the data
        // has changed at least once.
        long[] since = {Long.MAX_VALUE};
        click(a, id);
        idleUntil("redraw", () -> {
            if (chart.getData() != last[0]) {
                last[0] = chart.getData();
                since[0] = System.currentTimeMillis();
            }
            // Each new data object restarts the clock. The wait ends after 300 ms with no further
            // replacement.
            return System.currentTimeMillis() - since[0] > 300;
        });
    }

    @Test
    public void soilSensorMarkerShowsEachDepthsMoistureOfTheLastSevenDays() throws Exception {
        CropDetailActivity crop = openBlock("A-1");
        assertTrue(tapPoint(crop, SOIL_A1));
        SoilSensorChatActivity screen = waitForActivity(SoilSensorChatActivity.class);
        CombinedChart chart = chart(screen);
        Map<Integer, JsonObject> hours = soil(6);
        // Seven days of hourly slots: 7 * 24 = 168.
        assertEquals(7 * 24, chart.getXAxis().getAxisMaximum(), 0);
        List<DataSet<?>> lines = lines(chart);
        assertEquals(5, lines.size());
        for (int i = 0; i < 5; i++) {
            // Series i is depth (i + 1) * 10 cm, from 10 to 50.
            int cm = (i + 1) * 10;
            assertSeries(lines.get(i), hours, r -> moisture(r, cm));
        }
        DataSet<?> rain = chart.getData().getBarData().getDataSets().get(0);
        assertEquals(YAxis.AxisDependency.RIGHT, rain.getAxisDependency());
        // Removing through the values view drops the map entries themselves, because the rain bars
        // only have entries for hours with non-zero precipitation.
        hours.values().removeIf(r -> r.get("precipitation").getAsDouble() == 0);
        assertSeries(rain, hours, r -> r.get("precipitation").getAsDouble());
        assertEquals("%", text(screen, R.id.chart_unit_left));
        assertEquals(View.GONE, screen.findViewById(R.id.v_fieldCapacity).getVisibility());
    }

    @Test
    public void soilSensorTileSwitchesDaysPrecipitationTemperatureAccumulatedAndDepths() throws Exception {
        CropDetailActivity crop = openBlock("A-1");
        tapTile(crop, "Soil moisture 101");
        SoilSensorChatActivity screen = waitForActivity(SoilSensorChatActivity.class);
        CombinedChart chart = chart(screen);

        // The two-day tab spans 48 hourly slots, matching soil(1).
        redraw(screen, chart, R.id.tab_two_day);
        assertEquals(2 * 24, chart.getXAxis().getAxisMaximum(), 0);
        assertSeries(lines(chart).get(0), soil(1), r -> moisture(r, 10));

        redraw(screen, chart, R.id.v_precipitation);
        // After the toggle the precipitation checkbox is unselected and the bar data has no
        // series.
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
        // Series 0 is not checked. Series 1 to 4 are the bands, 5 is the sum and 6 is the
        // field-capacity line.
        redraw(screen, chart, R.id.tab_accumulated);
        lines = lines(chart);
        assertEquals(7, lines.size());
        // Each served limit summed over five depths, for example 45 * 5 = 225.
        float[] bands = {45 * 5, 38 * 5, 22 * 5, 15 * 5};
        for (int i = 0; i < 4; i++) assertEquals(bands[i], lines.get(i + 1).getEntries().get(0).getY(), 1e-3);
        Map<Integer, JsonObject> twoDays = soil(1);
        assertSeries(lines.get(5), twoDays, r -> moisture(r, 10) + moisture(r, 20) + moisture(r, 30) + moisture(r, 40) + moisture(r, 50));
        // A field capacity of 30 over five depths gives 150.
        assertEquals(150, lines.get(6).getEntries().get(0).getY(), 1e-3);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.v_fieldCapacity).getVisibility());

        // without 10 cm the sum and the field-capacity line count four depths
        redraw(screen, chart, R.id.cb_10_cm);
        lines = lines(chart);
        assertSeries(lines.get(5), twoDays, r -> moisture(r, 20) + moisture(r, 30) + moisture(r, 40) + moisture(r, 50));
        // With four depths the line falls to 30 * 4 = 120.
        assertEquals(120, lines.get(6).getEntries().get(0).getY(), 1e-3);
    }

    @Test
    public void harvestedBlocksGreySoilMarkerOpensNoChart() {
        CropDetailActivity crop = openBlock("B-2");
        // The tap is still consumed, but after 500 ms of idling no activity has been started.
        assertTrue(tapPoint(crop, "650000000000000000000006"));
        idleFor(500);
        assertNull(nextStarted());
    }

    /** A day of the bar charts as they label it: dd/MM (English). */
    static String label(LocalDate day) {
        // Numeric day and month, so the 5th of March gives "05/03".
        return day.format(DateTimeFormatter.ofPattern("dd/MM"));
    }

    static RecyclerView bars(Activity screen, int rows) {
        RecyclerView list = screen.findViewById(R.id.flow_meter_list);
        // Waits both for the exact row count and for position 7 to have a bound view holder, since
        // the checks read rows 1 to 7.
        idleUntil(rows + " bar rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows
                && list.findViewHolderForAdapterPosition(7) != null);
        return list;
    }

    @Test
    public void flowMeterMarkerShowsHourlyTimeBarsThenTheVolumeTab() throws Exception {
        CropDetailActivity crop = openBlock("A-1");
        assertTrue(tapPoint(crop, FLOW_A1));
        FlowMeterChartActivity screen = waitForActivity(FlowMeterChartActivity.class);
        assertTrue(screen.findViewById(R.id.tab_time).isSelected());
        assertEquals("A-1", text(screen, R.id.tv_block_name));
        // The time tab shows 8 rows and the volume tab shows 9. Rows 1 to 7 are the last seven
        // days, and row 0 is not checked.
        RecyclerView list = bars(screen, 8);
        // one row per day, six days ago first; a full segment for each hour with at least 1 (litres / 1000 / area)
        Map<Integer, JsonObject> hours = readings("/flowmeter/getFlowMeterHourly", FLOW_A1, "flowMeterDatas.flowMeterData", 6);
        int watered = 0;
        for (int row = 1; row <= 7; row++) {
            View bar = list.findViewHolderForAdapterPosition(row).itemView;
            assertEquals(label(LocalDate.now(TOKYO).minusDays(7 - row)), ((TextView) bar.findViewById(R.id.irrigation_bar_time)).getText().toString());
            for (int h = 0; h < 24; h++) {
                // Row 1 is six days ago, so row 3 at hour 5 reads hour key 2 * 24 + 5 = 53.
                JsonObject r = hours.get((row - 1) * 24 + h);
                double perArea = r == null ? 0 : r.get("waterAmount").getAsDouble() / 1000 / AREA;
                // A value of at least 1 gives a full segment, more than 0 a thin one, and none
                // white. For example, 600 litres is 0.5 per area, which gives thin.
                int color = perArea >= 1 ? R.color.colorFlowMeterLiteBlue : perArea > 0 ? R.color.colorFlowMeterThinLiteBlue : R.color.colorWhite;
                // The segment ids seg0 to seg23 are resolved by name at run time.
                View segment = bar.findViewById(screen.getResources().getIdentifier("seg" + h, "id", screen.getPackageName()));
                assertEquals(ContextCompat.getColor(screen, color), ((ColorDrawable) segment.getBackground()).getColor());
                if (perArea > 0) watered++;
            }
        }
        // Makes sure the data contains watered hours, so the colour checks are not all white.
        assertTrue(watered > 0);

        click(screen, R.id.tab_volume);
        assertTrue(screen.findViewById(R.id.tab_volume).isSelected());
        assertFalse(screen.findViewById(R.id.tab_time).isSelected());
        bars(screen, 9);
    }

    @Test
    public void flowMeterVolumeTileOpensOnDailyVolumeAgainstAdvice() throws Exception {
        CropDetailActivity crop = openBlock("A-1");
        tapTile(crop, "Flow meter volume 201");
        FlowMeterChartActivity screen = waitForActivity(FlowMeterChartActivity.class);
        assertTrue(screen.findViewById(R.id.tab_volume).isSelected());
        assertFalse(screen.findViewById(R.id.tab_time).isSelected());
        RecyclerView list = bars(screen, 9);
        // the range the screen asks for: 7 days back to 2 days ahead (UTC dates)
        String from = LocalDate.now(ZoneOffset.UTC).minusDays(7).format(YMD), to = LocalDate.now(ZoneOffset.UTC).plusDays(2).format(YMD);
        Map<String, Double> advice = new HashMap<>(), volume = new HashMap<>();
        for (JsonElement a : api("/fieldRecord/getIrrigationRecord2", "blockId", BLOCK_A1, "pointId", FLOW_A1, "dateFrom", from, "dateTo", to)
                .getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("irrAdvVo"))
            advice.put(a.getAsJsonObject().get("date").getAsString(), a.getAsJsonObject().get("amount").getAsDouble());
        // Ends at UTC midnight at the start of the 'to' date.
        JsonObject meter = api("/flowmeter/getFlowMeterHourly", "pointId", FLOW_A1, "startDateTime", LocalDate.parse(from, YMD) + "T00:00:00.000Z",
                "endDateTime", LocalDate.parse(to, YMD) + "T00:00:00.000Z").getAsJsonArray().get(0).getAsJsonObject();
        for (JsonElement r : meter.getAsJsonObject("flowMeterDatas").getAsJsonArray("flowMeterData"))
            volume.merge(r.getAsJsonObject().get("sensorLocaleDate").getAsString(), r.getAsJsonObject().get("waterAmount").getAsDouble() / 1000 / AREA, Double::sum);
        // Both bars share a maximum of 1.1 times the larger of the highest advice and the highest
        // daily volume.
        double max = Math.max(Collections.max(advice.values()), Collections.max(volume.values()));
        assertTrue(advice.size() > 0 && volume.size() > 0);
        for (int row = 1; row <= 7; row++) {
            LocalDate day = LocalDate.now(TOKYO).minusDays(7 - row);
            View bar = list.findViewHolderForAdapterPosition(row).itemView;
            assertEquals(label(day), ((TextView) bar.findViewById(R.id.irrigation_bar_time)).getText().toString());
            ProgressBar adviceBar = bar.findViewById(R.id.progress_bar_y), recordBar = bar.findViewById(R.id.progress_bar_b);
            // Values are scaled by 100000 to fit the integer progress range, so 2.5 becomes
            // 250000. A tolerance of 1 allows for rounding.
            assertEquals(max * 1.1 * 100000, adviceBar.getMax(), 1);
            // Days with no advice or no metered volume are expected at 0.
            assertEquals(advice.getOrDefault(day.format(YMD), 0.0) * 100000, adviceBar.getProgress(), 1);
            assertEquals(volume.getOrDefault(day.format(YMD), 0.0) * 100000, recordBar.getProgress(), 1);
        }
    }

    @Test
    public void ndviTileShowsTheBlocksDailyNdviLine() throws Exception {
        CropDetailActivity crop = openBlock("A-1");
        tapTile(crop, "NDVI");
        NdviChartActivity screen = waitForActivity(NdviChartActivity.class);
        CombinedChart chart = chart(screen);
        assertEquals("A-1", text(screen, R.id.ndvi_graph_legend));
        // one x slot per UTC day from the served start; a point on each day with a reading, at its average
        JsonObject served = api("/ndvi/getNdvi", "blockId", BLOCK_A1).getAsJsonObject();
        LocalDate start = LocalDate.parse(served.get("startDate").getAsString()), end = LocalDate.parse(served.get("endDate").getAsString());
        List<JsonElement> ndvi = new ArrayList<>();
        served.getAsJsonObject("data").getAsJsonArray("ndviData").forEach(ndvi::add);
        List<? extends Entry> points = chart.getData().getLineData().getDataSets().get(0).getEntries();
        assertEquals(ndvi.size(), points.size());
        for (int i = 0; i < ndvi.size(); i++) {
            JsonObject n = ndvi.get(i).getAsJsonObject();
            // The x value is whole days from the served start date, so a reading three days after
            // the start sits at x = 3.
            assertEquals(ChronoUnit.DAYS.between(start, LocalDate.parse(n.get("date").getAsString(), YMD)), points.get(i).getX(), 0);
            assertEquals(n.get("avg").getAsDouble(), points.get(i).getY(), 1e-6);
        }
        // the x labels are the days as M/d; past the last day the last day's label
        int days = (int) ChronoUnit.DAYS.between(start, end) + 1;
        DateTimeFormatter md = DateTimeFormatter.ofPattern("M/d");
        assertEquals(start.format(md), chart.getXAxis().getValueFormatter().getFormattedValue(0));
        assertEquals(end.format(md), chart.getXAxis().getValueFormatter().getFormattedValue(days));
        // The left axis tops out at 1.
        assertEquals(1f, chart.getAxisLeft().getAxisMaximum(), 0);
        // No assertion follows; drawing onto an offscreen bitmap only has to complete without an
        // exception.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
    }
}
