/*
 * Builds Firebase Analytics events for three kinds of records (UI operations, screen transitions
 * and API accesses) and sends them. Each make* function takes the user id, user name, UTC and
 * local client time and SDK level from BasicInfo.readData(), adds its own keys to an Android
 * Bundle, and wraps that Bundle in a typed holder. The matching sendCustomEvent overload then sets
 * the Firebase user id and logs the Bundle under the log name of UiEvent, Screen or APIAccess.
 * Screen keeps shared state in oldScreenObject (the last reported screen) and screenTime (when the
 * last transition was sent), and API bundles read that state as well. A bundle must be built
 * before it is sent, because building it updates oldScreenObject and sending it updates
 * screenTime.
 */
package jp.co.calronix.android.utils

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.lzy.okgo.utils.HttpUtils
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Date
import java.util.TimeZone
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.base.BaseApplication
import jp.co.calronix.android.datafilter.Kt
import kotlin.concurrent.thread

object AnalyticsUtils {
    /**
     * Supplies the current screen to checkUpdateScreen; it stays registered until
     * setAnalyticsActivity replaces it or clears it with null.
     */
    private var analyticsActivity: AnalyticsActivity? = null
    /**
     * Compile-time switch for log(); while it is false, log() writes nothing to Logcat.
     */
    private const val isLogOutput = false
    /**
     * Compile-time switch that every sendCustomEvent overload checks before it contacts Firebase.
     */
    private const val isFirebaseOutput = true

    interface AnalyticsActivity {
        fun getNowScreenObject(): Screen.ScreenObject
    }

    /**
     * Wraps msg as "--- msg; ---" under the given tag so debug lines stand out.
     */
    fun log(tag:String, msg:String) {
        if (isLogOutput)
            Log.d( tag,  "--- $msg; ---")
    }

    /**
     * Shared, mutable snapshot of user, time and device data, refreshed on every call to
     * readData(); bundle builders copy its fields right after refreshing.
     */
    object BasicInfo {
        var userId:String = ""
        var userName:String = ""
        var clientTimeUTC:String = ""
        var clientTimeLocal:String = ""
        var sdkVersion:String = ""
        var apiServerIP:String = ""

        /**
         * ユーザー情報の初期化
         */
        fun readData():BasicInfo {
            // Stored login user id, later also passed to FirebaseAnalytics.setUserId by each send.
            this.userId = SharedPrefsUtil.getStringValue("user_login_user_id")
            // Joins first and last name with one space, or uses an empty string when no default
            // user is stored.
            this.userName =  SharedPrefsUtil.getDefaultUser()?.let { (it.firstName + " " + it.lastName) } ?: ""
            this.sdkVersion = Build.VERSION.SDK_INT.toString()

            // yyyy-MM-dd'T'HH:mm:ss.SSS'Z' = 2018-01-12T01:12:06.850Z
            // yyyy-MM-dd'T'HH:mm:ss.SSSX = 2018-01-12T01:12:06.850Z
            val timeFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            // Both time strings below are formatted from this same Date, so they name one instant
            // in two time zones.
            val todayDate = Kt.DateUtils.Factory.todayDate
            this.clientTimeUTC = Kt.DateUtils.dateFormatWithSDF(todayDate, timeFormat, TimeZone.getTimeZone("GMT+00:00"))
            this.clientTimeLocal = Kt.DateUtils.dateFormatWithSDF(todayDate, timeFormat, TimeZone.getDefault())

            // apiServerのIPを取得する
            if (apiServerIP.isEmpty()) {
                // Resolution runs off the calling thread because DNS lookups block; readData
                // returns at once, so apiServerIP can still be empty right after the first call.
                thread {
                    // Uses the host part of the URL that CropAPIUtils.Sender.buildHttpMethodUrl
                    // returns for an empty argument; a URL with no host becomes an empty host
                    // name.
                    val hostName = Uri.parse(CropAPIUtils.Sender.buildHttpMethodUrl("")).host ?: ""
                    apiServerIP = try {
                        InetAddress.getAllByName(hostName).map {
                            // Converts each signed byte to unsigned before printing, so byte -64
                            // prints as 192; an IPv4 address gives four dotted numbers, and
                            // several addresses are joined with commas.
                            it.address.map { it.toUByte().toString() }.joinToString(separator = ".") { it }
                        }.joinToString(separator = ",") { it }
                    } catch (e: UnknownHostException) {
                        // On failure the field goes back to empty, so the next readData call
                        // starts another lookup.
                        log("AnalyticsUtils", "Can’t resolve host \"$hostName\".")
                        ""
                    }
                }
            }

            // Returns the singleton itself so callers can read fresh fields right after the call.
            return this
        }
    }

