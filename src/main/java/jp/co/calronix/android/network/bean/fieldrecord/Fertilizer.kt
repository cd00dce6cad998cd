/*
 * Plain holder of one catalogue fertilizer: id, name and unit, n, p and k kept as text, and a
 * numeric density.
 */
package jp.co.calronix.android.network.bean.fieldrecord

/**
 * One fertilizer of the catalogue (/fieldRecord/fertilizationlist).
 */
class Fertilizer {
    var id: String? = null
    var name: String? = null
    var unit: String? = null
    var n: String? = null
    var p: String? = null
    var k: String? = null
    var density: Double? = null
}
