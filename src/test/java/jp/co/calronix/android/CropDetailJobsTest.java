/*
 * Drives a block's detail screen end to end under Robolectric, against the API server that
 * AppTestBase starts for the class. Each test opens a block through the home map, acts on the
 * screen as a user would, and checks what shows against the JSON the same server returns to a
 * direct request through api(). The helpers find markers by their tags, wait for the summary
 * fragment to swap in a new adapter after each reload, pick pages of the weather pagers by their
 * day labels, and send raw touch events for swipes and drags. planStart changes a plan's start day
 * on the running server by reflection, and its one caller restores it in a finally block. Expected
 * dates are computed in the Asia/Tokyo zone, the zone the soil screen's intent is asserted to
 * carry.
 */
package jp.co.calronix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static jp.co.calronix.android.datafilter.SummaryTileData.Type.*;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import jp.co.calronix.android.activity.CropDetailActivity;
import jp.co.calronix.android.activity.FlowMeterChartActivity;
import jp.co.calronix.android.activity.NdviChartActivity;
import jp.co.calronix.android.activity.NotificationBlockLinkedActivity;
import jp.co.calronix.android.activity.ReportDetailActivity;
import jp.co.calronix.android.activity.SoilSensorChatActivity;
import jp.co.calronix.android.datafilter.SummaryTileData;
import jp.co.calronix.android.datafilter.SummaryTileGroup;
import jp.co.calronix.android.fragment.SatelliteFragment;
import jp.co.calronix.android.fragment.SummaryFragment;
import jp.co.calronix.android.network.bean.block.PointVo;
import jp.co.calronix.android.network.bean.block.ScoutsVo;
import jp.co.calronix.android.utils.SharedPrefsUtil;