    /**
     * Gives each log object its Firebase event name, which the send functions read through
     * logName.
     */
    open class CustomLog (var logName:String)
    /**
     * Sends every UI event unconditionally, with no reload check, under the UiEvent log name.
     */
    fun sendCustomEvent(bundle: UiEventBundle) {
        if (isFirebaseOutput) {
            val logger = FirebaseAnalytics.getInstance(BaseApplication.getContext())
            log("AppEventLog", "sendMsg user_id=" + bundle.bundle?.get("user_id") + ", user_name=" + bundle.bundle?.get("user_name") + ", screen=" + bundle.bundle?.get("screen") + ", screen_params=" + bundle.bundle?.get("screen_params") + ", screen_params_name=" + bundle.bundle?.get("screen_params_name"))
            logger.setUserId(BasicInfo.userId)
            logger.logEvent(UiEvent.logName, bundle.bundle)
        }
    }

    /**
     * UI操作 ログデータ
     */
    class UiEventBundle {
        var bundle:Bundle? = null
    }

    fun sendCustomEvent(bundle: ScreenBundle) {
        if (isFirebaseOutput) {
            log("AppScreenLog", "sendMsg isSend=" + bundle.isSend + ", screen=" + bundle.bundle?.get("screen") + ", next_screen=" + bundle.bundle?.get("next_screen") + ", next_screen_params=" + bundle.bundle?.get("next_screen_params"))
            log("AppScreenLog", "sendMsg next_screen_params_name=" + bundle.bundle?.get("next_screen_params_name") + ", duration=" + bundle.bundle?.get("duration") + ", sdk_version=" + bundle.bundle?.get("sdk_version"))
            // isSend is false when makeBundleScreen found the same screen and params as the last
            // report; such bundles are dropped without touching screenTime.
            if (bundle.isSend) {
                val logger = FirebaseAnalytics.getInstance(BaseApplication.getContext())
                // This runs after the bundle was built, so the duration already inside it measured
                // up to the previous send; the new value starts the next measurement.
                Screen.screenTime = if (Screen.ScreenName.APP_OUTSIDE.screenName == bundle.bundle?.get("next_screen")) null else Date().time // アプリ外への遷移時は計測を止める
                logger.setUserId(BasicInfo.userId)
                logger.logEvent(Screen.logName, bundle.bundle)
            }
        }
    }

    /**
     * 画面遷移 ログデータ
     */
    class ScreenBundle {
        var bundle:Bundle? = null
        /**
         * Defaults to true; only the screen bundle builders turn it off to suppress reloads.
         */
        var isSend = true
    }

    /**
     * API events are always sent; the logged keys mirror those written by makeBundleAPIAccess.
     */
    fun sendCustomEvent(bundle: APIAccessBundle) {
        if (isFirebaseOutput) {
            val logger = FirebaseAnalytics.getInstance(BaseApplication.getContext())
            log("APIAccessLog", "sendMsg api_path=" + bundle.bundle?.get("api_path") + ", api_params=" + bundle.bundle?.get("api_params"))
            log("APIAccessLog", "sendMsg user_id=" + bundle.bundle?.get("user_id") + ", user_name=" + bundle.bundle?.get("user_name") + ", ")
            log("APIAccessLog", "sendMsg screen=" + bundle.bundle?.get("screen") + ", screen_params=" + bundle.bundle?.get("screen_params") + ", screen_params_name=" + bundle.bundle?.get("screen_params_name"))
            log("APIAccessLog", "sendMsg client_time=" + bundle.bundle?.get("client_time") + ", client_time_local=" + bundle.bundle?.get("client_time_local") + ", ")
            log("APIAccessLog", "sendMsg api_version=" + bundle.bundle?.get("api_version") + ", data_volume=" + bundle.bundle?.get("data_volume") + ", retry_times=" + bundle.bundle?.get("retry_times") + ", server_address=" + bundle.bundle?.get("server_address") + ", server_time=" + bundle.bundle?.get("server_time") + ", server_response_time=" + bundle.bundle?.get("server_response_time"))
            logger.setUserId(BasicInfo.userId)
            logger.logEvent(APIAccess.logName, bundle.bundle)
        }
    }

