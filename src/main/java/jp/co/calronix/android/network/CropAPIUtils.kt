/*
 * Gives the app one entry point for its server calls and forwards each call to a matching
 * controller object, handing it the caller's SimpleCallback. It also builds SimpleCallback
 * instances from lambdas, maps the device language to the short codes the EULA and the API expect,
 * and skips empty values when filling HttpParams. The nested Sender performs the HTTP exchange: it
 * refreshes the shared OkGo headers, records the action and arguments on the callback, and sends a
 * GET or a multipart POST. The callback passed in is the one that finally receives the response.
 */
package jp.co.calronix.android.network

import android.content.Context
import android.text.TextUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import jp.co.calronix.android.base.BaseApplication
import jp.co.calronix.android.network.bean.fieldrecord.FertilizerItemBean
import jp.co.calronix.android.network.bean.fieldrecord.IrrigationItemBean
import jp.co.calronix.android.network.bean.noticecenter.NoticeCenterSettingBean
import jp.co.calronix.android.network.callback.SimpleCallback
import jp.co.calronix.android.network.calronix.AdviceController
import jp.co.calronix.android.network.calronix.BlockController
import jp.co.calronix.android.network.calronix.FieldAnalysisController
import jp.co.calronix.android.network.calronix.FieldRecordController
import jp.co.calronix.android.network.calronix.FlowMeterController
import jp.co.calronix.android.network.calronix.NdviController
import jp.co.calronix.android.network.calronix.NoticeCenterController
import jp.co.calronix.android.network.calronix.NoticeController
import jp.co.calronix.android.network.calronix.ProfileController
import jp.co.calronix.android.network.calronix.RecordController
import jp.co.calronix.android.network.calronix.SatellitePhotoController
import jp.co.calronix.android.network.calronix.ScoutsController
import jp.co.calronix.android.network.calronix.SoilSensorHourlyController
import jp.co.calronix.android.network.calronix.SummaryController
import jp.co.calronix.android.network.calronix.TermController
import jp.co.calronix.android.network.calronix.UserController
import jp.co.calronix.android.extension.exThan
import jp.co.calronix.android.utils.SharedPrefsUtil
import jp.co.calronix.android.utils.Utils
import java.util.Locale

/**
 * A singleton with no state of its own; the only value it reads is the login token in shared
 * preferences, and only when Sender builds headers.
 */
object CropAPIUtils {

    // Invokes onSuccess once the request has finished successfully
    fun getCallback(context: Context, onSuccess: () -> Unit): SimpleCallback {
        // The anonymous subclass keeps all of SimpleCallback's own behaviour and only adds the
        // lambda call after it.
        return object : SimpleCallback(context) {
            override fun onFinish(isSuccess: Boolean) {
                // The base onFinish runs first, so its handling is complete before onSuccess runs.
                super.onFinish(isSuccess)
                isSuccess.exThan(onSuccess)
            }
        }
    }

    // Passes the data of a successful response to onSuccess
    fun <T> getCallback(context: Context, onSuccess: (result: T) -> Unit): SimpleCallback {
        return object : SimpleCallback(context) {
            override fun doSuccess(tag: String, data: Any) {
                super.doSuccess(tag, data)
                // T is erased at run time, so this cast is not checked here. Data of another type
                // fails only inside onSuccess, where the value is used as T.
                onSuccess(data as T)
            }
        }
    }

    /**
     * Each request method below passes its arguments on unchanged to the controller named in its
     * body. Nulls are not filtered here, and weekIndex stays a String.
     */
    fun requestAdviceWeather(blockId: String?, weekIndex: String, callback: SimpleCallback) {
        AdviceController.requestAdviceWeather(blockId, weekIndex, callback)
    }

    fun requestAdviceIrrigation(blockId: String?, weekIndex: String, callback: SimpleCallback) {
        AdviceController.requestAdviceIrrigation(blockId, weekIndex, callback)
    }

