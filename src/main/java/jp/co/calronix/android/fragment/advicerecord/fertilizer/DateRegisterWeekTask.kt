/*
 * Runs a bulk registration step. For each fertilizer record in the parent's advice list, it
 * gathers the dosages of items dated within the calculator's range. It then sends one
 * fertilization save per record for the inner fragment's block at the range's start date. Every
 * request shares this step's result builder and index through DateRegisterWeekCallback.
 */
package jp.co.calronix.android.fragment.advicerecord.fertilizer

import jp.co.calronix.android.datafilter.DataTask
import jp.co.calronix.android.datafilter.Kt
import jp.co.calronix.android.datafilter.RangeDateTime
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.fieldrecord.FertilizerItemBean
import kotlin.jvm.internal.Ref

/** 一括登録 指定した日付で作業を実行、登録 */
internal class DateRegisterWeekTask(
    private val innerFragment: FertilizerAdviceFragment.InnerFragment,
    private val calculator: RangeDateTime.Calculator,
    private val index: Ref.IntRef
) : (DataTask.TaskResultBuilder<Int>) -> Unit {
    override fun invoke(result: DataTask.TaskResultBuilder<Int>) {
        // If there is no parent, no result or no record list, the step returns before any request
        // is sent and never touches result.
        val body = innerFragment.parent
            ?.fertilizerResult
            ?: return
        val list = body.adviceRecodeList ?: return
        list.forEach { item ->
            val itemBeans: ArrayList<FertilizerItemBean> = arrayListOf()
            // adviceId ends as the id of the last in-range item, null included, or stays null when
            // no item is in range.
            var adviceId: String? = null
            val fertilizerListItems = item.fertilizerItem
            fertilizerListItems?.forEach { fertilizerItem ->
                if (calculator.isInRange(fertilizerItem.date!!)) {
                    adviceId = fertilizerItem.adviceId
                    // Each in-range item becomes one bean, with the item's value as its dosage and
                    // the record's fertilizer id.
                    val itemBean = FertilizerItemBean()
                    itemBean.dosage = fertilizerItem.value
                    itemBean.fertilizerId = item.fertilizerId
                    itemBeans.add(itemBean)
                }
            }

            // A request is sent for every record, even one with no in-range items. Such a request
            // carries an empty list and a null advice id.
            CropAPIUtils.requestFieldRecordSaveFertilization(
                innerFragment.block
                    ?.id,
                Kt.DateUtils.Convert.getYMDTime(calculator.range.startDate, innerFragment.block?.timezoneId),
                adviceId,
                itemBeans,
                true,
                DateRegisterWeekCallback(
                    result,
                    index,
                    innerFragment.context
                )
            )
        }

    }
}
