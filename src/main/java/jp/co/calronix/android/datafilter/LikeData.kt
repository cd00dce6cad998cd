/*
 * Wraps two like-related requests: fetching the users who liked a scout or response, and updating
 * the current user's like state. Each request gets a SimpleCallback. On success the response is
 * converted and passed to the caller. When the request fails, onFinish passes null instead, so the
 * caller also gets a callback on failure.
 */
package jp.co.calronix.android.datafilter

import android.content.Context
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.LikeUserBean
import jp.co.calronix.android.network.callback.SimpleCallback

object LikeData {

    fun listAPI(context: Context, scoutId: String?, responseId: String?, callback: (likeUser: List<UserItem>?)->Unit) {
        CropAPIUtils.requestGetLikedUserList(
            scoutId,
            responseId,
            object : SimpleCallback(context, true) {
                override fun doSuccess(tag: String, data: Any) {
                    super.doSuccess(tag, data)
                    val users =
                        (data as List<LikeUserBean>).map { UserItem(it.userName ?: "-", it.avatarImg) }
                        callback(users)
                }

                override fun onFinish(isSuccess: Boolean) {
                    super.onFinish(isSuccess)
                    if (!isSuccess) {
                        callback(null)
                    }
                }
            }
        )
    }

    fun pushedAPI(context: Context, isPressed: Boolean, scoutId: String?, responseId: String?, callback: (countLike: Int?)->Unit) {
        CropAPIUtils.requestUpdateLikedUser(
            isPressed,
            scoutId,
            responseId,
            object : SimpleCallback(context, true) {
                override fun doSuccess(tag: String, data: Any) {
                    super.doSuccess(tag, data)
                    // The response is cast straight to a nullable Int and passed on without
                    // further checks.
                    val countLike = data as Int?
                    callback(countLike)
                }

                override fun onFinish(isSuccess: Boolean) {
                    super.onFinish(isSuccess)
                    if (!isSuccess) {
                        callback(null)
                    }
                }
            }
        )
    }

    /**
     * The name is never null when built by listAPI, but image may be null.
     */
    class UserItem(val name: String, val image: String?)
}
