package jp.co.calronix.android.network.bean

/**
 * A user who liked a report or a reply (/scout/getLikedUserList).
 */
class LikeUserBean {
    var userName: String? = null
    var avatarImg: String? = null
}
