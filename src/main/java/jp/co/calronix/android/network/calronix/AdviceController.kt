/*
 * Sends the three advice requests for a block and week (weather, irrigation and fertilizer) to
 * paths under /advice. Each method builds HttpParams with blockId and week. It then sets a
 * listener made by CropAPIUtils.makeDispatch on the caller's SimpleCallback, which says how to
 * parse the reply JSON, and only then passes params and callback to
 * CropAPIUtils.Sender.okGoExecute. Weather parses as one NextWeatherBean object, while irrigation
 * and fertilizer parse as lists and so pass a Gson TypeToken type. The object keeps no state of
 * its own.
 */
package jp.co.calronix.android.network.calronix

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.advicerecode.NextFertilizerBean
import jp.co.calronix.android.network.bean.advicerecode.NextIrrigationBean
import jp.co.calronix.android.network.bean.advicerecode.NextWeatherBean
import jp.co.calronix.android.network.callback.SimpleCallback

/**
 * 功能：Advice
 */
object AdviceController {

    private const val ACTION_ADVICE_WEATHER_INFO = "/advice/getWeatherInfo"

    private const val ACTION_ADVICE_IRRIGATION_INFO = "/advice/getIrrigationAdInfoConverted"

    private const val ACTION_ADVICE_FERTILIZER_INFO = "/advice/getFertilizerAdInfoConverted"

    /**
     * 功能：おすすめ情報の気象情報を取得する
     */
    fun requestAdviceWeather(blockId: String?, weekIndex: String, callback: SimpleCallback) {
        val params = HttpParams()
        params.put("blockId", blockId)
        // The week index is sent as a string without conversion, and the same blockId/week pair is
        // used by all three advice requests.
        params.put("week", weekIndex)
        // The listener is attached before the request goes out in the send below, so the callback
        // already holds the NextWeatherBean parse rule for this call.
        callback.setDispatchListener(CropAPIUtils.makeDispatch { c, json ->
            callback.dispatchObject(
                c,
                json,
                NextWeatherBean::class.java
            )
        })
        CropAPIUtils.Sender.okGoExecute(false, ACTION_ADVICE_WEATHER_INFO, params, callback)
    }

    /**
     * 功能：おすすめ情報の灌水情報を取得する
     */
    fun requestAdviceIrrigation(blockId: String?, weekIndex: String, callback: SimpleCallback) {
        val params = HttpParams()
        params.put("blockId", blockId)
        params.put("week", weekIndex)
        // An anonymous TypeToken subclass keeps the List<NextIrrigationBean> element type at
        // runtime, which a plain class literal would lose to generic erasure.
        callback.setDispatchListener(CropAPIUtils.makeDispatch { c, json ->
            callback.dispatchArray(
                c, json,
                (object : TypeToken<List<NextIrrigationBean>>() {}).type
            )
        })
        CropAPIUtils.Sender.okGoExecute(false, ACTION_ADVICE_IRRIGATION_INFO, params, callback)
    }

    /**
     * 功能：おすすめ情報の施肥情報を取得する
     */
    fun requestAdviceFertilizer(blockId: String?, weekIndex: String, callback: SimpleCallback) {
        val params = HttpParams()
        params.put("blockId", blockId)
        params.put("week", weekIndex)
        callback.setDispatchListener(CropAPIUtils.makeDispatch { c, json ->
            callback.dispatchArray(
                c, json,
                (object : TypeToken<List<NextFertilizerBean>>() {}).type
            )
        })
        CropAPIUtils.Sender.okGoExecute(false, ACTION_ADVICE_FERTILIZER_INFO, params, callback)
    }
}
