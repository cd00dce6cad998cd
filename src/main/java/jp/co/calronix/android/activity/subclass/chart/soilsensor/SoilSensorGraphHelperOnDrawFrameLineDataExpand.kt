/*
 * Line chart data that can take a whole list of line data sets at once, adding them in list order.
 */
package jp.co.calronix.android.activity.subclass.chart.soilsensor

import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

class SoilSensorGraphHelperOnDrawFrameLineDataExpand : LineData() {
    fun addDataSet(dataSets: List<LineDataSet>) {
        for (dataSet in dataSets) {
            // Resolves to the inherited single-set overload, so an empty list adds nothing.
            this.addDataSet(dataSet)
        }
    }
}
