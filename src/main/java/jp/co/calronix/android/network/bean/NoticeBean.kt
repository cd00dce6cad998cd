package jp.co.calronix.android.network.bean

import java.io.Serializable

/**
 * One notice of /notice/list. Serializable because it is passed to NoticeDetailDialog.
 */
class NoticeBean : Serializable {
    var id: String? = null
    var title: String? = null
    var content: String? = null
    var sendDate: String? = null
    var sendUserName: String? = null
    var isRead: Boolean = false
}
