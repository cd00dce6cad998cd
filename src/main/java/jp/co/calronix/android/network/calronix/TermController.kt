/*
 * Builds request parameters for the two term endpoints and hands them, with the caller's
 * SimpleCallback, to CropAPIUtils.Sender.okGoExecute. Only the fetch installs a dispatch listener,
 * which passes tag and data to dispatchObject with TermBean as the target type. The save call
 * leaves the callback as the caller set it.
 */
package jp.co.calronix.android.network.calronix

import com.lzy.okgo.model.HttpParams
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.TermBean
import jp.co.calronix.android.network.callback.SimpleCallback

/**
  *  利用規約
  */
object TermController {
    /**
     * 利用規約取得してください
     */
    private const val ACTION_TERM_GET_INFO = "/term/getTermInfo"

    /**
     * 保存利用規約
     */
    private const val ACTION_TERM_SAVE_INFO = "/term/saveTermInfo"

    /**
     * 利用規約信息
     * @param callback SimpleCallback
     */
    fun requestTermGet(callback: SimpleCallback) {
        //参数设置
        val params = HttpParams()
        // The locale comes from getEulaLanguage, not the getApiLanguage used by login.
        params.put("localeCode", CropAPIUtils.getEulaLanguage())
        //回调设置
        callback.setDispatchListener(CropAPIUtils.makeDispatch { tag, data ->
            callback.dispatchObject(
                tag,
                data,
                TermBean::class.java
            )
        })
        // The listener is set before sending, so it is in place when the callback gets its result.
        CropAPIUtils.Sender.okGoExecute(true,
            ACTION_TERM_GET_INFO, params,
            callback
        )
    }


    /**
     * 利用規約保存
     */
    fun requestTermSave(termId:String, termType:String?, callback: SimpleCallback){
        //参数设置
        val params = HttpParams()
        params.put("termId", termId)
        // termType may be null and is put as given.
        params.put("termType", termType)
        CropAPIUtils.Sender.okGoExecute(false,
            ACTION_TERM_SAVE_INFO, params,
            callback)
    }
}
