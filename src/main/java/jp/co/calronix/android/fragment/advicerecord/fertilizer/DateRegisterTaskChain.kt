/*
 * Given the index of the step that just finished, runs the next task, or once the last task is
 * done, has the parent fetch fertilizer data again.
 */
package jp.co.calronix.android.fragment.advicerecord.fertilizer

import jp.co.calronix.android.datafilter.DataTask

/** 作業登録の連鎖処理 */
internal class DateRegisterTaskChain(
    val taskList: ArrayList<DataTask<Int>>,
    private val innerFragment: FertilizerAdviceFragment.InnerFragment
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        // With three tasks, i = 1 runs task 2, and i = 2 ends the chain.
        if (taskList.size > i + 1) {
            taskList[i + 1].execute()
        } else {
            // 全作業の記録が完了した後の処理
            innerFragment.parent
                ?.getFertilizerData()
        }
    }
}
