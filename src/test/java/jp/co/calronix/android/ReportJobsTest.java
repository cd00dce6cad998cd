/*
 * Drives the app under Robolectric through report jobs on block A-1's map: adding, reading,
 * replying to, solving, editing, quoting, deleting and liking reports, and trimming a recorded
 * video. Each test taps through real screens. open() takes the next started intent and builds that
 * activity from it, and returnResult() hands the finished child's result back to its parent. The
 * tests then check what reached the server by signing in as the agronomist or owner over OkHttp
 * and reading the stored report back. The static lastIntent is shared state: each open()
 * overwrites it, so callers copy it at once when a later result must be returned. The trim tests
 * feed Robolectric's media shadows a video length and a surface by hand, since nothing is decoded.
 */
package jp.co.calronix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaFormat;
import android.net.Uri;

import com.sun.net.httpserver.HttpServer;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import jp.co.calronix.android.activity.AddCropReportActivity;
import jp.co.calronix.android.activity.CropDetailActivity;
import jp.co.calronix.android.activity.MoveClipActivity;
import jp.co.calronix.android.activity.ReportDetailActivity;
import jp.co.calronix.android.activity.SelectReportLatLngActivity;
import jp.co.calronix.android.network.bean.block.ScoutsVo;
import jp.co.calronix.android.widget.media.MoveClipControllerView;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Jobs on reports from a block's map: add, read, reply, solve, edit, quote, delete, like, trim a video. */
public class ReportJobsTest extends AppTestBase {
    /**
     * The server's id of block A-1, sent as blockId whenever the agronomist saves or lists
     * reports. The edit test expects another id in its place once the report has moved to A-2.
     */
    static final String BLOCK_A1 = "64f000000000000000000001";
    /** The owner's alert of yesterday on A-1 (seed), with a reply by the agronomist. */
    static final String SEEDED_ALERT = "670000000000000000000001";

    /**
     * The intent behind the latest open() call. A later open() overwrites it, so a test that will
     * hand a result back copies it into a local right after opening.
     */
    private static Intent lastIntent;

    // ---- screens ----