    fun requestAdviceFertilizer(blockId: String?, weekIndex: String, callback: SimpleCallback) {
        AdviceController.requestAdviceFertilizer(blockId, weekIndex, callback)
    }

    /**
     * The list and lite variants go to separate BlockController methods. The callback decides how
     * to read each response.
     */
    fun requestBlockList(callback: SimpleCallback) {
        BlockController.requestBlockList(callback)
    }

    fun requestBlockListLite(callback: SimpleCallback) {
        BlockController.requestBlockListLite(callback)
    }

    fun requestBlock(blockId: String?, date: String?, callback: SimpleCallback) {
        BlockController.requestBlock(blockId, date, callback)
    }

    fun requestGetShape(currentMsec: String?, callback: SimpleCallback) {
        BlockController.requestGetShape(currentMsec, callback)
    }

    fun requestWeatherDaily(planId: String?, callback: SimpleCallback) {
        FieldAnalysisController.requestWeatherDaily(planId, callback)
    }

    fun requestWeatherHour(planId: String?, callback: SimpleCallback) {
        FieldAnalysisController.requestWeatherHour(planId, callback)
    }

    fun requestWeatherHistoryDaily(planId: String?, startDateTime: String?, endDateTime: String?, callback: SimpleCallback) {
        FieldAnalysisController.requestWeatherHistoryDaily(planId, startDateTime, endDateTime, callback)
    }

    fun requestWeatherHistoryHour(planId: String?, startDateTime: String?, endDateTime: String?, callback: SimpleCallback) {
        FieldAnalysisController.requestWeatherHistoryHour(planId, startDateTime, endDateTime, callback)
    }

    fun requestFieldRecordFertilizerList(blockId: String?, callback: SimpleCallback) {
        FieldRecordController.requestFieldRecordFertilizerList(blockId, callback)
    }

    fun requestFieldRecordGetIrrigationRecord(blockId: String?, pointId: String?, startDate: String?, endDate: String?, callback: SimpleCallback) {
        FieldRecordController.requestFieldRecordGetIrrigationRecord(blockId, pointId, startDate, endDate, callback)
    }

    /**
     * The whole fertilizer item list goes through in one call. isAdvice is passed on as given.
     */
    fun requestFieldRecordSaveFertilization(blockId: String?, time: String?, ferEntityId: String?, items: List<FertilizerItemBean>, isAdvice: Boolean, callback: SimpleCallback) {
        FieldRecordController.requestFieldRecordSaveFertilization(blockId, time, ferEntityId, items, isAdvice, callback)
    }

    /**
     * Saves a single irrigation item. unit is a non-null String the caller must supply.
     */
    fun requestFieldRecordSaveIrrigation(blockId: String?, date: String?, item: IrrigationItemBean, isAdvice: Boolean, unit: String, callback: SimpleCallback) {
        FieldRecordController.requestFieldRecordSaveIrrigation(blockId, date, item, isAdvice, unit, callback)
    }

    fun requestGetFlowMeterHourly(pointId: String?, startDateTime: String?, endDateTime: String?, callback: SimpleCallback) {
        FlowMeterController.requestGetFlowMeterHourly(pointId, startDateTime, endDateTime, callback)
    }

    fun requestNdviGet(blockId: String?, callback: SimpleCallback) {
        NdviController.requestNdviGet(blockId, callback)
    }

    fun requestNoticeCenterSettingGet(callback: SimpleCallback) {
        NoticeCenterController.requestNoticeCenterSettingGet(callback)
    }

    fun requestNoticeCenterSettingInit(callback: SimpleCallback) {
        NoticeCenterController.requestNoticeCenterSettingInit(callback)
    }

    fun requestNoticeCenterSettingUpdate(type: NoticeCenterSettingBean.Type?, unPushFieldsIds: String, callback: SimpleCallback) {
        NoticeCenterController.requestNoticeCenterSettingUpdate(type, unPushFieldsIds, callback)
    }

