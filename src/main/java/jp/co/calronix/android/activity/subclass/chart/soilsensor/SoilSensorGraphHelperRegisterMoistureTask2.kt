/*
 * Sends v as text to UnitChanger.changeValue under the SoilMoisture type, wrapping selector so any
 * usable converted value reaches it as a number.
 */
package jp.co.calronix.android.activity.subclass.chart.soilsensor

import jp.co.calronix.android.datafilter.UnitChanger

suspend fun registerMoistureTaskBlock(v: Double, selector: (Double) -> Unit): Unit {
    UnitChanger.changeValue(
        UnitChanger.Type.SoilMoisture,
        v.toString(),
        false,
        SoilSensorGraphHelperRegisterMoistureTask21(selector),
    )
}
