/*
 * Callback that writes a received number into soilTemperature30cm of the entry at index i in
 * flowData.drawArrays; a null entry throws.
 */
package jp.co.calronix.android.activity.subclass.chart.soilsensor

class SoilSensorGraphHelperOnDrawFrame11(private val flowData: SoilSensorGraphHelper.ChangedValue, private val i: Int) :
    (Double) -> Unit {
    override fun invoke(d: Double) {
        flowData.drawArrays[i]!!.apply {
            soilTemperature30cm = d
        }
    }
}
