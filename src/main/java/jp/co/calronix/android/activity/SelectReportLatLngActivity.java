/*
 * Shows the current block's outline on a satellite map and lets the user pick a coordinate by
 * long-pressing. Tapping save returns that coordinate to the caller as the "latLng" extra. init()
 * reads the block from the application and requests the map. onMapReady wires the long-press and
 * camera listeners, and after a short delay initMapStatus draws the polygon, fits and locks the
 * camera to the block, adds point markers and places the marker at the block's centre.
 * setSelectedLatLng keeps one marker and moves it on each new pick.
 */
package jp.co.calronix.android.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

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

import java.util.List;

import jp.co.calronix.android.R;
import jp.co.calronix.android.base.BaseActivity;
import jp.co.calronix.android.base.BaseApplication;
import jp.co.calronix.android.manager.LocationManager;
import jp.co.calronix.android.manager.PointMarkerManager;
import jp.co.calronix.android.map.MapUtils;
import jp.co.calronix.android.network.bean.block.Block;
import jp.co.calronix.android.network.bean.block.PointVo;
import jp.co.calronix.android.utils.AnalyticsUtils;
import jp.co.calronix.android.utils.AnalyticsUtils.Screen.ScreenObject;
import jp.co.calronix.android.utils.AnalyticsUtils.Screen.ScreenParams;
import jp.co.calronix.android.utils.AnalyticsUtils.Screen.ScreenParamsName;
import jp.co.calronix.android.utils.AnalyticsUtils.Screen.ScreenName;

/**
 * 報告書に設定する緯度経度選択画面
 */