    /**
     * API利用データ
     */
    class APIAccessBundle {
        var bundle:Bundle? = null
    }

    /**
     * Does nothing when no activity is registered; otherwise it posts to the UI thread a re-report
     * of whatever getNowScreenObject returns when the runnable runs.
     */
    fun checkUpdateScreen() {
        analyticsActivity?.let {
            HttpUtils.runOnUiThread(object : Runnable {
                override fun run() {
                    // Goes through makeBundleScreen, so if the screen and params have not changed,
                    // the bundle is marked not to send and nothing is logged.
                    sendCustomEvent(Screen.makeBundleScreen(it.getNowScreenObject())) // Screen操作ログ送信
                }
            })
        }
    }


    object UiEvent : CustomLog(UI_EVENT_LOG) {
        /**
         * Event type
         */
        enum class Event(val event:String) {
            CLICK("click")
        }

        /**
         * UI ID(id)
         */
        enum class ComponentId(val id:String) {
            LOGIN("login"),
            LOGOUT("logout"),
            ADVICE_SAVE("advice_save")
        }

        /**
         * Event Params(params)
         */
        class EventParams(val params:String) {
            companion object {
                fun makeParams():EventParams { return EventParams("") }
                /**
                 * Concatenates without a separator, e.g. ("B1", "X") gives "B1X".
                 */
                fun makeParams(block_id:String, date:String):EventParams { return EventParams(block_id + date) }
                fun makeParams(result:String, resultCode:String, resultMsg:String):EventParams { return EventParams(result + resultCode + resultMsg) }
            }
        }

        /**
         * Event Params Name(params_name)
         */
        class EventParamsName(val paramsName:String) {
            companion object {
                fun makeParamsName():EventParamsName { return EventParamsName("") }
                /**
                 * Replaces each null with an empty string and keeps every dash, e.g. ("Owner",
                 * null, "P", "B") gives "Owner--P-B", so the position of each part stays fixed.
                 */
                fun makeParamsName(ownerName:String?, fieldName:String?, planName:String?, blockName:String?):EventParamsName { return EventParamsName((ownerName ?: "")+'-'+(fieldName ?: "")+'-'+(planName ?: "")+'-'+(blockName ?: "")) }
                fun makeParamsName(pointName:String?, assemblerName:String?):EventParamsName { return EventParamsName((pointName ?: "")+'-'+(assemblerName ?: "")) }
            }
        }

        /**
         * UI操作 ログデータを作成：
         * 1.User情報、2.時間情報
         */
        fun makeBundleUiEvent(screenObject:Screen.ScreenObject, component_id:ComponentId, event:Event, event_params:EventParams, event_params_name:EventParamsName): UiEventBundle {
            // Unlike screen bundles, this reports the screen passed in rather than
            // Screen.oldScreenObject, and it has no reload check.
            val bundle = UiEventBundle()

            // 1.User
            val info:BasicInfo = BasicInfo.readData()
            val param = Bundle()
            param.putString("user_id", info.userId)
            param.putString("user_name", info.userName)

            // 2.Time
            param.putString("client_time", info.clientTimeUTC)
            param.putString("client_time_local", info.clientTimeLocal)

            // 画面
            param.putString("screen", screenObject.name)
            param.putString("screen_params", screenObject.params)
            param.putString("screen_params_name", screenObject.paramsName)

            // UI操作情報
            param.putString("component_id", component_id.id)
            param.putString("event", event.event)
            param.putString("event_params", event_params.params)
            param.putString("event_params_name", event_params_name.paramsName)

            // SDK
            param.putString("sdk_version", info.sdkVersion)

            bundle.bundle = param
            return bundle
        }
    }

    object Screen : CustomLog(SCREEN_LOG) {
        /**
         * Screen Name(name) を定義する
         */
        enum class ScreenName(val screenName:String) {
            // Login
            UNDEF("UNDEF"),
            /**
             * Stands for the app being in the background; it is the initial oldScreenObject and
             * the target used by makeBundleScreenOnPaused.
             */
            APP_OUTSIDE("Outside of application"),
            SPLASH("Splash"),
            LOGIN("Login"),
            PW_RESET("Password reset"),

