/*
 * Completes a DateRegisterWeekTask save when it succeeds. After the base handling, it reports the
 * shared index, increments it and finishes the builder.
 */
package jp.co.calronix.android.fragment.advicerecord.fertilizer

import android.content.Context
import com.lzy.okgo.model.Response
import jp.co.calronix.android.datafilter.DataTask
import jp.co.calronix.android.network.callback.SimpleCallback
import kotlin.jvm.internal.Ref

/** 作業記録の圃場記録保存API */
internal class DateRegisterWeekCallback(
    private val result: DataTask.TaskResultBuilder<Int>,
    private val index: Ref.IntRef,
    context: Context?
) : SimpleCallback(context) {
    override fun onSuccess(response: Response<*>) {
        super.onSuccess(response)
        // This is a post-increment: with the index at 4, it reports 4 and leaves 5 for the next
        // completion.
        result.setSuccess(index.element++)
        result.finally_()
    }

}
