/*
 * Robolectric tests sign in, then check what HomeActivity's Google map, notice badge, location
 * handling and push registration produce. Expected values come from the api helper for the same
 * endpoints, or from fixed block coordinates. The field helper reads private fields by reflection:
 * the map's polygon list and the static context of the app's LocationManager. markerAt picks a
 * marker by position. Most tests wait for the four block markers before acting, because the map
 * fills after the data arrives. The push test parses the JSON that the app logged under the
 * LambdaInvoker tag.
 */
package jp.co.calronix.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.List;

import jp.co.calronix.android.activity.CropDetailActivity;
import jp.co.calronix.android.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** Jobs on the home map: blocks as polygons and clustered markers, the unread bell, opening a block, location, push registration. */
public class HomeJobsTest extends AppTestBase {

    /**
     * getDeclaredField only sees fields declared on exactly the given class, so the caller names
     * the declaring class rather than relying on owner's runtime class; owner is null for a static
     * field. Any reflective failure is rethrown as an AssertionError, so the test fails without
     * declaring a checked exception.
     */
    static Object field(Object owner, Class<?> type, String name) {
        try {
            Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The marker put at the centre of a block's shape. */
    static Marker markerAt(GoogleMap map, double lat, double lng) {
        for (Marker m : map.getMarkers()) {
            // Positions are compared within 1e-7 degrees instead of with ==, because a centre
            // computed from vertices can differ from a decimal literal in its last bits.
            if (Math.abs(m.getPosition().latitude - lat) < 1e-7 && Math.abs(m.getPosition().longitude - lng) < 1e-7) return m;
        }
        // The message carries the marker count, which separates an empty map from a marker at the
        // wrong place.
        throw new AssertionError("no marker at " + lat + "," + lng + " among " + map.getMarkers().size());
    }

    @Test
    public void homeMapShowsBlocksAndBellAndOpensTappedBlock() {
        HomeActivity home = signIn();
        GoogleMap map = map(home, R.id.map);
        idleUntil("a marker per block", () -> map.getMarkers().size() == 4);
        // One polygon per block alongside one marker per block; the count comes from the map's
        // private polygons list.
        assertEquals(4, ((List<?>) field(map, GoogleMap.class, "polygons")).size());
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());

        TextView bell = home.findViewById(R.id.notice_un_read_text);
        // The badge becomes visible only after the count arrives. Checking that the server count
        // is above zero keeps the text comparison from passing on a trivial value.
        idleUntil("bell count", () -> bell.getVisibility() == View.VISIBLE);
        String unread = api("/noticeCenter/getUnreadCounts").getAsString();
        assertTrue(Integer.parseInt(unread) > 0);
        assertEquals(unread, bell.getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.notice_un_read_icon).getVisibility());

        // Zoomed out, the four blocks form one cluster; its tap zooms to their vertices.
        map.moveCamera(CameraUpdateFactory.zoomBy(-5));
        idleUntil("one cluster", () -> map.getMarkers().size() == 1);
        // The clustered zoom level is kept so the cluster tap can be shown to zoom in by more than
        // 4 of the 5 levels removed.
        float far = map.getCameraPosition().zoom;
        assertTrue(map.performMarkerClick(map.getMarkers().get(0)));
        idleUntil("blocks again", () -> map.getMarkers().size() == 4);
        assertTrue(map.getCameraPosition().zoom > far + 4);
        assertEquals(36.0499, map.getCameraPosition().target.latitude, 1e-4);

        // Block A-1 of NorthFarm: shape 140.1000..140.1012 x 36.0500..36.0508.
        assertTrue(map.performMarkerClick(markerAt(map, 36.0504, 140.1006)));
        // The tapped position 36.0504, 140.1006 is the centre of A-1: (36.0500+36.0508)/2 and
        // (140.1000+140.1012)/2. The tap must start CropDetailActivity with the block id and with
        // the field and block names as separate extras.
        Intent detail = nextStarted();
        assertEquals(CropDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("64f000000000000000000001", detail.getStringExtra("blockId"));
        assertEquals("NorthFarm", detail.getStringExtra("fieldName"));
        assertEquals("A-1", detail.getStringExtra("blockName"));
    }

    @Test
    public void myLocationAskedThenFirstFixCentresMap() throws Exception {
        HomeActivity home = signIn();
        GoogleMap map = map(home, R.id.map);
        idleUntil("markers", () -> map.getMarkers().size() == 4);

        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // assertArrayEquals is order-sensitive, so coarse must be requested before fine.
        // My-location stays off until the result arrives.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                asked.requestedPermissions);
        assertFalse(map.isMyLocationEnabled());

        // The grant is made at the application level before the result callback is called by hand.
        // That way, any permission check made from the handler agrees with the granted results
        // passed in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(map.isMyLocationEnabled());

        // The app's LocationManager is made once per process, with the context of that time.
        Context context = (Context) field(null, jp.co.calronix.android.manager.LocationManager.class, "context");
        // The fix is simulated on the system LocationManager obtained from that same stored
        // context.
        android.location.LocationManager system = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(system).simulateLocation(fix(35.6812, 139.7671));
        // The wait ends only when the zoom is exactly 18f, the level the first fix sets.
        idleUntil("camera on the fix", () -> map.getCameraPosition().zoom == 18f);
        assertEquals(35.6812, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(139.7671, map.getCameraPosition().target.longitude, 1e-9);
        assertEquals(35.6812, map.getMyLocation().getLatitude(), 1e-9);

        // Only the first fix moves the camera; later ones (updates come each second) move the my-location dot.
        idleFor(1000);
        shadowOf(system).simulateLocation(fix(35.0, 139.0));
        // The second fix comes after at least a second. It gets 100 ms to be delivered before the
        // camera and the my-location dot are compared.
        idleFor(100);
        assertEquals(35.6812, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(35.0, map.getMyLocation().getLatitude(), 1e-9);
    }

    /**
     * Builds a GPS-provider fix stamped with the current wall-clock time and the current
     * elapsed-realtime nanos, so both time bases say "now".
     */
    private static Location fix(double lat, double lng) {
        Location location = new Location(android.location.LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Test
    public void pushTokenRegisteredWithUserIdThroughLambda() {
        signIn();
        // getResult on a Task throws if the task has not completed, so the token must already be
        // available right after sign-in.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        idleUntil("lambda call", () -> ShadowLog.getLogsForTag("LambdaInvoker").size() > 0);
        List<ShadowLog.LogItem> calls = ShadowLog.getLogsForTag("LambdaInvoker");
        // Exactly one invocation shows that sign-in registers the token once, not again on later
        // screens.
        assertEquals(1, calls.size());
        String msg = calls.get(0).msg;
        // The message is passed as the assertion text, so a failure shows the whole logged line.
        // The prefix "setendpointA " is cut off to leave the JSON payload.
        assertTrue(msg, msg.startsWith("setendpointA "));
        JsonObject payload = JsonParser.parseString(msg.substring("setendpointA ".length())).getAsJsonObject();
        assertNotNull(token);
        assertEquals(token, payload.get("dtkn").getAsString());
        // uid is the typed login id, not the server user id that sign-in stores separately, and
        // rol is the role name.
        assertEquals("agronomist", payload.get("uid").getAsString());
        assertEquals("Agronomist", payload.get("rol").getAsString());
    }
}