    fun requestNoticeCenterLatestNotification(blockId: String, callback: SimpleCallback) {
        NoticeCenterController.requestNoticeCenterLatestNotification(blockId, callback)
    }

    fun requestNoticeCenterLinkedBlock(blockId: String, callback: SimpleCallback) {
        NoticeCenterController.requestNoticeCenterLinkedBlock(blockId, callback)
    }

    fun requestNoticeCenterUnreadCounts(callback: SimpleCallback) {
        NoticeCenterController.requestNoticeCenterUnreadCounts(callback)
    }

    fun requestNoticeCenterSoilInfo(callback: SimpleCallback) {
        NoticeCenterController.requestNoticeCenterSoilInfo(callback)
    }

    fun requestNoticeCenterDiseaseInfo(callback: SimpleCallback) {
        NoticeCenterController.requestNoticeCenterDiseaseInfo(callback)
    }

    fun requestNoticeCenterNoticeItemLinkedBlock(callback: SimpleCallback) {
        NoticeCenterController.requestNoticeCenterNoticeItemLinkedBlock(callback)
    }

    /**
     * pageNum is sent as given; no page range is checked here.
     */
    fun requestNoticeList(pageNum: Int, callback: SimpleCallback) {
        NoticeController.requestNoticeList(pageNum, callback)
    }

    fun requestNoticeRead(noticeId: String?, callback: SimpleCallback) {
        NoticeController.requestNoticeRead(noticeId, callback)
    }

    fun requestProfile(callback: SimpleCallback) {
        ProfileController.requestProfile(callback)
    }

    fun requestProfileAvatar(fileName: String?, isDelete: Boolean, callback: SimpleCallback) {
        ProfileController.requestProfileAvatar(fileName, isDelete, callback)
    }

    fun requestProfileCountryList(callback: SimpleCallback) {
        ProfileController.requestProfileCountryList(callback)
    }

    /**
     * All profile fields, the password included, go to ProfileController in this exact order, so
     * any change to the signature must keep the two argument lists aligned.
     */
    fun requestProfileSave(firstName: String?, lastName: String?, email: String?, telephone: String?, zipcode: String?, country: String?, countryValue: String?, address: String?, password: String?, callback: SimpleCallback) {
        ProfileController.requestProfileSave(firstName, lastName, email, telephone, zipcode, country, countryValue, address, password, callback)
    }

    fun requestRecordWeather(blockId: String?, weekIndex: String, callback: SimpleCallback) {
        RecordController.requestRecordWeather(blockId, weekIndex, callback)
    }

    fun requestRecordIrrigation(blockId: String?, weekIndex: String, callback: SimpleCallback) {
        RecordController.requestRecordIrrigation(blockId, weekIndex, callback)
    }

    /**
     * Paired with requestRecordWeather and requestRecordIrrigation, and keeps its spelling as
     * declared, so callers must use requestRecodeFertilizer.
     */
    fun requestRecodeFertilizer(blockId: String?, weekIndex: String, callback: SimpleCallback) {
        RecordController.requestRecodeFertilizer(blockId, weekIndex, callback)
    }

    fun requestUserLogin(userId: String?, passWord: String?, callback: SimpleCallback) {
        UserController.requestUserLogin(userId, passWord, callback)
    }

    /**
     * Logout takes the same user id and password pair as login.
     */
    fun requestUserLogout(userId: String?, passWord: String?, callback: SimpleCallback) {
        UserController.requestUserLogout(userId, passWord, callback)
    }

    fun requestUserOverlap(findUserId: String?, ignoreUserObjectId: String?, callback: SimpleCallback) {
        UserController.requestUserOverlap(findUserId, ignoreUserObjectId, callback)
    }

    fun requestSatelliteList(blockId: String?, startDate: String?, endDate: String?, callback: SimpleCallback) {
        SatellitePhotoController.requestSatelliteList(blockId, startDate, endDate, callback)
    }

