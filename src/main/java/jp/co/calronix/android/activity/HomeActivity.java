/*
 * Shows the user's farm blocks as polygons with clustered markers on a satellite map, and hosts a
 * slide-in panel for either the field list or the notice center, plus a right-hand menu drawer.
 * init requests the map asynchronously. onMapReady builds the cluster manager and then fetches the
 * block list, whose success callback draws the blocks and, on the first load only, acts on any
 * push-notification extras in the launching intent. Granting location permission turns on the
 * location layer, and the first fix centres the camera on the user. mMap, clusterManager and
 * fieldList are shared by the drawing and selection methods and stay null until onMapReady and the
 * block-list callback have run. getNowScreenObject reports the analytics screen according to which
 * overlay is visible.
 */
package jp.co.calronix.android.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.List;

import jp.co.calronix.android.R;
import jp.co.calronix.android.aws.AWSUtils;
import jp.co.calronix.android.base.BaseActivity;
import jp.co.calronix.android.base.BaseFragment;
import jp.co.calronix.android.base.CustomBlockItem;
import jp.co.calronix.android.base.CustomFieldItem;
import jp.co.calronix.android.datafilter.FieldListData;
import jp.co.calronix.android.datafilter.NoticeCenter;
import jp.co.calronix.android.firebase.PushMessagingNotification;
import jp.co.calronix.android.fragment.FieldListFragment;
import jp.co.calronix.android.fragment.dispatch.NoticeCenterFragmentDispatcher;
import jp.co.calronix.android.manager.LocationManager;
import jp.co.calronix.android.map.BlockItem;
import jp.co.calronix.android.map.BlockItemRenderer;
import jp.co.calronix.android.map.MapUtils;
import jp.co.calronix.android.network.CropAPIDataHolder;
import jp.co.calronix.android.network.CropAPIUtils;
import jp.co.calronix.android.network.bean.BlockVo;
import jp.co.calronix.android.network.bean.block.Block;
import jp.co.calronix.android.network.callback.SimpleCallback;
import jp.co.calronix.android.utils.AnalyticsUtils;
import jp.co.calronix.android.utils.SharedPrefsUtil;
import jp.co.calronix.android.utils.Utils;
import jp.co.calronix.android.widget.RightMenuView;

