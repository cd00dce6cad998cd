/*
 * Shows satellite images for one field block on a Google Map, with a horizontal strip of dates
 * below it. requestSatelliteAllList fetches the SatelliteBean list for the block's plan period and
 * hands it to SatelliteImageAdapter. When the adapter reports a selection through
 * onSelectedSatellite, the fragment does three things: it updates the date label and the cloud
 * icon, decodes the chosen image bytes through Glide, and lays the Bitmap over the map as a
 * GroundOverlay between the bean's corner coordinates. The three menu frames set the adapter's
 * showType. A block change clears the view at once but delays the reload until display(true).
 */
package jp.co.calronix.android.fragment;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.co.calronix.android.R;
import jp.co.calronix.android.adapter.SatelliteImageAdapter;
import jp.co.calronix.android.adapter.itemdecoration.SatelliteItemDecoration;
import jp.co.calronix.android.base.BaseFragment;
import jp.co.calronix.android.manager.LocationManager;
import jp.co.calronix.android.map.MapUtils;
import jp.co.calronix.android.network.NetworkUtils;
import jp.co.calronix.android.network.bean.SatelliteBean;
import jp.co.calronix.android.network.bean.block.Block;
import jp.co.calronix.android.network.callback.SimpleCallback;
import jp.co.calronix.android.utils.AnalyticsUtils;
import jp.co.calronix.android.utils.AssetUtils;
import jp.co.calronix.android.utils.ToastUtil;
import jp.co.calronix.android.utils.Utils;
import jp.co.calronix.android.widget.CustomFrameLayout;

/**
 * Acts as the map's ready and loaded callback and as the adapter's selection listener, so the map
 * setup and the image selection both come back here.
 */
public class SatelliteFragment extends BaseFragment implements OnMapReadyCallback ,GoogleMap.OnMapLoadedCallback, SatelliteImageAdapter.SatelliteListAdapterListener{

    @BindView(R.id.tv_date) TextView tvDate;
    @BindView(R.id.rl_images) RecyclerView rlImages;

    @BindView(R.id.menu_photo)CustomFrameLayout menuPhoto;
    @BindView(R.id.menu_vegetation)CustomFrameLayout menuVegetation;
    @BindView(R.id.menu_vegetation_rel)CustomFrameLayout menuVegetationRel;
    @BindView(R.id.is_cloud_icon) ImageView ivIsCloudIcon;

    private SatelliteImageAdapter imageAdapter;

    private GoogleMap mMap;
    /**
     * Holds the overlay this fragment added last; setSatelliteMap removes it before adding the
     * next one, so only one image from this field is on the map.
     */
    private GroundOverlay mOverlay;
    private Block mBlock;
    /**
     * Set by updateBlock and consumed by display, so a block switch made while hidden reloads only
     * when the fragment is shown.
     */
    private boolean shouldRefresh;
    /**
     * Holds the yyyyMMdd string parsed in setSatelliteDateInfo; it stays null until a list loads
     * or a satellite is picked.
     */
    private String selectedDay;

    public void setBlock(final Block m) {
        mBlock = m;
    }

