/*
 * A save callback that runs the base success handling and then has the parent fragment, if
 * present, fetch fertilizer data again.
 */
package jp.co.calronix.android.fragment.advicerecord.fertilizer

import android.content.Context
import com.lzy.okgo.model.Response
import jp.co.calronix.android.network.callback.SimpleCallback

private class DateFieldRegisterSaveCallback(
    private val innerFragment: FertilizerAdviceFragment.InnerFragment,
    context: Context?
) : SimpleCallback(context) {
    override fun onSuccess(response: Response<*>) {
        super.onSuccess(response)
        innerFragment.parent?.getFertilizerData()
    }

}
