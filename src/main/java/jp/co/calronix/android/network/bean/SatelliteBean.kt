/*
 * Holds one dated satellite image set: three PNG string fields, two corner coordinate lists and a
 * cloud flag.
 */
package jp.co.calronix.android.network.bean

import java.io.Serializable

class SatelliteBean : Serializable {
    var date: String? = null
    var id: String? = null
    var ndviAbsBlockPng: String? = null
    var ndviRelBlcokPng: String? = null
    var trueBlockPng: String? = null
    var lngLatNW: List<Double>? = null
    var lngLatSE: List<Double>? = null
    var isCloud = false
}
