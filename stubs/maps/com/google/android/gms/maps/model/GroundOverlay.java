// Stand-in for com.google.android.gms.maps.model.GroundOverlay (Google Maps SDK): an image laid on the map, kept as an object.
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class GroundOverlay {

    private final Collection<? super GroundOverlay> owner;

    /** Made by GoogleMap.addGroundOverlay; owner is the map's overlay list, which remove() leaves. */
    public GroundOverlay(GroundOverlayOptions options, Collection<? super GroundOverlay> owner) {
        this.owner = owner;
    }

    public void remove() {
        owner.remove(this);
    }
}
