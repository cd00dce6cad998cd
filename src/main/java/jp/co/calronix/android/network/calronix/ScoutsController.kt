/*
 * Builds form parameters for the scout endpoints and sends each request through
 * CropAPIUtils.Sender.okGoExecute, with no state kept between calls. Most methods first install a
 * dispatch listener on the SimpleCallback, made by CropAPIUtils.makeDispatch, which sets how the
 * reply is read: as one object, as a list through a Gson TypeToken, or as raw data. Each of these
 * methods sets the listener before calling okGoExecute. The file fetch sets the callback's
 * need-response flag instead, and the delete and file-save calls set neither. The path constants
 * at the end choose the endpoint for each call.
 */
package jp.co.calronix.android.network.calronix

import android.text.TextUtils

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams

import java.io.File

import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.CropAPIUtils.putIfNotEmpty
import jp.co.calronix.android.network.bean.LikeUserBean
import jp.co.calronix.android.network.bean.scout.SResponse
import jp.co.calronix.android.network.bean.scout.Scout
import jp.co.calronix.android.network.callback.SimpleCallback

object ScoutsController {

  // スカウト情報各種取得API
  fun requestScoutGet(id: String?, callback: SimpleCallback) {
    val params = HttpParams()
    params.put("id", id)
    params.put("language", CropAPIUtils.getApiLanguage())

    // The reply is read as a single Scout object.
    callback.setDispatchListener(CropAPIUtils.makeDispatch { code, json ->
      callback.dispatchObject(code, json, Scout::class.java)
    })

    CropAPIUtils.Sender.okGoExecute(
            isGet = false,
            action = ACTION_SCOUT_GET,
            httpParams = params,
            simpleCallback = callback
    )
  }

  // スカウト用画像・キャプチャー情報取得API
  fun requestScoutGetFile(id: String?, type: String?, callback: SimpleCallback) {
    val params = HttpParams()
    params.put("id", id)
    params.put("fileType", type)

    // This call sets the need-response flag instead of a dispatch listener. It is also the only
    // request here sent with isGet = true.
    callback.setNeedResponse(true)

    CropAPIUtils.Sender.okGoExecute(
            isGet = true,
            action = ACTION_SCOUT_GET_FILE,
            httpParams = params,
            simpleCallback = callback
    )
  }

  // スカウト情報削除API
  fun requestScoutDelete(scoutId: String?, callback: SimpleCallback) {
    val params = HttpParams()
    params.put("id", scoutId)

    // No dispatch listener is set before sending, so this method leaves the reply handling to the
    // callback as passed in.
    CropAPIUtils.Sender.okGoExecute(
            isGet = false,
            action = ACTION_SCOUT_DELETE,
            httpParams = params,
            simpleCallback = callback
    )
  }

  // スカウトサービス応答情報作成/更新API
  fun requestSaveResponse(
          userId: String?,
          scoutId: String?,
          responseId: String?,
          execState: String?,
          text: String?,
          callback: SimpleCallback,
  ) {

    val params = HttpParams()
    params.put("userId", userId)
    params.put("scoutId", scoutId)
    // responseId goes through putIfNotEmpty, while userId, scoutId, execState and text are put as
    // given.
    params.putIfNotEmpty("responseId", responseId)
    params.put("execState", execState)
    params.put("text", text)

    // A TypeToken is used because a generic List type is erased at runtime, and Gson needs the
    // full List<SResponse> type to build the elements.
    callback.setDispatchListener(CropAPIUtils.makeDispatch { code, json ->
      val type = object : TypeToken<List<SResponse>>() {}.type
      callback.dispatchArray(code, json, type)
    })

    CropAPIUtils.Sender.okGoExecute(
            isGet = false,
            action = ACTION_SCOUT_SAVE_RESPONSE,
            httpParams = params,
            simpleCallback = callback
    )
  }

  // スカウト情報作成/更新API
  fun requestScoutSave(
          id: String?,
          blockId: String?,
          lat: String?,
          lng: String?,
          scoutType: Int,
          scouting: String?,
          solvedFlag: Int,
          emergencyFlag: Boolean,
          date: String,
          deleteFileType: String?,
          deleteFileId: String?,
          soilStatusLevel: Double?,
          callback: SimpleCallback,
  ) {
    // blockId and scouting are sent on both create and update.
    val params = HttpParams()
    params.put("blockId", blockId)
    params.put("scouting", scouting)

    // TextUtils.isEmpty is true for null or "", so either of those means create. On update, date
    // and scoutType are not sent, but scoutType still decides the flags below.
    if (!TextUtils.isEmpty(id)) {
      params.put("id", id)
      params.put("isUpdate", "true")

      params.putIfNotEmpty("deleteFileType", deleteFileType)
      params.putIfNotEmpty("deleteFileId", deleteFileId)
    } else {
      // An empty date is sent as "0", so date "" gives date=0.
      params.put("date", if (date == "") "0" else date)
      params.put("scoutType", scoutType.toString())
      params.put("isUpdate", "false")
    }

    // Coordinates are sent only as a pair; if either one is null, neither is sent.
    if (lat != null && lng != null) {
      params.put("lcatitude", lat)
      params.put("longitude", lng)
    }

    // scoutType 2 sends solvedFlag and scoutType 3 sends emergencyFlag. Any other type sends
    // neither flag.
    if (scoutType == 2) {
      params.put("solvedFlag", solvedFlag.toString())
    }

    if (scoutType == 3) {
      params.put("emergencyFlag", emergencyFlag)
    }

    if (soilStatusLevel != null) {
      params.put("soilStatusLevel", soilStatusLevel)
    }

    // pastFlag is derived from date even on update, where date itself is not sent. For example,
    // date "" or "0" gives pastFlag=false, and "20" gives true.
    params.put("pastFlag", (if (date == "" || date == "0") "false" else "true"))
    params.put("language", CropAPIUtils.getApiLanguage())

    // The reply is passed to dispatchData without a typed model.
    callback.setDispatchListener(CropAPIUtils.makeDispatch { code, json ->
      callback.dispatchData(code, json)
    })

    CropAPIUtils.Sender.okGoExecute(
            isGet = false,
            action = ACTION_SCOUT_SAVE,
            httpParams = params,
            simpleCallback = callback
    )
  }

