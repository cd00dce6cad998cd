package jp.co.calronix.android.network.bean.fieldrecord

/**
 * One fertilizer line of an advice or record entry. dosage is kept as text; n, p, k (percent) and the density
 * come with the AI advice of a day.
 */
class FertilizerItemBean {
    var fertilizerId: String? = null
    var fertilizerName: String? = null
    var dosage: String? = null
    var unit: String? = null
    var application: String? = null
    var n: String? = null
    var p: String? = null
    var k: String? = null
    var densityValue: Double? = null
    var densityUnit: String? = null
}
