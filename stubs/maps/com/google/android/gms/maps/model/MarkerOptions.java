// Stand-in for com.google.android.gms.maps.model.MarkerOptions (Google Maps SDK): builder for a Marker.
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    /**
     * Marker copies only position; icon, zIndex and rotation are ignored.
     */
    LatLng position;
    BitmapDescriptor icon;
    float zIndex;
    float rotation;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions rotation(float rotation) {
        this.rotation = rotation;
        return this;
    }
}
