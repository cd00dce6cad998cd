/*
 * Given the index of the bulk step that just finished, runs the next task, or once none are left,
 * has the parent fetch fertilizer data again.
 */
package jp.co.calronix.android.fragment.advicerecord.fertilizer

import jp.co.calronix.android.datafilter.DataTask

internal class DateRegisterWeekTaskChain(
    private val taskList: ArrayList<DataTask<Int>>,
    private val innerFragment: FertilizerAdviceFragment.InnerFragment
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        // With two tasks, i = 0 runs task 1, and i = 1 ends the chain.
        if (taskList.size > i + 1) {
            taskList[i + 1].execute()
        } else {
            // 全作業の記録が完了した後の処理
            innerFragment.parent?.getFertilizerData()
        }
    }
}
