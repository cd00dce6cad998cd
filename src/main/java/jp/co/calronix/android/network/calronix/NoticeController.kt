/*
 * Builds and sends the notice requests. Each method fills an OkGo HttpParams and attaches a
 * dispatch listener to the caller's SimpleCallback; that listener passes the response tag and data
 * back into callback.dispatchData. The method then hands the endpoint, params and callback to
 * CropAPIUtils.Sender.okGoExecute.
 */
package jp.co.calronix.android.network.calronix

import com.lzy.okgo.model.HttpParams
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.callback.SimpleCallback

object NoticeController {
    private const val ACTION_NOTICE_LIST = "/notice/list"
    private const val ACTION_NOTICE_READ = "/notice/read"

    fun requestNoticeList(pageNum: Int, callback: SimpleCallback) {
        val params = HttpParams()
        params.put("pageNum", pageNum)//当前页
        // Page size is fixed at ten and sent as a string, while pageNum is put as an Int.
        params.put("pageSize", "10")//每页条数
        params.put("language", CropAPIUtils.getApiLanguage())

        callback.setDispatchListener( CropAPIUtils.makeDispatch { tag, data ->
            callback.dispatchData(tag, data)
        })
        CropAPIUtils.Sender.okGoExecute(false, ACTION_NOTICE_LIST, params, callback)
    }

    fun requestNoticeRead(noticeId: String?, callback: SimpleCallback) {
        val params = HttpParams()
        params.put("noticeId", noticeId)
        callback.setDispatchListener( CropAPIUtils.makeDispatch { tag, data ->
            callback.dispatchData(tag, data)
        })
        CropAPIUtils.Sender.okGoExecute(false, ACTION_NOTICE_READ, params, callback)
    }
}
