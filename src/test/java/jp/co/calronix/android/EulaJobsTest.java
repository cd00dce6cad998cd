/*
 * Runs a user who has not yet agreed through two agreement screens, licence and then privacy, and
 * checks that they land on Home with nothing in between. Each screen goes through readAndAgree: it
 * checks the title, the HTML loaded into the WebView and the apply button's text, and shows that
 * apply starts nothing while the agree control is hidden. It then makes the page tall, scrolls to
 * the bottom so agree appears, taps agree and applies. tap drains the main looper after its touch
 * pair, so click handlers have run before the next check.
 */
package jp.co.calronix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import jp.co.calronix.android.activity.HomeActivity;
import jp.co.calronix.android.activity.eula.EulaAgreementActivity;

import org.junit.Test;

/** The licence and privacy agreement a user meets at sign-in until both are agreed. */
public class EulaJobsTest extends AppTestBase {

    /** A finger tap: a view that is not clickable ignores it. */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Both events share one downTime; the up event comes 50 ms later, so the pair reads as a
        // short tap at (1, 1), inside the view.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // Without draining the looper, work posted by the click would still be pending when the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Reads the document to its end (the WebView renders nothing here, so it gets the height of a long text) and agrees. */
    private static void readAndAgree(Activity eula, String title, String text, String apply) throws InterruptedException {
        assertEquals(title, ((TextView) eula.findViewById(R.id.eula_title)).getText().toString());
        WebView description = eula.findViewById(R.id.eula_description);
        // The WebView draws nothing under the test runtime, so the HTML handed to it is checked in
        // place of what it shows.
        assertTrue(shadowOf(description).getLastLoadData().data.contains(text));
        assertEquals(apply, ((TextView) eula.findViewById(R.id.eula_agree_apply)).getText().toString());

        View agree = eula.findViewById(R.id.eula_agree);
        // Agree stays hidden until the document has been scrolled to its end.
        assertEquals(View.GONE, agree.getVisibility());
        tap(eula.findViewById(R.id.eula_agree_apply));
        // Waits on both the wall clock and the looper clock, so a delayed start of either kind
        // would already show up in the null check.
        Thread.sleep(300);
        idleFor(300);
        assertNull("apply does nothing before agreeing", nextStarted());

        // A minimum height of 5000 gives the scroll view content to scroll, and scrolling to 5000
        // puts its end in view.
        description.setMinimumHeight(5000);
        idleFor(100);
        ((ScrollView) eula.findViewById(R.id.eula_scroll)).scrollTo(0, 5000);
        idleFor(100);
        assertEquals(View.VISIBLE, agree.getVisibility());
        // Agree must be tapped before apply; the reverse order is the case already shown to start
        // nothing.
        tap(agree);
        tap(eula.findViewById(R.id.eula_agree_apply));
    }

    @Test
    public void userWhoHasNotAgreedAgreesToBothDocumentsThenGoesStraightHome() throws InterruptedException {
        Activity eula = signIn("owner", "owner-pass-1", EulaAgreementActivity.class);
        readAndAgree(eula, "Licence agreement", "<h1>License agreement</h1>", "Next");
        // Next opens a new agreement screen for the second document, so the activity must be
        // fetched again.
        eula = waitForActivity(EulaAgreementActivity.class);
        readAndAgree(eula, "Privacy policy", "<h1>Privacy policy</h1>", "Start using the app");
        waitForActivity(HomeActivity.class);
    }
}
