// Stand-in for com.google.android.gms.maps.model.GroundOverlay (Google Maps SDK): an image laid on the map, kept as an object.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import java.util.Collection;

public final class GroundOverlay {

    private final Collection<? super GroundOverlay> owner;
    private final GroundOverlayOptions options;

    /** Made by GoogleMap.addGroundOverlay; owner is the map's overlay list, which remove() leaves. */
    public GroundOverlay(GroundOverlayOptions options, Collection<? super GroundOverlay> owner) {
        this.owner = owner;
        this.options = options;
    }

    public LatLngBounds getBounds() {
        return options.bounds;
    }

    /** For tests: the image laid on the map. */
    public Bitmap getImage() {
        return options.image.bitmap;
    }

    public void remove() {
        owner.remove(this);
    }
}
