/*
 * Builds the form parameters for each notice-center endpoint and sends them with the caller's
 * callback through CropAPIUtils.Sender.okGoExecute. Each public method ends in one of three
 * private senders, and each sender first installs a dispatch listener on the callback that decides
 * how the reply data is turned into a result. requestObject parses the data into one class,
 * requestNoticeList parses it into a list of NoticeCenterBean, and requestData hands it on
 * unparsed. Most requests start from languageParams, which carries the API language. The
 * unread-count, settings-update and mark-read requests start from empty parameters instead.
 */
package jp.co.calronix.android.network.calronix

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.noticecenter.DiseaseNoticeBean
import jp.co.calronix.android.network.bean.noticecenter.NoticeCenterBean
import jp.co.calronix.android.network.bean.noticecenter.NoticeCenterSettingBean
import jp.co.calronix.android.network.bean.noticecenter.SoilNoticeBean
import jp.co.calronix.android.network.callback.SimpleCallback

/**
 * 功能：お知らせセンター (notice center and its push settings)
 *
 * Every request sets a dispatch listener, the write requests too, so doSuccess and onFinish(true)
 * run for every successful reply.
 */
object NoticeCenterController {
    /**
     * Endpoint paths passed as the action to okGoExecute; each one is used by exactly one public
     * method.
     */
    private const val ACTION_SETTING_GET = "/noticeCenter/getSetting"
    private const val ACTION_SETTING_INIT = "/noticeCenter/initSetting"
    private const val ACTION_SETTING_UPDATE = "/noticeCenter/updateSetting"
    private const val ACTION_LATEST_NOTIFICATION = "/noticeCenter/getLatestNotification"
    private const val ACTION_LINKED_BLOCK = "/noticeCenter/getLinkedBlock"
    private const val ACTION_UNREAD_COUNTS = "/noticeCenter/getUnreadCounts"
    private const val ACTION_SOIL_INFO = "/noticeCenter/getSoilInfo"
    private const val ACTION_DISEASE_INFO = "/noticeCenter/getDiseaseInfo"
    private const val ACTION_NOTICE_ITEM_LINKED_BLOCK = "/noticeCenter/getNoticeItemLinkedBlock"
    private const val ACTION_ALL_ALREADY_READ = "/noticeCenter/allAlreadyRead"

    fun requestNoticeCenterSettingGet(callback: SimpleCallback) {
        requestObject(ACTION_SETTING_GET, languageParams(), NoticeCenterSettingBean::class.java, callback)
    }

    /**
     * Resets the settings to their defaults and returns them.
     */
    fun requestNoticeCenterSettingInit(callback: SimpleCallback) {
        requestObject(ACTION_SETTING_INIT, languageParams(), NoticeCenterSettingBean::class.java, callback)
    }

    /**
     * Each flag of type goes as "type.<name>" (true/false); unPushFieldsIds is one comma-joined
     * string of the field and block ids that get no push.
     */
    fun requestNoticeCenterSettingUpdate(type: NoticeCenterSettingBean.Type?, unPushFieldsIds: String, callback: SimpleCallback) {
        val params = HttpParams()
        // Gson turns the object into a JSON tree whose entries become the keys. Gson leaves out
        // fields that hold null by default, and each value is read with asBoolean. A null type
        // sends no type keys, only unPushFieldsIds.
        type?.let { Gson().toJsonTree(it).asJsonObject.entrySet().forEach { e -> params.put("type.${e.key}", e.value.asBoolean) } }
        params.put("unPushFieldsIds", unPushFieldsIds)
        // The reply goes through dispatchData without being parsed into a class.
        requestData(ACTION_SETTING_UPDATE, params, callback)
    }

    fun requestNoticeCenterLatestNotification(blockId: String, callback: SimpleCallback) {
        val params = languageParams()
        params.put("blockId", blockId)
        requestObject(ACTION_LATEST_NOTIFICATION, params, NoticeCenterBean::class.java, callback)
    }

    fun requestNoticeCenterLinkedBlock(blockId: String, callback: SimpleCallback) {
        val params = languageParams()
        params.put("blockId", blockId)
        // The reply is parsed as a list of NoticeCenterBean, whereas the latest-notification
        // request above parses a single one.
        requestNoticeList(ACTION_LINKED_BLOCK, params, callback)
    }

    fun requestNoticeCenterUnreadCounts(callback: SimpleCallback) {
        // Sent without the language parameter, and the reply data is dispatched as an Int.
        requestObject(ACTION_UNREAD_COUNTS, HttpParams(), Int::class.java, callback)
    }

    fun requestNoticeCenterSoilInfo(callback: SimpleCallback) {
        requestObject(ACTION_SOIL_INFO, languageParams(), SoilNoticeBean::class.java, callback)
    }

    fun requestNoticeCenterDiseaseInfo(callback: SimpleCallback) {
        requestObject(ACTION_DISEASE_INFO, languageParams(), DiseaseNoticeBean::class.java, callback)
    }

    /**
     * All notices of the user's blocks.
     */
    fun requestNoticeCenterNoticeItemLinkedBlock(callback: SimpleCallback) {
        requestNoticeList(ACTION_NOTICE_ITEM_LINKED_BLOCK, languageParams(), callback)
    }

    /**
     * The ids go as indexed keys, e.g. scoutIds[0], scoutIds[1]; an empty list sends no key.
     */
    fun requestAllNoticeAlreadyRead(scoutIds: List<String>, noticeIds: List<String>, responseIds: List<String>, callback: SimpleCallback) {
        val params = HttpParams()
        // The three lists are numbered independently, each from 0. For example, two scout ids and
        // one notice id give scoutIds[0], scoutIds[1] and noticeIds[0].
        scoutIds.forEachIndexed { i, id -> params.put("scoutIds[$i]", id) }
        noticeIds.forEachIndexed { i, id -> params.put("noticeIds[$i]", id) }
        responseIds.forEachIndexed { i, id -> params.put("responseIds[$i]", id) }
        requestData(ACTION_ALL_ALREADY_READ, params, callback)
    }

    /**
     * A new HttpParams is made on each call, so callers can add keys such as blockId without
     * touching other requests.
     */
    private fun languageParams(): HttpParams {
        val params = HttpParams()
        params.put("language", CropAPIUtils.getApiLanguage())
        return params
    }

    private fun requestObject(action: String, params: HttpParams, cls: Class<*>, callback: SimpleCallback) {
        // Set before okGoExecute, so the reply reaches dispatchObject with the class this call
        // named.
        callback.setDispatchListener(CropAPIUtils.makeDispatch { tag, data ->
            callback.dispatchObject(tag, data, cls)
        })
        CropAPIUtils.Sender.okGoExecute(false, action, params, callback)
    }

    private fun requestNoticeList(action: String, params: HttpParams, callback: SimpleCallback) {
        // An anonymous TypeToken subclass keeps the generic type List<NoticeCenterBean> at
        // runtime, which a plain Class object cannot carry.
        callback.setDispatchListener(CropAPIUtils.makeDispatch { tag, data ->
            callback.dispatchArray(tag, data, object : TypeToken<List<NoticeCenterBean>>() {}.type)
        })
        CropAPIUtils.Sender.okGoExecute(false, action, params, callback)
    }

    private fun requestData(action: String, params: HttpParams, callback: SimpleCallback) {
        callback.setDispatchListener(CropAPIUtils.makeDispatch { tag, data ->
            callback.dispatchData(tag, data)
        })
        CropAPIUtils.Sender.okGoExecute(false, action, params, callback)
    }
}
