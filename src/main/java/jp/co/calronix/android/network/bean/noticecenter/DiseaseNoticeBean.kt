/*
 * Holds disease notice data: lists of titled items grouped under string keys, a string-to-int
 * status map, and an update date.
 */
package jp.co.calronix.android.network.bean.noticecenter

class DiseaseNoticeBean {
    var diseaseItems: Map<String, List<Item>>? = null
    var diseaseStatusMap: Map<String, Int>? = null
    var updateDate: String? = null

    class Item {
        var diseaseCode: List<Int>? = null
        var diseaseTitle: String? = null
    }
}
