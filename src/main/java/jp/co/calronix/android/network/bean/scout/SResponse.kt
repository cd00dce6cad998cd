package jp.co.calronix.android.network.bean.scout

import java.io.Serializable

/**
 * One reply to a report. isPressLike and likeUserCount change when the user likes it.
 */
class SResponse : Serializable {
    var responseId: String? = null
    var userName: String? = null
    var avatarImg: String? = null
    var text: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var isEditedFlag: Boolean = false
    var isSelf: Boolean = false
    var isPressLike: Boolean = false
    var likeUserCount: Int = 0
}