public class HomeActivity extends BaseActivity implements OnMapReadyCallback,
        FieldListFragment.FieldSelectedListener,
        ClusterManager.OnClusterItemClickListener<BlockItem>,
        ClusterManager.OnClusterClickListener<BlockItem>,
        BaseFragment.CalroNixFragmentListener,
        AnalyticsUtils.AnalyticsActivity {
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.right_menu_view)
    RightMenuView rightMenuView;
    @BindView(R.id.lv_fragment)
    View vFragment;
    @BindView(R.id.notice_un_read_icon)
    FrameLayout flUnReadIcon;
    @BindView(R.id.notice_un_read_text)
    TextView tvUnReadText;

    /**
     * Created in onMapReady and null before it; it receives camera-idle and marker-click events
     * from the map so it can re-cluster and dispatch item and cluster clicks.
     */
    private ClusterManager<BlockItem> clusterManager;
    private GoogleMap mMap;
    /**
     * Stays true until the first location fix arrives; while it is true, loading the block list
     * frames all blocks, and after that the camera follows the user instead.
     */
    private boolean isFirstLocation;

    private FieldListFragment fieldListFragment;
    private NoticeCenterFragmentDispatcher noticeCenterFragmentDispatcher = new NoticeCenterFragmentDispatcher(this);

    /**
     * Grouped blocks from the last successful block-list request; it is null until then and is
     * read by onAllSelected and findFieldNameByBlockId.
     */
    private List<CustomFieldItem> fieldList;
    /**
     * Makes checkFcmNotification run only on the first successful block-list load after init, so
     * later reloads do not reopen the same notification.
     */
    private boolean showFcmPush;

    /**
     * Owner of the field group currently framed; it is empty when all groups are shown and is
     * passed into the home analytics screen params.
     */
    private String ownerId = "";

    /**
     * Any bundle given here becomes the intent extras that checkFcmNotification later reads as a
     * push payload; a null bundle starts the screen with no extras.
     */
    public static void start(Context context, Bundle bundle) {
        Intent starter = new Intent(context, HomeActivity.class);
        if (bundle != null) {
            starter.putExtras(bundle);
        }
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home;
    }

    @Override
    protected boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    protected void init() {
        isFirstLocation = true;
        showFcmPush = true;

        // The map arrives later through onMapReady, so nothing that touches mMap or clusterManager
        // may run before that callback.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        rightMenuView.setDrawerLayout(drawerLayout);
        requestDeviceToken();

        drawerLayout.addDrawerListener(AnalyticsUtils.INSTANCE.getMenuDrawerListener());

        updateUnreadNotice();
    }

    /**
     * Fetches the unread notice count and toggles the badge. A null or zero count hides both the
     * icon and the text, and a count of 3 shows the text "3".
     */
    private void updateUnreadNotice() {
        NoticeCenter.INSTANCE.callUnreadAPI(this, integer -> {
            if (integer != null && integer != 0) {
                flUnReadIcon.setVisibility(View.VISIBLE);
                tvUnReadText.setVisibility(View.VISIBLE);
                tvUnReadText.setText(integer+"");
            } else {
                flUnReadIcon.setVisibility(View.GONE);
                tvUnReadText.setVisibility(View.GONE);
            }
            return null;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        rightMenuView.initUserProfile();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Clears showFcmPush first, then reads the intent extras as a push message. A Scout message
     * opens crop detail only when both the block name and the scout id are non-empty, and it uses
     * the field name looked up from fieldList, which is empty when no block matches. The four
     * notice types reveal the overlay and let the dispatcher open the matching notice screen. Any
     * other type does nothing.
     */
    private void checkFcmNotification() {
        showFcmPush = false;
        Bundle bundle = getIntent().getExtras();

        PushMessagingNotification.Messaging messaging = new PushMessagingNotification.Messaging(bundle);
        switch (messaging.getType()) {
            case Scout:
                String blockId = messaging.getBlockId();
                String blockName = messaging.getBlockName();
                String scoutId = messaging.getScoutId();

                String fieldName = findFieldNameByBlockId(blockId);

                if (!TextUtils.isEmpty(blockName) && !TextUtils.isEmpty(scoutId)) {
                    CropDetailActivity.start(mContext, blockId, fieldName, blockName, scoutId);
                }
                break;
            case Disease:
            case Satellite:
            case SoilMoisture:
            case SystemOrOwner:
                vFragment.setVisibility(View.VISIBLE);
                noticeCenterFragmentDispatcher.pushTransit(this, messaging);
                break;
            default:
        }
    }

    /**
     * Searches every field's blocks in order and returns the field name of the first block whose
     * id matches, or an empty string if none does. fieldList must already be set, which holds
     * because the only caller runs inside the block-list success callback.
     */
    private String findFieldNameByBlockId(String targetBlockId) {

        for(CustomFieldItem customFieldItem : fieldList){

            for (CustomBlockItem blockItem : customFieldItem.getBlockLists()){

                if (blockItem.getBlockVo().getId().equals(targetBlockId)){
                    return blockItem.getFieldName();
                }
            }
        }

        return "";
    }

    /**
     * Registers the Firebase messaging token as a push endpoint together with the stored user id
     * and role; if the token task fails, nothing is registered.
     */
    private void requestDeviceToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                AWSUtils.setEndPoint(task.getResult(), SharedPrefsUtil.getDefaultUser().getUserId()
                        , SharedPrefsUtil.getStringValue("user_login_user_roll"));
            }
        });
    }

    /**
     * On success the raw list is grouped into fields and drawn before checkFcmNotification runs.
     * This order matters because a Scout push needs fieldList to look up the field name.
     */
    private void requestBlockList() {
        CropAPIUtils.INSTANCE.requestBlockList(new SimpleCallback(this, true) {
            @Override
            public void doSuccess(String code, Object object) {
                super.doSuccess(code, object);

                fieldList = Utils.calculationFieldList((List) object);
                initBlockItemReader(fieldList);

                if (showFcmPush) {
                    checkFcmNotification();
                }
            }
        });

        FieldListData.Companion.getInstance(this, data -> null);
    }

    /**
     * Redraws the map from scratch by clearing the polygons and cluster items, then adding a
     * polygon and a marker item only for blocks whose shape has at least one point. Blocks without
     * a shape are left off the map entirely.
     */
    private void blockItemReader(List<CustomBlockItem> blockItems) {
        List<BlockItem> list = new ArrayList<>();
        PolygonOptions options = null;
        mMap.clear();
        clusterManager.clearItems();
        for (CustomBlockItem blockItem : blockItems) {
            BlockVo blockVo = blockItem.getBlockVo();

            if (blockVo.getShape() != null && blockVo.getShape().size() > 0) {
                BlockItem item = new BlockItem(blockItem);
                list.add(item);
                options = MapUtils.calculationPolygon(blockVo.getShape());
                mMap.addPolygon(options);
            }
        }
        clusterManager.addItems(list);

        // The tiny zoom, 300 ms later, moves the camera, and the camera-idle event that follows
        // reaches the cluster manager, which then clusters and renders the items just added.
        mHandler.postDelayed(() -> mMap.moveCamera(CameraUpdateFactory.zoomBy(0.001f)), 300
        );
    }

    /**
     * Draws every block of every field in the same way as blockItemReader, tolerating a null or
     * empty fieldList and fields with no block list. If no location fix has come in yet, it then
     * frames all groups through onAllSelected(-1).
     */
    private void initBlockItemReader(List<CustomFieldItem> fieldList) {
        List<BlockItem> list = new ArrayList<>();
        PolygonOptions options = null;
        mMap.clear();
        clusterManager.clearItems();
        if (fieldList != null && fieldList.size() > 0) {
            for (CustomFieldItem fieldItem : fieldList) {
                if (fieldItem.getBlockLists() != null) {
                    for (CustomBlockItem blockItem : fieldItem.getBlockLists()) {
                        BlockVo blockVo = blockItem.getBlockVo();
                        if (blockVo.getShape() != null && blockVo.getShape().size() > 0) {
                            BlockItem item = new BlockItem(blockItem);
                            list.add(item);
                            options = MapUtils.calculationPolygon(blockVo.getShape());
                            mMap.addPolygon(options);
                        }
                    }
                }
            }
        }
        clusterManager.addItems(list);

        if (isFirstLocation) {
            onAllSelected(-1);
        }

        mHandler.postDelayed(() -> mMap.moveCamera(CameraUpdateFactory.zoomBy(0.001f)), 300);
    }

    /**
     * Handles all four bound views. The field-list button toggles that panel and hides the notice
     * center. The notice button refreshes the badge, hides the field list and shows the notice
     * center. Tapping the lv_fragment container itself hides the container and both panels. Every
     * branch then lets analytics recheck the visible screen.
     */
    @OnClick({R.id.btn_menu, R.id.btn_field_list, R.id.lv_fragment, R.id.btn_notice_center})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_menu:
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.btn_field_list:
                vFragment.setVisibility(View.VISIBLE);
                if (noticeCenterFragmentDispatcher != null) {
                    noticeCenterFragmentDispatcher.display(false);
                }

                if (fieldListFragment != null && fieldListFragment.isShowing()) {
                    fieldListFragment.display(false);
                } else {
                    // A new fragment is added each time the panel opens. commitAllowingStateLoss
                    // lets the transaction go through even after the activity's state has been
                    // saved, where a plain commit would throw.
                    fieldListFragment = FieldListFragment.newInstance(true);
                    getSupportFragmentManager().beginTransaction().add(R.id.lv_fragment, fieldListFragment,
                            "_fieldList").commitAllowingStateLoss();
                    fieldListFragment.display(true);
                }
                break;
            case R.id.btn_notice_center:
                vFragment.setVisibility(View.VISIBLE);
                updateUnreadNotice();

                if (fieldListFragment != null) {
                    fieldListFragment.display(false);
                }

                noticeCenterFragmentDispatcher.display(true, false);
                break;
            case R.id.lv_fragment:
                vFragment.setVisibility(View.GONE);
                if (fieldListFragment != null) {
                    fieldListFragment.display(false);
                }

                if (noticeCenterFragmentDispatcher != null) {
                    noticeCenterFragmentDispatcher.display(false);
                }
                break;
            default:
                break;
        }
        AnalyticsUtils.INSTANCE.checkUpdateScreen();
    }

    /**
     * Crop detail returns the field group the user was in. With the default -1 all groups are
     * framed; otherwise that group is framed and marked selected in the list, with no child
     * selected.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropDetailActivity.ACTION_CROP_DETAIL && data != null) {
            int groupPosition = data.getIntExtra("selectedGroup", -1);
            onAllSelected(groupPosition);

            if (fieldListFragment != null && groupPosition > -1) {
                fieldListFragment.setSelectedStatus(groupPosition, -1);
            }
        }
    }

    /**
     * Sets up the satellite map and the cluster manager with its custom renderer, and routes
     * camera-idle and marker clicks through the cluster manager. The block list is requested only
     * here because drawing needs both mMap and clusterManager. The location permission is asked
     * for last.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        clusterManager = new ClusterManager<>(this, mMap);

        clusterManager.setRenderer(new BlockItemRenderer(this, mMap, clusterManager));
        clusterManager.setOnClusterItemClickListener(HomeActivity.this);
        clusterManager.setOnClusterClickListener(HomeActivity.this);
        mMap.setOnCameraIdleListener(clusterManager);
        mMap.setOnMarkerClickListener(clusterManager);

        requestBlockList();
        checkPermission("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION");
    }

    /**
     * Supplies the app's own location source and hides the built-in my-location button. Only the
     * first result moves the camera, to the user's position at zoom 18; the move is posted to the
     * UI thread because GoogleMap must be called there.
     */
    @Override
    protected void permissionGranted() {
        super.permissionGranted();
        mMap.setMyLocationEnabled(true);
        mMap.setLocationSource(LocationManager.INSTANCE.makeLocationSource());
        mMap.getUiSettings().setMyLocationButtonEnabled(false);

        LocationManager.INSTANCE.setListener(locationResult -> {
            if (isFirstLocation) {
                isFirstLocation = false;
                Location location = locationResult.getLastLocation();
                HomeActivity.this.runOnUiThread(() -> mMap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(),
                                location.getLongitude()),
                                18.0f)));
            }
            return null;
        });
    }

    /**
     * Opens crop detail for the tapped block. Returning true consumes the marker click, so the
     * map's default marker behaviour does not run.
     */
    @Override
    public boolean onClusterItemClick(BlockItem item) {
        CropDetailActivity.start(mContext, item.getBlockItem().getBlockVo().getId(),
                item.getSnippet(),
                item.getDesc());
        return true;
    }

    /**
     * A groupPosition of -1 means all groups. For example, 2 records fieldList[2]'s owner and
     * redraws only that field's blocks. When the map exists, it clears any earlier zoom and target
     * limits so the camera can move, fits the bounds with 50 px padding, and for a single group
     * then locks the camera target to those bounds and the minimum zoom to the fitted zoom. When
     * mMap is still null, only ownerId changes.
     */
    @Override
    public void onAllSelected(int groupPosition) {
        if (fieldListFragment != null) {
            fieldListFragment.display(false);
        }

        List<CustomBlockItem> customBlockItems = new ArrayList<>();
        if (groupPosition > -1) {
            ownerId = fieldList.get(groupPosition).getOwnerId();
            customBlockItems.addAll(fieldList.get(groupPosition).getBlockLists());
        } else {
            ownerId = "";
            for (CustomFieldItem fieldItem : fieldList) {
                customBlockItems.addAll(fieldItem.getBlockLists());
            }
        }

        if (mMap != null) {
            blockItemReader(customBlockItems);
            LatLngBounds bounds = MapUtils.calculationLatLngBounds(customBlockItems);
            mMap.resetMinMaxZoomPreference();
            mMap.setLatLngBoundsForCameraTarget(null);
            mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));

            if (groupPosition > -1) {
                mMap.setLatLngBoundsForCameraTarget(bounds);
                float zoom = mMap.getCameraPosition().zoom;
                mMap.setMinZoomPreference(zoom);
            }
        }
    }

    /**
     * Fetches the block's current data before opening it. Crop detail opens only if the fetched
     * shape has points; otherwise an error dialog is shown.
     */
    @Override
    public void onSelected(CustomBlockItem blockItem) {
        if (fieldListFragment != null) {
            fieldListFragment.display(false);
        }

        CropAPIDataHolder.INSTANCE.blockDataRequest(this, false, new CropAPIDataHolder.BlockRequest(blockItem.getBlockVo().getId(), ""), new CropAPIDataHolder.OnDataUpdate<Block>() {
            @Override
            public void onSuccess(Block item) {
                List<List<Double>> shape = item.getShape();
                if (shape != null && shape.size() > 0) {
                    CropDetailActivity.start(mContext, blockItem.getBlockVo().getId(),
                            blockItem.getFieldName(),
                            blockItem.getBlockVo().getBlockName());
                } else {
                    showNoticeDialog(getString(R.string.error_block_shape_not_exist));
                }
            }
        });
    }

    /**
     * Hides the shared container whenever a panel reports that it has closed; a panel opening
     * leaves the container as it is.
     */
    @Override
    public void onDisplay(String tag, boolean isShow) {
        if (!isShow) {
            vFragment.setVisibility(View.GONE);
        }
    }

    /**
     * Builds bounds over every shape point of every block in the cluster and animates the camera
     * to fit them with no padding; for example, a point [139.7, 35.6] becomes LatLng(35.6, 139.7).
     * Returning true stops the default cluster handling.
     */
    @Override
    public boolean onClusterClick(Cluster<BlockItem> cluster) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (BlockItem item : cluster.getItems()) {
            List<List<Double>> shapeList = item.getBlockItem().getBlockVo().getShape();
            // Shape points are stored as [longitude, latitude]
            for (List<Double> point : shapeList) {
                builder.include(new LatLng(point.get(1), point.get(0)));
            }
        }

        mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 0));
        return true;
    }

    @Override
    public AnalyticsUtils.Screen.ScreenName getAnalyticsScreen() {
        return getNowScreenObject().getScreen();
    }

    @Override
    public AnalyticsUtils.Screen.ScreenParams getAnalyticsScreenParams() {
        return getNowScreenObject().getScreenParams();
    }

    /**
     * Later checks overwrite earlier ones, so the open menu drawer wins over the field list, which
     * wins over the notice center, which wins over home.
     */
    @Override
    public AnalyticsUtils.Screen.ScreenObject getNowScreenObject() {
        AnalyticsUtils.Screen.ScreenObject targetObject = makeHomeScreenObject();

        if (noticeCenterFragmentDispatcher != null && noticeCenterFragmentDispatcher.isShowing()) {
            targetObject = noticeCenterFragmentDispatcher.getNowScreenObject();
        }

        if (fieldListFragment != null && fieldListFragment.isShowing()) {
            targetObject = makeFieldListScreenObject();
        }

        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            targetObject = makeMenuScreenObject();
        }

        return targetObject;
    }

    private AnalyticsUtils.Screen.ScreenObject makeHomeScreenObject() {
        return new AnalyticsUtils.Screen.ScreenObject(
                AnalyticsUtils.Screen.ScreenName.HOME,
                AnalyticsUtils.Screen.ScreenParams.Companion.makeParams(ownerId),
                AnalyticsUtils.Screen.ScreenParamsName.Companion.makeParamsName());
    }

    private AnalyticsUtils.Screen.ScreenObject makeFieldListScreenObject() {
        return new AnalyticsUtils.Screen.ScreenObject(
                AnalyticsUtils.Screen.ScreenName.FIELD_LIST,
                AnalyticsUtils.Screen.ScreenParams.Companion.makeParams("H"),
                AnalyticsUtils.Screen.ScreenParamsName.Companion.makeParamsName());
    }

    private AnalyticsUtils.Screen.ScreenObject makeMenuScreenObject() {
        return rightMenuView.getNowScreenObjectFromHome();
    }
}