public class SelectReportLatLngActivity
    extends BaseActivity
    implements
    OnMapReadyCallback,
    GoogleMap.OnMapLongClickListener,
    AnalyticsUtils.AnalyticsActivity {

  /**
   * Request code under which start() launches this screen for a result.
   */
  public static final int ACTION_SELECT_REPORT_LATLNG = 1007;

  public static void start(Context context) {
    Intent intent = new Intent(context, SelectReportLatLngActivity.class);
    // The context must be an AppCompatActivity, or this cast throws ClassCastException. The screen
    // slides up while the caller stays still.
    AppCompatActivity appCompatActivity = (AppCompatActivity) context;
    appCompatActivity.startActivityForResult(intent, ACTION_SELECT_REPORT_LATLNG);
    appCompatActivity.overridePendingTransition(R.anim.activity_enter_down_to_top,
        R.anim.activity_anim_stationary);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_select_report_location;
  }

  @Override
  protected boolean isImmersiveStatusBar() {
    return true;
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Close, save and the missing-block exit all come through here, so the screen always leaves
    // with the top-to-down slide.
    overridePendingTransition(0, R.anim.activity_out_top_to_down);
  }

  @BindViews({R.id.fl_flow_meter_left, R.id.fl_flow_meter_left_bottom,
      R.id.fl_flow_meter_bottom, R.id.fl_flow_meter_right_bottom, R.id.fl_flow_meter_right,
      R.id.fl_flow_meter_right_top, R.id.fl_flow_meter_top,
      R.id.fl_flow_meter_left_top}) FrameLayout[] flFlowMeters;
  @BindViews({R.id.tv_flow_meter_text_left, R.id.tv_flow_meter_text_left_bottom,
      R.id.tv_flow_meter_text_bottom, R.id.tv_flow_meter_text_right_bottom,
      R.id.tv_flow_meter_text_right, R.id.tv_flow_meter_text_right_top,
      R.id.tv_flow_meter_text_top, R.id.tv_flow_meter_text_left_top}) TextView[] tvFlowMeters;

  PointMarkerManager pointMarkerManager;

  private Block mBlock;

  private GoogleMap mMap;
  private Marker marker;

  private LatLng selectedLatLng;

  @Override
  protected void init() {
    mBlock = BaseApplication.getInstance().getBlock();
    // Without a block there is nothing to draw, so the screen closes at once and the map is never
    // requested.
    if (mBlock == null) {
      onBackPressed();
      return;
    }

    SupportMapFragment mapFragment =
        (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_map);
    mapFragment.getMapAsync(this);
  }

  private void initMapStatus() {
    // Clearing the old bounds and zoom limits lets moveCamera fit the block freely before the new
    // limits are set.
    mMap.clear();
    mMap.resetMinMaxZoomPreference();
    mMap.setLatLngBoundsForCameraTarget(null);

    // Polygonの表示
    mMap.addPolygon(MapUtils.calculationPolygon(mBlock.getShape()));

    // 座標を地図に収める
    LatLngBounds bounds = calculationLatLngBounds(mBlock.getShape());
    // 表示調整
    mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
    mMap.setLatLngBoundsForCameraTarget(bounds);
    // The zoom that newLatLngBounds chose becomes the minimum, so the user can zoom in but never
    // out past the whole block.
    float minZoom = mMap.getCameraPosition().zoom;
    mMap.setMinZoomPreference(minZoom);

    addPointMarkers();

    // Until the user long-presses, the selection defaults to the centre of the block's bounds.
    setSelectedLatLng(bounds.getCenter());
  }

  private LatLngBounds calculationLatLngBounds(List<List<Double>> shapeList) {
    LatLngBounds.Builder builder = LatLngBounds.builder();
    if (shapeList != null && shapeList.size() > 0) {
      for (List<Double> latLng : shapeList) {
        // Each shape point is stored as [longitude, latitude], so index 1 is the latitude; for
        // example [139.7, 35.6] becomes LatLng(35.6, 139.7). A null or empty list leaves the
        // builder empty, and build() then throws IllegalStateException.
        builder.include(new LatLng(latLng.get(1), latLng.get(0)));
      }
    }
    return builder.build();
  }

  private void addPointMarkers() {
    List<PointVo> pointVoList = mBlock.getPointVo();
    pointMarkerManager.addMarker(mContext, pointVoList, mBlock);
  }

  private void setSelectedLatLng(LatLng latLng) {
    selectedLatLng = latLng;

    // The first call creates the marker, and later calls only move it, so one selection marker is
    // reused.
    if (marker != null) {
      marker.setPosition(selectedLatLng);
    } else {
      MarkerOptions markerOptions = new MarkerOptions();
      markerOptions.position(selectedLatLng)
          .icon(BitmapDescriptorFactory.fromBitmap(
              MapUtils.calculationMarkerWithResId(mContext, R.drawable.point_icon_map_location)));
      marker = mMap.addMarker(markerOptions);
    }
  }

  @OnClick({R.id.btn_close, R.id.btn_save}) void onClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_close:
        onBackPressed();
        break;
      case R.id.btn_save:
        // Save does nothing until a coordinate exists, and selectedLatLng stays null until
        // initMapStatus or a long-press sets it.
        if (selectedLatLng != null) {
          Intent intent = new Intent();
          intent.putExtra("latLng", selectedLatLng);
          setResult(Activity.RESULT_OK, intent);
          onBackPressed();
        }
        break;
    }
  }

  @Override
  public void onMapLongClick(LatLng latLng) {
    setSelectedLatLng(latLng);
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    mMap = googleMap;

    // The manager gets the map plus the eight edge frames and labels in matching order, and is
    // then registered for camera move and idle events.
    pointMarkerManager = new PointMarkerManager(mMap, flFlowMeters, tvFlowMeters);

    mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
    mMap.setOnMapLongClickListener(this);
    mMap.setOnCameraIdleListener(pointMarkerManager);
    mMap.setOnCameraMoveListener(pointMarkerManager);

    // initMapStatus runs 500 ms later on mHandler rather than at once, and it relies on mMap and
    // pointMarkerManager being set above.
    mHandler.postDelayed(() -> initMapStatus(), 500L);

    checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION);
  }

  @Override
  protected void permissionGranted() {
    super.permissionGranted();
    // Runs once location permission is granted. The location dot is fed by LocationManager's
    // source, while the built-in locate button stays hidden.
    mMap.setMyLocationEnabled(true);
    mMap.setLocationSource(LocationManager.INSTANCE.makeLocationSource());
    mMap.getUiSettings().setMyLocationButtonEnabled(false);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public ScreenName getAnalyticsScreen() {
    return getNowScreenObject().getScreen();
  }

  @Override
  public ScreenParams getAnalyticsScreenParams() {
    return getNowScreenObject().getScreenParams();
  }

  @Override
  public ScreenObject getNowScreenObject() {
    // A new screen object is built on each call, and both analytics getters above read from it.
    return new ScreenObject(
        ScreenName.REPORT_POSITION_SELECT,
        ScreenParams.Companion.makeParams(),
        ScreenParamsName.Companion.makeParamsName()
    );
  }
}