    /**
     * The block goes into a field through setBlock, not into the arguments Bundle, which stays
     * empty.
     */
    public static SatelliteFragment newInstance(Block block) {
        Bundle bundle = new Bundle();
        SatelliteFragment fragment = new SatelliteFragment();
        fragment.setBlock(block);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Acts only when there is no block yet or the id differs, using equals, so passing the same
     * block again keeps the loaded list. It touches tvDate and imageAdapter, so it needs init to
     * have run.
     */
    public void updateBlock(Block block) {
        if (mBlock == null || !block.getId().equals(mBlock.getId())) {
            mBlock = block;
            shouldRefresh = true;


            tvDate.setText(" ");

            imageAdapter.clearSatellite();
            resetMapLocation();
        }
    }

    @Override
    public void display(boolean showing) {
        super.display(showing);

        // The flag is cleared before the request, so showing the fragment repeatedly triggers one
        // load per block change.
        if (showing && shouldRefresh) {
            if (mBlock != null) {
                shouldRefresh = false;
                requestSatelliteAllList();
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_satellite;
    }

    @Override
    protected void init() {

        // The map arrives later in onMapReady; until then mMap is null and the map methods return
        // early.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.fragment_map);
        mapFragment.getMapAsync(this);

        rlImages.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rlImages.addItemDecoration(new SatelliteItemDecoration());
        imageAdapter = new SatelliteImageAdapter(getContext(), this);
        rlImages.setAdapter(imageAdapter);

        // Starts with the third frame (menuVegetationRel) highlighted; the adapter's showType is
        // not set here.
        onSelectedMenu(2);

        if (mBlock != null) {
            requestSatelliteAllList();
        }
    }

    /**
     * Every frame is first reset to white and unselected, then only the frame at index is
     * highlighted. An index outside 0 to 2 leaves all three unselected, and getDisplayKind then
     * returns "none selected".
     */
    private void onSelectedMenu(int index) {

        menuPhoto.setIsSelected(false);
        menuPhoto.setFrameColor(getResources().getColor(R.color.colorWhite));
        menuVegetation.setIsSelected(false);
        menuVegetation.setFrameColor(getResources().getColor(R.color.colorWhite));
        menuVegetationRel.setIsSelected(false);
        menuVegetationRel.setFrameColor(getResources().getColor(R.color.colorWhite));

        switch (index) {
            case 0:
                menuPhoto.setIsSelected(true);
                menuPhoto.setFrameColor(getResources().getColor(R.color.colorReportTypeComment));
                break;
            case 1:
                menuVegetation.setIsSelected(true);
                menuVegetation.setFrameColor(getResources().getColor(R.color.colorReportTypeComment));
                break;
            case 2:
                menuVegetationRel.setIsSelected(true);
                menuVegetationRel.setFrameColor(getResources().getColor(R.color.colorReportTypeComment));
                break;
        }
    }

    private void requestSatelliteAllList() {
        // Asks for the block's images between the plan's start and end; the callback runs
        // doSuccess with the list as an untyped Object.
        NetworkUtils.getInstance().requestSatelliteList(mBlock.getId(), mBlock.getPlan().getPriodStart(), mBlock.getPlan().getPriodEnd(), new SimpleCallback(mContext, true) {
            @Override
            public void doSuccess(String message, Object data) {
                super.doSuccess(message, data);

                List<SatelliteBean> list = (List<SatelliteBean>) data;

                // On a null or empty list only a toast is shown; the adapter and selectedDay keep
                // their earlier state.
                if (list == null || list.size() == 0) {
                    ToastUtil.showToast(getString(R.string.no_satellite_exist));
                    return;
                }

                // selectedDay is taken from the first item, and the strip scrolls to the last
                // position (count minus one; for 5 items, position 4).
                selectedDay = list.get(0).getDate();
                imageAdapter.setSatelliteList(list);
                rlImages.smoothScrollToPosition(imageAdapter.getItemCount() - 1);

                AnalyticsUtils.INSTANCE.checkUpdateScreen();
            }
        });
    }

    @OnClick({R.id.menu_photo, R.id.menu_vegetation, R.id.menu_vegetation_rel, R.id.btn_close})
    void onClicked(View v) {
        switch (v.getId()) {
            case R.id.menu_photo:
                onSelectedMenu(0);
                // Menu index i maps to adapter showType i + 1, so the photo frame gives 1,
                // vegetation gives 2 and relative vegetation gives 3.
                imageAdapter.setShowType(1);
                break;

            case R.id.menu_vegetation:
                onSelectedMenu(1);
                imageAdapter.setShowType(2);
                break;

            case R.id.menu_vegetation_rel:
                onSelectedMenu(2);
                imageAdapter.setShowType(3);
                break;

            case R.id.btn_close:
                dissMiss();
                AnalyticsUtils.INSTANCE.checkUpdateScreen();
                break;
        }
    }

    @Override
    public void onSelectedSatellite(int showType, SatelliteBean satellite) {
        // A cloudy image shows an SVG icon loaded from assets; otherwise the icon is GONE so it
        // takes no space.
        if(satellite.isCloud()) {
            ivIsCloudIcon.setVisibility(View.VISIBLE);
            AssetUtils.INSTANCE.setSvgToImageView(mContext, ivIsCloudIcon, "satellite_cloud.svg");
        } else {
            ivIsCloudIcon.setVisibility(View.GONE);
        }
        setSatelliteDateInfo(satellite.getDate());
        setSatelliteImage(showType, satellite);

        AnalyticsUtils.INSTANCE.checkUpdateScreen();
    }

    private void setSatelliteDateInfo(String date) {
        // selectedDay is set before parsing, so it changes even if the parse fails and the label
        // stays as it was.
        selectedDay = date;

        SimpleDateFormat preFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        Date rawDate = null;
        try {
            rawDate = preFormat.parse(date);

            // The pattern is the resource's month-day format followed by " E" for the weekday
            // name, formatted with the default locale.
            SimpleDateFormat convertFormat = new SimpleDateFormat(String.format("%s E", getResources().getString(R.string.date_format_mmdd)));
            String displayDate = convertFormat.format(rawDate);
            SpannableString spannableString = new SpannableString(displayDate);
            // Every character from index 5 to the end is drawn at half size, so the text after the
            // fifth character shrinks.
            spannableString.setSpan(new RelativeSizeSpan(0.50f), 5, displayDate.length(), 33);

            tvDate.setText(spannableString);
        } catch (ParseException e) {
            // A date that is not yyyyMMdd only prints a stack trace, and the image is still loaded
            // afterwards.
            e.printStackTrace();
        }
    }

    private void setSatelliteImage(int showType, SatelliteBean satellite) {
        String encryptedData = null;
        // Picks the string field by showType: 3 reads getNdviRelBlcokPng, 2 reads
        // getNdviAbsBlockPng, and every other value reads getTrueBlockPng.
        if (showType == 3) {
            encryptedData = satellite.getNdviRelBlcokPng();
        } else if (showType == 2) {
            encryptedData = satellite.getNdviAbsBlockPng();
        } else {
            encryptedData = satellite.getTrueBlockPng();
        }

        // Glide decodes the bytes off the main thread and calls onResourceReady once the Bitmap
        // exists; a failed load never reaches setSatelliteMap.
        byte[] data = Utils.decodeBitmapBytes(encryptedData);
        Glide.with(mContext)
                .asBitmap()
                .load(data)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        setSatelliteMap(satellite, resource);
                    }
                });
    }