    /** Like waitForActivity, and keeps the intent so that a result can be handed back. */
    private static <T extends Activity> T open(Class<T> type) {
        // A one-element array lets the lambda below store the intent it polls for, since a lambda
        // may only capture effectively final locals.
        Intent[] intent = new Intent[1];
        // Polls until some screen has been started and takes the first intent queued, whichever
        // class it names.
        idleUntil(type.getSimpleName(), () -> (intent[0] = nextStarted()) != null);
        // Fails here, naming both classes, if the first started screen is not the one expected,
        // rather than building the wrong activity from a foreign intent.
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        lastIntent = intent[0];
        // Built from the very intent the app started, so the screen reads the same extras as on a
        // device; setup() runs it through create, start and resume.
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    /** Hands the closed screen's result to the screen that started it. */
    private static void returnResult(Activity parent, Intent started, Activity child) {
        // The result code and data are read only after the child has called finish, so they hold
        // what it set before closing.
        idleUntil(child.getClass().getSimpleName() + " closes", child::isFinishing);
        // Robolectric matches the started intent to the request code of the original
        // startActivityForResult call, so the parent's onActivityResult sees the same request code
        // as on a device.
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        // Gives the parent a moment to act on the result, for instance to start an upload or
        // reload its map.
        idleFor(100);
    }

    /** Signs in and opens block A-1 from Home, on a device with shared storage. */
    private static CropDetailActivity openA1() {
        // A device's shared storage: mounted, with its Pictures folder; the user allows what the app asks for.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        new File(Environment.getExternalStorageDirectory(), "Pictures").mkdirs();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // FileProvider keeps its roots in a static cache that outlives the storage folder of an earlier test.
        try {
            // Reads the private static field by reflection. If the library renames it, the test
            // fails with an AssertionError instead of running with stale roots.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The markers come in after the block has loaded, so the wait below keeps tests from
        // looking up a marker on an empty map.
        CropDetailActivity crop = openBlock("A-1");
        idleUntil("block markers", () -> !map(crop, R.id.fragment_map).getMarkers().isEmpty());
        return crop;
    }

    /** A long press on the block's map, then "comment": the add-report screen for that spot. */
    private static AddCropReportActivity addCommentAt(CropDetailActivity crop) {
        // This point becomes the report's position: the trim test expects latitude 36.0505 on the
        // saved comment, with no location picker in between.
        map(crop, R.id.fragment_map).performMapLongClick(new LatLng(36.0505, 140.1003));
        idleFor(100);
        // The comment button of the report-type dialog; comments are saved with scoutType 1 in the
        // tests that check it.
        clickInDialog(crop, "_SelectReportType", R.id.btn_comment);
        return open(AddCropReportActivity.class);
    }

    /** The location picker the add screen opened: a long press on its map at the spot, then save. */
    private static void pickSpot(AddCropReportActivity add, LatLng at) {
        // The add screen starts the picker when it saves. The picker's intent is copied at once,
        // because returnResult must be given that exact intent.
        SelectReportLatLngActivity pick = open(SelectReportLatLngActivity.class);
        Intent pickIntent = lastIntent;
        // A fixed wait before the press, not a poll like the idleUntil calls elsewhere.
        idleFor(600);
        map(pick, R.id.fragment_map).performMapLongClick(at);
        click(pick, R.id.btn_save);
        // After this, the add screen has the chosen position and goes on with its save.
        returnResult(add, pickIntent, pick);
    }

    /**
     * Waits for the report's marker, taps it, and waits until the detail list holds at least one
     * row loaded from the server.
     */
    private static ReportDetailActivity openReport(CropDetailActivity crop, String id) {
        idleUntil("marker of " + id, () -> marker(map(crop, R.id.fragment_map), id) != null);
        map(crop, R.id.fragment_map).performMarkerClick(marker(map(crop, R.id.fragment_map), id));
        ReportDetailActivity detail = open(ReportDetailActivity.class);
        idleUntil("report", () -> ((RecyclerView) detail.findViewById(R.id.rl_list)).getAdapter().getItemCount() > 0);
        return detail;
    }

    /** Yesterday's seeded alert, opened from its marker on the "1 day ago" tab. */
    private static ReportDetailActivity openSeededAlert() {
        // The seeded alert is dated yesterday, so its marker is looked for on the map of the
        // one-day-ago history tab.
        CropDetailActivity crop = openA1();
        click(crop, R.id.tab_history);
        click(crop, R.id.btn_history_one_day_ago);
        return openReport(crop, SEEDED_ALERT);
    }

    /**
     * A linear scan over the map's markers. Markers whose tag is not a ScoutsVo are skipped. It
     * returns null when no marker matches, so callers can poll for a marker either to appear or to
     * disappear.
     */
    private static Marker marker(GoogleMap map, String scoutId) {
        for (Marker m : map.getMarkers()) {
            if (m.getTag() instanceof ScoutsVo && scoutId.equals(((ScoutsVo) m.getTag()).getId())) return m;
        }
        return null;
    }

    // ---- views ----

    /** The row view at the adapter position, after laying the list out in place. */
    private static View row(RecyclerView list, int position) {
        // Measures at the list's current size with EXACTLY specs, then lays it out, so the
        // RecyclerView binds view holders for the positions that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        // findViewHolderForAdapterPosition gives null for a position that was not laid out, so
        // asking for a row that does not fit throws a NullPointerException here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View row(Activity activity, int listId, int position) {
        // The view found under listId must be a RecyclerView, or the call to row fails with a
        // ClassCastException.
        return row(activity.findViewById(listId), position);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The "+" cell after a media list's items. */
    private static void clickAddCell(Activity activity, int listId) {
        // The add cell is the last adapter position, count − 1. Adapter counts in the tests
        // therefore include it: 7 means six photos plus the cell.
        row(activity, listId, ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount() - 1).performClick();
        idleFor(100);
    }

    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        // The cast fails if the fragment under the tag is not a DialogFragment. The assertion
        // message is the tag, so a missing dialog is named in the failure.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        return dialog;
    }

    private static void clickInDialog(FragmentActivity activity, String tag, int id) {
        // requireDialog() throws if the fragment's dialog has not been created yet; the click is
        // followed by a short idle so the app can react.
        dialog(activity, tag).requireDialog().findViewById(id).performClick();
        idleFor(100);
    }

    /** Taps the menu button, then the item of the menu (SelectConfirmDialog) shown under the tag. */
    private static void menu(FragmentActivity activity, View button, String tag, String item) {
        // The menu dialog only exists after the button's click is handled, hence the idle before
        // looking it up by tag.
        button.performClick();
        idleFor(100);
        clickText(dialog(activity, tag).requireDialog(), item);
    }

    /** The text the progress dialog showed last. */
    private static String lastProgressText() {
        // Walks every dialog shown so far and keeps the text of the last one that has a progress
        // text view. It returns null if no such dialog was shown.
        String text = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.tv_progress) != null) text = text(dialog.getWindow().getDecorView(), R.id.tv_progress);
        }
        return text;
    }

    /** Draws the screen as the device would (views that set themselves up in onDraw need it). */
    private static void draw(Activity activity) {
        // The decor view must already have a size: Bitmap.createBitmap throws
        // IllegalArgumentException for a width or height of 0.
        View root = activity.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    // ---- media files ----

    /** The file a camera app writes for the app's FileProvider uri ("external" is the storage root). */
    private static File cameraFile(Intent capture) {
        // The uri the app put in EXTRA_OUTPUT. Its path starts with the provider root "/external",
        // which is cut off and the rest resolved under the storage root. For example,
        // "/external/Pictures/a.jpg" becomes <storage>/Pictures/a.jpg.
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        return new File(Environment.getExternalStorageDirectory(), out.getPath().substring("/external".length()));
    }

    private static File png(File file) throws IOException {
        // A default colour for tests in which the picture's content does not matter.
        return png(file, 0xFF33AA33);
    }

    private static File png(File file, int colour) throws IOException {
        // A 40×30 bitmap filled with one colour. Passing different colours gives files with
        // different content. PNG is lossless, so the quality argument of 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        file.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return file;
    }

    /** A real MP4: 6 s of 64x48 H.264 at 5 fps with a sync sample each second (a test resource). */
    private static File mp4(File file) throws IOException {
        file.getParentFile().mkdirs();
        // getResourceAsStream returns null if the resource is absent, and Files.copy then throws.
        // REPLACE_EXISTING lets a test write the same path twice. The bytes are always this MP4,
        // whatever name the target file has, such as the ".m4a" voice note in the read test.
        try (InputStream in = ReportJobsTest.class.getResourceAsStream("/six-seconds.mp4")) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }

    /** A (sparse) file of that many bytes. */
    private static File sized(File file, long length) throws IOException {
        file.getParentFile().mkdirs();
        // setLength extends the file without writing its bytes, so a file of 1000 MB costs next to
        // no disk space yet reports that length to anything that checks sizes.
        try (RandomAccessFile f = new RandomAccessFile(file, "rw")) {
            f.setLength(length);
        }
        return file;
    }

    private static File cacheFile(String name) {
        // Files in the app's own cache folder, used as pick sources and for the helper uploads.
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    }

    // ---- the API stand-in, as the user's other device sees it ----

    private static JsonElement apiAs(String user, String password, String path, Object... kv) throws IOException {
        // Signs in with an empty token, takes the token out of the response's data, then makes the
        // real call. Every call signs in again.
        String token = post("", "/user/login", "userId", user, "password", password).getAsJsonObject().get("token").getAsString();
        return post(token, path, kv);
    }

    private static JsonElement post(String token, String path, Object... kv) throws IOException {
        // kv alternates name and value, so an odd number of arguments throws
        // ArrayIndexOutOfBoundsException. A File value becomes a file part named after the file,
        // with no media type. Every other value is sent as its String.valueOf text.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] instanceof File) body.addFormDataPart((String) kv[i], ((File) kv[i + 1]).getName(), RequestBody.create(null, (File) kv[i + 1]));
            else body.addFormDataPart((String) kv[i], String.valueOf(kv[i + 1]));
        }
        // The token goes in the x-token header; it is the empty string for the login call itself.
        Request request = new Request.Builder().url(server.baseUrl() + path).header("x-token", token).post(body.build()).build();
        // try-with-resources closes the response. Any envelope whose code is not "200" fails the
        // test, with the whole envelope as the message. Only the data member is returned.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(envelope.toString(), "200", envelope.get("code").getAsString());
            return envelope.get("data");
        }
    }

    /** The agronomist's own report, made today on A-1 with its files. */
    private static String agronomistReport(int type, String text, File... files) throws IOException {
        // Saves a report of the given type at a fixed point on A-1 and reads the new report's id
        // from data as a string. Each file is then attached by a separate savefile call in
        // argument order.
        String id = apiAs("agronomist", "agro-pass-1", "/scout/save", "blockId", BLOCK_A1, "scouting", text, "scoutType", type,
                "date", "0", "isUpdate", "false", "lcatitude", "36.0503", "longitude", "140.1002").getAsString();
        for (File file : files) apiAs("agronomist", "agro-pass-1", "/scout/savefile", "scoutsId", id, "file", file);
        return id;
    }

    private static JsonObject report(String id) throws IOException {
        // The stored report, fetched as the agronomist, so the tests see what the server kept and
        // not what the screen shows.
        return apiAs("agronomist", "agro-pass-1", "/scout/get", "id", id).getAsJsonObject();
    }

    /** Today's report on A-1 with this text, or null. */
    private static JsonObject todaysReport(String text) throws IOException {
        // Lists the block's reports with an empty date and returns the first whose scouting text
        // matches exactly. The deletion test relies on it returning null.
        for (JsonElement e : apiAs("agronomist", "agro-pass-1", "/block/get", "blockId", BLOCK_A1, "date", "").getAsJsonObject().getAsJsonArray("scoutsVo")) {
            if (e.getAsJsonObject().get("scouting").getAsString().equals(text)) return e.getAsJsonObject();
        }
        return null;
    }

    // ---- jobs ----

    @Test
    public void addAlertWithPhotosSoilLevelAndPosition() throws Exception {
        // The add button's type dialog, with the alert chosen; this report is expected back with
        // scoutType 2.
        CropDetailActivity crop = openA1();
        click(crop, R.id.btn_add);
        clickInDialog(crop, "_SelectReportType", R.id.btn_alert);
        AddCropReportActivity add = open(AddCropReportActivity.class);
        Intent addIntent = lastIntent;

        // Saving with nothing entered only shows a toast: no location picker is started and no
        // request is sent.
        click(add, R.id.btn_save);
        assertEquals(add.getString(R.string.error_msg_scout_empty), text(ShadowToast.getLatestToast().getView(), R.id.tv_toast));
        assertNull("nothing entered: no position picker, no request", nextStarted());

        type(add, R.id.et_scouting, "Weeds at the gate");
        // The camera result is refused for size: 1000L << 20 = 1,048,576,000 bytes. After the
        // notice is closed the list holds only the add cell, hence 1.
        clickAddCell(add, R.id.rl_images);
        clickInDialog(add, "_selectImage", R.id.btn_action_1);
        Intent camera = nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        sized(cameraFile(camera), 1000L << 20);
        // The result data is null because the camera app writes to the EXTRA_OUTPUT file and
        // returns nothing else.
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, null);
        idleFor(100);
        clickText(ShadowDialog.getLatestDialog(), add.getString(R.string.btn_ok));
        assertEquals("a photo over 999 MB is refused", 1, ((RecyclerView) add.findViewById(R.id.rl_images)).getAdapter().getItemCount());

        clickAddCell(add, R.id.rl_images);
        clickInDialog(add, "_selectImage", R.id.btn_action_1);
        camera = nextStarted();
        png(cameraFile(camera));
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, null);
        idleFor(100);
        // "Yes" to taking another photo starts the camera again at once. Cancelling that capture
        // adds nothing, so the list keeps one photo.
        clickText(ShadowDialog.getLatestDialog(), add.getString(R.string.notice_btn_yes));
        camera = nextStarted();
        assertEquals("take another", MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(add).receiveResult(camera, Activity.RESULT_CANCELED, null);
        idleFor(100);

        clickAddCell(add, R.id.rl_images);
        clickInDialog(add, "_selectImage", R.id.btn_action_2);
        Intent gallery = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // several photos picked at once: each is copied to a file of its own, though copies share a millisecond
        ClipData picked = ClipData.newRawUri("photos", Uri.fromFile(png(cacheFile("red.png"), Color.RED)));
        for (int colour : new int[]{Color.YELLOW, Color.BLUE, Color.CYAN, Color.MAGENTA})
            picked.addItem(new ClipData.Item(Uri.fromFile(png(cacheFile(colour + ".png"), colour))));
        Intent pickedData = new Intent();
        pickedData.setClipData(picked);
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, pickedData);
        idleFor(100);
        // Six photos plus the add cell make 7.
        assertEquals("6 photos and the add cell", 7, ((RecyclerView) add.findViewById(R.id.rl_images)).getAdapter().getItemCount());

        add.findViewById(R.id.tv_soil_status_level).performClick();
        idleFor(100);
        View picker = dialog(add, "soil_level_dialog").requireView();
        ((WheelView) picker.findViewById(R.id.wheelview_level)).setCurrentItem(6);
        picker.findViewById(R.id.btn_confirm).performClick();
        idleFor(100);
        assertEquals(add.getString(R.string.soil_status_level_3_5), text(add.getWindow().getDecorView(), R.id.tv_soil_status_level));
        // Opened again, the wheel stands on that level, so confirming keeps it.
        add.findViewById(R.id.tv_soil_status_level).performClick();
        idleFor(100);
        dialog(add, "soil_level_dialog").requireView().findViewById(R.id.btn_confirm).performClick();
        idleFor(100);
        assertEquals(add.getString(R.string.soil_status_level_3_5), text(add.getWindow().getDecorView(), R.id.tv_soil_status_level));

        // Save first opens the location picker. Only after its result does the add screen upload
        // and close, so the progress text reads 6 of 6 files.
        click(add, R.id.btn_save);
        pickSpot(add, new LatLng(36.0504, 140.1006));
        returnResult(crop, addIntent, add);
        assertEquals(add.getString(R.string.uploading) + " 6/6", lastProgressText());

        JsonObject saved = todaysReport("Weeds at the gate");
        // The alert type as the server stores it; the comment tests expect 1 and the agronomist's
        // reports here are saved as 3.
        assertEquals(2, saved.get("scoutType").getAsInt());
        assertEquals(3.5, saved.get("soilStatusLevel").getAsDouble(), 0);
        assertEquals(36.0504, saved.get("latitude").getAsDouble(), 1e-9);
        assertEquals(140.1006, saved.get("longitude").getAsDouble(), 1e-9);
        // Thumbnails go in a set, so two photos stored under the same file would count once. Six
        // entries show that no copy overwrote another.
        Set<String> photos = new HashSet<>();
        for (JsonElement photo : saved.getAsJsonArray("photos")) photos.add(photo.getAsJsonObject().get("thumb").getAsString());
        assertEquals("six different photos", 6, photos.size());
        // Once the add screen has closed, the block screen shows the new report's marker.
        idleUntil("new marker", () -> marker(map(crop, R.id.fragment_map), saved.get("id").getAsString()) != null);
    }

    @Test
    public void readReportShowsTextAuthorMediaAndReplies() throws Exception {
        // As the owner, attaches a photo, a video and a voice note (the MP4 under an .m4a name,
        // with a voiceLength of 6) to the seeded alert, so each media count below reads 1.
        apiAs("owner", "owner-pass-1", "/scout/savefile", "scoutsId", SEEDED_ALERT, "file", png(cacheFile("leaf.png")));
        apiAs("owner", "owner-pass-1", "/scout/savefile", "scoutsId", SEEDED_ALERT, "file", mp4(cacheFile("leaf.mp4")));
        apiAs("owner", "owner-pass-1", "/scout/savefile", "scoutsId", SEEDED_ALERT, "file", mp4(cacheFile("note.m4a")), "voiceLength", "6");
        ReportDetailActivity detail = openSeededAlert();
        RecyclerView list = detail.findViewById(R.id.rl_list);
        // Two rows: the report itself and the agronomist's seeded reply.
        assertEquals(2, list.getAdapter().getItemCount());

        View content = row(list, 0);
        assertEquals("Leaf spots on the north edge.", text(content, R.id.tv_content));
        // The update line ends with the localised "from" and the author's name.
        assertTrue(text(content, R.id.tv_update_info).endsWith(detail.getString(R.string.from) + " Taro Tanaka"));
        assertEquals(detail.getString(R.string.soil_status_level_label) + ":" + detail.getString(R.string.soil_status_level_3_5),
                text(content, R.id.tv_soil_status_level));
        assertEquals("1", text(content, R.id.tv_img_count));
        assertEquals("1", text(content, R.id.tv_video_count));
        assertEquals("1", text(content, R.id.tv_voice_count));
        assertEquals("Looks like blast. Spray this week.", text(row(list, 1), R.id.tv_content));

        // The media row holds photo, video and voice at positions 0, 1 and 2.
        RecyclerView media = content.findViewById(R.id.rl_media);
        row(media, 0).performClick();
        idleUntil("photo gallery", () -> detail.getSupportFragmentManager().findFragmentByTag("showPhotos") != null);
        row(media, 1).performClick();
        idleUntil("video player", () -> detail.getSupportFragmentManager().findFragmentByTag("_showVoices") != null);
        ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("_showVoices")).dismiss();
        idleUntil("video closed", () -> detail.getSupportFragmentManager().findFragmentByTag("_showVoices") == null);
        row(media, 2).performClick();
        idleUntil("voice player", () -> detail.getSupportFragmentManager().findFragmentByTag("_showVoices") != null);
    }

    @Test
    public void reportGoneMeanwhileShowsErrorAndCloses() throws Exception {
        // The report is made and its marker shown, then the report is deleted on the server before
        // the tap, so the detail request meets a report that no longer exists.
        String id = agronomistReport(1, "Gone soon");
        CropDetailActivity crop = openA1();
        idleUntil("marker", () -> marker(map(crop, R.id.fragment_map), id) != null);
        apiAs("agronomist", "agro-pass-1", "/scout/delete", "id", id);
        map(crop, R.id.fragment_map).performMarkerClick(marker(map(crop, R.id.fragment_map), id));
        ReportDetailActivity detail = open(ReportDetailActivity.class);
        String error = detail.getString(R.string.information_data_request_error);
        idleUntil("error", () -> ShadowDialog.getLatestDialog() != null && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), error) != null);
        // Closing the error dialog also finishes the detail screen.
        clickText(ShadowDialog.getLatestDialog(), detail.getString(R.string.error_btn_close));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void reportSentInAnotherShapeShowsErrorAndCloses() throws Exception {
        // Port 0 lets the system pick a free port. The handler answers every path with code 200
        // and an empty array as data, where a single report object is expected.
        HttpServer older = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);  // answers a list where a report is due
        older.createContext("/", x -> {
            byte[] body = "{\"code\":\"200\",\"data\":[]}".getBytes();
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        older.start();
        String id = agronomistReport(1, "Read by an older server");
        CropDetailActivity crop = openA1();
        idleUntil("marker", () -> marker(map(crop, R.id.fragment_map), id) != null);
        // Set before the detail screen is built and restored right after, so the block's markers
        // come from the real server while the detail screen's request goes to this one.
        System.setProperty("calronix.api.base", "http://127.0.0.1:" + older.getAddress().getPort() + "/appapi");
        map(crop, R.id.fragment_map).performMarkerClick(marker(map(crop, R.id.fragment_map), id));
        ReportDetailActivity detail = open(ReportDetailActivity.class);
        System.setProperty("calronix.api.base", server.baseUrl());
        String error = detail.getString(R.string.information_data_request_error);
        idleUntil("error", () -> ShadowDialog.getLatestDialog() != null && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), error) != null);
        idleUntil("the loading dialog is gone", AdviceRecordJobsTest::settled);
        // stop(0) closes the listener without waiting for open exchanges.
        older.stop(0);
    }

    private static boolean showsDialogWith(int id) {
        // ShadowDialog keeps dismissed dialogs in its list, so only dialogs still showing are
        // counted.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return true;
        return false;
    }

    @Test
    public void dialogsOpenWhenTheScreenIsRecreatedClose() throws Exception {
        // The agronomist's report supplies the Quote menu item tested below.
        String id = agronomistReport(3, "Quote me");
        CropDetailActivity crop = openA1();
        click(crop, R.id.btn_add);
        clickInDialog(crop, "_SelectReportType", R.id.btn_alert);
        AddCropReportActivity add = open(AddCropReportActivity.class);
        add.findViewById(R.id.tv_soil_status_level).performClick();
        idleFor(100);
        // Recreated while the soil level picker is open. The picker must not come back showing
        // afterwards.
        add.recreate();
        idleFor(100);
        assertFalse("the soil level picker", showsDialogWith(R.id.wheelview_level));

        ReportDetailActivity detail = openReport(crop, id);
        menu(detail, row(detail, R.id.rl_list, 0).findViewById(R.id.btn_menu), "agronomist_self_content", "Quote");
        assertTrue(showsDialogWith(R.id.btn_alert));
        // Recreated while the quote's report-type dialog is open; after recreation no dialog with
        // the alert button shows.
        detail.recreate();
        idleFor(100);
        assertFalse("the report type of a quote", showsDialogWith(R.id.btn_alert));
    }

    @Test
    public void replyThenEditAndDeleteMyReply() throws Exception {
        ReportDetailActivity detail = openSeededAlert();
        RecyclerView list = detail.findViewById(R.id.rl_list);
        EditText input = detail.findViewById(R.id.et_comment);
        // Whitespace only: nothing is sent, so the report still has one response, the seeded
        // reply.
        input.setText("   ");
        click(detail, R.id.btn_send);
        assertEquals("blank text sends nothing", 1, report(SEEDED_ALERT).getAsJsonArray("responses").size());

        // The reply is stored and shown trimmed, and the input is cleared after sending.
        input.setText(" Thanks, will do. ");
        click(detail, R.id.btn_send);
        idleUntil("reply", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("Thanks, will do.", text(row(list, 2), R.id.tv_content));
        assertEquals("", input.getText().toString());

        // The menu of the reply at row 2 appears under the tag "2". Edit puts the reply's text
        // back into the input.
        menu(detail, row(list, 2).findViewById(R.id.btn_menu), "2", "Edit");
        assertEquals("Thanks, will do.", input.getText().toString());
        input.setText("Thanks, done.");
        click(detail, R.id.btn_send);
        // Sending an edit asks for confirmation first. The edited row's time then ends with the
        // localised "edited", and the server holds the new text at response index 1.
        clickText(ShadowDialog.getLatestDialog(), detail.getString(R.string.notice_btn_yes));
        idleUntil("edited reply", () -> text(row(list, 2), R.id.tv_content).equals("Thanks, done."));
        assertTrue(text(row(list, 2), R.id.tv_update_time).endsWith(detail.getString(R.string.edited)));
        assertEquals("Thanks, done.", report(SEEDED_ALERT).getAsJsonArray("responses").get(1).getAsJsonObject().get("text").getAsString());

        // Delete also asks first; the list goes back to two rows and the server to one response.
        menu(detail, row(list, 2).findViewById(R.id.btn_menu), "2", "Delete");
        clickText(ShadowDialog.getLatestDialog(), detail.getString(R.string.notice_btn_yes));
        idleUntil("reply deleted", () -> list.getAdapter().getItemCount() == 2);
        assertEquals(1, report(SEEDED_ALERT).getAsJsonArray("responses").size());
    }

    @Test
    public void markAlertSolvedAndUnsolved() throws Exception {
        ReportDetailActivity detail = openSeededAlert();
        ImageView check = detail.findViewById(R.id.cb_check);
        View content = detail.findViewById(R.id.lv_content);
        // The check image is told apart by the drawable resource it was created from.
        assertEquals(R.drawable.check_off, shadowOf(check.getDrawable()).getCreatedFromResId());

        // One tap sets the alert solved: the check image, the content colour and solvedFlag 1 all
        // change. A second tap undoes all three.
        click(detail, R.id.lv_solved);
        idleUntil("solved", () -> shadowOf(check.getDrawable()).getCreatedFromResId() == R.drawable.check_on_report);
        assertEquals(detail.getColor(R.color.colorReportTypeAlertSolved), ((ColorDrawable) content.getBackground()).getColor());
        assertEquals(1, report(SEEDED_ALERT).get("solvedFlag").getAsInt());

        click(detail, R.id.lv_solved);
        idleUntil("unsolved", () -> shadowOf(check.getDrawable()).getCreatedFromResId() == R.drawable.check_off);
        assertEquals(detail.getColor(R.color.colorReportTypeAlert), ((ColorDrawable) content.getBackground()).getColor());
        assertEquals(0, report(SEEDED_ALERT).get("solvedFlag").getAsInt());
    }

    @Test
    public void editMyReportTextMediaAndField() throws Exception {
        String id = agronomistReport(3, "Drain today", png(cacheFile("old.png")));
        // The id of the report's only photo, so the photo that is kept after editing can be shown
        // to be a new one.
        String oldPhoto = report(id).getAsJsonArray("photos").get(0).getAsJsonObject().get("id").getAsString();
        CropDetailActivity crop = openA1();
        ReportDetailActivity detail = openReport(crop, id);
        Intent detailIntent = lastIntent;
        menu(detail, row(detail, R.id.rl_list, 0).findViewById(R.id.btn_menu), "agronomist_self_content", "Edit");
        AddCropReportActivity add = open(AddCropReportActivity.class);
        Intent addIntent = lastIntent;
        TextView location = add.findViewById(R.id.tv_report_location);
        // Edit opens the add screen, which fills in the report's field name and text once the
        // report has loaded.
        idleUntil("location", () -> location.getText().toString().equals("NorthFarm-A-1"));
        assertEquals("Drain today", text(add.getWindow().getDecorView(), R.id.et_scouting));

        type(add, R.id.et_scouting, "Drain tomorrow");
        // Removes the old photo through the media menu, then picks a new one from the gallery, so
        // the report still has one photo, but with another id.
        menu(add, row(add, R.id.rl_images, 0), "mediaMenu-1-0", "Delete");
        clickAddCell(add, R.id.rl_images);
        clickInDialog(add, "_selectImage", R.id.btn_action_2);
        shadowOf(add).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(cacheFile("new.png")))));
        idleFor(100);

        location.performClick();
        idleFor(100);
        ListView fields = add.findViewById(R.id.field_list);
        int a2 = 0;
        while (!fields.getAdapter().getItem(a2).toString().startsWith("NorthFarm-A-2")) a2++;
        // The view may be null here; the row id passed is the position.
        fields.performItemClick(null, a2, a2);
        idleUntil("field confirm", () -> add.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        clickInDialog(add, "dialog", R.id.ok_button);
        // Choosing a field asks for confirmation and then opens the location picker for a point in
        // the new field.
        pickSpot(add, new LatLng(36.0504, 140.1019));
        assertEquals("NorthFarm-A-2", location.getText().toString());

        click(add, R.id.btn_save);
        // The add screen's result goes to the detail screen, and the detail screen's to the block
        // screen, in the order they were started.
        returnResult(detail, addIntent, add);
        returnResult(crop, detailIntent, detail);
        JsonObject edited = report(id);
        assertEquals("Drain tomorrow", edited.get("scouting").getAsString());
        // The report now belongs to block A-2, so its marker must leave A-1's map.
        assertEquals("64f000000000000000000002", edited.get("blockId").getAsString());
        assertEquals(140.1019, edited.get("longitude").getAsDouble(), 1e-9);
        assertEquals(1, edited.getAsJsonArray("photos").size());
        assertNotEquals(oldPhoto, edited.getAsJsonArray("photos").get(0).getAsJsonObject().get("id").getAsString());
        idleUntil("marker gone from A-1", () -> marker(map(crop, R.id.fragment_map), id) == null);
    }

    @Test
    public void quoteAgronomistReportIntoComment() throws Exception {
        String id = agronomistReport(3, "Check the drains", png(cacheFile("drain.png")));
        CropDetailActivity crop = openA1();
        ReportDetailActivity detail = openReport(crop, id);
        Intent detailIntent = lastIntent;
        // Quote asks for a report type; choosing comment opens the add screen with the quoted text
        // already in place.
        menu(detail, row(detail, R.id.rl_list, 0).findViewById(R.id.btn_menu), "agronomist_self_content", "Quote");
        clickInDialog(detail, "_SelectReportType", R.id.btn_comment);
        AddCropReportActivity add = open(AddCropReportActivity.class);
        Intent addIntent = lastIntent;
        assertEquals("Check the drains", text(add.getWindow().getDecorView(), R.id.et_scouting));

        type(add, R.id.et_scouting, "Check the drains (seen)");
        click(add, R.id.btn_save);
        returnResult(detail, addIntent, add);
        returnResult(crop, detailIntent, detail);
        JsonObject quote = todaysReport("Check the drains (seen)");
        // The quote is saved as a comment at the quoted report's point, 36.0503, with its own copy
        // of the photo; the original report keeps its one photo.
        assertEquals(1, quote.get("scoutType").getAsInt());
        assertEquals(36.0503, quote.get("latitude").getAsDouble(), 1e-9);
        assertEquals("the photo is copied", 1, quote.getAsJsonArray("photos").size());
        assertEquals(1, report(id).getAsJsonArray("photos").size());
        idleUntil("quote marker", () -> marker(map(crop, R.id.fragment_map), quote.get("id").getAsString()) != null);
    }

    @Test
    public void quoteAfterViewingItsPhotoUploadsThatPhoto() throws Exception {
        String id = agronomistReport(3, "Check the drains", png(cacheFile("drain.png")));
        CropDetailActivity crop = openA1();
        ReportDetailActivity detail = openReport(crop, id);
        menu(detail, row(detail, R.id.rl_list, 0).findViewById(R.id.btn_menu), "agronomist_self_content", "Quote");
        clickInDialog(detail, "_SelectReportType", R.id.btn_comment);
        AddCropReportActivity add = open(AddCropReportActivity.class);
        Intent addIntent = lastIntent;
        // Views the quoted photo from its media menu before saving. The save must still upload
        // that photo, so the quote gets one photo.
        menu(add, row(add, R.id.rl_images, 0), "mediaMenu-1-0", "View");
        idleUntil("photo gallery", () -> add.getSupportFragmentManager().findFragmentByTag("showPhotos") != null);

        type(add, R.id.et_scouting, "Drains seen");
        click(add, R.id.btn_save);
        returnResult(detail, addIntent, add);
        assertEquals("the photo is copied", 1, todaysReport("Drains seen").getAsJsonArray("photos").size());
    }

    @Test
    public void deleteMyReportAfterConfirm() throws Exception {
        // A type-1 report; its menu shows under "self_content", not the tag used for the type-3
        // reports.
        String id = agronomistReport(1, "Delete me");
        CropDetailActivity crop = openA1();
        ReportDetailActivity detail = openReport(crop, id);
        Intent detailIntent = lastIntent;

        menu(detail, row(detail, R.id.rl_list, 0).findViewById(R.id.btn_menu), "self_content", "Delete");
        // "No" leaves the report on the server; "Yes" deletes it and the detail screen closes back
        // to the block screen.
        clickText(ShadowDialog.getLatestDialog(), detail.getString(R.string.notice_btn_no));
        assertEquals("Delete me", report(id).get("scouting").getAsString());

        menu(detail, row(detail, R.id.rl_list, 0).findViewById(R.id.btn_menu), "self_content", "Delete");
        clickText(ShadowDialog.getLatestDialog(), detail.getString(R.string.notice_btn_yes));
        returnResult(crop, detailIntent, detail);
        idleUntil("marker gone", () -> marker(map(crop, R.id.fragment_map), id) == null);
        assertNull(todaysReport("Delete me"));
    }

    @Test
    public void likeReportAndReplyAndListWhoLiked() throws Exception {
        ReportDetailActivity detail = openSeededAlert();
        RecyclerView list = detail.findViewById(R.id.rl_list);
        // The seeded report starts with one like, and the first tap takes it to 0, so that like is
        // the signed-in user's. The second tap brings it back to 1, as the server count confirms.
        assertEquals("1", text(row(list, 0), R.id.tv_like_count));

        row(list, 0).findViewById(R.id.tv_like_image).performClick();
        idleUntil("unliked", () -> text(row(list, 0), R.id.tv_like_count).equals("0"));
        row(list, 0).findViewById(R.id.tv_like_image).performClick();
        idleUntil("liked", () -> text(row(list, 0), R.id.tv_like_count).equals("1"));
        assertEquals(1, report(SEEDED_ALERT).get("likeUserCount").getAsInt());

        // The seeded reply starts with one like; liking it makes 2. Tapping the count then lists
        // both likers in a popup, in the order asserted.
        row(list, 1).findViewById(R.id.tv_like_image).performClick();
        idleUntil("reply liked", () -> text(row(list, 1), R.id.tv_like_count).equals("2"));
        row(list, 1).findViewById(R.id.tv_like_count).performClick();
        idleUntil("who liked", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        RecyclerView likes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.like_list);
        assertEquals(2, likes.getAdapter().getItemCount());
        assertEquals("Taro Tanaka", text(row(likes, 0), R.id.name));
        assertEquals("Aki Yamada", text(row(likes, 1), R.id.name));

        // A last tap takes the user's like off the reply again, back to 1.
        row(list, 1).findViewById(R.id.tv_like_image).performClick();
        idleUntil("reply unliked", () -> text(row(list, 1), R.id.tv_like_count).equals("1"));
    }

    @Test
    public void trimRecordedVideoAndAttachIt() throws Exception {
        CropDetailActivity crop = openA1();
        // The comment is placed by the long press in addCommentAt, so it is saved at latitude
        // 36.0505.
        AddCropReportActivity add = addCommentAt(crop);
        Intent addIntent = lastIntent;
        RecyclerView videos = add.findViewById(R.id.rl_videos);

        clickAddCell(add, R.id.rl_videos);
        clickInDialog(add, "_selectImage", R.id.btn_action_1);
        Intent record = nextStarted();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, record.getAction());
        // The six-second resource stands where the camera would write. Its first track and length
        // are read back and handed to the media shadows.
        File recorded = mp4(cameraFile(record));
        Track input = video(recorded);
        double inputSeconds = seconds(input);
        playable(recorded, input, inputSeconds);
        shadowOf(add).receiveResult(record, Activity.RESULT_OK, null);
        MoveClipActivity clip = open(MoveClipActivity.class);
        Intent clipIntent = lastIntent;
        // The trim screen gets the recorded file's path in the "mediaFile" extra.
        assertEquals(recorded.getPath(), clip.getIntent().getStringExtra("mediaFile"));
        showSurface(clip.findViewById(R.id.texture_moves));
        // the handles moved in by a quarter each
        MoveClipControllerView bar = drawBars(clip);
        // With width W, the start handle moves in from x 5 by W/4 and the end handle from W − 5 by
        // W/4. That leaves about half of the 6 s, so 3.0 within 0.1.
        drag(bar, 5, 5 + bar.getWidth() / 4);
        drag(bar, bar.getWidth() - 5, bar.getWidth() - 5 - bar.getWidth() / 4);
        // from is the start in seconds: about 6 × 0.25 = 1.5, which truncates to 1, the sync
        // sample at 1 s.
        double from = inputSeconds * bar.getStartProgress(), chosen = inputSeconds * (bar.getEndProgress() - bar.getStartProgress());
        assertEquals("the middle half", 3.0, chosen, 0.1);
        click(clip, R.id.btn_ok);
        returnResult(add, clipIntent, clip);
        // The trimmed file's path comes back in the "moveFile" extra and must differ from the
        // recording's.
        String trimmed = shadowOf(clip).getResultIntent().getStringExtra("moveFile");
        assertNotEquals(recorded.getPath(), trimmed);
        Track output = video(new File(trimmed));
        assertEquals("as long as the range chosen, within one sync-sample interval (1 s)", chosen, seconds(output), 1.0);
        assertEquals("from the sync sample at or before the start: 1 s, sample 5 at 5 fps", 1, (int) from);
        // At 5 fps the sync sample at 1 s is sample 5, so the trimmed track must start with that
        // sample's bytes.
        assertEquals(input.getSamples().get(5).asByteBuffer(), output.getSamples().get(0).asByteBuffer());
        input.close();
        output.close();
        // One video plus the add cell.
        assertEquals("the trimmed video is attached", 2, videos.getAdapter().getItemCount());

        clickAddCell(add, R.id.rl_videos);
        clickInDialog(add, "_selectImage", R.id.btn_action_2);
        // The same recording picked from the gallery also opens the trim screen. Cancelling there
        // attaches nothing.
        shadowOf(add).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(recorded)));
        clip = open(MoveClipActivity.class);
        click(clip, R.id.btn_cancel);
        returnResult(add, lastIntent, clip);
        assertEquals("cancelled: nothing more attached", 2, videos.getAdapter().getItemCount());
        // A result handed straight to the add screen with a file of 201L << 20 = 210,763,776
        // bytes; the size notice appears and the clip is not attached.
        shadowOf(add).receiveResult(clipIntent, Activity.RESULT_OK, new Intent().putExtra("moveFile", sized(cacheFile("long.mp4"), 201L << 20).getPath()));
        idleFor(100);
        clickText(ShadowDialog.getLatestDialog(), add.getString(R.string.btn_ok));
        assertEquals("a clip over 200 MB is refused", 2, videos.getAdapter().getItemCount());

        type(add, R.id.et_scouting, "Pump noise");
        click(add, R.id.btn_save);
        returnResult(crop, addIntent, add);
        JsonObject saved = todaysReport("Pump noise");
        assertEquals(1, saved.get("scoutType").getAsInt());
        assertEquals(36.0505, saved.get("latitude").getAsDouble(), 1e-9);
        assertEquals(1, saved.getAsJsonArray("movies").size());
        // The saved comment has one movie, under the trimmed file's name.
        assertEquals("the trimmed file is uploaded", new File(trimmed).getName(),
                saved.getAsJsonArray("movies").get(0).getAsJsonObject().get("fileName").getAsString());
    }

    @Test
    public void trimFileThatIsNotMp4ShowsErrorAndAttachesNothing() throws Exception {
        CropDetailActivity crop = openA1();
        AddCropReportActivity add = addCommentAt(crop);
        clickAddCell(add, R.id.rl_videos);
        clickInDialog(add, "_selectImage", R.id.btn_action_2);
        // A PNG under an .mp4 name; the trim screen is drawn first, then OK is tapped.
        File notMp4 = png(cacheFile("photo-named.mp4"));
        shadowOf(add).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notMp4)));
        MoveClipActivity clip = open(MoveClipActivity.class);
        draw(clip);
        click(clip, R.id.btn_ok);
        idleUntil("error toast", () -> ShadowToast.getLatestToast() != null);
        // The toast names the path from the "mediaFile" extra. The screen sets no result, so the
        // add screen keeps only its add cell.
        assertEquals("not an MP4 file: " + clip.getIntent().getStringExtra("mediaFile"), toast());
        assertNull("no result", shadowOf(clip).getResultIntent());
        assertEquals("nothing attached", 1, ((RecyclerView) add.findViewById(R.id.rl_videos)).getAdapter().getItemCount());
    }

    @Test
    public void videoOverHalfAnHourCanBeTrimmed() throws Exception {
        AddCropReportActivity add = addCommentAt(openA1());
        clickAddCell(add, R.id.rl_videos);
        clickInDialog(add, "_selectImage", R.id.btn_action_1);
        Intent record = nextStarted();
        File recorded = mp4(cameraFile(record));
        Track track = video(recorded);
        // The player's length is 2,400,000 ms, which fits an int, while the extractor gets
        // 2,400,000,000 µs as a long.
        playable(recorded, track, 40 * 60);                        // 2.4e9 microseconds: past an int
        track.close();
        shadowOf(add).receiveResult(record, Activity.RESULT_OK, null);
        MoveClipActivity clip = open(MoveClipActivity.class);
        showSurface(clip.findViewById(R.id.texture_moves));
        idleFor(500);                                              // the strip has read the video's length
        MoveClipControllerView bar = drawBars(clip);
        drag(bar, 5, 5 + bar.getWidth() / 4);
        // Even with that length, moving the start handle in by a quarter gives a start of about
        // 0.25.
        assertEquals("the start handle moved in by a quarter", 0.25, bar.getStartProgress(), 0.05);
    }

    // ---- the trim screen on a device: Robolectric decodes no media and its TextureView gets no surface ----

    /** What the device's media framework reads from the video: its length, for MediaExtractor and MediaPlayer. */
    private static void playable(File video, Track track, double seconds) {
        // The width and height come from the MP4's own track metadata. The sample data is empty,
        // so only the format and the length are read from it.
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC,
                (int) track.getTrackMetaData().getWidth(), (int) track.getTrackMetaData().getHeight());
        format.setLong(MediaFormat.KEY_DURATION, (long) (seconds * 1e6));
        // The extractor is registered under the path string and the player under a file uri of the
        // same file, two separate DataSource keys.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()), format, new byte[0]);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(video)),
                new ShadowMediaPlayer.MediaInfo((int) (seconds * 1000), 0));
    }

    /** The display hands the video view its surface, and the player gets ready. */
    private static void showSurface(TextureView view) {
        // A SurfaceTexture on texture name 0. The listener is called by hand because Robolectric
        // never makes the surface available. The call throws if the screen has set no listener.
        SurfaceTexture texture = new SurfaceTexture(0);
        view.setSurfaceTexture(texture);
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, view.getWidth(), view.getHeight());
        idleFor(100);
    }

    /** The bars, each drawn on a canvas of its own size as the device draws views; returns the cut bar. */
    private static MoveClipControllerView drawBars(MoveClipActivity clip) {
        MoveClipControllerView bar = clip.findViewById(R.id.cut_controller_view);
        for (View view : new View[]{bar, clip.findViewById(R.id.seek_bar_move)}) {
            // Each bar is drawn on a bitmap of its own size, so a bar that has not been laid out
            // (width or height 0) makes createBitmap throw.
            view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        return bar;
    }

    /** A finger down at fromX in the middle of the view, moved to toX, lifted. */
    private static void drag(View view, int fromX, int toX) {
        // Down, move and up at 0, 10 and 20 ms, with meta state 0, along the view's middle line.
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, y, 0));
        idleFor(100);
    }

    /** The first track of an MP4, read back with mp4parser. */
    private static Track video(File mp4) throws IOException {
        // Takes the first track; the resource has a single track, a video track.
        return MovieCreator.build(mp4.getPath()).getTracks().get(0);
    }

    private static double seconds(Track track) {
        // getDuration counts units of the track's timescale, so dividing by the timescale gives
        // seconds as a double.
        return (double) track.getDuration() / track.getTrackMetaData().getTimescale();
    }
}
