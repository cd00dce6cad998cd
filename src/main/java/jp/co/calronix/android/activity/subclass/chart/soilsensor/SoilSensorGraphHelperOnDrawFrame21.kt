/*
 * Callback that stores each received number directly in flowData.totalUpperTop, replacing any
 * earlier value.
 */
package jp.co.calronix.android.activity.subclass.chart.soilsensor

class SoilSensorGraphHelperOnDrawFrame21(private val flowData: SoilSensorGraphHelper.ChangedValue) : (Double) -> Unit {
    override fun invoke(d: Double) {
        flowData.apply {
            totalUpperTop = d
        }
    }
}
