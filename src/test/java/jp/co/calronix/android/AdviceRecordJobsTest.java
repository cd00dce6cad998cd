/*
 * Robolectric UI tests that drive CropDetailActivity's records and advice panels through taps,
 * wheel drags and dialogs, then check the texts that lists and headers show. The helpers open a
 * panel, lay the view tree out at a fixed width so RecyclerViews create their rows, tap views and
 * drain the main looper, find the newest dialog that is not a request spinner, and drag WheelViews
 * to an item. Blocks are opened through the base class's helpers, and each load is awaited with
 * idleUntil. Three tests change a block's time zone by reflection on the server object's stored
 * blocks; two of them set Asia/Tokyo again as their last step.
 */
package jp.co.calronix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import com.contrarywind.view.WheelView;

import jp.co.calronix.android.activity.CropDetailActivity;
import jp.co.calronix.android.activity.HomeActivity;

/** Jobs of a block's advice and records panel: weather tab, irrigation week and day, fertilizer records, fertilizer advice. */
public class AdviceRecordJobsTest extends AppTestBase {

    /** The records panel: the menu's "records" tab. */
    static View openRecords(CropDetailActivity detail) {
        // The records fragment is found under the tag "_advice_recode". Its view exists only after
        // the looper has run the transaction, hence the wait.
        click(detail, R.id.tab_actual);
        Fragment f = detail.getSupportFragmentManager().findFragmentByTag("_advice_recode");
        assertNotNull(f);
        idleUntil("records panel", () -> f.getView() != null);
        return f.getView();
    }

