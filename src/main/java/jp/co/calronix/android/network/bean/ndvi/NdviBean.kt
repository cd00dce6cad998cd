package jp.co.calronix.android.network.bean.ndvi

/**
 * NDVI readings of a block, used by the summary and the NDVI chart.
 */
class NdviBean {
    var ndviData: List<NdviGraphData>? = null
}
