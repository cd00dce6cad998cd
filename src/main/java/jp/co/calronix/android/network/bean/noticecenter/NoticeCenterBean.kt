/*
 * Holds one notice-center entry, in which every field is nullable and stays null when unset. The
 * entry ties a notice to a block, with an optional position and like counts. It can also list
 * satellite photo periods through the nested type, which carries its own block id.
 */
package jp.co.calronix.android.network.bean.noticecenter

class NoticeCenterBean {

    var avatar: String? = null
    var blockId: String? = null
    var blockName: String? = null
    var content: String? = null
    var datetime: String? = null
    var emergencyFlag: Boolean? = null
    var latitude: Double? = null
    var likeUserCount: Int? = null
    var longitude: Double? = null
    var noticeId: String? = null
    var pastFlag: Boolean? = null
    var noticeType: Int? = null
    var title: String? = null
    var isPressLike: Boolean? = null
    var isRead: Boolean? = null//是否已读
    var soilStatusLevel: Double? = null
    var scoutId: String? = null
    var type: Int? = null
    var responseId: String? = null
    var satelliteItems: List<SatellitePhotoBean>? = null


    /**
     * One satellite photo entry: priodStart and priodEnd strings, a label, and the block it
     * belongs to.
     */
    class SatellitePhotoBean {
        var priodStart: String? = null
        var priodEnd: String? = null
        var label: String? = null
        var blockId: String? = null
    }

}
