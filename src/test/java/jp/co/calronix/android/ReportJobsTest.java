package jp.co.calronix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.contrarywind.view.WheelView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;

import jp.co.calronix.android.activity.AddCropReportActivity;
import jp.co.calronix.android.activity.CropDetailActivity;
import jp.co.calronix.android.activity.HomeActivity;
import jp.co.calronix.android.activity.MoveClipActivity;
import jp.co.calronix.android.activity.ReportDetailActivity;
import jp.co.calronix.android.network.bean.block.ScoutsVo;
import jp.co.calronix.android.activity.SelectReportLatLngActivity;
import jp.co.calronix.android.dialog.SoilStatusLevelPickerDialog;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs on reports: add, read, reply, solve, edit, quote, delete, like, trim a video. */
public class ReportJobsTest extends AppTestBase {
    static final String BLOCK_A1 = "64f000000000000000000001";
    /** The owner's alert of yesterday on A-1 (seed), with a reply by the agronomist. */
    static final String SEEDED_ALERT = "670000000000000000000001";

    private static Intent lastIntent;

    /** Like waitForActivity, and keeps the intent so a result can be handed back. */
    private static <T extends Activity> T open(Class<T> type) {
        Intent[] intent = new Intent[1];
        idleUntil(type.getSimpleName(), () -> (intent[0] = nextStarted()) != null);
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        lastIntent = intent[0];
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    private static CropDetailActivity openBlock() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = signIn();
        CropDetailActivity.start(home, BLOCK_A1, "NorthFarm", "A-1");
        CropDetailActivity crop = open(CropDetailActivity.class);
        waitFor("block markers", () -> !map(crop).getMarkers().isEmpty());
        return crop;
    }

