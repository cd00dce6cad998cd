// Stand-in for com.google.android.gms.location.LocationResult (Play services fused location): locations of one update, oldest first.
package com.google.android.gms.location;

import android.location.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationResult {

    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = Collections.unmodifiableList(new ArrayList<>(locations));
    }

    /** locations must not be empty. */
    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations);
    }

    /** The newest location. */
    public Location getLastLocation() {
        return locations.get(locations.size() - 1);
    }
}
