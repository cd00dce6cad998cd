/*
 * Sends the profile requests: loading, saving, avatar upload and the country list, each through
 * CropAPIUtils.Sender.okGoExecute. Every method except the avatar upload first installs a dispatch
 * listener on the SimpleCallback, built with CropAPIUtils.makeDispatch. That listener routes the
 * response tag and data into one of the callback's dispatch methods. The avatar method sends with
 * whatever listener the callback already holds.
 */
package jp.co.calronix.android.network.calronix

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import java.io.File
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.ProfileCountryListItem
import jp.co.calronix.android.network.callback.SimpleCallback

object ProfileController {
    private const val ACTION_USER_PROFILE = "/profile/"

    private const val ACTION_USER_PROFILE_SAVE = "/profile/save"

    private const val ACTION_USER_PROFILE_GET_COUNTRY_LIST = "/profile/getCountryList"

    private const val ACTION_USER_PROFILE_AVATAR = "/profile/avatar"

    /**
     * profile
     */
    fun requestProfile(callback: SimpleCallback) {
        callback.setDispatchListener( CropAPIUtils.makeDispatch { tag, data ->
            callback.dispatchData(tag, data)
        })
        // No parameters are built for this request, so null is passed in their place.
        CropAPIUtils.Sender.okGoExecute(false, ACTION_USER_PROFILE, null, callback)
    }

    /**
     * profile avatar
     */
    fun requestProfileAvatar(fileName: String?, isDelete: Boolean, callback: SimpleCallback) {
        val params = HttpParams()
        // The file path is wrapped in a one-element list under the uploadFile key, and the delete
        // flag is sent as the literal text true or false.
        params.putFileParams("uploadFile", listOf(File(fileName)))
        params.put("isDeleteAvatar", if (isDelete) "true" else "false")
        CropAPIUtils.Sender.okGoExecute(false, ACTION_USER_PROFILE_AVATAR, params, callback)
    }

    /**
     * profile country
     */
    fun requestProfileCountryList(callback: SimpleCallback) {
        callback.setDispatchListener( CropAPIUtils.makeDispatch { tag, data ->
            val type = object : TypeToken<List<ProfileCountryListItem>>() {}.type
            callback.dispatchArray(tag, data, type)
        })
        CropAPIUtils.Sender.okGoExecute(true, ACTION_USER_PROFILE_GET_COUNTRY_LIST, null, callback)
    }

    /**
     * profile save
     */
    fun requestProfileSave(firstName: String?, lastName: String?, email: String?, telephone: String?, zipcode: String?,
                           country: String?, countryValue: String?, address: String?, password: String?, callback: SimpleCallback) {
        val params = HttpParams()
        CropAPIUtils.putIfNotEmpty(params, "firstName", firstName)
        CropAPIUtils.putIfNotEmpty(params, "lastName", lastName)
        CropAPIUtils.putIfNotEmpty(params, "email", email)
        CropAPIUtils.putIfNotEmpty(params, "telephone", telephone)
        CropAPIUtils.putIfNotEmpty(params, "zipcode", zipcode)
        // The value sent as regionId comes from countryValue; the country argument is placed in
        // neither parameter set.
        CropAPIUtils.putIfNotEmpty(params, "regionId", countryValue)
        CropAPIUtils.putIfNotEmpty(params, "address", address)
        CropAPIUtils.putIfNotEmpty(params, "password", password)

        // A second set repeats every key of the first except password, and both sets go to the
        // five-argument okGoExecute overload, so a field added to one set has to be added to the
        // other.
        val paramsNoPassword = HttpParams()
        CropAPIUtils.putIfNotEmpty(paramsNoPassword, "firstName", firstName)
        CropAPIUtils.putIfNotEmpty(paramsNoPassword, "lastName", lastName)
        CropAPIUtils.putIfNotEmpty(paramsNoPassword, "email", email)
        CropAPIUtils.putIfNotEmpty(paramsNoPassword, "telephone", telephone)
        CropAPIUtils.putIfNotEmpty(paramsNoPassword, "zipcode", zipcode)
        CropAPIUtils.putIfNotEmpty(paramsNoPassword, "regionId", countryValue)
        CropAPIUtils.putIfNotEmpty(paramsNoPassword, "address", address)

        callback.setDispatchListener( CropAPIUtils.makeDispatch { tag, data -> callback.dispatchData(tag, data) })
        CropAPIUtils.Sender.okGoExecute(false, ACTION_USER_PROFILE_SAVE, params, paramsNoPassword, callback)
    }
}
