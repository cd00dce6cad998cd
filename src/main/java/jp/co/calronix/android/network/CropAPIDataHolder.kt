/*
 * Serves Block data to listeners, either from the held item or by a fresh request through
 * CropAPIUtils. blockDataRequest chooses between those two paths, and blockDataUpdate runs a
 * DataTask whose task calls requestBlock with a SimpleCallback from makeSimpleCallBack. The task's
 * success and failure hooks forward to the listener. That callback pushes the response payload and
 * the finish signal into the task's result builder.
 */
package jp.co.calronix.android.network

import android.content.Context

import jp.co.calronix.android.datafilter.DataTask
import jp.co.calronix.android.datafilter.Kt
import jp.co.calronix.android.network.bean.block.Block
import jp.co.calronix.android.network.callback.SimpleCallback

object CropAPIDataHolder{
    fun blockDataRequest(context: Context, showLoading:Boolean, request: BlockRequest, listener: OnDataUpdate<Block>) {
        val item = holdData.block
        // Requests when nothing is held or checkAutoUpdate returns false; otherwise the held data
        // goes to the listener at once, with no request.
        if (item == null || !RequestData.checkAutoUpdate(item.requestData, request)) {
            blockDataUpdate(context, showLoading, request, listener)
        } else {
            listener.onSuccess(item.data)
        }
    }

    fun blockDataUpdate(context: Context, showLoading: Boolean, request: BlockRequest, listener: OnDataUpdate<Block>) {
        DataTask<Block>()
            .setTask { CropAPIUtils.requestBlock(
                request.blockId,
                request.date,
                makeSimpleCallBack(context, showLoading, it)
            ) }
            .onSuccess { listener.onSuccess(it) }
            .onFail { listener.onFail() }
            .execute()
    }

    fun <T> makeSimpleCallBack(
        context: Context,
        resultBuilder: DataTask.TaskResultBuilder<T>
    ): SimpleCallback {
        return makeSimpleCallBack(context, false, resultBuilder)
    }

     fun <T> makeSimpleCallBack(
        context: Context,
        showLoading: Boolean,
        resultBuilder: DataTask.TaskResultBuilder<T>
    ): SimpleCallback {
        return object : SimpleCallback(context, showLoading) {
            override fun onFinish(isSuccess: Boolean) {
                // The base finish handling runs before finally_ reaches the result builder.
                super.onFinish(isSuccess)
                resultBuilder.finally_()
            }

            override fun doSuccess(tag: String, data: Any) {
                super.doSuccess(tag, data)
                // The cast is unchecked under erasure, so a payload of another type is not caught
                // here.
                @Suppress("UNCHECKED_CAST")
                resultBuilder.setSuccess(data as T)
            }
        }
    }

    interface RequestData {
        val hash: String
        val timestamp: Long

        companion object {
            // 同じリクエストで、前回から1時間以上経過している場合 true
            fun checkAutoUpdate(old: RequestData, new: RequestData): Boolean {
                // The same hash and a gap above the constant give true; different hashes give
                // false whatever the times.
                return old.hash == new.hash &&
                        old.timestamp + Kt.DateUtils.ONE_HOUR_MILLIS < new.timestamp
            }
        }
    }

    class BlockRequest(val blockId: String, val date:String):RequestData{
        /**
         * Plain concatenation: blockId "B1" with date "d1" gives "B1d1".
         */
        override val hash = blockId + date // キャッシュ管理
        override val timestamp = Kt.DateUtils.Factory.todayDate.time
    }

    private val holdData = HoldData()

    open class OnDataUpdate<T> {
        open fun onFail() {}
        open fun onSuccess(data: T) {}
    }

    private data class DataItem<T>(var requestData: RequestData, var data: T)
    private data class HoldData(var block: DataItem<Block>? = null)
}
