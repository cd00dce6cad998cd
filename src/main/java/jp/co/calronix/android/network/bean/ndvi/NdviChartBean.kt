package jp.co.calronix.android.network.bean.ndvi

/**
 * Result of /ndvi/getNdvi: the chart period (startDate, endDate) and the NDVI readings in it.
 */
class NdviChartBean {
    var startDate: String? = null
    var endDate: String? = null
    var data: NdviBean? = null
}
