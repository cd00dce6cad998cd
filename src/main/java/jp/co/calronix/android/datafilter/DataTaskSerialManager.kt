/*
 * Chains DataTask<Int> items so that each starts after the previous one succeeds. Each task must
 * end through setTaskFinally, which hands over the running count as its index, and onSuccess then
 * starts the item at index+1 or calls the series listener.
 */
package jp.co.calronix.android.datafilter

class DataTaskSerialManager {
    private val dataTaskList: ArrayList<DataTask<Int>> = ArrayList()
    var count = 0
    var finallyFunction: () -> Unit = {}
    fun add(item: DataTask<Int>) {
        // Replaces any onSuccess the task already had; only the success path advances the chain.
        item.onSuccess { onSuccess(it) }
        this.dataTaskList.add(item)
    }

    fun setTaskFinally(resultBuilder: DataTask.TaskResultBuilder<Int>) {
        // count only grows here, so the indices match list positions for a single pass.
        resultBuilder.setSuccess(count++)
        resultBuilder.setFinally()
    }

    private fun onSuccess(count: Int) {
        if (this.dataTaskList.size > count + 1) {
            this.dataTaskList[count + 1].execute()
        } else {
            finallyFunction()
        }
    }

    fun onSeriesFinally(seriesFinallyListener: () -> Unit) {
        this.finallyFunction = seriesFinallyListener
    }

    /**
     * リスト内スタート
     */
    fun execute() {
        if (this.dataTaskList.size > 0) {
            this.dataTaskList[0].execute()
        } else {
            finallyFunction()
        }
    }
}
