/*
 * Callback that stores each received number directly in flowData.fieldCapacity, replacing any
 * earlier value.
 */
package jp.co.calronix.android.activity.subclass.chart.soilsensor

class SoilSensorGraphHelperOnDrawFrame25(private val flowData: SoilSensorGraphHelper.ChangedValue) : (Double) -> Unit {
    override fun invoke(d: Double) {
        flowData.apply { fieldCapacity = d }
    }
}
