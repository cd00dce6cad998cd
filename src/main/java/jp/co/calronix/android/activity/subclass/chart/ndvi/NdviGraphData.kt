/*
 * Holds one NDVI chart point; deepCopy clones it through a Gson JSON round trip.
 */
package jp.co.calronix.android.activity.subclass.chart.ndvi

import com.google.gson.Gson

class NdviGraphData {
    var dateString: String? = null
    var value: Double? = null
    var isNan = true

    fun deepCopy(): NdviGraphData {
        val gson = Gson()
        return gson.fromJson(gson.toJson(this), NdviGraphData::class.java)
    }
}
