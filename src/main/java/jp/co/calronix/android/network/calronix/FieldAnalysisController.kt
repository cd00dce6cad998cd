/*
 * Fetches weather forecast and weather history for a plan from four /weather endpoints. Every
 * request is keyed by planId, and the two history calls add a start and end date-time range. Each
 * method sets a listener on the SimpleCallback that parses the reply as a single bean, then sends
 * the request with CropAPIUtils.Sender.okGoExecute. No language parameter is added, unlike the
 * block requests.
 */
package jp.co.calronix.android.network.calronix

import com.lzy.okgo.model.HttpParams
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.weather.HistoryBean
import jp.co.calronix.android.network.bean.weather.TodayDailyBean
import jp.co.calronix.android.network.bean.weather.TodayHourBean
import jp.co.calronix.android.network.callback.SimpleCallback

/**
 * 功能：Weather
 */
object FieldAnalysisController {

    /**
     * The forecast paths take only planId, while the history paths below also need a date-time
     * range.
     */
    private const val ACTION_WEATHER_DAILY = "/weather/getweatherforecastdatadaily"

    private const val ACTION_WEATHER_HOUR = "/weather/getweatherforecastdatahourly"

    private const val ACTION_WEATHER_HISTORY_DAILY = "/weather/getweatherhistorydatadaily"

    private const val ACTION_WEATHER_HISTORY_HOUR = "/weather/getweatherhistorydatahourly"

    /**
     * 功能：日ごと気象を取得する
     */
    fun requestWeatherDaily(planId: String?, callback: SimpleCallback) {
        val params = HttpParams()
        params.put("planId", planId)
        // The listener goes on before the send below, so the callback carries the TodayDailyBean
        // parse rule for this request's reply.
        callback.setDispatchListener(CropAPIUtils.makeDispatch { c, json ->
            callback.dispatchObject(
                c,
                json,
                TodayDailyBean::class.java
            )
        })
        CropAPIUtils.Sender.okGoExecute(false, ACTION_WEATHER_DAILY, params, callback)
    }

    /**
     * 功能：時間ごと気象を取得する
     */
    fun requestWeatherHour(planId: String?, callback: SimpleCallback) {
        val params = HttpParams()
        params.put("planId", planId)
        callback.setDispatchListener(CropAPIUtils.makeDispatch { c, json ->
            callback.dispatchObject(
                c,
                json,
                TodayHourBean::class.java
            )
        })
        CropAPIUtils.Sender.okGoExecute(false, ACTION_WEATHER_HOUR, params, callback)
    }

    /**
     * 功能：期間にわたって日ごとの気象を取得する
     */
    fun requestWeatherHistoryDaily(
        planId: String?, startDateTime: String?,
        endDateTime: String?, callback: SimpleCallback
    ) {
        val params = HttpParams()
        params.put("planId", planId)
        // Start and end are passed as strings in whatever format the caller supplies, and no
        // ordering or null check is made here.
        params.put("startDateTime", startDateTime)
        params.put("endDateTime", endDateTime)
        callback.setDispatchListener(CropAPIUtils.makeDispatch { c, json ->
            callback.dispatchObject(
                c,
                json,
                HistoryBean::class.java
            )
        })
        CropAPIUtils.Sender.okGoExecute(false, ACTION_WEATHER_HISTORY_DAILY, params, callback)
    }

    /**
     * 功能：期間にわたって時間ごとの気象を取得する
     */
    fun requestWeatherHistoryHour(
        planId: String?, startDateTime: String?,
        endDateTime: String?, callback: SimpleCallback
    ) {
        val params = HttpParams()
        params.put("planId", planId)
        params.put("startDateTime", startDateTime)
        params.put("endDateTime", endDateTime)
        // Hourly history parses into the same HistoryBean as daily history, so the two history
        // methods differ only in their endpoint path.
        callback.setDispatchListener(CropAPIUtils.makeDispatch { c, json ->
            callback.dispatchObject(
                c,
                json,
                HistoryBean::class.java
            )
        })
        CropAPIUtils.Sender.okGoExecute(false, ACTION_WEATHER_HISTORY_HOUR, params, callback)
    }
}
