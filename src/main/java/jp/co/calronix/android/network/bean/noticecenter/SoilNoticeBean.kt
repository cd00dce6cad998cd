/*
 * Holds soil notice data: a list of per-point soil readings, each tied to a block and serial
 * number, and a string-to-int status map.
 */
package jp.co.calronix.android.network.bean.noticecenter

class SoilNoticeBean {
    var soilItems: List<SoilNoticeItem>? = null
    var statusMap: Map<String, Int>? = null

    class SoilNoticeItem {
        var blockId: String? = null
        var soilStatus: Double? = null
        var pointSoilTitle: String? = null
        var pointId: String? = null
        var serialNumber: String? = null

    }
}