    /** Lays the screen out and returns the list's rows. */
    static List<View> rows(RecyclerView list) {
        // RecyclerView creates child views only during layout, so without this step a list would
        // report no rows even after its adapter has data.
        layout(list.getRootView());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /**
     * find is the base class's lookup; assertNotNull stops the test plainly when the id is not
     * under parent.
     */
    static void tap(View parent, int id) {
        View v = find(parent, id);
        assertNotNull(v);
        // performClick runs the listener at once; idling the main looper then runs whatever it
        // posted, such as dialogs and fragment transactions.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The window of the dialog the app showed last, leaving out loading spinners. */
    static View latestDialog() {
        // Walks from the newest shown dialog backwards, skipping spinners and dismissed dialogs,
        // so a picker opened over a value dialog is found before the value dialog.
        shadowOf(Looper.getMainLooper()).idle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (!isSpinner(shown.get(i)) && shown.get(i).isShowing()) return shown.get(i).getWindow().getDecorView();
        throw new AssertionError("no dialog");
    }

    static boolean dialogShows() {
        shadowOf(Looper.getMainLooper()).idle();
        // True when any non-spinner dialog is still up; tests use this to show that a tap opened
        // nothing.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (!isSpinner(d) && d.isShowing()) return true;
        return false;
    }

    /** Drags the wheel, as a finger does, until it stands on the given item. */
    static void spin(WheelView wheel, String item) {
        // Ends as the last index whose item, turned into text with String.valueOf, equals item, so
        // adapters of numbers and of strings both match.
        int target = -1;
        for (int i = 0; i < wheel.getAdapter().getItemsCount(); i++) if (item.equals(String.valueOf(wheel.getAdapter().getItem(i)))) target = i;
        assertTrue("no item " + item, target >= 0);
        long t = SystemClock.uptimeMillis();
        // All moves share one start time, and the finger starts far down so single-pixel steps
        // have room. For example, from item 0 to item 3 the step is 1, so y goes 9999, 9998 and so
        // on, upward one pixel per event, until the wheel reports item 3. An earlier item moves
        // the finger downward instead.
        float y = 10000;
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, y, 0));
        int step = target > wheel.getCurrentItem() ? 1 : -1;
        while (wheel.getCurrentItem() != target) {
            y -= step;
            wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, y, 0));
        }
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, y, 0));
    }

    /** In the open value dialog: opens the picker, picks integer and decimal part, confirms, then saves. */
    static void enter(String integer, String decimal) {
        // Two dialogs take part: the value dialog, then the picker that its value field opens. The
        // picker is read only after the tap, when it has become the newest.
        View dialog = latestDialog();
        tap(dialog, R.id.value);
        View picker = latestDialog();
        spin(picker.findViewById(R.id.wheelview_int), integer);
        spin(picker.findViewById(R.id.wheelview_point), decimal);
        // OK is tapped on the value dialog captured at the start, not on whichever dialog is
        // newest after the picker closes.
        tap(picker, R.id.btn_confirm);
        tap(dialog, R.id.ok_button);
    }

    static void layout(View root) {
        // A fixed 1080 by 6000 pixel measure, both EXACTLY, gives every test the same rows
        // whatever the emulated screen. Only rows that fit in that height become children.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }

    /** The advice panel: the summary's advice bar. */
    static View openAdvice(CropDetailActivity detail) {
        // The advice panel lives inside the summary fragment, so the summary and its list's
        // adapter must be ready before the advice bar is clicked.
        click(detail, R.id.tab_plan);
        Fragment summary = detail.getSupportFragmentManager().findFragmentByTag("_summary");
        idleUntil("summary", () -> summary.getView() != null
                && ((RecyclerView) summary.getView().findViewById(R.id.userSortedList)).getAdapter() != null);
        click(detail, R.id.close_advice_view);
        // Looked up in the summary's child fragment manager, not the activity's.
        Fragment f = summary.getChildFragmentManager().findFragmentByTag("_summary_advice");
        assertNotNull(f);
        idleUntil("advice panel", () -> f.getView() != null);
        return f.getView();
    }

    static List<String> column(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        // One text per laid-out row, in row order; for a week view with R.id.date_text this gives
        // seven day labels.
        for (View row : rows(list)) out.add(text(row, id));
        return out;
    }

    /**
     * Weather week of the records: seven rows, a header whose range matches the first and last
     * rows, value formats, and paging back two weeks and forward again. The advice panel shows the
     * same week.
     */
    @Test
    public void weatherTabShowsEachDayOfTheWeekAndStepsBetweenWeeks() {
        CropDetailActivity detail = openBlock("A-1");
        View records = openRecords(detail);
        assertEquals("Record", text(records, R.id.title_text));
        RecyclerView list = records.findViewById(R.id.weather_list);
        idleUntil("this week's weather", () -> rows(list).size() == 7);
        List<String> week = column(list, R.id.date_text);
        assertEquals(text(records, R.id.start_date), week.get(0));
        // The end date label carries a leading dash, so it equals "-" followed by the last row's
        // date.
        assertEquals(text(records, R.id.end_date), "-" + week.get(6));
        // Each value must be a number followed by either a dash, a second number and °C (a
        // temperature range such as 12.3-24.5°C) or by mm (such as 3.1mm).
        for (View row : rows(list))
            for (int id : new int[]{R.id.temp_text, R.id.precip_text, R.id.eto_text})
                assertTrue(text(row, id), text(row, id).matches("[0-9.]+(-[0-9.]+°C|mm)"));
        assertEquals(View.GONE, records.findViewById(R.id.next_button).getVisibility());

        tap(records, R.id.prev_button);
        // Waiting for the first date to change keeps the list from being read before the new week
        // replaces the old one.
        idleUntil("last week's weather", () -> !column(list, R.id.date_text).get(0).equals(week.get(0)));
        List<String> last = column(list, R.id.date_text);
        assertEquals(7, last.size());
        assertEquals(text(records, R.id.start_date), last.get(0));
        assertFalse(last.contains(week.get(0)));
        tap(records, R.id.prev_button);
        idleUntil("two weeks back", () -> !column(list, R.id.date_text).get(0).equals(last.get(0)));
        assertEquals(View.GONE, records.findViewById(R.id.prev_button).getVisibility());
        tap(records, R.id.next_button);
        idleUntil("last week again", () -> column(list, R.id.date_text).equals(last));
        tap(records, R.id.next_button);
        idleUntil("this week again", () -> column(list, R.id.date_text).equals(week));

        View advice = openAdvice(detail);
        assertEquals("Plan", text(advice, R.id.title_text));
        RecyclerView adviceList = advice.findViewById(R.id.weather_list);
        idleUntil("advice weather", () -> rows(adviceList).size() == 7);
        // The advice panel's weather covers the same current week as the records panel.
        assertEquals(week, column(adviceList, R.id.date_text));
    }

    /**
     * Irrigation by amount for A-1 (today's record, copy of advice, weekly advice entry), then
     * irrigation by time for A-2.
     */
    @Test
    public void irrigationWeekIsEnteredWithThePickerAndKept() {
        HomeActivity home = signIn();
        CropDetailActivity detail = openBlock(home, "A-1");
        View records = openRecords(detail);
        tap(records, R.id.tab_irrigation);
        RecyclerView list = records.findViewById(R.id.irrigation_list);
        idleUntil("irrigation week", () -> rows(list).size() == 7);
        View today = rows(list).get(0);
        assertEquals("10.0mm", text(today, R.id.advice_amount));
        assertEquals("Add", text(today, R.id.record_amount));
        // in the current week only today's row takes a value
        tap(rows(list).get(1), R.id.record_amount);
        assertFalse(dialogShows());

        tap(today, R.id.record_amount);
        // Picks 7 on the integer wheel and 4 on the decimal wheel, shown as 7.4mm.
        enter("7", "4");
        idleUntil("saved record", () -> text(rows(list).get(0), R.id.record_amount).equals("7.4mm"));
        tap(records, R.id.prev_button);
        // Waiting on a known value in last week's final row proves the previous week has loaded
        // before next is tapped.
        idleUntil("last week", () -> text(rows(list).get(6), R.id.record_amount).equals("12.5mm"));
        tap(records, R.id.next_button);
        idleUntil("kept record", () -> text(rows(list).get(0), R.id.record_amount).equals("7.4mm"));
        // copy advice: in the current week only today's advice becomes the record
        tap(records, R.id.copy_advice);
        idleUntil("copied advice", () -> text(rows(list).get(0), R.id.record_amount).equals("10.0mm"));
        // Row 2, which the advice list below shows with 15.0mm of advice, still reads Add, so the
        // copy touched only today.
        assertEquals("Add", text(rows(list).get(2), R.id.record_amount));

        // advice: the agronomist enters a weekly average for every day
        View advice = openAdvice(detail);
        tap(advice, R.id.tab_irrigation);
        RecyclerView adviceList = advice.findViewById(R.id.irrigation_list);
        idleUntil("advice week", () -> rows(adviceList).size() == 7);
        // Before the weekly entry, only days that have advice show an amount; the rest read Add.
        assertEquals(Arrays.asList("10.0mm", "Add", "15.0mm", "Add", "Add", "Add", "Add"), column(adviceList, R.id.advice_amount));
        tap(advice, R.id.input_week);
        enter("5", "2");
        // A single entry of 5.2 replaces all seven days, including the two that already had
        // advice.
        idleUntil("weekly average", () -> column(adviceList, R.id.advice_amount).equals(Collections.nCopies(7, "5.2mm")));

        // a block irrigated by time takes hours and minutes
        CropDetailActivity byTime = openBlock(home, "A-2");
        View timeRecords = openRecords(byTime);
        tap(timeRecords, R.id.tab_irrigation);
        RecyclerView timeList = timeRecords.findViewById(R.id.irrigation_list);
        idleUntil("irrigation by time", () -> rows(timeList).size() == 7);
        tap(rows(timeList).get(0), R.id.record_amount);
        // For a block irrigated by time, the wheels give hours and minutes, so 2 and 30 show as
        // 02:30.
        enter("2", "30");
        idleUntil("saved time", () -> text(rows(timeList).get(0), R.id.record_amount).equals("02:30"));
        tap(rows(timeList).get(0), R.id.record_amount);
        enter("3", "00");
        idleUntil("changed time", () -> text(rows(timeList).get(0), R.id.record_amount).equals("03:00"));
        // a value without hours and minutes is not sent: last week's record stays
        tap(timeRecords, R.id.prev_button);
        idleUntil("last week by time", () -> text(rows(timeList).get(5), R.id.record_amount).equals("01:30"));
        tap(timeRecords, R.id.record_input_week);
        // OK is tapped at once, with no time picked.
        tap(latestDialog(), R.id.ok_button);
        tap(timeRecords, R.id.next_button);
        idleUntil("this week by time", () -> text(rows(timeList).get(0), R.id.record_amount).equals("03:00"));
        // Going back again shows that the record from before the empty entry is unchanged.
        tap(timeRecords, R.id.prev_button);
        idleUntil("last week kept", () -> text(rows(timeList).get(5), R.id.record_amount).equals("01:30"));
    }

    /**
     * An owner account sees the advice but cannot edit it. The weekly entry is hidden, a tap on an
     * advice amount opens nothing, and the fertilizer plan has no update button.
     */
    @Test
    public void adviceIsReadOnlyForOwners() {
        CropDetailActivity detail = openBlock(signIn("owner2", "owner-pass-2", HomeActivity.class), "B-1");
        View advice = openAdvice(detail);
        tap(advice, R.id.tab_irrigation);
        RecyclerView list = advice.findViewById(R.id.irrigation_list);
        idleUntil("advice week", () -> rows(list).size() == 7);
        assertEquals(View.GONE, advice.findViewById(R.id.input_week).getVisibility());
        tap(rows(list).get(0), R.id.advice_amount);
        assertFalse(dialogShows());

        tap(advice, R.id.tab_fertilizer);
        View fertilizer = advice.findViewById(R.id.item_layout);
        // settled() holds the wait until no request spinner is showing, so the update button is
        // checked on the loaded plan.
        idleUntil("fertilizer plan", () -> settled() && shows(fertilizer, R.id.date_view_list));
        assertFalse(shows(fertilizer, R.id.update_all_button));
    }

    @Test
    public void irrigationDayShowsEveryBlockOfThePlan() throws Exception {
        zone("64f000000000000000000003", "America/Sao_Paulo");              // B-1 west of UTC: records and titles keep their day
        CropDetailActivity detail = openBlock("B-1");
        View records = openRecords(detail);
        tap(records, R.id.tab_irrigation);
        RecyclerView list = records.findViewById(R.id.irrigation_list);
        idleUntil("irrigation week", () -> rows(list).size() == 7);
        // Tapping a day's date switches the list from the week to that day's blocks, one row each,
        // labelled by block name in the date column.
        tap(rows(list).get(0), R.id.date_text);
        idleUntil("today's blocks", () -> rows(list).size() == 2);
        assertEquals(Arrays.asList("B-1", "B-2"), column(list, R.id.date_text));
        assertEquals(View.VISIBLE, records.findViewById(R.id.return_button).getVisibility());
        tap(rows(list).get(0), R.id.record_amount);
        enter("3", "2");
        idleUntil("saved in the day view", () -> text(rows(list).get(0), R.id.record_amount).equals("3.2mm"));
        tap(records, R.id.prev_button);
        // In the day view, prev and next move by one day; B-1's record for yesterday reads 8.0mm.
        idleUntil("yesterday", () -> text(rows(list).get(0), R.id.record_amount).equals("8.0mm"));
        tap(records, R.id.next_button);
        idleUntil("today again", () -> text(rows(list).get(0), R.id.record_amount).equals("3.2mm"));
        tap(records, R.id.return_button);
        // Return brings back the seven-day view, where today's row shows the record saved in the
        // day view.
        idleUntil("week view", () -> rows(list).size() == 7 && text(rows(list).get(0), R.id.record_amount).equals("3.2mm"));

        // advice: each block's AI recommendation, and a field average for all blocks
        View advice = openAdvice(detail);
        tap(advice, R.id.tab_irrigation);
        RecyclerView adviceList = advice.findViewById(R.id.irrigation_list);
        idleUntil("advice week", () -> rows(adviceList).size() == 7);
        tap(rows(adviceList).get(0), R.id.date_text);
        idleUntil("advice day", () -> rows(adviceList).size() == 2);
        // Only the format of each advice value is checked, for example 12.3mm.
        for (View row : rows(adviceList)) assertTrue(text(row, R.id.advice_amount).matches("[0-9]+\\.[0-9]mm"));
        assertEquals(Arrays.asList("Add", "Add"), column(adviceList, R.id.record_amount));
        tap(advice, R.id.input_week);
        // The weekly input dialog is titled with the shown day, the same text as the start date
        // header.
        assertEquals(text(advice, R.id.start_date), text(latestDialog(), R.id.title));
        enter("4", "0");
        // One entry of 4.0 sets the same value on every block of the day.
        idleUntil("field average", () -> column(adviceList, R.id.record_amount).equals(Arrays.asList("4.0mm", "4.0mm")));
        // Puts the block back in Asia/Tokyo so later tests see it there.
        zone("64f000000000000000000003", "Asia/Tokyo");
    }

    /** The records' irrigation week and today's day view are labelled with the day number, month and weekday of the block's zone. */
    static void assertDaysIn(ZoneId zone, CropDetailActivity detail) {
        View records = openRecords(detail);
        tap(records, R.id.tab_irrigation);
        RecyclerView list = records.findViewById(R.id.irrigation_list);
        idleUntil("irrigation week", () -> rows(list).size() == 7);
        // Today is taken in the given zone rather than the device's, because the labels must
        // follow the block's zone.
        LocalDate today = LocalDate.now(zone);
        List<String> week = new ArrayList<>();
        // Each label is an English month abbreviation, the day number without padding, and an
        // English weekday abbreviation.
        for (int i = 0; i < 7; i++) week.add(today.plusDays(i).format(DateTimeFormatter.ofPattern("MMM d EEE", Locale.ENGLISH)));
        assertEquals(week, column(list, R.id.date_text));
        // The header drops the weekday: it is everything before the last space of the first label.
        String day = week.get(0).substring(0, week.get(0).lastIndexOf(' '));
        assertEquals(day, text(records, R.id.start_date));
        tap(rows(list).get(0), R.id.date_text);
        // An empty end date marks the switch to the single-day view.
        idleUntil("the day", () -> text(records, R.id.end_date).isEmpty());
        assertEquals(day, text(records, R.id.start_date));
    }

    /** Moves the block to that time zone in the stand-in. */
    static void zone(String blockId, String zoneId) throws Exception {
        // Reads the server's store and then its blocks map through CropDetailJobsTest.get, and
        // sets the block's private timezoneId by reflection. An unknown id gives a null block, so
        // getClass throws NullPointerException.
        Object block = ((Map<?, ?>) CropDetailJobsTest.get(CropDetailJobsTest.get(server, "store"), "blocks")).get(blockId);
        Field zone = block.getClass().getDeclaredField("timezoneId");
        zone.setAccessible(true);
        zone.set(block, zoneId);
    }

    @Test
    public void daysAreLabelledInTheBlocksTimeZone() throws Exception {
        // The device default is forced to UTC so it differs from both block zones, and is restored
        // in finally even when an assertion fails.
        TimeZone device = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            zone("64f000000000000000000004", "America/Sao_Paulo");
            HomeActivity home = signIn();
            // The two blocks are expected in different zones, Asia/Tokyo and America/Sao_Paulo,
            // within one signed-in session.
            assertDaysIn(ZoneId.of("Asia/Tokyo"), openBlock(home, "B-1"));
            assertDaysIn(ZoneId.of("America/Sao_Paulo"), openBlock(home, "B-2"));
        } finally {
            TimeZone.setDefault(device);
        }
    }

    /** The rows of each fertilizer's frame: title, then "date|advice|record" per day. */
    static List<String> frames(RecyclerView list) {
        // Each frame gives a header line "title total", then one line per day indented by two
        // spaces, such as "  B-1|-|25.4kg/ha".
        List<String> out = new ArrayList<>();
        for (View frame : rows(list)) {
            out.add(text(frame, R.id.fertilizer_list_title) + " " + text(frame, R.id.fertilizer_list_total));
            for (View day : rows(frame.findViewById(R.id.date_item_list)))
                out.add("  " + text(day, R.id.date_text) + "|" + text(day, R.id.advice_amount) + "|" + text(day, R.id.record_amount));
        }
        return out;
    }

    /** Runs the step and waits until the screen has built its list anew (the app sets a new adapter per load). */
    static void showsNewList(RecyclerView list, Runnable step) {
        // The old adapter is kept so the wait ends only when a different adapter is set and no
        // spinner shows.
        RecyclerView.Adapter<?> before = list.getAdapter();
        step.run();
        idleUntil("new list", () -> list.getAdapter() != before && settled());
    }

    static View day(RecyclerView frames, int frame, int day) {
        // Indexes count laid-out rows: frame 0, day 0 is the first day of the first fertilizer.
        return rows(rows(frames).get(frame).findViewById(R.id.date_item_list)).get(day);
    }

    /** The records' fertilizer tab, once its week has loaded. */
    static RecyclerView fertilizerWeek(View records) {
        tap(records, R.id.tab_fertilizer);
        RecyclerView list = records.findViewById(R.id.date_view_list);
        // Only an adapter is awaited, so an empty week also counts as loaded.
        idleUntil("fertilizer week", () -> list.getAdapter() != null);
        return list;
    }

    /**
     * Adds Urea to an empty week, records 25.4 and reloads to read the N value, records for
     * another block in the day view, then removes the record by entering 0.
     */
    @Test
    public void fertilizerRecordsAreAddedAndRemoved() throws Exception {
        zone("64f000000000000000000003", "America/Sao_Paulo");              // B-1 west of UTC: a day's rows keep their day
        CropDetailActivity detail = openBlock("B-1");
        View records = openRecords(detail);
        RecyclerView list = fertilizerWeek(records);
        assertEquals(0, rows(list).size());
        assertEquals("0.0", text(records, R.id.n_value));

        tap(records, R.id.update_all_button);
        View choice = latestDialog();
        assertEquals(Arrays.asList("Urea", "NPK-14-14-14", "Liquid-K"), column(choice.findViewById(R.id.fertilizer_list), R.id.fertilizer_name));
        tap(choice, R.id.ok_button);
        List<String> added = frames(list);
        // One header line plus seven day lines makes eight.
        assertEquals(8, added.size());
        assertEquals("Urea Total 0.0kg/ha", added.get(0));
        // With no advice and no record yet, each day ends with |-|Add.
        assertTrue(added.get(1), added.get(1).endsWith("|-|Add"));
        // OK takes nothing until a value is picked
        tap(day(list, 0, 0), R.id.record_amount);
        View dialog = latestDialog();
        tap(dialog, R.id.ok_button);
        // The same dialog is still the newest, so OK did not close it.
        assertSame(dialog, latestDialog());
        enter("25", "4");
        assertEquals("Urea Total 25.4kg/ha", frames(list).get(0));
        // leaving the tab uploads; coming back shows what the stand-in kept, with the N it computes
        tap(records, R.id.tab_weather);
        tap(records, R.id.tab_fertilizer);
        // The wait ends on an N value of 11.68, which appears only once the upload and reload have
        // finished.
        idleUntil("kept record", () -> text(records, R.id.n_value).equals("11.68"));
        assertEquals("Urea Total 25.4kg/ha", frames(list).get(0));
        assertTrue(frames(list).get(1), frames(list).get(1).endsWith("|25.4kg/ha"));

        // a day of the records: every block of the plan; what is entered there is saved for that block
        showsNewList(list, () -> tap(day(list, 0, 0), R.id.date_text));
        // The day header averages the blocks, counting B-2 without a record as 0: (25.4 + 0) / 2 =
        // 12.7.
        assertEquals(Arrays.asList("Urea Average 12.7kg/ha", "  B-1|-|25.4kg/ha", "  B-2|-|Add"), frames(list));
        tap(day(list, 0, 1), R.id.record_amount);
        enter("5", "0");
        showsNewList(list, () -> tap(records, R.id.return_button));
        assertEquals("Urea Total 25.4kg/ha", frames(list).get(0));
        showsNewList(list, () -> tap(day(list, 0, 0), R.id.date_text));
        // With B-2 at 5.0, the average becomes (25.4 + 5.0) / 2 = 15.2.
        idleUntil("B-2 kept", () -> frames(list).equals(Arrays.asList("Urea Average 15.2kg/ha", "  B-1|-|25.4kg/ha", "  B-2|-|5.0kg/ha")));
        showsNewList(list, () -> tap(records, R.id.return_button));

        // an amount of 0 removes the record
        tap(day(list, 0, 0), R.id.record_amount);
        // 0 on both wheels is an amount of 0.
        enter("0", "0");
        tap(records, R.id.tab_weather);
        tap(records, R.id.tab_fertilizer);
        // After the reload the week has no frames and N is back to 0.0.
        idleUntil("removed record", () -> rows(list).isEmpty() && text(records, R.id.n_value).equals("0.0"));
        zone("64f000000000000000000003", "Asia/Tokyo");
    }

    @Test
    public void copiedPlanOfADayWithoutAdviceOpensThePickerOnZero() {
        RecyclerView list = fertilizerWeek(openRecords(openBlock("A-1")));
        tap(rows(list).get(0), R.id.copy_plan);
        tap(day(list, 0, 0), R.id.record_amount);
        tap(latestDialog(), R.id.value);
        WheelView wheel = latestDialog().findViewById(R.id.wheelview_point);
        assertEquals("0", String.valueOf(wheel.getAdapter().getItem(wheel.getCurrentItem())));
    }

    /** Fertilizer advice frames: title, total, then "date|value" per day. */
    static List<String> plan(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (View frame : rows(list)) {
            out.add(text(frame, R.id.fertilizer_list_title) + " " + text(frame, R.id.fertilizer_list_total));
            for (View day : rows(frame.findViewById(R.id.date_item_list))) {
                // A day row shows either a date text or a checkbox text; whichever date label is
                // visible is used.
                TextView date = day.findViewById(R.id.fertilizer_date), check = day.findViewById(R.id.fertilizer_checkbox);
                out.add("  " + (date.getVisibility() == View.VISIBLE ? date : check).getText() + "|" + text(day, R.id.fertilizer_value));
            }
        }
        return out;
    }

    /** The loading dialog of a request (BaseCallback): a ProgressBar in a plain Dialog. */
    static boolean isSpinner(Dialog d) {
        // Matches only the exact Dialog class, so a subclass such as AlertDialog is never taken
        // for a spinner, even if it holds a ProgressBar.
        return d.getClass() == Dialog.class && hasProgressBar(d.getWindow().getDecorView());
    }

    private static boolean hasProgressBar(View v) {
        if (v instanceof ProgressBar) return true;
        // Depth-first search of the view tree that stops at the first ProgressBar.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasProgressBar(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    /** No loading spinner is up: the screen's requests have answered. */
    static boolean settled() {
        // Checks every shown dialog, not only the newest, so any open request keeps a wait going.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (isSpinner(d) && d.isShowing()) return false;
        return true;
    }

    /** Taps and waits until the fertilizer advice shows the screen that holds this view. */
    static void next(View advice, int button, int shown) {
        tap(advice, button);
        // The wait message names the view's resource entry, so a timeout says which screen failed
        // to appear.
        idleUntil("screen with " + advice.getResources().getResourceEntryName(shown), () -> shows(advice, shown));
    }

    /**
     * Fertilizer advice for A-1: planned by N target, then by fertilizer amount, then one day
     * across the plan's blocks.
     */
    @Test
    public void fertilizerAdviceIsPlannedWithTheWizard() {
        CropDetailActivity detail = openBlock("A-1");
        View advice = openAdvice(detail);
        tap(advice, R.id.tab_fertilizer);
        View fertilizer = advice.findViewById(R.id.item_layout);
        idleUntil("plan", () -> shows(fertilizer, R.id.date_view_list) && plan(find(fertilizer, R.id.date_view_list)).size() == 2);
        List<String> seeded = plan(find(fertilizer, R.id.date_view_list));
        assertEquals("NPK-14-14-14 Total 60.0kg/ha", seeded.get(0));
        assertTrue(seeded.get(1), seeded.get(1).endsWith("|60.0kg/ha"));

        // by N: 10 kg/ha of N from NPK-14-14-14, spread over two days of the week
        next(fertilizer, R.id.update_all_button, R.id.choose_npk);
        // The N value screen offers no next button before a value is picked.
        next(fertilizer, R.id.choose_npk, R.id.npk_value);
        assertFalse(shows(fertilizer, R.id.next_button));
        tap(fertilizer, R.id.npk_value);
        View picker = latestDialog();
        spin(picker.findViewById(R.id.wheelview_int), "12");
        spin(picker.findViewById(R.id.wheelview_point), "4");
        tap(picker, R.id.btn_confirm);
        // The first pick, 12 and 4, shows 12.4; the second pick, 10 and 0, replaces it.
        assertEquals("12.4", text(fertilizer, R.id.npk_value));
        tap(fertilizer, R.id.npk_value);
        picker = latestDialog();
        spin(picker.findViewById(R.id.wheelview_int), "10");
        spin(picker.findViewById(R.id.wheelview_point), "0");
        tap(picker, R.id.btn_confirm);
        next(fertilizer, R.id.next_button, R.id.chose_fertilizer_list);
        assertEquals("N  10.0 kg/ha", text(fertilizer, R.id.fertilizer_amount));
        RecyclerView chose = find(fertilizer, R.id.chose_fertilizer_list);
        // The third row (Liquid-K) shows no radio button, so it cannot be chosen for an N target.
        assertFalse("no N in Liquid-K", rows(chose).get(2).findViewById(R.id.radio_button).isShown());
        tap(fertilizer, R.id.chose_fertilizer_next_button);
        assertEquals("Please select a fertilizer.", toast());
        tap(rows(chose).get(0), R.id.radio_button);                 // Urea, then back: NPK still replaces the seeded NPK day
        next(fertilizer, R.id.chose_fertilizer_next_button, R.id.date_change_list);
        next(fertilizer, R.id.date_back_button, R.id.chose_fertilizer_list);
        tap(rows(chose).get(1), R.id.radio_button);
        next(fertilizer, R.id.chose_fertilizer_next_button, R.id.date_change_list);
        // 10 kg/ha of N from a fertilizer with equal N, P and K gives 10.0 for each of them.
        assertEquals(Arrays.asList("10.0", "10.0", "10.0"), Arrays.asList(text(fertilizer, R.id.n_value), text(fertilizer, R.id.p_value), text(fertilizer, R.id.k_value)));
        RecyclerView dates = find(fertilizer, R.id.date_change_list);
        // 10 / 0.14 = 71.43, shown as 71.4 kg/ha of NPK-14-14-14.
        assertEquals("NPK-14-14-14 Total 71.4kg/ha", plan(dates).get(0));
        RecyclerView days = rows(dates).get(0).findViewById(R.id.date_item_list);
        tap(rows(days).get(0), R.id.fertilizer_checkbox);
        tap(rows(days).get(2), R.id.fertilizer_checkbox);
        List<String> spread = plan(dates);
        // The two checked days share the amount equally, 71.4 / 2 = 35.7 each, and the unchecked
        // day between them gets 0.0.
        assertTrue(spread.get(1), spread.get(1).endsWith("|35.7kg/ha"));
        assertTrue(spread.get(2), spread.get(2).endsWith("|0.0kg/ha"));
        assertTrue(spread.get(3), spread.get(3).endsWith("|35.7kg/ha"));
        tap(fertilizer, R.id.date_save_button);
        // the week is replaced: the seeded day goes, the two chosen days come back from the stand-in with its N, P and K
        idleUntil("saved plan", () -> shows(fertilizer, R.id.date_view_list) && plan(find(fertilizer, R.id.date_view_list)).size() == 3
                && text(fertilizer, R.id.n_value).equals("10.0"));
        // The reloaded week has three lines: one header and the two checked days, which keep their
        // dates.
        List<String> saved = plan(find(fertilizer, R.id.date_view_list));
        assertEquals(spread.get(1).split("\\|")[0], saved.get(1).split("\\|")[0]);
        // The saved amount comes back unrounded: 71.428571... / 2 = 35.71428571428571.
        assertTrue(saved.get(1), saved.get(1).endsWith("|35.71428571428571kg/ha"));
        assertEquals(spread.get(3).split("\\|")[0], saved.get(2).split("\\|")[0]);

        // by fertilizer: an amount is needed; a fertilizer is added from the list
        next(fertilizer, R.id.update_all_button, R.id.choose_fertilizer);
        next(fertilizer, R.id.choose_fertilizer, R.id.fertilizer_amount_list);
        RecyclerView amounts = find(fertilizer, R.id.fertilizer_amount_list);
        assertEquals(Arrays.asList("NPK-14-14-14"), column(amounts, R.id.fertilizer_name));
        tap(fertilizer, R.id.bottom_next_button);
        // Next without an amount shows a toast and stays on the screen.
        assertEquals("Please enter an amount.", toast());
        tap(fertilizer, R.id.add_fertilizer);
        View list = latestDialog();
        tap(rows(list.findViewById(R.id.fertilizer_list)).get(0), R.id.item_frame);
        tap(list, R.id.ok_button);
        // The fertilizer chosen from the list is added ahead of the one already there.
        assertEquals(Arrays.asList("Urea", "NPK-14-14-14"), column(amounts, R.id.fertilizer_name));
        tap(rows(amounts).get(0), R.id.advice_amount);
        enter("20", "0");
        next(fertilizer, R.id.bottom_next_button, R.id.date_change_list);
        // 20 kg/ha of Urea gives N 9.2 (0.46 per kg) and no P or K.
        assertEquals(Arrays.asList("9.2", "0.0", "0.0"), Arrays.asList(text(fertilizer, R.id.n_value), text(fertilizer, R.id.p_value), text(fertilizer, R.id.k_value)));
        tap(fertilizer, R.id.select_all_checkbox);
        List<String> urea = plan(find(fertilizer, R.id.date_change_list));
        assertEquals("Urea Total 20.0kg/ha", urea.get(0));
        // Select all spreads 20.0 over seven days: 20 / 7 = 2.857, shown as 2.9.
        for (String day : urea.subList(1, 8)) assertTrue(day, day.endsWith("|2.9kg/ha"));
        tap(fertilizer, R.id.date_save_button);
        // The week now has 11 lines: NPK's header and two days, then Urea's header and seven days.
        // N adds up to 10.0 + 9.2 = 19.2.
        idleUntil("saved by fertilizer", () -> shows(fertilizer, R.id.date_view_list) && plan(find(fertilizer, R.id.date_view_list)).size() == 11
                && text(fertilizer, R.id.n_value).equals("19.2"));
        assertEquals("Urea Total 20.0kg/ha", plan(find(fertilizer, R.id.date_view_list)).get(3));

        // one day, every block of the plan; a day's plan goes to the blocks chosen
        RecyclerView view = find(fertilizer, R.id.date_view_list);
        tap(rows(rows(view).get(0).findViewById(R.id.date_item_list)).get(0), R.id.fertilizer_date);
        // The day view replaces the header label with "Field average" and lists each block under
        // each fertilizer, six lines in all.
        idleUntil("the day's blocks", () -> settled() && text(fertilizer, R.id.weekly_label).equals("Field average") && plan(find(fertilizer, R.id.date_view_list)).size() == 6);
        // A-1 keeps the NPK amount saved above; A-2 has none, shown as -kg/ha.
        assertEquals("35.71428571428571kg/ha", value(plan(find(fertilizer, R.id.date_view_list)), "NPK-14-14-14", "A-1"));
        assertEquals("-kg/ha", value(plan(find(fertilizer, R.id.date_view_list)), "NPK-14-14-14", "A-2"));
        next(fertilizer, R.id.update_all_button, R.id.choose_npk);
        next(fertilizer, R.id.choose_npk, R.id.npk_value);
        tap(fertilizer, R.id.npk_value);
        picker = latestDialog();
        // Only the integer wheel is turned. A 7 kg/ha N target needs 7 / 0.14 = 50 kg/ha of NPK,
        // which is asserted below for A-2.
        spin(picker.findViewById(R.id.wheelview_int), "7");
        tap(picker, R.id.btn_confirm);
        next(fertilizer, R.id.next_button, R.id.chose_fertilizer_list);
        tap(rows(find(fertilizer, R.id.chose_fertilizer_list)).get(1), R.id.radio_button);
        next(fertilizer, R.id.chose_fertilizer_next_button, R.id.date_change_list);
        RecyclerView blocks = rows(find(fertilizer, R.id.date_change_list)).get(0).findViewById(R.id.date_item_list);
        // Only A-2 is checked, so it takes all 50.0 and A-1 gets 0.0.
        for (View row : rows(blocks)) if (((TextView) row.findViewById(R.id.fertilizer_checkbox)).getText().toString().equals("A-2")) tap(row, R.id.fertilizer_checkbox);
        assertEquals("50.0kg/ha", value(plan(find(fertilizer, R.id.date_change_list)), "NPK-14-14-14", "A-2"));
        assertEquals("0.0kg/ha", value(plan(find(fertilizer, R.id.date_change_list)), "NPK-14-14-14", "A-1"));
        tap(fertilizer, R.id.date_save_button);
        // Compared within 0.001 because saved values can come back unrounded, as 35.71428571428571
        // did above.
        idleUntil("the day saved", () -> Math.abs(amount(value(plan(find(fertilizer, R.id.date_view_list)), "NPK-14-14-14", "A-2")) - 50) < 0.001);
        // A-1, given 0.0, now shows no amount for that day.
        assertEquals("-kg/ha", value(plan(find(fertilizer, R.id.date_view_list)), "NPK-14-14-14", "A-1"));
    }

    static double amount(String text) {
        // Returns NaN for null or for anything that is not a plain number followed by kg/ha, such
        // as -kg/ha, so a wait keeps going instead of failing to parse.
        return text == null || !text.matches("[0-9.]+kg/ha") ? Double.NaN : Double.parseDouble(text.replace("kg/ha", ""));
    }

    /** The value of one row in one frame of the fertilizer advice. */
    static String value(List<String> plan, String frame, String row) {
        // Lines not starting with a space are frame headers and set in to whether the header
        // begins with frame and a space. Day lines match on their trimmed label before the first
        // bar, and the text after that bar is returned. For example, "  A-2|50.0kg/ha" gives
        // 50.0kg/ha.
        boolean in = false;
        for (String line : plan) {
            if (!line.startsWith(" ")) in = line.startsWith(frame + " ");
            else if (in && line.trim().startsWith(row + "|")) return line.substring(line.indexOf('|') + 1);
        }
        // null when the frame or the row is absent, which amount turns into NaN.
        return null;
    }
}
