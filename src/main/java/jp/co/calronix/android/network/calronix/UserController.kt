/*
 * Sends the login, logout and user-ID overlap requests through CropAPIUtils.Sender.okGoExecute.
 * Each builds a body HttpParams and passes a second HttpParams as the header argument. Login and
 * overlap install a dispatch listener before sending: login forwards the raw data through
 * dispatchData, and overlap has dispatchObject convert it to Boolean. Logout sets no listener, so
 * its callback handles the result as the caller left it.
 */
package jp.co.calronix.android.network.calronix

import com.lzy.okgo.model.HttpParams
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.callback.SimpleCallback

/**
  *  用户相关
  */
object UserController {
    /**
     * ログイン
     */
    private const val ACTION_USER_LOGIN = "/user/login"

    /**
     * ログアウト
     */
    private const val ACTION_USER_LOGOUT = "/user/logout"

    /**
     * 用户ID确认
     */
    private const val ACTION_USER_OVERLAP = "/user/overlap"


    /**
     * ログイン
     */
    fun requestUserLogin(userId: String?, passWord: String?, callback: SimpleCallback) {
        //参数设置
        val params = HttpParams()
        params.put("userId", userId)
        params.put("password", passWord)
        params.put("language", CropAPIUtils.getApiLanguage())
        // The header set repeats userId and language but leaves out the password, which goes only
        // in the body.
        val headParams = HttpParams()
        headParams.put("userId", userId)
        headParams.put("language", CropAPIUtils.getApiLanguage())
        //回调设置
        callback.setDispatchListener(CropAPIUtils.makeDispatch { tag, data ->
            callback.dispatchData(tag,data)
        })
        CropAPIUtils.Sender.okGoExecute(false, ACTION_USER_LOGIN, params, headParams, callback)
    }

    /**
     * ログアウト
     */
    fun requestUserLogout(userId: String?, passWord: String?, callback: SimpleCallback) {
        //参数设置
        val params = HttpParams()
        params.put("userId", userId)
        params.put("password", passWord)

        // Unlike login, neither set carries a language.
        val headParams = HttpParams()
        headParams.put("userId", userId)
        CropAPIUtils.Sender.okGoExecute(false, ACTION_USER_LOGOUT, params, headParams, callback)
    }

    /**
     * 重复用户ID确认
     */
    fun requestUserOverlap(findUserId: String?, ignoreUserObjectId: String?, callback: SimpleCallback) {
        //参数设置
        val params = HttpParams()
        params.put("userId", findUserId)
        params.put("objectId", ignoreUserObjectId)

        //回调设置
        callback.setDispatchListener(CropAPIUtils.makeDispatch { tag, data ->
            callback.dispatchObject(
                tag,
                data,
                Boolean::class.java
            )
        })

        // The same params object is passed as both body and header argument, so userId and
        // objectId go in both.
        CropAPIUtils.Sender.okGoExecute(false, ACTION_USER_OVERLAP, params, params, callback)
    }
}
