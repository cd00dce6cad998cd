/*
 * Holds a mutable latitude and longitude pair as doubles.
 */
package jp.co.calronix.android.network

data class GPSLocation(
    var lat: Double,
    var lng: Double
)
