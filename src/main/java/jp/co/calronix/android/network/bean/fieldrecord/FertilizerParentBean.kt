package jp.co.calronix.android.network.bean.fieldrecord

/**
 * One fertilizer advice or record entry: its id, date, block and the fertilizers applied.
 * blokId is the misspelt key some responses send instead of blockId.
 */
class FertilizerParentBean {
    var id: String? = null
    var date: String? = null
    var blockId: String? = null
    var blokId: String? = null
    var blockName: String? = null
    var infos: List<FertilizerItemBean>? = null
}
