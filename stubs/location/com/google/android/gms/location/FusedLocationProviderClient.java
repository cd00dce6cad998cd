// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (Play services fused location): hands on to Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class FusedLocationProviderClient {

    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * High accuracy listens to the GPS provider, any other priority to the network provider. Each
     * fix reaches the callback on the looper as a one-location result.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        String provider = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        locationManager.requestLocationUpdates(provider, request.getInterval(), 0f,
                location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location))),
                looper);
        return Tasks.forResult(null);
    }
}
