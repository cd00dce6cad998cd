package jp.co.calronix.android.datafilter

import android.content.Context
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.noticecenter.NoticeCenterSettingBean
import jp.co.calronix.android.network.callback.SimpleCallback

/**
 * Push-notification settings of the notice center. The callbacks run only when the settings came
 * back.
 */
object NoticeCenterSetting {

    fun callGetAPI(context: Context, callback: (NoticeCenterSettingBean) -> Unit) {
        CropAPIUtils.requestNoticeCenterSettingGet(settingCallback(context, callback))
    }

    /**
     * Resets the settings to their defaults.
     */
    fun callInitAPI(context: Context, callback: (NoticeCenterSettingBean) -> Unit) {
        CropAPIUtils.requestNoticeCenterSettingInit(settingCallback(context, callback))
    }

    /**
     * Sends the flags and the ids of every field and block whose box is unchecked, comma-joined.
     */
    fun callUpdateAPI(context: Context, setting: NoticeCenterSettingBean) {
        val ids = ArrayList<String>()
        setting.unPushFieldsItems?.let { collectUnPushIds(it, ids) }
        CropAPIUtils.requestNoticeCenterSettingUpdate(setting.type, ids.joinToString(","), SimpleCallback(context))
    }

    private fun collectUnPushIds(fields: NoticeCenterSettingBean.PushFields, ids: ArrayList<String>) {
        val fieldId = fields.fieldId
        if (!fields.isPush() && fieldId != null) {
            ids.add(fieldId)
        }
        fields.getItems()?.forEach { collectUnPushIds(it, ids) }
    }

    private fun settingCallback(context: Context, callback: (NoticeCenterSettingBean) -> Unit): SimpleCallback {
        return object : SimpleCallback(context, true) {
            override fun doSuccess(tag: String?, data: Any?) {
                super.doSuccess(tag, data)
                (data as? NoticeCenterSettingBean)?.let(callback)
            }
        }
    }
}
