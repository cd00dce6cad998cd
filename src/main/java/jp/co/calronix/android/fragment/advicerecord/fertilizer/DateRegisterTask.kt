/*
 * One step of a chained registration for a single week's item. It looks for an item dated within
 * the calculator's range that has an advice id. If it finds one, it sends a fertilization save for
 * the parent's block at the range's start date, and DateRegisterTaskResultCallback completes the
 * step. If it finds none, the step completes here. In both cases the step reports the shared index
 * and then increments it.
 */
package jp.co.calronix.android.fragment.advicerecord.fertilizer

import jp.co.calronix.android.datafilter.DataTask
import jp.co.calronix.android.datafilter.Kt
import jp.co.calronix.android.datafilter.NextFertilizerData
import jp.co.calronix.android.datafilter.RangeDateTime
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.fieldrecord.FertilizerItemBean
import kotlin.jvm.internal.Ref

/** 指定した日付で作業を実行、登録 */
internal class DateRegisterTask(
    private val weekItem: NextFertilizerData.FertilizerWeekListItem,
    private val innerFragment: FertilizerAdviceFragment.InnerFragment,
    private val calculator: RangeDateTime.Calculator,
    private val index: Ref.IntRef
) : (DataTask.TaskResultBuilder<Int>) -> Unit {
    override fun invoke(result: DataTask.TaskResultBuilder<Int>) {
        // Nothing is ever added to this list, so the save request carries no dosage items.
        val itemBeans: ArrayList<FertilizerItemBean> = ArrayList()
        var adviceId: String? = null
        val fertilizerListItems = weekItem.fertilizerItem
        // adviceId ends as the id of the last in-range item whose id is non-null. An in-range item
        // with a null id is skipped and keeps the earlier value.
        fertilizerListItems?.forEach { item ->
            if (calculator.isInRange(item.date!!)) {
                adviceId = item.adviceId ?: return@forEach
            }
        }
        if (adviceId != null) {
            CropAPIUtils.requestFieldRecordSaveFertilization(
                innerFragment.parent
                    ?.block
                    ?.id,
                Kt.DateUtils.Convert.getYMDTime(
                    calculator.range.startDate,
                    innerFragment.parent
                        ?.block
                        ?.timezoneId
                ),
                adviceId,
                itemBeans,
                true,
                DateRegisterTaskResultCallback(
                    result,
                    index,
                    innerFragment.context
                )
            )
        } else {
            // With no matching item, the step still succeeds. It reports the current index and
            // then increments it, so with index 2 it reports 2 and leaves 3, and the chain moves
            // on.
            result.setSuccess(index.element++)
            result.finally_()
        }
    }
}
