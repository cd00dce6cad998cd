/*
 * Requests the summary for a block and week through CropAPIUtils.Sender.okGoExecute. A dispatch
 * listener is set first so that the reply is read as one SummaryBean.
 */
package jp.co.calronix.android.network.calronix

import com.lzy.okgo.model.HttpParams

import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.summary.SummaryBean
import jp.co.calronix.android.network.callback.SimpleCallback

object SummaryController {

    // サマリー情報取得API
    fun requestSummaryGet(blockId: String?, weekIndex: String, callback: SimpleCallback) {
        val params = HttpParams()
        params.put("blockId", blockId)
        // weekIndex is non-null here, unlike blockId, and is sent as the week parameter exactly as
        // given.
        params.put("week", weekIndex)

        callback.setDispatchListener(CropAPIUtils.makeDispatch { code, json ->
            callback.dispatchObject(code, json, SummaryBean::class.java)
        })

        CropAPIUtils.Sender.okGoExecute(
            isGet = false,
            action = ACTION_SUMMARY_GET,
            httpParams = params,
            simpleCallback = callback
        )
    }

    private const val ACTION_SUMMARY_GET = "/summary/get"
}
