// Stand-in for com.google.android.gms.maps.model.Polygon (Google Maps SDK): a polygon on the map; nothing of it is read back here.
package com.google.android.gms.maps.model;

public final class Polygon {

    public Polygon(PolygonOptions options) {
    }
}
