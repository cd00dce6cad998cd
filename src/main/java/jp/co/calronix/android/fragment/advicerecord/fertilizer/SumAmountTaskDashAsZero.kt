/*
 * Adds one amount item's value into a shared running sum as a serial data task step, reading a
 * lone dash as zero, then hands the result builder to setTaskFinally.
 */
package jp.co.calronix.android.fragment.advicerecord.fertilizer

import jp.co.calronix.android.datafilter.DataTask
import jp.co.calronix.android.datafilter.DataTaskSerialManager
import jp.co.calronix.android.datafilter.NextFertilizerData
import jp.co.calronix.android.datafilter.UnitChanger

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class SumAmountTaskDashAsZero(
    private val amountItem: NextFertilizerData.FertilizerAmountListItem,
    private val dataTaskSerialManager: DataTaskSerialManager,
    private val sumValue: Ref.DoubleRef
) : Function1<DataTask.TaskResultBuilder<Int>, Unit> {
    override fun invoke(it: DataTask.TaskResultBuilder<Int>) {
        val value = amountItem.value
        if (value != null) {
            // A dash is swapped for "0.0" before parsing; a null value is skipped, yet
            // setTaskFinally still runs on every path.
            sumValue.element += UnitChanger.valueStringToDouble(if (value == "-") "0.0" else value)
        }
        dataTaskSerialManager.setTaskFinally(it)
    }
}