            UNLOCK("Unlock"),

            // Home
            NOTICE("Notice"),
            HOME("Home"),
            FIELD_LIST("Field list"),
            MENU("Menu"),
            USER_SETTING("Profile change"),
            WEB_STATIC("Web static page"),
            PUSH_NOTICE("Push notice"),
            LOGOUT_DIALOG("Logout"),

            // Field
            FIELD_DETAIL("Field detail"),
            WEATHER("Weather"),
            RECORD_GRAPH("Record graph"),
            RECORD_EDIT("Record edit"),
            DISEASE("Disease"),

            SATELLITE("Satellite"),
            FLOW_METER("Flow meter"),
            SOIL_MOISTURE("Soil graph"),

            REPORT_ADD_SELECT("Select report type"),
            REPORT_SHOW("Report"),
            REPORT_EDIT("Report edit"),
            REPORT_POSITION_SELECT("Select report position"),

            NOTICE_CENTER("Notice access block"),
            NOTICE_CENTER_SOIL("Notice access block soil"),
            NOTICE_CENTER_DISEASE("Notice access block disease"),
            NOTICE_CENTER_SATELLITE("Notice access block satellite"),
            NOTICE_CENTER_OWNER("Notice access block owner"),
            NOTICE_CENTER_SYSTEM("Notice access block system"),
            NOTICE_CENTER_BLOCK("Summary to notice access"),

            Summary("Field detail summary"),

            AdviceWeather("Advice Weather"),
            AdviceIrrigation("Advice irrigation"),
            AdviceFertilizer("Advice fertilizer"),

            RecordWeather("Record Weather"),
            RecordIrrigation("Record irrigation"),
            RecordFertilizer("Record fertilizer")
        }

        /**
         * Screen Params(params)
         */
        class ScreenParams(val params:String) {
            companion object {
                fun makeParams():ScreenParams { return ScreenParams("") }
                /**
                 * The multi-argument overloads below concatenate their strings directly, e.g.
                 * ("a", "b", "c") gives "abc".
                 */
                fun makeParams(string:String):ScreenParams { return ScreenParams(string) }
                fun makeParams(str1:String, str2:String):ScreenParams { return ScreenParams(str1 + str2) }
                fun makeParams(str1:String, str2:String, str3:String):ScreenParams { return ScreenParams(str1 + str2 + str3) }
            }
        }

        /**
         * Screen Params Name(params_name)
         */
        class ScreenParamsName(val paramsName:String) {
            companion object {
                fun makeParamsName():ScreenParamsName { return ScreenParamsName("") }
                /**
                 * Same dash-joined layout as UiEvent.EventParamsName, e.g. (null, "F", null, null)
                 * gives "-F--".
                 */
                fun makeParamsName(ownerName:String?, fieldName:String?, planName:String?, blockName:String?):ScreenParamsName { return ScreenParamsName((ownerName ?: "")+'-'+(fieldName ?: "")+'-'+(planName ?: "")+'-'+(blockName ?: "")) }
                fun makeParamsName(pointName:String?, assemblerName:String?):ScreenParamsName { return ScreenParamsName((pointName ?: "")+'-'+(assemblerName ?: "")) }
            }
        }

        /**
         * Immutable description of one screen; the three getters expose the plain strings that go
         * into bundles.
         */
        class ScreenObject(val screen:ScreenName, val screenParams:ScreenParams, val screenParamsName:ScreenParamsName) {
            val name:String get() = screen.screenName
            val params:String get() = screenParams.params
            val paramsName:String get() = screenParamsName.paramsName
        }

        /**
         * Builds a fresh ScreenObject from the parts of the last reported screen on each access.
         */
        val returnScreenObject:ScreenObject
            get() = ScreenObject(oldScreenObject.screen, oldScreenObject.screenParams, oldScreenObject.screenParamsName)

        // （パラメータ）
        // client_time : クライアント時刻(UTC)
        // client_time_local : クライアント時刻(ローカル)
        // screen : 画面ID
        // ※同一画面のリロード時はログとして送信されない
        // screen_params : 画面パラメータ
        // screen_params_name : 画面パラメータ名
        // user_id : ユーザID
        // user_name : ユーザ名
        // next_screen : 遷移先画面ID
        // next_screen_params : 遷移先画面パラメータ
        // next_screen_params_name : 遷移先画面パラメータ名
        // duration : ページ滞在時間
        // sdk_version :端末のOSバージョン (Build.VERSION.SDK_INT)
        fun makeBundleScreen(screenObject:ScreenObject): ScreenBundle {
            return makeBundleScreen(screenObject.screen, screenObject.screenParams, screenObject.screenParamsName)
        }