    fun requestScoutGet(id: String?, callback: SimpleCallback) {
        ScoutsController.requestScoutGet(id, callback)
    }

    fun requestScoutGetFile(id: String?, type: String?, callback: SimpleCallback) {
        ScoutsController.requestScoutGetFile(id, type, callback)
    }

    fun requestScoutDelete(scoutId: String?, callback: SimpleCallback) {
        ScoutsController.requestScoutDelete(scoutId, callback)
    }

    fun requestSaveResponse(userId: String?, scoutId: String?, responseId: String?, execState: String?, text: String?, callback: SimpleCallback) {
        ScoutsController.requestSaveResponse(userId, scoutId, responseId, execState, text, callback)
    }

    /**
     * The thirteen arguments are forwarded positionally. soilStatusLevel may be null, while date
     * must not be.
     */
    fun requestScoutSave(id: String?, blockId: String?, lat: String?, lng: String?, scoutType: Int, scouting: String?, solvedFlag: Int, emergencyFlag: Boolean, date: String, deleteFileType: String?, deleteFileId: String?, soilStatusLevel: Double?, callback: SimpleCallback) {
        ScoutsController.requestScoutSave(id, blockId, lat, lng, scoutType, scouting, solvedFlag, emergencyFlag, date, deleteFileType, deleteFileId, soilStatusLevel, callback)
    }

    fun requestScoutSetSolved(scoutId: String?, blockId: String?, solved: Boolean, callback: SimpleCallback) {
        ScoutsController.requestScoutSetSolved(scoutId, blockId, solved, callback)
    }

    fun requestScoutSaveFile(file: String?, thumb: String?, scoutsId: String?, voiceLength: String?, callback: SimpleCallback) {
        ScoutsController.requestScoutSaveFile(file, thumb, scoutsId, voiceLength, callback)
    }

    fun requestGetLikedUserList(scoutId: String?, responseId: String?, callback: SimpleCallback) {
        ScoutsController.requestGetLikedUserList(scoutId, responseId, callback)
    }

    fun requestUpdateLikedUser(isPressLike: Boolean, scoutId: String?, responseId: String?, callback: SimpleCallback) {
        ScoutsController.requestUpdateLikedUser(isPressLike, scoutId, responseId, callback)
    }

    fun requestSoilSensor(pointId: String?, startDateTime: String?, endDateTime: String?, callback: SimpleCallback) {
        SoilSensorHourlyController.requestSoilSensor(pointId, startDateTime, endDateTime, callback)
    }

    fun requestSummaryGet(blockId: String?, weekIndex: String, callback: SimpleCallback) {
        SummaryController.requestSummaryGet(blockId, weekIndex, callback)
    }

    fun requestTermGet(callback: SimpleCallback) {
        TermController.requestTermGet(callback)
    }

    fun requestTermSave(termId: String, termType: String?, callback: SimpleCallback) {
        TermController.requestTermSave(termId, termType, callback)
    }

    /**
     * Adapts a two-argument lambda to DispatchListener. The SimpleCallback passed to dispatch is
     * dropped, so the lambda sees only tag and data.
     */
    fun makeDispatch(lambda: (tag: String, data: String) -> Unit): SimpleCallback.DispatchListener {
        return object : SimpleCallback.DispatchListener() {
            override fun dispatch(simpleCallback: SimpleCallback, tag: String, data: String) {
                lambda(tag, data)
            }
        }
    }

    /**
     * Compares the app language with the language part of fixed locales. For example "ja" gives
     * "JP" and "pt" gives "PT". Any other language, including one not listed, falls back to "EN".
     */
    fun getEulaLanguage(): String {
        val applicationContext = BaseApplication.getContext()
        val lan = Utils.getLanguage(applicationContext)

        return when (lan) {
            Locale("es").language -> "ES"
            Locale("pt").language -> "PT"
            Locale("en").language -> "EN"
            Locale("it").language -> "IT"
            Locale("ja").language -> "JP"
            else -> "EN"
        }
    }