  // スカウト解決状態更新（保存APIを利用）
  fun requestScoutSetSolved(
          scoutId: String?,
          blockId: String?,
          solved: Boolean,
          callback: SimpleCallback,
  ) {
    // This reuses the save endpoint but sends only id, blockId and solvedFlag, with no isUpdate,
    // language or scoutType. For example, solved = true sends solvedFlag=1.
    val params = HttpParams()
    params.put("id", scoutId)
    params.put("blockId", blockId)
    params.put("solvedFlag", if (solved) "1" else "0")

    callback.setDispatchListener(CropAPIUtils.makeDispatch { code, json ->
      callback.dispatchData(code, json)
    })

    CropAPIUtils.Sender.okGoExecute(
            isGet = false,
            action = ACTION_SCOUT_SAVE,
            httpParams = params,
            simpleCallback = callback
    )
  }

  // スカウト用画像・キャプチャー情報保存API
  fun requestScoutSaveFile(
          file: String?,
          thumb: String?,
          scoutsId: String?,
          voiceLength: String?,
          callback: SimpleCallback,
  ) {
    val params = HttpParams()

    // The main file is always attached; the thumbnail is attached only when its path is non-empty.
    params.putFileParams("file", listOf(File(file)))
    if (!TextUtils.isEmpty(thumb)) {
      params.putFileParams("thumb", listOf(File(thumb)))
    }

    params.put("scoutsId", scoutsId)
    params.putIfNotEmpty("voiceLength", voiceLength)

    CropAPIUtils.Sender.okGoExecute(
            isGet = false,
            action = ACTION_SCOUT_SAVE_FILE,
            httpParams = params,
            simpleCallback = callback
    )
  }

  // スカウトサービス応答いいね情報一覧取得API
  fun requestGetLikedUserList(scoutId: String?, responseId: String?, callback: SimpleCallback) {

    val params = HttpParams()
    // Both IDs use putIfNotEmpty, so a call may carry just one of them. The reply is read as a
    // list of LikeUserBean.
    params.putIfNotEmpty("scoutId", scoutId)
    params.putIfNotEmpty("responseId", responseId)

    callback.setDispatchListener(CropAPIUtils.makeDispatch { code, json ->
      val type = object : TypeToken<List<LikeUserBean>>() {}.type
      callback.dispatchArray(code, json, type)
    })

    CropAPIUtils.Sender.okGoExecute(
            isGet = false,
            action = ACTION_SCOUT_LIKE_USER_LIST,
            httpParams = params,
            simpleCallback = callback
    )
  }

  // いいね状態更新API
  fun requestUpdateLikedUser(
          isPressLike: Boolean,
          scoutId: String?,
          responseId: String?,
          callback: SimpleCallback,
  ) {
    val params = HttpParams()
    // The Boolean is put directly rather than as a string. The reply is read as a single Int.
    params.put("isPressLike", isPressLike)
    params.putIfNotEmpty("scoutId", scoutId)
    params.putIfNotEmpty("responseId", responseId)

    callback.setDispatchListener(CropAPIUtils.makeDispatch { code, json ->
      callback.dispatchObject(code, json, Int::class.java)
    })

    CropAPIUtils.Sender.okGoExecute(
            isGet = false,
            action = ACTION_SCOUT_UPDATE_LIKED_USER,
            httpParams = params,
            simpleCallback = callback
    )
  }

  /**
   * These are the action paths passed to okGoExecute. ACTION_SCOUT_SAVE is shared by
   * requestScoutSave and requestScoutSetSolved.
   */
  private const val ACTION_SCOUT_GET = "/scout/get"
  private const val ACTION_SCOUT_GET_FILE = "/scout/getfile"
  private const val ACTION_SCOUT_DELETE = "/scout/delete"
  private const val ACTION_SCOUT_SAVE_RESPONSE = "/scout/saveResponse"
  private const val ACTION_SCOUT_SAVE = "/scout/save"
  private const val ACTION_SCOUT_SAVE_FILE = "/scout/savefile"
  private const val ACTION_SCOUT_LIKE_USER_LIST = "/scout/getLikedUserList"
  private const val ACTION_SCOUT_UPDATE_LIKED_USER = "/scout/updateLikedUser"
}