        fun makeBundleScreen(next_screen:ScreenName, next_screen_params: ScreenParams, next_screen_params_name: ScreenParamsName): ScreenBundle {
            val bundle = ScreenBundle()
            // The Bundle has to be built before oldScreenObject is replaced below, because its
            // "screen" keys come from oldScreenObject; built afterwards, "screen" and
            // "next_screen" would be identical.
            bundle.bundle = makePrivateBundle(next_screen, next_screen_params, next_screen_params_name)

            // 同一画面のリロード時はログとして送信されない
            if (next_screen == oldScreenObject.screen && next_screen_params.params == oldScreenObject.screenParams.params)
                bundle.isSend = false
            else
                oldScreenObject = ScreenObject(next_screen, next_screen_params, next_screen_params_name)  // 退避

            return bundle
        }
        /**
         * Reports a move to APP_OUTSIDE; a second pause with no resume in between matches the
         * stored APP_OUTSIDE with empty params and is suppressed.
         */
        fun makeBundleScreenOnPaused(): ScreenBundle {
            val bundle = ScreenBundle()
            bundle.bundle = makePrivateBundle(ScreenName.APP_OUTSIDE, ScreenParams.makeParams(), ScreenParamsName.makeParamsName())

            // 同一画面のリロード時はログとして送信されない
            if (oldScreenObject.screen == ScreenName.APP_OUTSIDE && ScreenParams.makeParams().params == oldScreenObject.screenParams.params)
                bundle.isSend = false
            else
                oldScreenObject = ScreenObject(ScreenName.APP_OUTSIDE, ScreenParams.makeParams(), ScreenParamsName.makeParamsName())  // 退避

            return bundle
        }
        fun makeBundleScreenOnResume(screenObject:ScreenObject): ScreenBundle {
            return makeBundleScreenOnResume(screenObject.screen, screenObject.screenParams, screenObject.screenParamsName)
        }
        /**
         * Same logic as makeBundleScreen: it builds the bundle from the old screen and then stores
         * the new one unless the transition is a reload.
         */
        fun makeBundleScreenOnResume(next_screen:ScreenName, next_screen_params: ScreenParams, next_screen_params_name: ScreenParamsName): ScreenBundle {
            val bundle = ScreenBundle()
            bundle.bundle = makePrivateBundle(next_screen, next_screen_params, next_screen_params_name)

            // 同一画面のリロード時はログとして送信されない
            if (next_screen == oldScreenObject.screen && next_screen_params.params == oldScreenObject.screenParams.params)
                bundle.isSend = false
            else
                oldScreenObject = ScreenObject(next_screen, next_screen_params, next_screen_params_name)  // 退避

            return bundle
        }
        /**
         * Shared builder for every screen bundle: "screen" keys describe where the user was, and
         * "next_screen" keys describe where the user is going.
         */
        private fun makePrivateBundle(next_screen:ScreenName, next_screen_params:ScreenParams, next_screen_params_name:ScreenParamsName): Bundle {
            val param = Bundle()

            // 1.User
            val info:BasicInfo = BasicInfo.readData()
            param.putString("user_id", info.userId)
            param.putString("user_name", info.userName)

            // 2.Time
            param.putString("client_time", info.clientTimeUTC)
            param.putString("client_time_local", info.clientTimeLocal)

            // 画面
            param.putString("screen", oldScreenObject.name)
            param.putString("screen_params", oldScreenObject.params)
            param.putString("screen_params_name", oldScreenObject.paramsName)

            // 遷移先（遷移時のみ使用）
            param.putString("next_screen", next_screen.screenName)
            param.putString("next_screen_params", next_screen_params.params)
            param.putString("next_screen_params_name", next_screen_params_name.paramsName)

            // SDK
            param.putString("sdk_version", info.sdkVersion)

            // duration : 前回の送信からの経過時間
            val screenTime = screenTime
            // Elapsed milliseconds since the last sent transition, e.g. screenTime 1000 and now
            // 4500 gives "3500"; this is 0 when timing is stopped (after leaving the app, or
            // before the first send).
            val duration = if (screenTime == null) 0L else Date().time - screenTime
            param.putString("duration", duration.toString())

            return param
        }

