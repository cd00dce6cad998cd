/*
 * Writes a week's displayed fertilizer total once its amounts have been summed into the shared Ref
 * holders, then refreshes viewFieldFragment. A field parent gets the average per item and any
 * other parent gets the plain sum, both formatted through UnitChanger in the unit held by the Ref.
 * The Refs are read when invoke runs, so it sees whatever was added before.
 */
package jp.co.calronix.android.fragment.advicerecord.fertilizer

import jp.co.calronix.android.R
import jp.co.calronix.android.datafilter.NextFertilizerData
import jp.co.calronix.android.datafilter.UnitChanger

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

class FieldWeeklyTotalUpdate(
    private val fragment: FertilizerAdviceFragment,
    private val item: NextFertilizerData.FertilizerWeekListItem,
    private val unit: Ref.ObjectRef<String?>,
    private val sumValue: Ref.DoubleRef
) : Function0<Unit> {
    override fun invoke() {
        // Fields show the weekly average per item, otherwise the weekly sum
        val weekTotalUnit = if (fragment.parent?.isField() == true) {
            // Example: sum 12.0 over 4 items passes "3.0" to digitCalculate; with no item list the
            // text is the average label, " -" and the converted unit.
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
        fragment.viewFieldFragment?.notifyDataSetChanged()
    }
}
