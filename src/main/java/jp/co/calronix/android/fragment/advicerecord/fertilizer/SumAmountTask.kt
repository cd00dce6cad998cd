/*
 * Adds one amount item's value into a shared running sum as a step of a serial data task, then
 * hands the result builder to the serial manager's setTaskFinally.
 */
package jp.co.calronix.android.fragment.advicerecord.fertilizer

import jp.co.calronix.android.datafilter.DataTask
import jp.co.calronix.android.datafilter.DataTaskSerialManager
import jp.co.calronix.android.datafilter.NextFertilizerData
import jp.co.calronix.android.datafilter.UnitChanger

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class SumAmountTask(
    private val amountItem: NextFertilizerData.FertilizerAmountListItem,
    private val dataTaskSerialManager: DataTaskSerialManager,
    private val sumValue: Ref.DoubleRef
) : Function1<DataTask.TaskResultBuilder<Int>, Unit> {
    override fun invoke(it: DataTask.TaskResultBuilder<Int>) {
        val value = amountItem.value
        // A null value adds nothing, but setTaskFinally still runs, so the task is ended on every
        // path.
        if (value != null) {
            sumValue.element += UnitChanger.valueStringToDouble(value)
        }
        dataTaskSerialManager.setTaskFinally(it)
    }
}
