package jp.co.calronix.android.datafilter

import android.content.Context
import jp.co.calronix.android.R
import jp.co.calronix.android.base.BaseApplication
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.block.Block
import jp.co.calronix.android.network.bean.noticecenter.DiseaseNoticeBean
import jp.co.calronix.android.network.bean.noticecenter.NoticeCenterBean
import jp.co.calronix.android.network.bean.noticecenter.SoilNoticeBean
import jp.co.calronix.android.network.callback.SimpleCallback
import java.util.TimeZone

/**
 * Notice-center requests for the screens. Each callback gets the parsed result on success and
 * null when the request fails.
 */
object NoticeCenter {

    fun callUnreadAPI(context: Context, callback: (Int?) -> Unit) {
        CropAPIUtils.requestNoticeCenterUnreadCounts(resultCallback(context, false, callback))
    }

    fun callSoilInfoAPI(context: Context, callback: (SoilNoticeBean?) -> Unit) {
        CropAPIUtils.requestNoticeCenterSoilInfo(resultCallback(context, false, callback))
    }

    fun callDiseaseInfo(context: Context, callback: (DiseaseNoticeBean?) -> Unit) {
        CropAPIUtils.requestNoticeCenterDiseaseInfo(resultCallback(context, false, callback))
    }

    /**
     * All notices of the user's blocks (scout, satellite, system and owner).
     */
    fun callAllScoutNotice(context: Context, callback: (List<NoticeCenterBean>?) -> Unit) {
        CropAPIUtils.requestNoticeCenterNoticeItemLinkedBlock(resultCallback(context, false, callback))
    }

    fun callLinkedBlockAPI(context: Context, block: Block, callback: (List<NoticeCenterBean>?) -> Unit) {
        CropAPIUtils.requestNoticeCenterLinkedBlock(block.id, resultCallback(context, true, callback))
    }

    fun callLatestNotificationAPI(context: Context, block: Block, callback: (NoticeCenterBean?) -> Unit) {
        CropAPIUtils.requestNoticeCenterLatestNotification(block.id, resultCallback(context, false, callback))
    }

    /**
     * The API time (UTC) shown in the given zone; "-" when there is none.
     */
    fun getNoticeDateString(dateString: String?, timeZoneId: String): String {
        return Kt.DateUtils.dateFormatWithSDF(
            Kt.DateUtils.dateFormat(dateString, true),
            BaseApplication.getContext().getString(R.string.date_format_yyyymmddhhss),
            TimeZone.getTimeZone(timeZoneId)
        )
    }

    /**
     * The header of a notice row is the notice's title.
     */
    fun getNoticeTypeString(context: Context, bean: NoticeCenterBean): String {
        return bean.title ?: "-"
    }

    /**
     * A data of another type (e.g. an empty reply) counts as no result.
     */
    private inline fun <reified T> resultCallback(context: Context, showLoading: Boolean, crossinline callback: (T?) -> Unit): SimpleCallback {
        return object : SimpleCallback(context, showLoading) {
            override fun doSuccess(tag: String?, data: Any?) {
                super.doSuccess(tag, data)
                callback(data as? T)
            }

            override fun onFinish(isSuccess: Boolean) {
                super.onFinish(isSuccess)
                if (!isSuccess) {
                    callback(null)
                }
            }
        }
    }
}