        /**
         * Epoch milliseconds of the last sent transition; set only in
         * sendCustomEvent(ScreenBundle).
         */
        var screenTime:Long? = null
        /**
         * Initialised as outside the app, so the first in-app screen report is never treated as a
         * reload.
         */
        var oldScreenObject = ScreenObject(ScreenName.APP_OUTSIDE, ScreenParams.makeParams(), ScreenParamsName.makeParamsName())    // makeBundleScreenOnPaused()でも使用
    }

    object APIAccess : CustomLog(API_LOG) {
        /**
         * API リクエスト情報
         */
        class APIParams(arg:List<String>) {
            var str:String = ""

            init {
                // An empty list, or a joined string over 100 characters, becomes "", e.g. ["a",
                // "b"] gives "a,b".
                str = arg.takeIf { it.isNotEmpty() }
                        ?.joinToString(separator = ",") { it }
                        ?.takeIf { it.length <= 100 }
                        ?: ""
            }
        }

        /**
         * APIアクセス概要 ログデータを作成
         */
        data class APIInfoObject(val path:String, val version:String, val params: APIParams)
        data class ServerInfoObject(val time:String, val response_time:String) {
            /**
             * Declared in the body, so it is left out of the data class equals, hashCode and
             * toString; its value is whatever apiServerIP held when the object was created, which
             * may still be empty while the background lookup runs.
             */
            val address = BasicInfo.apiServerIP
        }

        /**
         * Assigns the API call to the last reported screen through Screen.oldScreenObject and does
         * not change screen state.
         */
        fun makeBundleAPIAccess(apiInfoObject: APIInfoObject, isSuccess:Boolean, data_volume:String, retry_times:String, serverInfoObject: ServerInfoObject): APIAccessBundle {
            val apiBundle = APIAccessBundle()
            val param = Bundle()

            // 1.User
            val info:BasicInfo = BasicInfo.readData()
            param.putString("user_id", info.userId)
            param.putString("user_name", info.userName)

            // 2.Time
            param.putString("client_time", info.clientTimeUTC)
            param.putString("client_time_local", info.clientTimeLocal)

            // 画面
            param.putString("screen", Screen.oldScreenObject.name)
            param.putString("screen_params", Screen.oldScreenObject.params)
            param.putString("screen_params_name", Screen.oldScreenObject.paramsName)

            // API
            param.putString("api_path", apiInfoObject.path)
            param.putString("api_version", apiInfoObject.version)
            // Prefixes the result flag to the params, e.g. a successful call with params "a,b"
            // gives "Sa,b", and a failure gives "Fa,b".
            param.putString("api_params", (if (isSuccess) "S" else "F") + apiInfoObject.params.str)
            param.putString("data_volume", data_volume)
            param.putString("retry_times", retry_times)

            // Server
            param.putString("server_address", serverInfoObject.address)
            param.putString("server_time", serverInfoObject.time)
            param.putString("server_response_time", serverInfoObject.response_time)

            // SDK
            param.putString("sdk_version", info.sdkVersion)

            apiBundle.bundle = param
            return apiBundle
        }
    }


    private const val UI_EVENT_LOG = "UIEventLog"
    private const val SCREEN_LOG = "ScreenLog"
    private const val API_LOG = "APIAccessLog"



    /**
     * Opening or closing the menu drawer triggers a screen re-report; sliding and other state
     * changes are ignored.
     */
    val menuDrawerListener = object : DrawerLayout.DrawerListener {
        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
        override fun onDrawerOpened(drawerView: View) { AnalyticsUtils.checkUpdateScreen() }
        override fun onDrawerClosed(drawerView: View) { AnalyticsUtils.checkUpdateScreen() }
        override fun onDrawerStateChanged(newState: Int) {}
    }

    init {
        // Runs on first access to AnalyticsUtils, so BasicInfo is filled and the server address
        // lookup has started before any bundle is built.
        BasicInfo.readData()
    }

    /**
     * Pass null to stop checkUpdateScreen from reporting.
     */
    fun setAnalyticsActivity(activity:AnalyticsActivity?) {
        analyticsActivity = activity
    }
}
