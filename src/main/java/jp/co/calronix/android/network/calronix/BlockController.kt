/*
 * Requests block data for the signed-in user: two list variants, one block by id and date, and
 * shape coordinates. Every method adds the API language from CropAPIUtils.getApiLanguage, sets a
 * parsing listener on the SimpleCallback, then sends with CropAPIUtils.Sender.okGoExecute. The
 * parse style differs per call: a list of FieldListBean, a single Block, or dispatchData, which is
 * given no target type.
 */
package jp.co.calronix.android.network.calronix

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.FieldListBean
import jp.co.calronix.android.network.bean.block.Block
import jp.co.calronix.android.network.callback.SimpleCallback

/**
 * 功能：Blocks
 */
object BlockController {

    private const val ACTION_BLOCK_LIST = "/block/newlist"
    /**
     * The lite path is parsed into the same List<FieldListBean> as the full list, so
     * requestBlockList and requestBlockListLite differ only in this endpoint.
     */
    private const val ACTION_BLOCK_LIST_LITE = "/block/newlistlite"
    private const val ACTION_BLOCK = "/block/get"
    private const val ACTION_BLOCK_GET_SHAPE = "/block/getShape"

    /**
     * 功能：ログインユーザーに関する圃場一覧を取得する
     */
    fun requestBlockList(callback: SimpleCallback) {
        val params = HttpParams()
        params.put("language", CropAPIUtils.getApiLanguage())
        callback.setDispatchListener(CropAPIUtils.makeDispatch { c, json ->
            callback.dispatchArray(
                c,
                json,
                (object : TypeToken<List<FieldListBean>>() {}.type)
            )
        })
        CropAPIUtils.Sender.okGoExecute(false, ACTION_BLOCK_LIST, params, callback)
    }

    /**
     * 功能：ログインユーザーに関する圃場一覧（ホーム）を取得する
     */
    fun requestBlockListLite(callback: SimpleCallback) {
        val params = HttpParams()
        params.put("language", CropAPIUtils.getApiLanguage())
        callback.setDispatchListener(CropAPIUtils.makeDispatch { c, json ->
            callback.dispatchArray(
                c,
                json,
                (object : TypeToken<List<FieldListBean>>() {}.type)
            )
        })
        CropAPIUtils.Sender.okGoExecute(false, ACTION_BLOCK_LIST_LITE, params, callback)
    }

    /**
     * 功能：指定したidの圃場を取得する
     */
    fun requestBlock(blockId: String?, date: String?, callback: SimpleCallback) {
        val params = HttpParams()
        params.put("blockId", blockId)
        // The date string is sent as given alongside blockId, and the reply is parsed as one Block
        // object rather than a list.
        params.put("date", date)
        params.put("language", CropAPIUtils.getApiLanguage())
        callback.setDispatchListener(CropAPIUtils.makeDispatch { c, json ->
            callback.dispatchObject(
                c,
                json,
                Block::class.java
            )
        })
        CropAPIUtils.Sender.okGoExecute(false, ACTION_BLOCK, params, callback)
    }

    /**
     * 功能：緯度経度座標情報を取得する
     */
    fun requestGetShape(currentMsec: String?, callback: SimpleCallback) {
        val params = HttpParams()
        // currentMsec is passed through as a string with no conversion or check here.
        params.put("currentMsec", currentMsec)
        params.put("language", CropAPIUtils.getApiLanguage())
        // Unlike the other calls in this object, dispatchData gets no bean class or TypeToken, so
        // the reply is handed on without being mapped to a type here.
        callback.setDispatchListener(CropAPIUtils.makeDispatch { c, json ->
            callback.dispatchData(
                c,
                json
            )
        })
        CropAPIUtils.Sender.okGoExecute(false, ACTION_BLOCK_GET_SHAPE, params, callback)
    }
}