    /**
     * Same mapping as getEulaLanguage except for Japanese, which becomes "JA" here instead of
     * "JP", so the two methods are not interchangeable.
     */
    fun getApiLanguage(): String {
        val applicationContext = BaseApplication.getContext()
        val lan = Utils.getLanguage(applicationContext)
        return when (lan) {
            Locale("es").language -> "ES"
            Locale("pt").language -> "PT"
            Locale("en").language -> "EN"
            Locale("it").language -> "IT"
            Locale("ja").language -> "JA"
            else -> "EN"
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so neither adds a key. A value of " " is
     * not empty and is sent.
     */
    fun HttpParams.putIfNotEmpty(key: String, value: String?) {
        if (!TextUtils.isEmpty(value)) this.put(key, value)
    }

    /**
     * The extension compiles to the same JVM signature as this function, (HttpParams, String,
     * String). The distinct JVM name keeps the two from clashing and gives Java callers a plain
     * call.
     */
    @JvmName("putIfNotEmptyTo")
    fun putIfNotEmpty(params: HttpParams, key: String, value: String?) = params.putIfNotEmpty(key, value)

    /**
     * Owns the low-level send path; every request built here goes through okGoExecute.
     */
    object Sender {
        const val HEADER_CONTENT_TYPE = "Content-Type"
        const val HEADER_TOKEN = "x-token"

        // The action is appended straight after the base, with no separator added. A null action
        // is formatted as the text "null".
        internal fun buildHttpMethodUrl(action: String?): String {
            // The one API base setting: the system property "calronix.api.base" points the app at another server
            return String.format("%s%s", System.getProperty("calronix.api.base", "https://agri-data.example/appapi"), action)
        }

        // The headers are rebuilt on each call, so a token saved to preferences after login is
        // used by the next request.
        private fun getHttpHeaders(isHttpGet: Boolean): HttpHeaders {
            val header = HttpHeaders()
            header.put(HEADER_TOKEN, SharedPrefsUtil.getStringValue("user_login_token"))
            // A GET gets an empty Content-Type value, while a POST declares multipart/form-data to
            // match the params OkGo sends.
            header.put(HEADER_CONTENT_TYPE, if (isHttpGet) {
                ""
            } else {
                "multipart/form-data"
            })
            return header
        }

        // Sends the params and also records the same params on the callback.
        internal fun okGoExecute(isGet: Boolean, action: String, httpParams: HttpParams?, simpleCallback: SimpleCallback) {
            okGoExecute(isGet, action, httpParams, httpParams, simpleCallback)
        }

        // sendParams go out with the request, logParams are only recorded on the callback
        internal fun okGoExecute(isGet: Boolean, apiUrl: String, sendParams: HttpParams?, logParams: HttpParams?, callback: SimpleCallback) {
            // The callback records the relative action, not the full URL that buildHttpMethodUrl
            // produces.
            callback.setAction(apiUrl)
            callback.addAPIArgument(logParams)
            // The headers are added to the shared OkGo instance rather than to this request alone.
            // They therefore also apply to any request sent through that instance until the next
            // call here replaces them.
            OkGo.getInstance().addCommonHeaders(getHttpHeaders(isGet))
            if (isGet) {
                // The identity converter returns the raw response object, so the callback receives
                // it unparsed. adapt() wraps the request in a call that execute then runs with the
                // callback.
                OkGo.get<Any>(buildHttpMethodUrl(apiUrl))
                        .params(sendParams)
                        .converter { response -> response }
                        .adapt()
                        .execute(callback)
            } else {
                // Same chain as the GET branch; only the HTTP method differs.
                OkGo.post<Any>(buildHttpMethodUrl(apiUrl))
                        .params(sendParams)
                        .converter { response -> response }
                        .adapt()
                        .execute(callback)
            }
        }
    }
}
