/*
 * Shows one farm block on a satellite map together with a day selector, a badge of unread notices
 * and a set of child panels chosen by tab buttons. init reads the launch extras, wires the time
 * tab, swipe detection and the child screen, and asks for the map asynchronously. onMapReady
 * stores the map and makes the first block request, and every later reload (day change, return
 * from a report, block switch) funnels its result through initBlockInfo and initMapStatus, which
 * need both mBlock and mMap set. When launched with a scout id, a successful load also fetches
 * that scout, selects its day on the tab and opens its report. The analytics methods combine the
 * tab, drawer and dialog state into one current screen description.
 */
package jp.co.calronix.android.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import jp.co.calronix.android.R;
import jp.co.calronix.android.activity.subclass.DetailChildScreen;
import jp.co.calronix.android.base.BaseActivity;
import jp.co.calronix.android.base.BaseApplication;
import jp.co.calronix.android.base.BaseFragment;
import jp.co.calronix.android.base.CustomBlockItem;
import jp.co.calronix.android.datafilter.Kt;
import jp.co.calronix.android.datafilter.NoticeCenter;
import jp.co.calronix.android.datafilter.ScoutsDataFilter;
import jp.co.calronix.android.detect.SwipeDetect;
import jp.co.calronix.android.dialog.SelectReportTypeDialog;
import jp.co.calronix.android.fragment.FieldListFragment;
import jp.co.calronix.android.manager.LocationManager;
import jp.co.calronix.android.manager.PointMarkerManager;
import jp.co.calronix.android.map.MapUtils;
import jp.co.calronix.android.network.CropAPIDataHolder;
import jp.co.calronix.android.network.NetworkUtils;
import jp.co.calronix.android.network.bean.block.Block;
import jp.co.calronix.android.network.bean.block.PointVo;
import jp.co.calronix.android.network.bean.block.ScoutsVo;
import jp.co.calronix.android.network.bean.scout.Scout;
import jp.co.calronix.android.network.callback.SimpleCallback;
import jp.co.calronix.android.utils.AnalyticsUtils;
import jp.co.calronix.android.widget.CropTimeTabView;
import jp.co.calronix.android.widget.RightMenuView;

