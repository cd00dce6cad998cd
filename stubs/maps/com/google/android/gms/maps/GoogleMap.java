// Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps SDK): keeps markers, shapes, camera and listeners as objects; draws nothing.
package com.google.android.gms.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    private static final float DEFAULT_MIN_ZOOM = 2f;
    private static final float DEFAULT_MAX_ZOOM = 21f;
    /** Width in pixels of the whole world at zoom 0 (one Web Mercator tile). */
    private static final double TILE_SIZE = 256.0;

    private final View view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<GroundOverlay> groundOverlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();

    private CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0, 0), DEFAULT_MIN_ZOOM);
    private float minZoom = DEFAULT_MIN_ZOOM;
    private float maxZoom = DEFAULT_MAX_ZOOM;
    private LatLngBounds cameraTargetBounds;
    private int mapType = MAP_TYPE_NORMAL;
    private MapStyleOptions mapStyle;
    private boolean myLocationEnabled;
    private LocationSource locationSource;
    private boolean locationSourceActive;
    private Location myLocation;

    private OnMarkerClickListener onMarkerClickListener;
    private OnMapLongClickListener onMapLongClickListener;
    private OnCameraIdleListener onCameraIdleListener;
    private OnCameraMoveListener onCameraMoveListener;

    /** Made by SupportMapFragment for its view, whose size the camera fits to. */
    GoogleMap(View view) {
        this.view = view;
    }

    // ---- overlays ----

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        polygons.add(polygon);
        return polygon;
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay overlay = new GroundOverlay(options, groundOverlays);
        groundOverlays.add(overlay);
        return overlay;
    }

    /** Removes every marker, polygon and ground overlay. */
    public void clear() {
        markers.clear();
        polygons.clear();
        groundOverlays.clear();
    }

    // ---- map settings ----

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    /**
     * Always returns true and never parses the JSON, unlike the SDK, which returns false when it
     * finds problems in the style.
     */
    public boolean setMapStyle(MapStyleOptions style) {
        mapStyle = style;
        return true;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** The my-location layer listens to the location source while it is enabled. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateLocationSource();
    }

    /**
     * A null source leaves the layer with no source, and getMyLocation keeps its last value,
     * whereas the SDK falls back to its own default source.
     */
    public void setLocationSource(LocationSource source) {
        if (locationSourceActive) {
            locationSource.deactivate();
            locationSourceActive = false;
        }
        locationSource = source;
        updateLocationSource();
    }

    private void updateLocationSource() {
        boolean wanted = myLocationEnabled && locationSource != null;
        if (wanted && !locationSourceActive) {
            locationSource.activate(location -> myLocation = location);
        } else if (!wanted && locationSourceActive) {
            locationSource.deactivate();
        }
        locationSourceActive = wanted;
    }

    /** The last location the location source reported, or null. */
    public Location getMyLocation() {
        return myLocation;
    }

    // ---- camera ----

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setMinZoomPreference(float zoom) {
        minZoom = zoom;
        maxZoom = Math.max(maxZoom, zoom);
        clampCamera();
    }

    public void resetMinMaxZoomPreference() {
        minZoom = DEFAULT_MIN_ZOOM;
        maxZoom = DEFAULT_MAX_ZOOM;
    }

    /** Keeps the camera target inside bounds; null lifts the limit. */
    public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) {
        cameraTargetBounds = bounds;
        clampCamera();
    }

    /** Moves the camera at once; the move and idle listeners are called from the main looper afterwards. */
    public void moveCamera(CameraUpdate update) {
        LatLng target = cameraPosition.target;
        float zoom = cameraPosition.zoom;
        if (update.bounds != null) {
            LatLngBounds b = update.bounds;
            // Before layout the size falls back to the screen size, whereas the SDK throws
            // IllegalStateException for a bounds update on a map that has not been laid out.
            int width = Math.max(1, viewWidth() - 2 * update.padding);
            int height = Math.max(1, viewHeight() - 2 * update.padding);
            double west = b.southwest.longitude;
            double east = b.northeast.longitude;
            double dx = (east - west + (west > east ? 360.0 : 0.0)) / 360.0;
            double yNorth = mercatorY(b.northeast.latitude);
            double ySouth = mercatorY(b.southwest.latitude);
            double dy = ySouth - yNorth;
            double zx = dx > 0 ? log2(width / (TILE_SIZE * dx)) : DEFAULT_MAX_ZOOM;
            double zy = dy > 0 ? log2(height / (TILE_SIZE * dy)) : DEFAULT_MAX_ZOOM;
            zoom = (float) Math.min(zx, zy);
            target = new LatLng(latitudeOf((yNorth + ySouth) / 2.0), b.getCenter().longitude);
        }
        if (update.target != null) {
            target = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            zoom = update.zoom;
        }
        zoom += update.zoomBy;
        cameraPosition = CameraPosition.fromLatLngZoom(target, zoom);
        clampCamera();
        mainHandler.post(() -> {
            if (onCameraMoveListener != null) {
                onCameraMoveListener.onCameraMove();
            }
            if (onCameraIdleListener != null) {
                onCameraIdleListener.onCameraIdle();
            }
        });
    }

    /** Same as moveCamera: there is no animation here. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    private void clampCamera() {
        LatLng target = cameraPosition.target;
        if (cameraTargetBounds != null && !cameraTargetBounds.contains(target)) {
            LatLngBounds b = cameraTargetBounds;
            double lat = Math.max(b.southwest.latitude, Math.min(b.northeast.latitude, target.latitude));
            double lng = target.longitude;
            if (!b.contains(new LatLng(lat, lng))) {
                double toWest = Math.abs(lng - b.southwest.longitude);
                double toEast = Math.abs(lng - b.northeast.longitude);
                lng = Math.min(toWest, 360 - toWest) < Math.min(toEast, 360 - toEast)
                        ? b.southwest.longitude : b.northeast.longitude;
            }
            target = new LatLng(lat, lng);
        }
        float zoom = Math.max(minZoom, Math.min(maxZoom, cameraPosition.zoom));
        cameraPosition = CameraPosition.fromLatLngZoom(target, zoom);
    }

    /** The visible region follows from the camera and the view size in Web Mercator. */
    public Projection getProjection() {
        double scale = TILE_SIZE * Math.pow(2, cameraPosition.zoom);
        double halfWidth = viewWidth() / 2.0 / scale;
        double halfHeight = viewHeight() / 2.0 / scale;
        double x = (cameraPosition.target.longitude + 180.0) / 360.0;
        double y = mercatorY(cameraPosition.target.latitude);
        double west = halfWidth >= 0.5 ? -180.0 : (x - halfWidth) * 360.0 - 180.0;
        double east = halfWidth >= 0.5 ? 179.999999 : (x + halfWidth) * 360.0 - 180.0;
        LatLngBounds bounds = new LatLngBounds(
                new LatLng(latitudeOf(y + halfHeight), west),
                new LatLng(latitudeOf(y - halfHeight), east));
        return new Projection(new VisibleRegion(bounds));
    }

    private int viewWidth() {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        return view.getWidth() > 0 ? view.getWidth() : metrics.widthPixels;
    }

    private int viewHeight() {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        return view.getHeight() > 0 ? view.getHeight() : metrics.heightPixels;
    }

    /** Web Mercator y in [0, 1], 0 at the north edge. */
    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double latitudeOf(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * mercatorY))));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }

    // ---- listeners ----

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        onMapLongClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    /** Nothing loads here: the callback runs once the map's view has been laid out. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        view.post(callback::onMapLoaded);
    }

    // ---- for tests: there is no map view to touch ----

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /** The ground overlays on the map, in the order they were added. */
    public List<GroundOverlay> getGroundOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(groundOverlays));
    }

    /** A tap on the marker: returns whether the marker click listener consumed it. */
    public boolean performMarkerClick(Marker marker) {
        // A false or missing listener has no further effect here, while the SDK by default moves
        // the camera to the marker and may show its info window.
        return onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
    }

    /** A long press on the map at latLng. */
    public void performMapLongClick(LatLng latLng) {
        if (onMapLongClickListener != null) {
            onMapLongClickListener.onMapLongClick(latLng);
        }
    }

    // ---- callback interfaces ----

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }
}
