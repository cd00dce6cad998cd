/*
 * Writes a week's fertilizer total into the item once its amounts are summed in the shared Ref
 * holders, then refreshes viewFragment. Field parents get the per-item average and others the
 * plain sum, formatted by UnitChanger in the held unit.
 */
package jp.co.calronix.android.fragment.advicerecord.fertilizer

import jp.co.calronix.android.R
import jp.co.calronix.android.datafilter.NextFertilizerData
import jp.co.calronix.android.datafilter.UnitChanger

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

class WeeklyTotalUpdate(
    private val fragment: FertilizerAdviceFragment,
    private val item: NextFertilizerData.FertilizerWeekListItem,
    private val unit: Ref.ObjectRef<String?>,
    private val sumValue: Ref.DoubleRef
) : Function0<Unit> {
    override fun invoke() {
        // Fields show the weekly average per item, otherwise the weekly sum
        val weekTotalUnit = if (fragment.parent?.isField() == true) {
            // With no item list the text becomes the average label, " -" and the converted unit;
            // example: sum 9.0 over 3 items passes "3.0" to digitCalculate.
            item.fertilizerItem?.let {
                UnitChanger.digitCalculate(
                    UnitChanger.Type.Fertilizer,
                    (sumValue.element / it.size).toString(), unit.element
                )
            } ?: fragment.context?.getString(R.string.next_summary_average) + " -" + UnitChanger.changeUnit(
                UnitChanger.Type.Fertilizer, unit.element
            )
        } else {
            UnitChanger.digitCalculate(
                UnitChanger.Type.Fertilizer, sumValue.element.toString(), unit.element
            )
        }
        item.weeklyTotal = weekTotalUnit
        fragment.viewFragment?.notifyDataSetChanged()
    }
}
