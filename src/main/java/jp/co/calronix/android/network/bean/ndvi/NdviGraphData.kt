package jp.co.calronix.android.network.bean.ndvi

/**
 * One NDVI reading: date (yyyyMMdd), the block average and whether the image was cloudy.
 * Not the chart point of the same name in activity.subclass.chart.ndvi.
 */
class NdviGraphData {
    var date: String? = null
    var avg: Double? = null
    var isCloud: Boolean = false
}
