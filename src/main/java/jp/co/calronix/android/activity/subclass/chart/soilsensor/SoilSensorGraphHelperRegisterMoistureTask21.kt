/*
 * Callback for a value string and an optional unit string; it ignores the unit and turns the value
 * into a number for selector.
 */
package jp.co.calronix.android.activity.subclass.chart.soilsensor

import jp.co.calronix.android.datafilter.UnitChanger

class SoilSensorGraphHelperRegisterMoistureTask21(private val selector: (Double) -> Unit) :
    (String, String?) -> Unit {
    override fun invoke(
        v: String,
        u: String?,
    ) {
        // "-" stands for a value that is not available
        if (v != "-") {
            // For example, a value of "-" skips this call entirely, so selector keeps its earlier
            // field contents.
            selector(UnitChanger.valueStringToDouble(v))
        }
    }
}
