package jp.co.calronix.android.network.bean.fieldrecord

/**
 * One fertilizer line of an advice or record entry. dosage is kept as text.
 */
class FertilizerItemBean {
    var fertilizerId: String? = null
    var fertilizerName: String? = null
    var dosage: String? = null
    var unit: String? = null
    var application: String? = null
}