    private static GoogleMap map(FragmentActivity activity) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_map)).getMapAsync(m -> map[0] = m);
        idleUntil("map", () -> map[0] != null);
        return map[0];
    }

    private static void clickInDialog(FragmentActivity activity, String tag, int id) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        dialog.requireDialog().findViewById(id).performClick();
        idleFor(100);
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    private static void clickAddCell(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(list.getChildCount() - 1).performClick();
        idleFor(100);
    }

    /** Test setup and checks straight against the API stand-in, as the user's other device would. */
    private static JsonElement api(String user, String password, String path, Object... kv) throws IOException {
        String token = post("", "/user/login", "userId", user, "password", password).getAsJsonObject().get("token").getAsString();
        return post(token, path, kv);
    }

    private static JsonElement post(String token, String path, Object... kv) throws IOException {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] instanceof File) body.addFormDataPart((String) kv[i], ((File) kv[i + 1]).getName(), RequestBody.create(null, (File) kv[i + 1]));
            else body.addFormDataPart((String) kv[i], String.valueOf(kv[i + 1]));
        }
        Request request = new Request.Builder().url(server.baseUrl() + path).header("x-token", token).post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(envelope.toString(), "200", envelope.get("code").getAsString());
            return envelope.get("data");
        }
    }

    private static File png(File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF33AA33);
        file.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return file;
    }

    /** The start of an mp4 file (its ftyp box); nothing here decodes video. */
    private static File mp4(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(file)) {
            os.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0, 'm', 'p', '4', '2', 'i', 's', 'o', 'm'});
        }
        return file;
    }

    /** The marker of the report with this id. */
    private static Marker marker(GoogleMap map, String scoutId) {
        for (Marker m : map.getMarkers()) {
            if (m.getTag() instanceof ScoutsVo && scoutId.equals(((ScoutsVo) m.getTag()).getId())) return m;
        }
        return null;
    }

    /** The row view at the adapter position, after laying the list out. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Like idleUntil, and lets the app's clock run on for handler delays. */
    private static void waitFor(String what, BooleanSupplier condition) {
        idleUntil(what, () -> {
            idleFor(50);
            return condition.getAsBoolean();
        });
    }

    /** Draws the screen as the device would (views that set themselves up in onDraw need it). */
    static Bitmap draw(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Clicks the view that shows the text in the latest dialog (MyAlertDialog buttons). */
    private static void clickDialogText(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = findText(dialog.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        view.performClick();
        idleFor(100);
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void readReportShowsTextAuthorMediaAndReplies() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        api("owner", "owner-pass-1", "/scout/savefile", "scoutsId", SEEDED_ALERT, "file", png(new File(dir, "leaf.png")));
        api("owner", "owner-pass-1", "/scout/savefile", "scoutsId", SEEDED_ALERT, "file", mp4(new File(dir, "leaf.mp4")));
        CropDetailActivity crop = openBlock();
        click(crop, R.id.tab_history);
        click(crop, R.id.btn_history_one_day_ago);
        waitFor("yesterday's report", () -> marker(map(crop), SEEDED_ALERT) != null);
        map(crop).performMarkerClick(marker(map(crop), SEEDED_ALERT));
        ReportDetailActivity detail = open(ReportDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.rl_list);
        waitFor("report", () -> list.getAdapter().getItemCount() == 2);

        View content = row(list, 0);
        assertEquals("Leaf spots on the north edge.", ((TextView) content.findViewById(R.id.tv_content)).getText().toString());
        assertTrue(((TextView) content.findViewById(R.id.tv_update_info)).getText().toString().endsWith(detail.getString(R.string.from) + " Taro Tanaka"));
        assertEquals(detail.getString(R.string.soil_status_level_label) + ":" + detail.getString(R.string.soil_status_level_3_5),
                ((TextView) content.findViewById(R.id.tv_soil_status_level)).getText().toString());
        assertEquals("1", ((TextView) content.findViewById(R.id.tv_img_count)).getText().toString());
        assertEquals("1", ((TextView) content.findViewById(R.id.tv_video_count)).getText().toString());
        assertEquals("Looks like blast. Spray this week.", ((TextView) row(list, 1).findViewById(R.id.tv_content)).getText().toString());

        RecyclerView media = content.findViewById(R.id.rl_media);
        row(media, 0).performClick();
        waitFor("photo gallery", () -> detail.getSupportFragmentManager().findFragmentByTag("showPhotos") != null);
        row(media, 1).performClick();
        waitFor("video player", () -> detail.getSupportFragmentManager().findFragmentByTag("_showVoices") != null);
    }

    /** Opens yesterday's seeded alert from its marker and waits for it to load. */
    private static ReportDetailActivity openSeededAlert() {
        CropDetailActivity crop = openBlock();
        click(crop, R.id.tab_history);
        click(crop, R.id.btn_history_one_day_ago);
        waitFor("yesterday's report", () -> marker(map(crop), SEEDED_ALERT) != null);
        map(crop).performMarkerClick(marker(map(crop), SEEDED_ALERT));
        ReportDetailActivity detail = open(ReportDetailActivity.class);
        waitFor("report", () -> ((RecyclerView) detail.findViewById(R.id.rl_list)).getAdapter().getItemCount() > 0);
        return detail;
    }

    private static JsonObject seededAlert() throws IOException {
        return api("owner", "owner-pass-1", "/scout/get", "id", SEEDED_ALERT).getAsJsonObject();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Picks an item of the menu (SelectConfirmDialog) shown under the tag. */
    private static void menu(FragmentActivity activity, String tag, String item) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        View view = findText(dialog.requireDialog().getWindow().getDecorView(), item);
        assertNotNull(item, view);
        view.performClick();
        idleFor(100);
    }

    @Test
    public void replyThenEditAndDeleteMyReply() throws Exception {
        ReportDetailActivity detail = openSeededAlert();
        RecyclerView list = detail.findViewById(R.id.rl_list);
        EditText input = detail.findViewById(R.id.et_comment);
        input.setText("   ");
        click(detail, R.id.btn_send);
        assertEquals("blank text sends nothing", 1, seededAlert().getAsJsonArray("responses").size());

        input.setText(" Thanks, will do. ");
        click(detail, R.id.btn_send);
        waitFor("reply", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("Thanks, will do.", text(row(list, 2), R.id.tv_content));
        assertEquals("", input.getText().toString());

        row(list, 2).findViewById(R.id.btn_menu).performClick();
        idleFor(100);
        menu(detail, "2", "Edit");
        assertEquals("Thanks, will do.", input.getText().toString());
        input.setText("Thanks, done.");
        click(detail, R.id.btn_send);
        clickDialogText(detail.getString(R.string.notice_btn_yes));
        waitFor("edited reply", () -> text(row(list, 2), R.id.tv_content).equals("Thanks, done."));
        assertTrue(text(row(list, 2), R.id.tv_update_time).endsWith(detail.getString(R.string.edited)));
        assertEquals("Thanks, done.", seededAlert().getAsJsonArray("responses").get(1).getAsJsonObject().get("text").getAsString());

        row(list, 2).findViewById(R.id.btn_menu).performClick();
        idleFor(100);
        menu(detail, "2", "Delete");
        clickDialogText(detail.getString(R.string.notice_btn_yes));
        waitFor("reply deleted", () -> list.getAdapter().getItemCount() == 2);
        assertEquals(1, seededAlert().getAsJsonArray("responses").size());
    }

    @Test
    public void markAlertSolvedAndUnsolved() throws Exception {
        ReportDetailActivity detail = openSeededAlert();
        ImageView check = detail.findViewById(R.id.cb_check);
        View content = detail.findViewById(R.id.lv_content);
        assertEquals(R.drawable.check_off, shadowOf(check.getDrawable()).getCreatedFromResId());

        click(detail, R.id.lv_solved);
        waitFor("solved", () -> shadowOf(check.getDrawable()).getCreatedFromResId() == R.drawable.check_on_report);
        assertEquals(detail.getColor(R.color.colorReportTypeAlertSolved), ((ColorDrawable) content.getBackground()).getColor());
        assertEquals(1, seededAlert().get("solvedFlag").getAsInt());

        click(detail, R.id.lv_solved);
        waitFor("unsolved", () -> shadowOf(check.getDrawable()).getCreatedFromResId() == R.drawable.check_off);
        assertEquals(detail.getColor(R.color.colorReportTypeAlert), ((ColorDrawable) content.getBackground()).getColor());
        assertEquals(0, seededAlert().get("solvedFlag").getAsInt());
    }

    @Test
    public void likeReportAndReplyAndListWhoLiked() throws Exception {
        ReportDetailActivity detail = openSeededAlert();
        RecyclerView list = detail.findViewById(R.id.rl_list);
        assertEquals("1", text(row(list, 0), R.id.tv_like_count));

        row(list, 0).findViewById(R.id.tv_like_image).performClick();
        waitFor("unliked", () -> text(row(list, 0), R.id.tv_like_count).equals("0"));
        row(list, 0).findViewById(R.id.tv_like_image).performClick();
        waitFor("liked", () -> text(row(list, 0), R.id.tv_like_count).equals("1"));
        assertEquals(1, seededAlert().get("likeUserCount").getAsInt());

        row(list, 1).findViewById(R.id.tv_like_image).performClick();
        waitFor("reply liked", () -> text(row(list, 1), R.id.tv_like_count).equals("2"));

        row(list, 1).findViewById(R.id.tv_like_count).performClick();
        waitFor("who liked", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        RecyclerView likes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.like_list);
        assertEquals(2, likes.getAdapter().getItemCount());
        assertEquals("Taro Tanaka", text(row(likes, 0), R.id.name));
        assertEquals("Aki Yamada", text(row(likes, 1), R.id.name));

        row(list, 1).findViewById(R.id.tv_like_image).performClick();
        waitFor("reply unliked", () -> text(row(list, 1), R.id.tv_like_count).equals("1"));
    }

    @Test
    public void addReportWithPhotoSoilLevelAndPosition() throws Exception {
        CropDetailActivity crop = openBlock();
        int markers = map(crop).getMarkers().size();
        click(crop, R.id.btn_add);
        clickInDialog(crop, "_SelectReportType", R.id.btn_alert);
        AddCropReportActivity add = open(AddCropReportActivity.class);
        Intent addIntent = lastIntent;

        click(add, R.id.btn_save);
        assertEquals(add.getString(R.string.error_msg_scout_empty), toastText());

        ((EditText) add.findViewById(R.id.et_scouting)).setText("Weeds at the gate");
        clickAddCell(add, R.id.rl_images);
        clickInDialog(add, "_selectImage", R.id.btn_action_1);
        Intent camera = nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF33AA33);
        // The camera writes the file the app's FileProvider uri names ("external" = the storage root).
        try (OutputStream os = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), out.getPath().substring("/external".length())))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, null);
        idleFor(100);
        clickDialogText(add.getString(R.string.notice_btn_no));

        File picked = new File(add.getCacheDir(), "gallery.png");
        try (OutputStream os = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        clickAddCell(add, R.id.rl_images);
        clickInDialog(add, "_selectImage", R.id.btn_action_2);
        Intent gallery = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idleFor(100);

        add.findViewById(R.id.tv_soil_status_level).performClick();
        idleFor(100);
        SoilStatusLevelPickerDialog picker = (SoilStatusLevelPickerDialog) add.getSupportFragmentManager().findFragmentByTag("soil_level_dialog");
        ((WheelView) picker.requireView().findViewById(R.id.wheelview_level)).setCurrentItem(6);
        picker.requireView().findViewById(R.id.btn_confirm).performClick();
        idleFor(100);
        assertEquals(add.getString(R.string.soil_status_level_3_5), ((TextView) add.findViewById(R.id.tv_soil_status_level)).getText().toString());

        clickAddCell(add, R.id.rl_videos);
        clickInDialog(add, "_selectImage", R.id.btn_action_1);
        Intent record = nextStarted();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, record.getAction());
        out = record.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream os = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), out.getPath().substring("/external".length())))) {
            os.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        shadowOf(add).receiveResult(record, Activity.RESULT_OK, null);
        MoveClipActivity clip = open(MoveClipActivity.class);
        Intent clipIntent = lastIntent;
        draw(clip);
        click(clip, R.id.btn_ok);
        waitFor("trimmed", clip::isFinishing);
        shadowOf(add).receiveResult(clipIntent, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());
        idleFor(100);

        click(add, R.id.btn_save);
        SelectReportLatLngActivity pick = open(SelectReportLatLngActivity.class);
        Intent pickIntent = lastIntent;
        idleFor(600);
        map(pick).performMapLongClick(new LatLng(36.0504, 140.1006));
        click(pick, R.id.btn_save);
        shadowOf(add).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        waitFor("uploads", add::isFinishing);
        shadowOf(crop).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitFor("new marker", () -> map(crop).getMarkers().size() == markers + 1);
    }
}
