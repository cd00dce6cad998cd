// Stand-in for com.google.android.gms.maps.model.GroundOverlayOptions (Google Maps SDK): builder for a GroundOverlay.
package com.google.android.gms.maps.model;

public final class GroundOverlayOptions {

    LatLngBounds bounds;
    BitmapDescriptor image;
    /**
     * GroundOverlay never reads bearing, so the image is never rotated.
     */
    float bearing;

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        this.bounds = bounds;
        return this;
    }

    public GroundOverlayOptions image(BitmapDescriptor image) {
        this.image = image;
        return this;
    }

    public GroundOverlayOptions bearing(float bearing) {
        this.bearing = bearing;
        return this;
    }
}
