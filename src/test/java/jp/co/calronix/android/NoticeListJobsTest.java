/*
 * Drives the public notice list end to end under Robolectric: tests reach it from the login
 * screen's info button, by direct launch after sign-in, or from a pushed notice, then check rows,
 * the detail dialog, paging and read marks. Small helpers find the list, a laid-out row and the
 * detail dialog fragment, and waitForRows polls the adapter count. pullDown fakes a finger drag
 * and then draws the spinner's frames by hand so the refresh actually fires. Server requests are
 * not seen directly; they are counted through the APIAccessLog analytics entries the app writes,
 * so each count is compared with the total taken before the action.
 */
package jp.co.calronix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.calronix.android.activity.LoginActivity;
import jp.co.calronix.android.activity.NoticeListActivity;
import jp.co.calronix.android.utils.SharedPrefsUtil;

import java.lang.reflect.Method;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowView;

/** Public notices: the list from the login screen, its pages, the detail and read marks. */
public class NoticeListJobsTest extends AppTestBase {

    private static RecyclerView list(NoticeListActivity notices) {
        return notices.findViewById(R.id.rl_list);
    }

    /** Waits for the list to hold the given number of rows (plus its close row) and its loader to stop. */
    private static void waitForRows(NoticeListActivity notices, int rows) {
        // The adapter holds one extra row after the notices, so 10 notices mean an item count of
        // 11; the 300 ms idle afterwards lets the loading animation settle before any row is read.
        idleUntil(rows + " notices", () -> list(notices).getAdapter().getItemCount() == rows + 1);
        idleFor(300);
    }

    private static View row(NoticeListActivity notices, int position) {
        // The holder is null when the position is not laid out, for example scrolled off screen,
        // so the assertion fails the test with a clear message instead of a later
        // NullPointerException.
        RecyclerView.ViewHolder holder = list(notices).findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    private static Dialog detail(NoticeListActivity notices) {
        // The detail is a DialogFragment added under the tag "_noticeDetail"; no fragment with
        // that tag means the click did not open it.
        DialogFragment fragment = (DialogFragment) notices.getSupportFragmentManager().findFragmentByTag("_noticeDetail");
        assertNotNull(fragment);
        return fragment.getDialog();
    }

    /** Scrolls the list to its top and pulls it down as a finger would; waits for the first page to be asked again. */
    private static void pullDown(NoticeListActivity notices) {
        // Taken before the drag, so the wait at the end needs exactly one more first-page request
        // rather than any request at all.
        long before = listRequests();
        list(notices).scrollToPosition(0);
        idleFor(100);
        View layout = notices.findViewById(R.id.sr_refresh_layout);
        // Real view animations let the spinner's animation actually run; the finally block turns
        // them off again so later tests keep Robolectric's default even if the drag throws.
        ShadowView.setUseRealViewAnimations(true);
        try {
            long t = SystemClock.uptimeMillis();
            // The touch goes down at y=20 and then moves in 40-pixel steps from y=40 to y=1000,
            // which is 25 moves, each timed y milliseconds after the down event, making one long
            // steady pull.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
            for (int y = 40; y <= 1000; y += 40) {
                layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
            }
            // The finger lifts where the last move ended, 100 ms after it, which completes the
            // gesture.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 100, 1000, 0));
            drawSpinnerFrames((ViewGroup) layout);
        } finally {
            ShadowView.setUseRealViewAnimations(false);
        }
        // Each poll idles 50 ms so the posted refresh work and its network reply can run before
        // the count is read again.
        idleUntil("the refresh", () -> {
            idleFor(50);
            return listRequests() == before + 1;
        });
    }

    /**
     * Draws the pull spinner's frames as a display would, so its real view animation ends and reports the refresh
     * (Robolectric's window draws no frames, and its own animation runner never tells the view: robolectric#5375).
     */
    private static void drawSpinnerFrames(ViewGroup layout) {
        try {
            // drawChild is protected in ViewGroup, so it is reached by reflection; drawing a child
            // with an explicit drawing time is what advances an Animation attached to it.
            Method drawChild = ViewGroup.class.getDeclaredMethod("drawChild", Canvas.class, View.class, long.class);
            drawChild.setAccessible(true);
            // A bitmap the size of the layout only gives the draw calls a canvas to draw into; its
            // pixels are never read.
            Canvas canvas = new Canvas(Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888));
            for (int i = 0; i < layout.getChildCount(); i++) {
                View child = layout.getChildAt(i);
                // Only children with an animation attached need frames; the rest are skipped.
                if (child.getAnimation() == null) continue;
                long now = SystemClock.uptimeMillis();
                // Eleven frames from 0 to 1000 ms after now, 100 ms apart, so an animation lasting
                // up to about a second can reach its end and report it.
                for (long frame = 0; frame <= 1000; frame += 100) {
                    drawChild.invoke(layout, canvas, child, now + frame);
                }
            }
        } catch (ReflectiveOperationException e) {
            // Reflection failures are wrapped unchecked so callers need no throws clause; any such
            // failure fails the test.
            throw new RuntimeException(e);
        }
        // Runs whatever the ended animation posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long listRequests() {
        // Matches only list requests carrying pageNum "1", so loading page two through scrolling
        // does not change this count.
        return LoginJobsTest.analytics("logEvent: APIAccessLog", "api_path=" + server.baseUrl() + "/notice/list", "pageNum:\"1\"");
    }

