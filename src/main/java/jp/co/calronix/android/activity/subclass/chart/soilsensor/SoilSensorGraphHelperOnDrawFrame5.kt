/*
 * Callback that writes a received number into soilMoistrue30cm of the entry at index i in
 * flowData.drawArrays; a null entry throws.
 */
package jp.co.calronix.android.activity.subclass.chart.soilsensor

class SoilSensorGraphHelperOnDrawFrame5(private val flowData: SoilSensorGraphHelper.ChangedValue, private val i: Int) :
    (Double) -> Unit {
    override fun invoke(d: Double) {
        flowData.drawArrays[i]!!.apply {
            soilMoistrue30cm = d
        }
    }
}