public class CropDetailActivity extends BaseActivity
        implements
        OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener,
        GoogleMap.OnMapLongClickListener,
        FieldListFragment.FieldSelectedListener,
        BaseFragment.CalroNixFragmentListener,
        AnalyticsUtils.AnalyticsActivity {

    /**
     * Request code that start passes to startActivityForResult, so the calling activity can
     * recognise results coming back from this screen.
     */
    public static final int ACTION_CROP_DETAIL   = 10010;
    @BindView(R.id.drawer_layout)
    DrawerLayout                 drawerLayout;
    /**
     * Both flow meter arrays list the same eight directions in the same order, so index i of the
     * frames matches index i of the texts when PointMarkerManager receives them together.
     */
    @BindViews({R.id.fl_flow_meter_left, R.id.fl_flow_meter_left_bottom, R.id.fl_flow_meter_bottom, R.id.fl_flow_meter_right_bottom, R.id.fl_flow_meter_right, R.id.fl_flow_meter_right_top, R.id.fl_flow_meter_top, R.id.fl_flow_meter_left_top})
    FrameLayout[]                flFlowMeters;
    @BindViews({R.id.tv_flow_meter_text_left, R.id.tv_flow_meter_text_left_bottom, R.id.tv_flow_meter_text_bottom, R.id.tv_flow_meter_text_right_bottom, R.id.tv_flow_meter_text_right, R.id.tv_flow_meter_text_right_top, R.id.tv_flow_meter_text_top, R.id.tv_flow_meter_text_left_top})
    TextView[]                   tvFlowMeters;
    @BindView(R.id.notice_un_read_icon)
    FrameLayout                   flUnReadIcon;
    @BindView(R.id.notice_un_read_text)
    TextView                 tvUnReadText;
    /**
     * Tab buttons handed to DetailChildScreen in init.
     */
    @BindViews({R.id.tab_actual, R.id.tab_plan, R.id.tab_map, R.id.tab_other, R.id.tab_field_list})
    LinearLayout[]           menuButtons;
    @BindView(R.id.tv_title)
    TextView                 tvTitle;
    @BindView(R.id.v_crop_time)
    CropTimeTabView          vCropTimeTab;
    @BindView(R.id.lv_fragment)
    View                     vFragment;
    @BindView(R.id.right_menu_view)
    RightMenuView                rightMenuView;
    /**
     * Created only in onMapReady, so it stays null until the map is ready.
     */
    PointMarkerManager           pointMarkerManager;
    SwipeDetect                  swipeDetect;
    /**
     * Kept after showing so getNowScreenObject can tell whether the report type dialog is still on
     * screen.
     */
    SelectReportTypeDialog       dialog;
    DetailChildScreen            childScreen;

    /**
     * Starts from the launch extra and is replaced in onSelected only after the newly chosen block
     * loads with a usable shape.
     */
    private String               blockId;
    /**
     * Null for a plain start, the literal "-" when opened from the notice center without a scout,
     * otherwise the id of the scout whose report should be opened.
     */
    private String               pushScoutId;
    private GoogleMap            mMap;
    private Block                mBlock;
    /**
     * True only when a real scout id was passed; requestScoutGet clears it on success and on
     * error, so the scout is fetched at most once per request.
     */
    private boolean              showPushScout;
    /**
     * Last day passed to requestBlock; onActivityResult and getScoutBlock reuse it for their own
     * requests.
     */
    private String               selectedDaily;

    /**
     * Passes a null scout id, which makes init show the SUMMARY panel and skip the push scout
     * path.
     */
    public static void start(Context context, String blockId, String fieldName, String blockName) {
        start(context, blockId, fieldName, blockName, null);
    }

    /**
     * The "-" scout id marks a notice center launch without a scout: init shows SUMMARY and each
     * successful requestBlock then switches to SATELLITE.
     */
    public static void startFromNoticeCenter(Context context, String blockId) {
        start(context, blockId, "","", "-");
    }

    /**
     * The first two space-separated tokens become the field and block names, e.g. "North A" gives
     * fieldName "North" and blockName "A"; with fewer than two tokens nothing is started.
     */
    public static void startFromNoticeCenter(Context context, String blockId, String dateTime, String scoutId) {
        String strDateTime[] = dateTime.split(" ");
        if(strDateTime.length >= 2){
            start(context, blockId, strDateTime[0],strDateTime[1], scoutId);
        }
    }

    /**
     * The context is cast to AppCompatActivity, so calling this with a non-activity context throws
     * ClassCastException; CLEAR_TOP removes activities above an existing instance of this screen
     * in the task.
     */
    public static void start(Context context, String blockId, String fieldName, String blockName, String scoutId) {
        Intent intent = new Intent(context, CropDetailActivity.class);
        intent.putExtra("blockId", blockId);
        intent.putExtra("fieldName", fieldName);
        intent.putExtra("blockName", blockName);
        intent.putExtra("scoutId", scoutId);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((AppCompatActivity) context).startActivityForResult(intent, CropDetailActivity.ACTION_CROP_DETAIL);
    }

    private void debugMsg(String msg){
        Log.d("CropDetailActivity",msg);
    }

    @Override
    protected boolean isImmersiveStatusBar() {
        debugMsg("isImmersiveStatusBar");
        return true;
    }

    @Override
    protected int getLayoutResId() {
        debugMsg("getLayoutResId");
        return R.layout.activity_crop_detail;
    }

    /**
     * The map arrives later through onMapReady, which makes the first block request; everything
     * else the request path uses (blockId, pushScoutId, childScreen, the tab listener) is set up
     * here.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    protected void init() {
        debugMsg("init");
        ((SupportMapFragment) getSupportFragmentManager().
                findFragmentById(R.id.fragment_map)).
                getMapAsync(this);
        blockId = getIntent().getStringExtra("blockId");
        pushScoutId = getIntent().getStringExtra("scoutId");
        vCropTimeTab.setTimeTabListener(cropTimeTabListener);
        childScreen = new DetailChildScreen(this);
        childScreen.setMenuButtons(menuButtons);
        // Three launch cases pick the first panel: no scout id or "-" shows SUMMARY, while a real
        // scout id hides the panels so the map and the scout report can show instead.
        if (!TextUtils.isEmpty(pushScoutId)) {
            if (pushScoutId.equals("-")) {
                showPushScout = false;
                childScreen.toggleFragment(DetailChildScreen.ChildScreenType.SUMMARY);
            } else {
                showPushScout = true;
                childScreen.toggleFragment(DetailChildScreen.ChildScreenType.NONE);
            }
        } else {
            showPushScout = false;
            childScreen.toggleFragment(DetailChildScreen.ChildScreenType.SUMMARY);
        }
        // A left swipe moves the child screen to a later day and a right swipe to an earlier one;
        // the lambdas return null only because the callback type expects a return value.
        swipeDetect = new SwipeDetect();
        swipeDetect.setLeftSwipeDetectCallBack(() -> {
            Log.d("SwipeDetect", "LeftSwipeDetectCallBack");
            childScreen.setFuture();
            return null;
        });
        swipeDetect.setRightSwipeDetectCallBack(() -> {
            Log.d("SwipeDetect", "RightSwipeDetectCallBack");
            childScreen.setPast();
            return null;
        });
        swipeDetect.activateSwipeDetect(this);

        String fieldName = getIntent().getStringExtra("fieldName");
        String blockName = getIntent().getStringExtra("blockName");

        // Temporary title from the extras; initBlockInfo replaces it with the block's own name
        // once the block loads.
        tvTitle.setText(fieldName + " " + blockName);

        //アナリティクス用
        drawerLayout.addDrawerListener(AnalyticsUtils.INSTANCE.getMenuDrawerListener());

        rightMenuView.setDrawerLayout(drawerLayout);

        updateUnreadNotice();
    }

    /**
     * Null and zero counts both hide the badge; any other count shows it as text, e.g. 3 becomes
     * "3".
     */
    private void updateUnreadNotice(){
        debugMsg("updateUnreadNotice");
        NoticeCenter.INSTANCE.callUnreadAPI(this, unreadCount -> {
            if(unreadCount == null){
                flUnReadIcon.setVisibility(View.GONE);
                tvUnReadText.setVisibility(View.GONE);
            } else if(unreadCount == 0){
                flUnReadIcon.setVisibility(View.GONE);
                tvUnReadText.setVisibility(View.GONE);
            } else {
                flUnReadIcon.setVisibility(View.VISIBLE);
                tvUnReadText.setVisibility(View.VISIBLE);
                tvUnReadText.setText(unreadCount+"");
            }
            return null;
        });
    }

    /**
     * Bridges the day tab to the child screen and to block reloads.
     */
    CropTimeTabView.CropTimeTabListener cropTimeTabListener = new CropTimeTabView.CropTimeTabListener() {

        // Tapping a day tab hides whatever child panel is open.
        @Override
        public void onDayTabClicked(int index) {
            debugMsg("onDayTabClicked");
            childScreen.toggleFragment(DetailChildScreen.ChildScreenType.NONE);
        }

        // Reloads the block for the new day and refits the camera; the empty daily is not passed
        // on here, but requestBlock's success still calls updateDaily with the tab's current day.
        @Override
        public void onDaySelected(String daily) {
            debugMsg("onDaySelected");
            requestBlock(daily, true);
            if(!TextUtils.isEmpty(daily)){
                childScreen.updateDaily(daily);
            }
        }
    };

    /**
     * Every touch reaches the swipe detector before normal dispatch, and the result is true if
     * either the detector or the view hierarchy handled the event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        debugMsg("dispatchTouchEvent");
        // スワイプ検知
         boolean returnBoolean = swipeDetect.onTouchEvent(ev);

        return super.dispatchTouchEvent(ev) | returnBoolean;
    }

    @Override
    protected void onResume() {
        debugMsg("onResume");
        super.onResume();
        rightMenuView.initUserProfile();
    }

    /**
     * When true, addScoutMarkers opens the marker whose scout id equals pushScoutId and then
     * clears this flag and showPushScout.
     */
    boolean transitScout = false;
    /**
     * selectedDaily is stored before the request so later reloads and getScoutBlock ask for the
     * same day; on success mBlock must be assigned before initBlockInfo and initMapStatus because
     * both read it.
     */
    private void requestBlock(String daily, final boolean resetMapFrame) {
        debugMsg("requestBlock");
        selectedDaily = daily;
        debugMsg("selectedDaily="+selectedDaily);
        CropAPIDataHolder.INSTANCE.blockDataRequest(this, resetMapFrame, new CropAPIDataHolder.BlockRequest(blockId, selectedDaily),new CropAPIDataHolder.OnDataUpdate<Block>() {
            @Override
            public void onSuccess(Block block) {
                mBlock = block;
                initBlockInfo(resetMapFrame);
                initMapStatus(resetMapFrame);
                // Only a launch with a real scout id fetches that scout, and only once, because
                // requestScoutGet clears the flag.
                if(showPushScout){
                    initPushScout();
                }
                childScreen.updateDaily(vCropTimeTab.getSelectedDaily());
                childScreen.updateBlock(mBlock);
                // For the notice center launch marked with "-", every successful load ends on the
                // SATELLITE panel.
                if(pushScoutId != null && pushScoutId.equals("-")){
                    childScreen.toggleFragment(DetailChildScreen.ChildScreenType.SATELLITE);
                }
            }
        });


    }

    /**
     * Replaces the title with the block name and gives the time tab the block it builds its days
     * from.
     */
    private void initBlockInfo(boolean resetMapFrame) {
        debugMsg("initBlockInfo");
        tvTitle.setText(mBlock.getName());
        vCropTimeTab.setBlockInfo(mBlock);
    }

    /**
     * With resetMapFrame, the old camera limits are lifted first so the move to the new block is
     * not clamped by the previous one, then the camera fits the block with 50 px padding, the
     * target is locked to the block bounds and the fitted zoom becomes the minimum, so the user
     * cannot pan or zoom out past the block; without it the camera stays put.
     */
    private void initMapStatus(boolean resetMapFrame) {
        debugMsg("initMapStatus");
        LatLngBounds latLngBounds = MapUtils.calculationLatLngBounds(mBlock);
        if (resetMapFrame) {
            mMap.resetMinMaxZoomPreference();
            mMap.setLatLngBoundsForCameraTarget(null);
            mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 50));
            mMap.setLatLngBoundsForCameraTarget(latLngBounds);
            float zoom = mMap.getCameraPosition().zoom;
            mMap.setMinZoomPreference(zoom);
        }
        // clear removes every overlay, so the polygon, scout markers and point markers are rebuilt
        // from mBlock on each call.
        mMap.clear();
        mMap.addPolygon(MapUtils.calculationPolygon(mBlock.getShape()));

        addScoutMarkers(mBlock.getScoutsVo());

        pointMarkerManager.addMarker(mContext, mBlock.getPointVo(), mBlock);

    }

    private void initPushScout(){
        requestScoutGet(pushScoutId);
    }

    /**
     * Works out how many days before today the scout took place, in the block's time zone, selects
     * that day on the time tab and then reloads the block to open the scout's report.
     */
    private void requestScoutGet(String pushScoutId) {
        debugMsg("requestScoutGet");
        NetworkUtils.getInstance().requestScoutGet(pushScoutId, new SimpleCallback(mContext, true) {
            @Override
            public void doSuccess(String status, Object object) {
                super.doSuccess(status, object);

                Scout scout = (Scout) object;

                String time = scout.getScoutTime();
                // Scout time placed in a calendar in the block's time zone so it is compared on
                // the same footing as today's midnight below.
                Calendar dailyCalendar = Calendar.getInstance(TimeZone.getTimeZone(mBlock.getTimezoneId()));
                Date nominalTime = Kt.DateUtils.INSTANCE.dateFormat(time, true);
                dailyCalendar.setTime(nominalTime);

                /* 当日の日付を取得 */
                Calendar theDayCalendar = Calendar.getInstance(TimeZone.getTimeZone(mBlock.getTimezoneId()));
                Date theDay = new Date();
                theDayCalendar.setTime(theDay);
                theDayCalendar.set(Calendar.HOUR_OF_DAY, 0);
                theDayCalendar.set(Calendar.MINUTE, 0);
                theDayCalendar.set(Calendar.SECOND, 0);
                theDayCalendar.set(Calendar.MILLISECOND, 0);

                debugMsg("selectedDaily=" + selectedDaily);
                debugMsg("------------------------------------------------------------");
                debugMsg("nowDate="+Kt.DateUtils.INSTANCE.dateFormatWithSDF(theDay, "yyyy-MM-dd'T'HH:mm:ss.sss'Z'"));
                debugMsg("scoutDate="+Kt.DateUtils.INSTANCE.dateFormatWithSDF(nominalTime, "yyyy-MM-dd'T'HH:mm:ss.sss'Z'"));
                debugMsg("------------------------------------------------------------");
                debugMsg("nowDate="+Kt.DateUtils.INSTANCE.dateFormatWithSDF(theDay, "yyyy-MM-dd'T'HH:mm:ss.sss'Z'",true));
                debugMsg("scoutDate="+Kt.DateUtils.INSTANCE.dateFormatWithSDF(nominalTime, "yyyy-MM-dd'T'HH:mm:ss.sss'Z'",true));
                debugMsg("------------------------------------------------------------");
                debugMsg("nowDate="+Kt.DateUtils.INSTANCE.dateFormatWithSDF(theDay, "yyyy-MM-dd'T'HH:mm:ss.sss'Z'",TimeZone.getTimeZone(mBlock.getTimezoneId())));
                debugMsg("scoutDate="+Kt.DateUtils.INSTANCE.dateFormatWithSDF(nominalTime, "yyyy-MM-dd'T'HH:mm:ss.sss'Z'",TimeZone.getTimeZone(mBlock.getTimezoneId())));
                debugMsg("------------------------------------------------------------");
                debugMsg("nowCalendar.getTimeInMillis()="+theDayCalendar.getTimeInMillis());
                debugMsg("scoutCalendar.getTimeInMillis()="+dailyCalendar.getTimeInMillis());

                // Midnight today minus the scout time plus one day, divided down to whole days; a
                // scout at 10:00 today gives -10 h + 24 h = 14 h, so 0, and one at 10:00 yesterday
                // gives 14 h + 24 h = 38 h, so 1.
                long deltaDay = theDayCalendar.getTimeInMillis() - dailyCalendar.getTimeInMillis() + (1000 * 60 * 60 * 24 );
                debugMsg("deltaDay="+deltaDay+"/" + (1000 * 60 * 60 * 24));
                int interval = (int) (deltaDay / (1000 * 60 * 60 * 24));
                debugMsg("deltaDay="+interval);
                // 0 selects today and 1 to 6 select that many days back; any other interval leaves
                // the tab as it is.
                if (interval == 0) {
                    vCropTimeTab.selectToDay();
                } else if (interval > 0 && interval <= 6){
                    vCropTimeTab.setTabStatus(interval);
                }

                //後に続くscoutBlockでScoutにも日の設定をしている為TimeTabから選択日を取得し返す
                getScoutBlock();
                // Cleared after the follow-up request starts so later successful block loads do
                // not fetch the scout again.
                showPushScout = false;
            }

            @Override
            public void doError(String status, String message, String detail) {
                super.doError(status, message, detail);
                // Cleared on failure as well, so a failed scout fetch is not retried on each
                // reload.
                showPushScout = false;
            }
        });
    }

    /**
     * Requests the block for selectedDaily and opens the report of each scout whose id equals
     * pushScoutId, stamped with the current blockId; the loaded block is not stored in mBlock.
     */
    @SuppressWarnings("ConstantConditions")
    private void getScoutBlock() {
        CropAPIDataHolder.INSTANCE.blockDataRequest(this, true, new CropAPIDataHolder.BlockRequest(blockId, selectedDaily), new CropAPIDataHolder.OnDataUpdate<Block>() {
            @Override
            public void onSuccess(Block block) {
                debugMsg("--------" + pushScoutId);
                for (ScoutsVo scoutsVo : block.getScoutsVo()) {
                    debugMsg("--"+scoutsVo.getId());
                    if (scoutsVo.getId().equals(pushScoutId)) {
                        scoutsVo.setBlockId(blockId);
                        ReportDetailActivity.start(mContext, scoutsVo, vCropTimeTab.getSelectedDaily());
                    }
                }
                debugMsg("--------" + pushScoutId);
            }
        });
    }

    /**
     * Scouts at exactly the same coordinates are grouped, and within a group the k-th scout,
     * counting from 0, is moved by k times the adjustment, so three scouts at one spot land at
     * offsets 0, 1 and 2 times it while a lone scout keeps its own position.
     */
    private void addScoutMarkers(List<ScoutsVo> scoutsVos) {
        debugMsg("addScoutMarkers");
        if(scoutsVos != null && scoutsVos.size() > 0) {
            //重なっているスカウトを細かくバラつかせる調整値
            final LatLng adjust = new LatLng(0.00017295176599d,  -0.000039562583d);
            //同じ場所にいるピンを調べる為にグルーピングする
            Map<String, ArrayList<ScoutsVo>> overlapMap = new HashMap<>();
            for (ScoutsVo vo : scoutsVos) {
                // The key joins the latitude and longitude text, e.g. 35.1 and 139.2 give
                // "35.1139.2".
                String key = ""+vo.getLatitude() + vo.getLongitude();
                if(overlapMap.containsKey(key)){
                    overlapMap.get(key).add(vo);
                } else {
                    ArrayList<ScoutsVo> overlaps = new ArrayList<>();
                    overlaps.add(vo);
                    overlapMap.put(key, overlaps);
                }
            }

            Map<ScoutsVo, LatLng> fixMap = new HashMap<>();
            //以下で調整値を加えてバラつかせる(ScoutsVo, 変更後のLatLng)
            for (Map.Entry<String, ArrayList<ScoutsVo>> entry : overlapMap.entrySet()) {
                double counter = 0;
                for (ScoutsVo vo : entry.getValue()) {
                    double setLatitude = vo.getLatitude() + (adjust.latitude * counter);
                    double setLongitude = vo.getLongitude() + (adjust.longitude * counter);
                    counter++;
                    fixMap.put(vo, new LatLng(setLatitude, setLongitude));
                }
            }

            for (Map.Entry<ScoutsVo, LatLng> entry : fixMap.entrySet()) {
                ScoutsVo scoutsVo = entry.getKey();
                int markerID = ScoutsDataFilter.INSTANCE.getScoutTypeMarkerID(scoutsVo);
                // Scouts whose type gives no marker resource are left off the map.
                if (markerID > 0) {
                    MarkerOptions markerOptions = new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromBitmap(MapUtils.calculationMarkerWithResId(mContext, markerID)))
                            .position(entry.getValue());
                    Marker marker = mMap.addMarker(markerOptions);
                    // The tag carries the scout so onMarkerClick can tell scout markers from point
                    // markers.
                    marker.setTag(scoutsVo);
                    if (transitScout) {
                        if (scoutsVo.getId().equals(pushScoutId)) {
                            onMarkerClick(marker);
                            showPushScout = false;
                            transitScout = false;
                        }
                    }
                }
            }
        }
    }

    /**
     * Every click, whatever the button, ends with an analytics screen check.
     */
    @OnClick({R.id.btn_add, R.id.btn_back, R.id.tab_map, R.id.tab_actual, R.id.tab_plan, R.id.tab_other, R.id.tab_field_list, R.id.btn_menu, R.id.btn_notice_center})
    @SuppressWarnings("ConstantConditions")
    void onClicked(View view) {
        debugMsg("onClicked");
        switch (view.getId()) {
            case R.id.btn_add:
                // The block is stored on the application before the dialog opens; nothing happens
                // before the first block has loaded.
                if (mBlock != null) {
                    BaseApplication.getInstance().setBlock(mBlock);
                    dialog = SelectReportTypeDialog.newInstance(mBlock.getId(), null, vCropTimeTab.getSelectedDaily());
                    dialog.show(getSupportFragmentManager(), "_SelectReportType");
                }
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.tab_actual:
                childScreen.toggleFragment(DetailChildScreen.ChildScreenType.ADVICE_RECODE);
                break;
            case R.id.tab_plan:
                childScreen.toggleFragment(DetailChildScreen.ChildScreenType.SUMMARY);
                break;
            case R.id.tab_other:
                childScreen.toggleFragment(DetailChildScreen.ChildScreenType.OTHER);
                break;
            case R.id.tab_field_list:
                childScreen.toggleFragment(DetailChildScreen.ChildScreenType.FIELD_LIST);
                break;
            case R.id.btn_menu:
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            // The map tab resets the time tab to today and hides the child panels.
            case R.id.tab_map:
                vCropTimeTab.reSetStatus();
                vCropTimeTab.selectToDay();
                childScreen.toggleFragment(DetailChildScreen.ChildScreenType.NONE);
                break;
            case R.id.btn_notice_center:
                // Opening the notice center also refreshes the unread badge.
                childScreen.toggleFragment(DetailChildScreen.ChildScreenType.NoticeCenter);
                updateUnreadNotice();
                break;
            default:
                break;
        }
        AnalyticsUtils.INSTANCE.checkUpdateScreen();
    }

    /**
     * PointMarkerManager receives the flow meter views and the camera move and idle events; the
     * first block request uses an empty day and refits the camera, and only after that is location
     * permission requested.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        debugMsg("onMapReady");
        mMap = googleMap;
        pointMarkerManager = new PointMarkerManager(mMap, flFlowMeters, tvFlowMeters);
        pointMarkerManager.setOutsideMarkerClickListener(vo -> {
            FlowMeterChartActivity.Companion.start(mContext, vo, mBlock);
            return null;
        });
        mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        mMap.setOnMarkerClickListener(this);
        mMap.setOnMapLongClickListener(this);
        mMap.setOnCameraIdleListener(pointMarkerManager);
        mMap.setOnCameraMoveListener(pointMarkerManager);
        //初回表示
        requestBlock("", true);
        checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    protected void permissionGranted() {
        debugMsg("permissionGranted");
        super.permissionGranted();
        // The location layer is enabled only here, after location permission is granted; the
        // built-in location button stays hidden.
        mMap.setMyLocationEnabled(true);
        mMap.setLocationSource(LocationManager.INSTANCE.makeLocationSource());
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        debugMsg("onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ReportDetailActivity.ACTION_REPORT_DETAIL:
            case AddCropReportActivity.ACTION_CREATE_REPORT:
                if (mMap != null) {
                    requestBlock(selectedDaily, false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Hands the chosen field group id back to the calling activity and closes this screen.
     */
    @Override
    public void onAllSelected(int mFieldGroupId){
        debugMsg("onAllSelected");
        Intent intent = new Intent();
        intent.putExtra("selectedGroup", mFieldGroupId);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Loads the chosen block for the default empty day, and switches only if the block has a
     * non-empty shape; otherwise a notice is shown and the current block, blockId and camera stay
     * unchanged.
     */
    @Override
    public void onSelected(CustomBlockItem blockItem) {
        debugMsg("onSelected");
        CropAPIDataHolder.INSTANCE.blockDataRequest(this, false, new CropAPIDataHolder.BlockRequest(blockItem.getBlockVo().getId(), ""), new CropAPIDataHolder.OnDataUpdate<Block>() {
            @Override
            public void onSuccess(Block block) {
                List<List<Double>> shape = block.getShape();
                if (shape != null && shape.size() > 0) {
                    blockId = blockItem.getBlockVo().getId();
                    mBlock = block;
                    // The time tab is reset before initBlockInfo hands it the new block.
                    vCropTimeTab.reSetStatus();
                    initBlockInfo(true);
                    initMapStatus(true);
                    childScreen.updateDaily(vCropTimeTab.getSelectedDaily());
                    childScreen.updateBlock(mBlock);
                } else {
                    showNoticeDialog(getString(R.string.error_block_shape_not_exist));
                }
            }
        });

    }

    /**
     * Scout markers open the report for the selected day, and flow meter or soil sensor points
     * open their charts; returning true consumes the click, so the map's default marker behaviour
     * does not run.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        debugMsg("onMarkerClick");
        Object obj = marker.getTag();
        if (obj instanceof ScoutsVo) {
            ScoutsVo scoutsVo = (ScoutsVo) obj;
            scoutsVo.setBlockId(blockId);
            ReportDetailActivity.start(mContext, scoutsVo, vCropTimeTab.getSelectedDaily());
        } else if (obj instanceof  PointVo) {
            PointVo vo = (PointVo) obj;
            switch (PointMarkerManager.Companion.getPointMarkerType(vo, mBlock)) {
                case FLOW_METER:
                    FlowMeterChartActivity.Companion.start(mContext, vo, mBlock);
                    break;
                case SOIL_SENOR:
                    SoilSensorChatActivity.start(mContext, mBlock.getTimezoneId(), vo);
                    break;
                default:
                    break;
            }
        }
        return true;
    }
    /**
     * Nothing happens until a block has loaded; the pressed position is passed to the dialog so
     * the new report can start there.
     */
    @Override
    public void onMapLongClick(LatLng latLng) {
        debugMsg("onMapLongClick");
        if(mBlock != null){
            dialog = SelectReportTypeDialog.newInstance(mBlock.getId(), latLng, vCropTimeTab.getSelectedDaily());
            dialog.show(getSupportFragmentManager(), "_SelectReportType");
            AnalyticsUtils.INSTANCE.checkUpdateScreen();
        }
    }

    /**
     * When a child panel reports it is hidden, the panel state is set to NONE to match.
     */
    @Override
    public void onDisplay(String tag, boolean isDisplay) {
        debugMsg("onDisplay");
        if(!isDisplay)
            childScreen.toggleFragment(DetailChildScreen.ChildScreenType.NONE);
    }

    @Override
    public void onDestroy() {
        debugMsg("onDestroy");
        super.onDestroy();
    }

    @Override
    public AnalyticsUtils.Screen.ScreenName getAnalyticsScreen() {
        debugMsg("getAnalyticsScreen");
        return getNowScreenObject().getScreen();
    }

    @Override
    public AnalyticsUtils.Screen.ScreenParams getAnalyticsScreenParams() {
        debugMsg("getAnalyticsScreenParams");
        return getNowScreenObject().getScreenParams();
    }

    /**
     * Later checks override earlier ones: the plain detail screen, then the child screen's view
     * once it exists, then the open right drawer, then the showing report type dialog.
     */
    @Override
    public AnalyticsUtils.Screen.ScreenObject getNowScreenObject(){
        debugMsg("getNowScreenObject");
        AnalyticsUtils.Screen.ScreenObject object = makeCropDetailScreenObject();
        String strFieldName = getIntent().getStringExtra("fieldName");
        String strBlockName = getIntent().getStringExtra("blockName");
        AnalyticsUtils.Screen.ScreenParamsName screenParamsName = AnalyticsUtils.Screen.ScreenParamsName.Companion.makeParamsName(null, strFieldName, null, strBlockName);
        if(childScreen != null)
            object = childScreen.getNowScreenObject(getBlockId(), screenParamsName);
        if(drawerLayout.isDrawerOpen(Gravity.RIGHT)){
            object = rightMenuView.getNowScreenObjectFromDetail(getBlockId(), screenParamsName);
        }
        if(dialog != null && dialog.isShow()){
            object = new AnalyticsUtils.Screen.ScreenObject(
                    AnalyticsUtils.Screen.ScreenName.REPORT_ADD_SELECT,
                    AnalyticsUtils.Screen.ScreenParams.Companion.makeParams("A", getBlockId()),
                    screenParamsName
            );
            //SelectReportDialog
        }
        return object;
    }

    /**
     * An empty selected day is reported as "0".
     */
    public AnalyticsUtils.Screen.ScreenObject makeCropDetailScreenObject() {
        debugMsg("makeCropDetailScreenObject");
        String selectedDailyLabel = vCropTimeTab.getSelectedDaily();
        String strFieldName = getIntent().getStringExtra("fieldName");
        String strBlockName = getIntent().getStringExtra("blockName");
        selectedDailyLabel = selectedDailyLabel.equals("") ? "0" : selectedDailyLabel;
        return new AnalyticsUtils.Screen.ScreenObject(AnalyticsUtils.Screen.ScreenName.FIELD_DETAIL, AnalyticsUtils.Screen.ScreenParams.Companion.makeParams(selectedDailyLabel, getBlockId()), AnalyticsUtils.Screen.ScreenParamsName.Companion.makeParamsName(null, strFieldName, null, strBlockName));
    }

    /**
     * Prefers the loaded block's id, then the launch or selected blockId, and returns "" when
     * neither is set.
     */
    private String getBlockId(){
        debugMsg("getBlockId");
        if(mBlock != null)
            return mBlock.getId();
        if(!TextUtils.isEmpty(blockId))
            return blockId;
        return "";
    }
}