/** Jobs on a block's detail screen: map and days, weekly summary, weather, satellite images, disease app, notices of one block. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class CropDetailJobsTest extends AppTestBase {
    /** Block A-1 of the seed and its field's plan. */
    static final String A1 = "64f000000000000000000001", PLAN = "64e000000000000000000001";

    /** The tags of the map's markers: report ids and sensor serial numbers. */
    static Set<String> markerTags(GoogleMap map) {
        // A TreeSet makes the result sorted, so comparing it with Set.of ignores marker order. A
        // ScoutsVo tag becomes "report <id>", a PointVo tag becomes "<type> <serial>", and any
        // other tag goes through String.valueOf, so a marker without a tag adds "null".
        Set<String> tags = new TreeSet<>();
        for (Marker m : map.getMarkers()) {
            Object tag = m.getTag();
            tags.add(tag instanceof ScoutsVo ? "report " + ((ScoutsVo) tag).getId() : tag instanceof PointVo ? ((PointVo) tag).getType() + " " + ((PointVo) tag).getSerialNumber() : String.valueOf(tag));
        }
        return tags;
    }

    /**
     * Matches a report by its id or a sensor by its serial number alone, with no type prefix as
     * markerTags adds. The first match wins, and no match throws, so a test stops at the marker it
     * lacks.
     */
    static Marker marker(GoogleMap map, String tag) {
        for (Marker m : map.getMarkers()) {
            Object t = m.getTag();
            // && binds tighter than ||, so this reads as "a report with that id, or a point with
            // that serial number".
            if (t instanceof ScoutsVo && tag.equals(((ScoutsVo) t).getId()) || t instanceof PointVo && tag.equals(((PointVo) t).getSerialNumber())) return m;
        }
        throw new AssertionError("no marker " + tag);
    }

    /**
     * The fragment tagged "_summary" and its adapter appear only after the block's summary answer
     * is handled, so both are polled. The fragment is then looked up again because the lambda's
     * local cannot be returned.
     */
    static SummaryFragment summary(CropDetailActivity detail) {
        idleUntil("summary tiles", () -> {
            SummaryFragment f = (SummaryFragment) detail.getSupportFragmentManager().findFragmentByTag("_summary");
            return f != null && f.getAdapter() != null;
        });
        return (SummaryFragment) detail.getSupportFragmentManager().findFragmentByTag("_summary");
    }

    /** Runs the action and waits for the summary to show the tiles of the next answer. */
    static void reload(SummaryFragment summary, Runnable action) {
        // The wait ends when getAdapter returns a different object from the one held before the
        // action. An action that installs no new adapter therefore fails after idleUntil's
        // 15-second limit.
        Object before = summary.getAdapter();
        action.run();
        idleUntil("summary reload", () -> summary.getAdapter() != before);
        // After the swap, handler-delayed work gets 300 ms of the app's clock before the caller
        // reads rows.
        idleFor(300);
    }

    /**
     * Adds one entry per group: the type of the group's first tile in sorted order. The list
     * therefore follows the group order the fragment holds.
     */
    static List<SummaryTileData.Type> tileTypes(SummaryFragment summary) {
        List<SummaryTileData.Type> types = new ArrayList<>();
        for (SummaryTileGroup g : summary.getSummaryTileGroupList()) types.add(g.getSortedSummaryTileGroup().get(0).getType());
        return types;
    }

    /** The tile at that row of the summary list, scrolled into view. */
    static View tile(SummaryFragment summary, int row) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // list is scrolled and idled first. A row that still has no holder throws a
        // NullPointerException here.
        RecyclerView list = summary.getBinding().userSortedList;
        list.scrollToPosition(row);
        idleFor(100);
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.summary_tile);
    }

    /** A quick horizontal fling across the screen, as a swipe. */
    static void swipe(CropDetailActivity detail, float fromX, float toX) {
        // All three events share down time t, at event times t, t+10 and t+20, so the gesture is
        // short and fast. The screen qualifier gives 411 dp × 3 = 1233 px of width at xxhdpi. A
        // move from 200 to 900 at y = 1200 therefore crosses more than half the screen: rightwards
        // moves back a week, leftwards moves forward.
        long t = SystemClock.uptimeMillis();
        detail.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 1200, 0));
        detail.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 1200, 0));
        detail.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 1200, 0));
    }

    /** Drags a summary row by its handle (sort mode) down past the row below it (ItemTouchHelper swaps past half the row's height). */
    static void dragDown(SummaryFragment summary, int row) {
        // Scrolling to the top lays out both the dragged row and the row below it; the callers
        // drag row 0.
        RecyclerView list = summary.getBinding().userSortedList;
        list.scrollToPosition(0);
        idleFor(100);
        View item = list.findViewHolderForAdapterPosition(row).itemView, handle = item.findViewById(R.id.dragButton);
        View below = list.findViewHolderForAdapterPosition(row + 1).itemView;
        // The list receives the events in its own coordinates, so x and y are the handle's centre
        // in the window minus the list's origin in the window.
        int[] l = new int[2], h = new int[2];
        list.getLocationInWindow(l);
        handle.getLocationInWindow(h);
        // dy is the larger of the gap between the two rows' bottoms and half the row's height
        // (integer division), plus 10 px. For rows 150 px tall it is max(150, 75) + 10 = 160 px,
        // which carries the finger past the next row's midpoint.
        float x = h[0] - l[0] + handle.getWidth() / 2f, y = h[1] - l[1] + handle.getHeight() / 2f, dy = Math.max(below.getBottom() - item.getBottom(), item.getHeight() / 2) + 10;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten MOVE events step the finger down dy/10 each, 20 ms apart on the event clock. The
        // looper runs between them, so the drag is handled step by step rather than as one jump.
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20, MotionEvent.ACTION_MOVE, x, y + dy * step / 10, 0));
            idleFor(20);
        }
        // UP comes at t+300 at the full offset. The following 500 ms of looper time lets the drop
        // settle before the order is read.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, y + dy, 0));
        idleFor(500);
    }

    /** The page of a weather pager whose day label (one of dayIds) reads the text. */
    static View page(CropDetailActivity detail, int pagerId, int dayId, String day) {
        // Only the pages the pager holds as children are searched. The label is read with text(),
        // which prefers a shown view, and a day with no held page throws.
        ViewGroup pager = detail.findViewById(pagerId);
        for (int i = 0; i < pager.getChildCount(); i++)
            if (day.equals(text(pager.getChildAt(i), dayId))) return pager.getChildAt(i);
        throw new AssertionError("no page " + day);
    }

    /**
     * The weather tab is reached through the "other" tab, so that is clicked first; click() idles
     * the main looper after each tap.
     */
    static void openWeather(CropDetailActivity detail) {
        click(detail, R.id.tab_other);
        click(detail, R.id.tab_weather);
    }

    /**
     * Works like AppTestBase.map, except the map fragment sits in SatelliteFragment's child
     * fragment manager. The fragment tagged "_satellite" must already be attached, or this throws
     * a NullPointerException.
     */
    static GoogleMap satelliteMap(CropDetailActivity detail) {
        SatelliteFragment satellite = (SatelliteFragment) detail.getSupportFragmentManager().findFragmentByTag("_satellite");
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) satellite.getChildFragmentManager().findFragmentById(R.id.fragment_map)).getMapAsync(m -> map[0] = m);
        idleUntil("satellite map", () -> map[0] != null);
        return map[0];
    }

    /** The colour of an image the stand-in sent (base64 PNG), at the pixel used to compare it with the overlay. */
    static int colour(JsonObject image, String key) {
        // Decodes the base64 text to PNG bytes, then to a Bitmap, and reads pixel (1, 0). The
        // overlay image is read at the same pixel, so equal ints show that the overlay carries
        // that image.
        byte[] png = Base64.getDecoder().decode(image.get(key).getAsString());
        return BitmapFactory.decodeByteArray(png, 0, png.length).getPixel(1, 0);
    }

    /** Sets a field's plan start on the stand-in (days from its start day); a plan that has not started has no images. */
    static void planStart(int field, int day) throws Exception {
        // Follows server.store, then its seed, then entry `field` of the zero-based fields list,
        // then that entry's plan. Each step reads a declared field through get(). setInt needs
        // startDay to be an int field; here 5 puts the start five days after the start day, and
        // -90 puts it ninety days before.
        Object seed = get(get(server, "store"), "seed"), plan = get(((List<?>) get(seed, "fields")).get(field), "plan");
        Field start = plan.getClass().getDeclaredField("startDay");
        start.setAccessible(true);
        start.setInt(plan, day);
    }

    /**
     * getDeclaredField sees only fields declared on the object's own class. A field inherited from
     * a superclass throws NoSuchFieldException, and setAccessible lets private fields be read.
     */
    static Object get(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /**
     * Math.round on a double rounds half up to a long, so 23.5 gives "24" and -2.5 gives "-2".
     * This is the whole-number form the summary tiles are compared with.
     */
    static String round(JsonObject day, String key) {
        return String.valueOf(Math.round(day.get(key).getAsDouble()));
    }

    /** The day label for n days ago in the block's zone holds that day of the month. */
    static boolean showsDay(TextView label, int daysAgo) {
        // Looks for ", <day> " in the label, with the day computed in Tokyo. If the day n days ago
        // is the 5th, the label must contain ", 5 "; the month and year are not checked.
        return label.getText().toString().contains(", " + LocalDate.now(ZoneId.of("Asia/Tokyo")).minusDays(daysAgo).getDayOfMonth() + " ");
    }

    @Test
    public void blockDetailShowsEachDayAndItsMarkersOpenTheirScreens() {
        // The block opens on today (offset 0): one report marker and the two sensor markers, soil
        // 101 and flow 201.
        CropDetailActivity detail = openBlock("A-1");
        GoogleMap map = map(detail, R.id.fragment_map);
        TextView title = detail.findViewById(R.id.tv_title), date = detail.findViewById(R.id.tv_day_date);
        idleUntil("block title", () -> "A-1".equals(title.getText().toString()));
        assertTrue(showsDay(date, 0));
        assertEquals(Set.of("report 670000000000000000000002", "soil_sensor 101", "flow_meter 201"), markerTags(map));

        // each past day: /block/get with that day, its reports on the map
        click(detail, R.id.tab_history);
        // The history tab switches the screen to yesterday. The wait ends when yesterday's report
        // marker appears.
        idleUntil("yesterday's report", () -> markerTags(map).contains("report 670000000000000000000001"));
        assertTrue(showsDay(date, 1));
        // Yesterday's report plus the two sensors make three markers, so today's report marker is
        // gone.
        assertEquals(3, map.getMarkers().size());
        click(detail, R.id.btn_history_three_day_ago);
        idleUntil("three days ago", () -> showsDay(date, 3));
        // The day three back has no report, so only the sensor markers remain.
        assertEquals(Set.of("soil_sensor 101", "flow_meter 201"), markerTags(map));
        // Back to yesterday, so its report marker can be tapped below.
        click(detail, R.id.btn_history_one_day_ago);
        idleUntil("yesterday's report", () -> markerTags(map).contains("report 670000000000000000000001"));

        // a tap on a marker opens its screen
        map.performMarkerClick(marker(map, "670000000000000000000001"));
        // nextScreen skips the location permission requests that the map screen also starts.
        Intent report = nextScreen();
        assertEquals("670000000000000000000001", ((ScoutsVo) report.getSerializableExtra("data")).getId());
        // The report screen receives the day chosen on the tabs as a string: "1" while the
        // one-day-ago button is active.
        assertEquals("1", report.getStringExtra("date"));
        // Each opened screen is built and set up with its intent, which checks that it starts.
        // Nothing on it is asserted.
        Robolectric.buildActivity(ReportDetailActivity.class, report).setup();
        map.performMarkerClick(marker(map, "101"));
        Intent soil = nextScreen();
        assertEquals("101", ((PointVo) soil.getSerializableExtra("pointVo")).getSerialNumber());
        // The soil chart receives the block's zone id along with the sensor.
        assertEquals("Asia/Tokyo", soil.getStringExtra("timezoneId"));
        Robolectric.buildActivity(SoilSensorChatActivity.class, soil).setup();
        map.performMarkerClick(marker(map, "201"));
        Intent flow = nextScreen();
        assertEquals("201", ((PointVo) flow.getSerializableExtra("pointVo")).getSerialNumber());
        Robolectric.buildActivity(FlowMeterChartActivity.class, flow).setup();
        // Runs 500 ms of looper time so work posted by the screens just created runs before the
        // test ends.
        idleFor(500);
    }

    @Test
    public void weeklySummaryShowsTheWeeksTilesAndMovesBetweenWeeks() throws Exception {
        CropDetailActivity detail = openBlock("A-1");
        // The expected list below is the default order of the tile groups. Rows are zero-based, so
        // row 5 is precipitation and row 6 is temperature.
        SummaryFragment summary = summary(detail);
        View screen = summary.getView();
        assertEquals(List.of(BLOCK_NOTICE, SOIL_MOISTURE, FLOW_MATER_AMOUNT, FLOW_MATER_TIME, NDVI, PRECIPITATION, TEMPERATURE, WIND_SPEED,
                ETO, RELATIVE_HUMIDITY, TOTAL_IRRIGATION, TOTAL_FERTILIZER_N, TOTAL_FERTILIZER_P, TOTAL_FERTILIZER_K), tileTypes(summary));
        // In the current week, the start-date label ends with today's day of month in Tokyo.
        assertTrue(text(screen, R.id.summary_start_date).endsWith(" " + LocalDate.now(ZoneId.of("Asia/Tokyo")).getDayOfMonth()));
        // The next button is hidden because no week follows the current one.
        assertEquals(View.GONE, screen.findViewById(R.id.next_button).getVisibility());

        // this week: today's forecast
        JsonObject today = api("/summary/get", "blockId", A1).getAsJsonObject().getAsJsonObject("weatherForecast")
                .getAsJsonArray("weatherDatas").get(0).getAsJsonObject();
        // For week 0, the temperature tile shows today's forecast max and min, rounded to whole
        // numbers.
        View temperature = tile(summary, 6);
        assertEquals(round(today, "airTemperatureMax"), text(temperature, R.id.summary_value_max));
        assertEquals(round(today, "airTemperatureMin"), text(temperature, R.id.summary_value_min));
        assertEquals("Forecast", text(temperature, R.id.summary_value_type));

        // a week back by the button: that week's history
        reload(summary, () -> click(detail, R.id.prev_button));
        // week "1" asks the server for the week before, the one the previous button loads. Its
        // rain is the sum of each history day's precipitation, printed with one decimal in
        // Locale.US: 1.2 + 0.4 + 0 gives "1.6".
        double rain = 0;
        for (JsonElement day : api("/summary/get", "blockId", A1, "week", "1").getAsJsonObject().getAsJsonObject("weatherHistory").getAsJsonArray("weatherDatas"))
            rain += day.getAsJsonObject().get("precipitation").getAsDouble();
        View precipitation = tile(summary, 5);
        assertEquals(String.format(Locale.US, "%.1f", rain), text(precipitation, R.id.summary_value));
        assertEquals("Total", text(precipitation, R.id.summary_value_type));
        assertEquals("Max / Min", text(tile(summary, 6), R.id.summary_value_type));
        // The previous week's start-date label carries the day of month seven days back.
        assertTrue(text(screen, R.id.summary_start_date).endsWith(" " + LocalDate.now(ZoneId.of("Asia/Tokyo")).minusDays(7).getDayOfMonth()));

        // a swipe to the right goes back once more, to the oldest week; no further
        reload(summary, () -> swipe(detail, 200, 900));
        // Week index -2 is the oldest week reachable, so the previous button is hidden.
        assertEquals(-2, summary.getWeekIndex());
        assertEquals(View.GONE, screen.findViewById(R.id.prev_button).getVisibility());
        // A further right swipe must not load anything, so it is not wrapped in reload(), which
        // would time out waiting for an adapter that never changes. The index stays at -2.
        swipe(detail, 200, 900);
        idleFor(300);
        assertEquals(-2, summary.getWeekIndex());

        // forward by the button and a swipe to the left, back to this week
        reload(summary, () -> click(detail, R.id.next_button));
        // One press of next moves from -2 to -1.
        assertEquals(-1, summary.getWeekIndex());
        reload(summary, () -> swipe(detail, 900, 200));
        // A left swipe brings the index back to 0, and the temperature tile returns to the
        // forecast label.
        assertEquals(0, summary.getWeekIndex());
        assertEquals("Forecast", text(tile(summary, 6), R.id.summary_value_type));
    }

    @Test
    public void summaryTilesOpenTheirChartsAndKeepTheOrderTheUserSorts() {
        CropDetailActivity detail = openBlock("A-1");
        SummaryFragment summary = summary(detail);

        // Row 1, the soil tile, opens the soil chart for sensor 101.
        tile(summary, 1).performClick();
        Intent soil = nextScreen();
        assertEquals(SoilSensorChatActivity.class.getName(), soil.getComponent().getClassName());
        assertEquals("101", ((PointVo) soil.getSerializableExtra("pointVo")).getSerialNumber());
        tile(summary, 2).performClick();
        // Row 2, flow amount, opens a chart with initGraph "volume"; row 3, flow time, opens the
        // flow meter chart with "time".
        assertEquals("volume", nextScreen().getStringExtra("initGraph"));
        tile(summary, 3).performClick();
        Intent time = nextScreen();
        assertEquals(FlowMeterChartActivity.class.getName(), time.getComponent().getClassName());
        assertEquals("time", time.getStringExtra("initGraph"));
        tile(summary, 4).performClick();
        // Row 4, the NDVI tile, opens the NDVI chart with the block's id.
        Intent ndvi = nextScreen();
        assertEquals(NdviChartActivity.class.getName(), ndvi.getComponent().getClassName());
        assertEquals(A1, ndvi.getStringExtra("blockId"));
        tile(summary, 6).performClick();
        // A null nextScreen means no activity was started by the temperature tile.
        assertNull("the temperature tile opens nothing", nextScreen());

        // sort: the notice tile dragged below the soil tile; applied, the order stays for the next weeks shown
        click(detail, R.id.sortStartButton);
        // In sort mode, row 0 (the notice group) is dragged past row 1, so soil moisture comes
        // first.
        dragDown(summary, 0);
        assertEquals(List.of(SOIL_MOISTURE, BLOCK_NOTICE), tileTypes(summary).subList(0, 2));
        click(detail, R.id.sortApplyButton);
        // Applying the order stores each row's type name under keys "List0", "List1", and so on in
        // shared preferences; the first row is soil moisture.
        assertEquals("SOIL_MOISTURE", SharedPrefsUtil.getStringValue("List0"));
        // Loading the previous week keeps the applied order.
        reload(summary, () -> click(detail, R.id.prev_button));
        assertEquals(List.of(SOIL_MOISTURE, BLOCK_NOTICE), tileTypes(summary).subList(0, 2));

        // a move that is cancelled is dropped
        click(detail, R.id.sortStartButton);
        // Row 0 is now soil moisture, and dragging it down puts the notice group back on top, but
        // only until the move is applied.
        dragDown(summary, 0);
        assertEquals(List.of(BLOCK_NOTICE, SOIL_MOISTURE), tileTypes(summary).subList(0, 2));
        // Cancelling triggers a reload, which is awaited with reload(). The applied order from
        // before comes back.
        reload(summary, () -> click(detail, R.id.sortCancelButton));
        assertEquals(List.of(SOIL_MOISTURE, BLOCK_NOTICE), tileTypes(summary).subList(0, 2));
    }

    @Test
    public void weatherShowsTheForecastAndThePastDaysInTheBlocksZone() throws Exception {
        ZoneId tokyo = ZoneId.of("Asia/Tokyo");
        CropDetailActivity detail = openBlock("A-1");
        summary(detail);
        openWeather(detail);
        // The wait ends only when the today container is visible and both the hourly and the daily
        // pager have adapters. Pages can be read only once both are set.
        idleUntil("forecast", () -> detail.findViewById(R.id.lv_weather_today).getVisibility() == View.VISIBLE
                && ((ViewPager) detail.findViewById(R.id.lv_today)).getAdapter() != null && ((ViewPager) detail.findViewById(R.id.lv_today_hour)).getAdapter() != null);

        // today in 6-hour blocks: the afternoon block spans the hours 12 to 17 of the block's day
        double max = -99;
        // Entry 0 of weatherDatas is today's list of hourly records, indexed by hour. Hours 12 to
        // 17 are scanned for the afternoon block's maximum; max starts at -99, so any listed
        // temperature above it replaces it.
        JsonArray hours = api("/weather/getweatherforecastdatahourly", "planId", PLAN).getAsJsonObject().getAsJsonArray("weatherDatas").get(0).getAsJsonArray();
        for (int h = 12; h <= 17; h++) max = Math.max(max, hours.get(h).getAsJsonObject().get("airTemperature").getAsDouble());
        View afternoon = page(detail, R.id.lv_today_hour, R.id.tv_day, "Today").findViewById(R.id.v_weather_3);
        // startsWith compares only the one-decimal number at the label's start, leaving whatever
        // follows it unchecked.
        assertTrue(text(afternoon, R.id.tv_temperature_max).startsWith(String.format(Locale.US, "%.1f", max)));
        // the 24-hour tab: one forecast per day
        click(detail, R.id.tab_24_hour);
        // The 24-hour tab shows the daily pager and hides the hourly one.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.lv_today).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.lv_today_hour).getVisibility());
        // Entry 0 of the daily forecast is today, and its max and min head the labels of the
        // "Today" page.
        JsonObject daily = api("/weather/getweatherforecastdatadaily", "planId", PLAN).getAsJsonObject().getAsJsonArray("weatherDatas").get(0).getAsJsonObject();
        View today = page(detail, R.id.lv_today, R.id.tv_day_1, "Today");
        assertTrue(text(today, R.id.tv_temperature_max).startsWith(String.format(Locale.US, "%.1f", daily.get("airTemperatureMax").getAsDouble())));
        assertTrue(text(today, R.id.tv_temperature_min).startsWith(String.format(Locale.US, "%.1f", daily.get("airTemperatureMin").getAsDouble())));

        // a past day, chosen on the day tabs before the weather is opened: that day's hours, times in the block's zone
        CropDetailActivity again = Robolectric.buildActivity(CropDetailActivity.class, detail.getIntent()).setup().get();
        // A second screen is built from the same intent, so that the day can be chosen on the tabs
        // before the weather tab is first opened.
        summary(again);
        click(again, R.id.tab_history);
        click(again, R.id.btn_history_two_day_ago);
        openWeather(again);
        idleUntil("past weather", () -> again.findViewById(R.id.lv_weather_history_hour).getVisibility() == View.VISIBLE);
        // The day two back is taken in Tokyo, matching the dateStr values the server sends.
        LocalDate day = LocalDate.now(tokyo).minusDays(2);
        DateTimeFormatter time = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm").withZone(tokyo);
        String hottest = null;
        double rain = 0;
        // max is reset well below any temperature, so the first hour of that day always sets both
        // max and hottest.
        max = -100000;
        // Asks for the last seven days of hourly history, as Instant strings, and keeps only the
        // hours whose dateStr equals the day's ISO form (LocalDate.toString).
        for (JsonElement e : api("/weather/getweatherhistorydatahourly", "planId", PLAN, "startDateTime", Instant.now().minus(Duration.ofDays(7)).toString(),
                "endDateTime", Instant.now().toString()).getAsJsonObject().getAsJsonArray("weatherDatas")) {
            JsonObject hour = e.getAsJsonObject();
            if (!hour.get("dateStr").getAsString().equals(day.toString())) continue;
            rain += hour.get("precipitation").getAsDouble();
            // The strict > keeps the first hour that reaches the maximum. Its timestamp is shown
            // in Tokyo time as yyyy/MM/dd HH:mm.
            if (hour.get("airTemperature").getAsDouble() > max) {
                max = hour.get("airTemperature").getAsDouble();
                hottest = time.format(Instant.parse(hour.get("timestamp").getAsString()));
            }
        }
        assertTrue(text(again.getWindow().getDecorView(), R.id.tv_date).startsWith(day.format(DateTimeFormatter.ofPattern("MM/dd"))));
        // The expected text has two spaces between the unit and the time, e.g. "31.4°C  " followed
        // by the hour's formatted time.
        assertEquals(String.format(Locale.US, "%.1f°C  %s", max, hottest), text(again.getWindow().getDecorView(), R.id.tv_max_air_temperature));
        assertEquals(String.format(Locale.US, "%.1fmm", rain), text(again.getWindow().getDecorView(), R.id.tv_total_precipitation));
    }

    @Test
    public void satelliteImagesOfTheBlockLieOnTheMap() throws Exception {
        CropDetailActivity detail = openBlock("A-1");
        summary(detail);
        click(detail, R.id.tab_other);
        click(detail, R.id.tab_satellite);
        GoogleMap map = satelliteMap(detail);
        // The overlay is added only after the image list answers, so the test waits for it before
        // comparing.
        idleUntil("overlay", () -> !map.getGroundOverlays().isEmpty());
        // The plan's period fields are named "priodStart" and "priodEnd" in the server's answer,
        // and the same range goes to /satellite/allList.
        JsonObject plan = api("/block/get", "blockId", A1).getAsJsonObject().getAsJsonObject("plan");
        JsonArray images = api("/satellite/allList", "blockId", A1, "startDate", plan.get("priodStart").getAsString(),
                "endDate", plan.get("priodEnd").getAsString()).getAsJsonArray();
        RecyclerView strip = detail.findViewById(R.id.rl_images);
        // The image strip holds one item per image in the server's list.
        assertEquals(images.size(), strip.getAdapter().getItemCount());

        // the newest image, relative NDVI, over the block's corners
        JsonObject newest = images.get(images.size() - 1).getAsJsonObject();
        // The newest image is the last one in the list, and the map shows its relative-NDVI PNG
        // first.
        GroundOverlay overlay = map.getGroundOverlays().get(0);
        assertEquals(colour(newest, "ndviRelBlcokPng"), overlay.getImage().getPixel(1, 0));
        // Each lngLat array holds [longitude, latitude], while LatLng takes latitude first. So
        // southwest is (SE latitude, NW longitude) and northeast is (NW latitude, SE longitude).
        assertEquals(new LatLng(newest.getAsJsonArray("lngLatSE").get(1).getAsDouble(), newest.getAsJsonArray("lngLatNW").get(0).getAsDouble()), overlay.getBounds().southwest);
        assertEquals(new LatLng(newest.getAsJsonArray("lngLatNW").get(1).getAsDouble(), newest.getAsJsonArray("lngLatSE").get(0).getAsDouble()), overlay.getBounds().northeast);
        String date = newest.get("date").getAsString();
        // The label must start with characters 4 and 5 of the date string, a slash, then the
        // characters from 6 onward.
        assertTrue(text(detail.findViewById(R.id.lv_fragment), R.id.tv_date).startsWith(date.substring(4, 6) + "/" + date.substring(6)));

        // true colour replaces it
        click(detail, R.id.menu_photo);
        // Waiting for exactly one overlay that differs from the old one proves that the
        // true-colour image replaced it rather than being stacked on top.
        idleUntil("true colour", () -> map.getGroundOverlays().size() == 1 && map.getGroundOverlays().get(0) != overlay);
        assertEquals(colour(newest, "trueBlockPng"), map.getGroundOverlays().get(0).getImage().getPixel(1, 0));

        // another day from the strip, with its cloud mark
        int pick = images.size() - 2;
        // The second-newest image is picked from the strip; its holder exists only after scrolling
        // to it.
        JsonObject chosen = images.get(pick).getAsJsonObject();
        GroundOverlay before = map.getGroundOverlays().get(0);
        strip.scrollToPosition(pick);
        idleFor(100);
        strip.findViewHolderForAdapterPosition(pick).itemView.performClick();
        idleUntil("chosen image", () -> map.getGroundOverlays().size() == 1 && map.getGroundOverlays().get(0) != before);
        assertEquals(colour(chosen, "trueBlockPng"), map.getGroundOverlays().get(0).getImage().getPixel(1, 0));
        // The cloud icon is shown exactly when the chosen image's isCloud is true.
        assertEquals(chosen.get("isCloud").getAsBoolean() ? View.VISIBLE : View.GONE, detail.findViewById(R.id.is_cloud_icon).getVisibility());
    }

    @Test
    public void satelliteOfABlockWithoutImagesToastsItsMessage() throws Exception {
        // Moves the plan of entry 1 in the server's fields list to start five days after its start
        // day, so block B-1 has no images. The server is shared by every test in the class, so the
        // finally block sets the start back to -90 even if an assertion fails.
        planStart(1, 5);
        try {
            CropDetailActivity detail = openBlock("B-1");
            summary(detail);
            click(detail, R.id.tab_other);
            click(detail, R.id.tab_satellite);
            idleUntil("toast", () -> ShadowToast.getLatestToast() != null);
            // The toast's text is read from its tv_toast view, since the toast shows its own
            // layout.
            assertEquals(detail.getString(R.string.no_satellite_exist), text(ShadowToast.getLatestToast().getView(), R.id.tv_toast));
            // No overlay is drawn when there are no images.
            assertTrue(satelliteMap(detail).getGroundOverlays().isEmpty());
        } finally {
            planStart(1, -90);
        }
    }

    /**
     * Matches ACTION_VIEW with the default category and the given scheme. Implicit VIEW intents
     * need both to resolve to a registered activity.
     */
    static IntentFilter viewFilter(String scheme) throws Exception {
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        return filter;
    }

    static int iconRes(View view, int id) {
        // getCreatedFromResId gives the drawable resource the icon was loaded from, so icons are
        // compared by resource id.
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void diseaseAppOpensUnlessTheBlocksMenuIsLite() throws Exception {
        CropDetailActivity detail = openBlock("A-1");
        summary(detail);
        // Registers two activities: one answering the disease app's scheme and one answering https
        // links. checkActivities(true) makes startActivity throw when no activity resolves, so
        // both the installed and the missing case depend on these registrations.
        ShadowPackageManager apps = shadowOf(detail.getPackageManager());
        ComponentName diseaseApp = new ComponentName("disease.app", "disease.app.Main"), store = new ComponentName("store.app", "store.app.Main");
        apps.addActivityIfNotPresent(diseaseApp);
        apps.addIntentFilterForActivity(diseaseApp, viewFilter("dacom-disease"));
        apps.addActivityIfNotPresent(store);
        apps.addIntentFilterForActivity(store, viewFilter("https"));
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        // the disease app is installed: it opens (the block has an alert: warning icon)
        click(detail, R.id.tab_other);
        // Block A-1 has an alert, so the disease tab shows the warning icon.
        assertEquals(R.drawable.icon_tab_disease_warn, iconRes(detail.getWindow().getDecorView(), R.id.iv_disease));
        click(detail, R.id.tab_disease);
        // With the disease app registered, the tab starts a VIEW intent with the scheme's bare
        // URI.
        assertEquals("dacom-disease://", nextScreen().getDataString());
        // not installed: its store page instead
        apps.removeActivity(diseaseApp);
        click(detail, R.id.tab_other);
        click(detail, R.id.tab_disease);
        // With the disease app removed, the tab opens the store URL from the string resource
        // instead.
        assertEquals(detail.getString(R.string.app_dieasee_dacom_googleplay_url), nextScreen().getDataString());

        // a "lite" block: grey icon, nothing opens
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        // A copy of the first block's intent with another block's id and name, for a block whose
        // menu is "lite".
        Intent lite = new Intent(detail.getIntent()).putExtra("blockId", "64f000000000000000000002").putExtra("blockName", "A-2");
        CropDetailActivity a2 = Robolectric.buildActivity(CropDetailActivity.class, lite).setup().get();
        summary(a2);
        click(a2, R.id.tab_other);
        assertEquals(R.drawable.icon_tab_disease_gray, iconRes(a2.getWindow().getDecorView(), R.id.iv_disease));
        click(a2, R.id.tab_disease);
        // For the lite block the icon is grey, and tapping the tab starts nothing.
        assertNull(nextScreen());
    }

    @Test
    public void latestNoticeTileOpensTheNoticesOfThatBlock() throws Exception {
        CropDetailActivity detail = openBlock("A-1");
        SummaryFragment summary = summary(detail);
        // The notice group is the first row in default order.
        assertEquals(BLOCK_NOTICE, tileTypes(summary).get(0));
        tile(summary, 0).performClick();
        Intent intent = nextScreen();
        assertEquals(NotificationBlockLinkedActivity.class.getName(), intent.getComponent().getClassName());
        NotificationBlockLinkedActivity notices = Robolectric.buildActivity(NotificationBlockLinkedActivity.class, intent).setup().get();
        RecyclerView list = notices.findViewById(R.id.notice_scout_list);
        // The wait ends when the list has an adapter and at least one laid-out row.
        idleUntil("notices", () -> list.getAdapter() != null && list.getChildCount() > 0);

        // the block's notices: a report by the owner (liked by this user) and new satellite images
        JsonArray expected = api("/noticeCenter/getLinkedBlock", "blockId", A1).getAsJsonArray();
        // The list holds one item per notice the server returns for the block.
        assertEquals(expected.size(), list.getAdapter().getItemCount());
        View report = null, satellite = null;
        // Only rows that are laid out as children are scanned. The report row is found by its
        // author label and the satellite row by the satellite-update string.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text(row, R.id.report_type).equals("Taro Tanaka")) report = row;
            if (text(row, R.id.report_type).equals(notices.getString(R.string.notice_center_satellite_update))) satellite = row;
        }
        assertNotNull(satellite);
        assertEquals("NorthFarm A-1", text(report, R.id.report_block_name));
        assertEquals("Leaf spots on the north edge.", text(report, R.id.report_description));
        String reportTime = null;
        // The report itself is the entry with a scoutId and no responseId. Its time is expected in
        // Tokyo time, and if several entries match, the last one wins.
        for (JsonElement e : expected)
            if (e.getAsJsonObject().has("scoutId") && !e.getAsJsonObject().has("responseId"))
                reportTime = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm").withZone(ZoneId.of("Asia/Tokyo")).format(Instant.parse(e.getAsJsonObject().get("datetime").getAsString()));
        assertEquals(reportTime, text(report, R.id.report_date));
        // The signed-in user already likes the report, so the count reads "1".
        assertEquals("1", text(report, R.id.tv_like_count));

        // unliking it there is kept by the server
        View reportRow = report;
        // The like frame toggles the like off. The wait below rereads the count on the same row
        // until it shows "0".
        reportRow.findViewById(R.id.fl_like_image).performClick();
        idleUntil("unliked", () -> "0".equals(text(list.getChildAt(list.indexOfChild(reportRow)), R.id.tv_like_count)));
        // The server's liked-user list for the report is empty afterwards, so the unlike was sent
        // and stored.
        assertEquals(0, api("/scout/getLikedUserList", "scoutId", "670000000000000000000001").getAsJsonArray().size());

        // the row opens the report's block at that report
        reportRow.findViewById(R.id.list_transit_frame).performClick();
        // Tapping the row opens the detail screen of the report's block, with the report's id as
        // scoutId.
        Intent open = nextScreen();
        assertEquals(CropDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(A1, open.getStringExtra("blockId"));
        assertEquals("670000000000000000000001", open.getStringExtra("scoutId"));
    }
}