    /**
     * Fits the camera to the block with zero padding, then makes the resulting zoom the floor, so
     * the user can zoom in but not out past the block.
     */
    public void initMapLocation() {
        if (mBlock == null || mMap == null) {
            return;
        }

        LatLngBounds localBounds = MapUtils.calculationLatLngBounds(mBlock);

        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(localBounds, 0));
        mMap.setMinZoomPreference(mMap.getCameraPosition().zoom);
    }

    private void resetMapLocation() {
        if (mBlock == null || mMap == null) {
            return;
        }
        // clear removes every marker and overlay, including the image in mOverlay, before the
        // camera is fitted again.
        mMap.clear();
        LatLngBounds localBounds = MapUtils.calculationLatLngBounds(mBlock);

        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(localBounds, 0));
        mMap.setMinZoomPreference(mMap.getCameraPosition().zoom);
    }

    /**
     * Each corner falls back to (0, 0) unless its list holds exactly two values; the builder then
     * spans both points to give the overlay's rectangle.
     */
    private void setSatelliteMap(SatelliteBean satellite, Bitmap image) {
        if (mOverlay != null) {
            mOverlay.remove();
        }

        // corner coordinates are given as [lng, lat]
        LatLng southEast = new LatLng(0, 0);
        if (satellite.getLngLatSE() != null && satellite.getLngLatSE().size() == 2) {
            double slat = satellite.getLngLatSE().get(1);
            double slng = satellite.getLngLatSE().get(0);
            southEast = new LatLng(slat, slng);
        }

        LatLng northWest = new LatLng(0, 0);
        if (satellite.getLngLatNW() != null && satellite.getLngLatNW().size() == 2) {
            double slat = satellite.getLngLatNW().get(1);
            double slng = satellite.getLngLatNW().get(0);
            northWest = new LatLng(slat, slng);
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(southEast);
        builder.include(northWest);
        LatLngBounds bounds = builder.build();

        GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
        groundOverlayOptions.positionFromBounds(bounds);
        groundOverlayOptions.image(BitmapDescriptorFactory.fromBitmap(image));
        // A bearing of 0 keeps the image aligned north-up over the bounds.
        groundOverlayOptions.bearing(0);
        mOverlay = mMap.addGroundOverlay(groundOverlayOptions);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // The camera is fitted in onMapLoaded rather than here, because newLatLngBounds without a
        // size needs the map already laid out.
        mMap.setOnMapLoadedCallback(this);

        // Switching all gestures off and then turning only zoom and scroll back on leaves rotate
        // and tilt disabled.
        mMap.getUiSettings().setAllGesturesEnabled(false);
        mMap.getUiSettings().setZoomControlsEnabled(true);
        mMap.getUiSettings().setZoomGesturesEnabled(true);
        mMap.getUiSettings().setScrollGesturesEnabled(true);

        mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(mContext, R.raw.mapstyle_night));

        // The BaseFragment permission flow calls permissionGranted when both location permissions
        // are granted.
        checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public void onMapLoaded() {
        resetMapLocation();
    }

    @Override
    protected void permissionGranted() {
        super.permissionGranted();
        // Shows the user's position from LocationManager's source while hiding the built-in
        // my-location button.
        mMap.setMyLocationEnabled(true);
        mMap.setLocationSource(LocationManager.INSTANCE.makeLocationSource());
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Checks the frames in menu order and returns "P", "V" or "R" for the first selected one.
     */
    public String getDisplayKind() {
        if(menuPhoto.getIsSelected()) {
            return "P";
        } else if(menuVegetation.getIsSelected()) {
            return "V";
        } else if (menuVegetationRel.getIsSelected()) {
            return "R";
        }

        return "none selected";
    }


    /**
     * Returns null until a list has loaded or a satellite has been selected.
     */
    public String getDisplayDayString() {
        return selectedDay;
    }
}