    private static long readRequests() {
        // Counts every call to the read endpoint, whichever notice it names.
        return LoginJobsTest.analytics("logEvent: APIAccessLog", "api_path=" + server.baseUrl() + "/notice/read");
    }

    @Test
    public void infoButtonListsNoticesPageByPageAndOpensTheirDetail() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.btn_info);
        NoticeListActivity notices = waitForActivity(NoticeListActivity.class);
        waitForRows(notices, 10);

        // Exactly one screen log for the notice screen with these params, so opening the list from
        // login logs once.
        assertEquals(1, LoginJobsTest.analytics("logEvent: ScreenLog", "next_screen=Notice", "next_screen_params=LO,"));
        View first = row(notices, 0);
        assertEquals("Maintenance on Sunday", text(first, R.id.tv_title));
        // A notice without a sender shows the app's placeholder string instead of a name.
        assertEquals(notices.getString(R.string.notice_no_sender), text(first, R.id.tv_sender));
        assertEquals("signed out: no unread marks", View.GONE, first.findViewById(R.id.tv_unread).getVisibility());

        first.performClick();
        idleFor(100);
        Dialog dialog = detail(notices);
        assertEquals("Maintenance on Sunday", text(dialog.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("The service stops from 02:00 to 04:00.", text(dialog.getWindow().getDecorView(), R.id.tv_content));
        dialog.findViewById(R.id.btn_close).performClick();
        idleFor(100);

        // The end of the list loads the next page.
        list(notices).scrollToPosition(10);
        // Position 10 is the extra end row; reaching it asks for page two, which adds one notice,
        // so 11 notices and an item count of 12.
        waitForRows(notices, 11);
        assertEquals("Welcome", text(row(notices, 10), R.id.tv_title));

        // The refresh reloads page one only, so the list shrinks back to 10 notices.
        pullDown(notices);
        waitForRows(notices, 10);
        assertEquals("signed out: nothing is marked read", 0, readRequests());
    }

    @Test
    public void signedInUserSeesUnreadNoticesAndOpeningOneMarksItRead() throws InterruptedException {
        // Signed in, rows carry sender names and unread marks that the signed-out list hides.
        signIn();
        NoticeListActivity notices = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        waitForRows(notices, 10);
        View first = row(notices, 0);
        assertEquals("Water schedule changed", text(first, R.id.tv_title));
        assertEquals("Taro Tanaka", text(first, R.id.tv_sender));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_unread).getVisibility());

        first.performClick();
        // The mark goes away only once the read is handled, so the row is polled rather than
        // waited on for a fixed time.
        idleUntil("the read mark", () -> row(notices, 0).findViewById(R.id.tv_unread).getVisibility() == View.GONE);
        assertEquals("Taro Tanaka", text(detail(notices).getWindow().getDecorView(), R.id.tv_type));
        // The screen log params carry the id of the opened notice.
        assertEquals(1, LoginJobsTest.analytics("logEvent: ScreenLog", "next_screen=Notice", "next_screen_params=DI690000000000000000000002"));
        detail(notices).findViewById(R.id.btn_close).performClick();

        // The stand-in keeps it read; opening it again sends nothing.
        pullDown(notices);
        waitForRows(notices, 10);
        // After the reload the first notice stays read while the second is still unread, so the
        // read state comes back from the server's data.
        assertEquals(View.GONE, row(notices, 0).findViewById(R.id.tv_unread).getVisibility());
        assertEquals(View.VISIBLE, row(notices, 1).findViewById(R.id.tv_unread).getVisibility());
        row(notices, 0).performClick();
        // A real sleep plus idling gives any background read request time to be sent and logged;
        // the count must still be one.
        Thread.sleep(300);
        idleFor(300);
        assertEquals(1, readRequests());
    }

    @Test
    public void pushedNoticeOpensItsDetailForASignedOutUser() {
        // Saved credentials are in place before the login screen starts with the push extras, and
        // the pushed notice must still open in the public list.
        SharedPrefsUtil.setStringValue("default_user_id", "agronomist");
        SharedPrefsUtil.setStringValue("default_pass_word", "agro-pass-1");
        Intent push = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("push_type", "system").putExtra("noticeId", "690000000000000000000003");
        Robolectric.buildActivity(LoginActivity.class, push).setup();
        NoticeListActivity notices = waitForActivity(NoticeListActivity.class);
        // The detail opens without a click once the list handles the noticeId extra, so its
        // fragment is polled for.
        idleUntil("the pushed notice", () -> notices.getSupportFragmentManager().findFragmentByTag("_noticeDetail") != null);
        idleFor(100);
        assertEquals("New satellite images", text(detail(notices).getWindow().getDecorView(), R.id.tv_title));
    }
}
