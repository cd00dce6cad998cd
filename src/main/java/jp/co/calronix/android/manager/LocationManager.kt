/*
 * Starts high-accuracy fused location updates the first time this object is used, and never stops
 * them here. Each result goes first to the single lambda listener and then to every map listener
 * registered through a LocationSource from makeLocationSource. Updates arrive on the main looper,
 * so both kinds of listener run on the main thread.
 */
package jp.co.calronix.android.manager

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.LocationSource
import jp.co.calronix.android.base.BaseApplication

@SuppressLint("MissingPermission")
object LocationManager {
    private val context: Context = BaseApplication.getContext()
    private val fusedLocationProviderClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * Defaults to a no-op so the callback can always invoke it; setListener replaces the previous
     * listener rather than adding one.
     */
    var locationListener: (locationResult: LocationResult) -> Unit = {}
    fun setListener(listener: ((locationResult: LocationResult) -> Unit)) {
        this.locationListener = listener
    }

    /**
     * Holds the listeners of currently activated LocationSource objects; each activate appends one
     * and its matching deactivate removes that same reference.
     */
    internal val locationChangedListener = mutableListOf<LocationSource.OnLocationChangedListener?>()

    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            locationListener(locationResult)
            for (x in locationChangedListener) {
                x?.onLocationChanged(locationResult.lastLocation)

            }
        }
    }

    /**
     * Runs on first access to the object, so updates begin as soon as any member is touched.
     */
    init {
        startLocation()
    }

    private fun startLocation() {
        val locationRequest = LocationRequest()
        // Both intervals are in milliseconds.
        locationRequest.interval = 1000
        locationRequest.fastestInterval = 5000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    fun makeLocationSource(): LocationSource {
        return object : LocationSource {
            /**
             * Keeps this source's own listener so deactivate removes only its entry from the
             * shared list.
             */
            private var mylistener: LocationSource.OnLocationChangedListener? = null


            override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener) {
                mylistener = onLocationChangedListener
                locationChangedListener.add(mylistener)
            }

            override fun deactivate() {
                locationChangedListener.remove(mylistener)
            }
        }

    }
}
