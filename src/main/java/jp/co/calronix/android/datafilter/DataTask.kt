/*
 * Holds a task lambda and success, fail and finally callbacks, set through chained setters that
 * return this, and runs the task synchronously on execute with a fresh TaskResultBuilder. The task
 * reports back through that builder: setSuccess stores a value, and setFinally dispatches the
 * outcome.
 */
package jp.co.calronix.android.datafilter

class DataTask<T> {
    private var task: (TaskResultBuilder<T>) -> Unit = {}
    private var onSuccess: (T) -> Unit = {}
    private var onFail: () -> Unit = {}
    private var onFinally: () -> Unit = {}

    fun setTask(task: (TaskResultBuilder<T>) -> Unit): DataTask<T> {
        this.task = task
        return this
    }

    fun onSuccess(onSuccess: (T) -> Unit): DataTask<T> {
        this.onSuccess = onSuccess
        return this
    }

    fun onFail(onFail: () -> Unit): DataTask<T> {
        this.onFail = onFail
        return this
    }

    fun onFinally(onFinally: () -> Unit): DataTask<T> {
        this.onFinally = onFinally
        return this
    }

    fun execute() {
        this.task(TaskResultBuilder(this))
    }

    class TaskResultBuilder<T>(val manager: DataTask<T>) {
        var result: T? = null
        fun setSuccess(result: T) {
            this.result = result
        }

        fun finally_() {
            val result = this.result
            // A task that never calls setSuccess, or passes null, reaches onFail; without
            // setFinally, no callback runs at all.
            if (result == null) {
                this.manager.onFail()
            } else {
                this.manager.onSuccess(result)
            }
            this.manager.onFinally()
        }

        fun setFinally() {
            finally_()
        }
    }
}
