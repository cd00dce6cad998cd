/*
 * Fetches weekly weather, irrigation and fertilizer data for one block. All three methods send the
 * same two parameters, blockId and week, and differ only in endpoint and in how their dispatch
 * listener hands the response on. Weather data goes to dispatchObject with NextWeatherBean's
 * class. Irrigation and fertilizer data go to dispatchArray with a TypeToken list type.
 */
package jp.co.calronix.android.network.calronix

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.advicerecode.NextFertilizerBean
import jp.co.calronix.android.network.bean.advicerecode.NextIrrigationBean
import jp.co.calronix.android.network.bean.advicerecode.NextWeatherBean
import jp.co.calronix.android.network.callback.SimpleCallback

object RecordController {
    private const val ACTION_RECODE_WEATHER_INFO = "/record/getWeatherInfo"
    private const val ACTION_RECODE_IRRIGATION_INFO = "/record/getIrrigationRecordInfoConverted"
    private const val ACTION_RECODE_FERTILIZER_INFO = "/record/getFertilizerRecordInfoConverted"


    /**
     * 获取气象信息
     * @param blockId   地块id
     * @param weekIndex 周
     */
    fun requestRecordWeather(blockId: String?, weekIndex: String, callback: SimpleCallback) {
        val params = HttpParams()
        params.put("blockId", blockId)
        // weekIndex is forwarded unchanged under the key week, so its format is whatever the
        // caller supplies.
        params.put("week", weekIndex)

        // A single NextWeatherBean class is used here, where the other two methods use list types.
        callback.setDispatchListener( CropAPIUtils.makeDispatch { tag, data ->
            callback.dispatchObject(tag, data, NextWeatherBean::class.java)
        })
        CropAPIUtils.Sender.okGoExecute(
            false,
            ACTION_RECODE_WEATHER_INFO,
            params,
            callback
        )
    }

    /**
     * 获取灌溉信息
     * @param blockId   地块id
     * @param weekIndex 周
     */
    fun requestRecordIrrigation(blockId: String?, weekIndex: String, callback: SimpleCallback) {
        val params = HttpParams()
        params.put("blockId", blockId)
        params.put("week", weekIndex)

        callback.setDispatchListener( CropAPIUtils.makeDispatch { tag, data ->
            val type = object : TypeToken<List<NextIrrigationBean>>() {}.type
            callback.dispatchArray(tag, data, type)
        })
        CropAPIUtils.Sender.okGoExecute(
            false,
            ACTION_RECODE_IRRIGATION_INFO,
            params,
            callback
        )
    }

    /**
     * 获取施肥信息
     * @param blockId   地块id
     * @param weekIndex 周
     */
    fun requestRecodeFertilizer(blockId: String?, weekIndex: String, callback: SimpleCallback) {
        val params = HttpParams()
        params.put("blockId", blockId)
        params.put("week", weekIndex)
        callback.setDispatchListener( CropAPIUtils.makeDispatch { tag, data ->
            val type = object : TypeToken<List<NextFertilizerBean>>() {}.type
            callback.dispatchArray(tag, data, type)
        })
        CropAPIUtils.Sender.okGoExecute(
            false,
            ACTION_RECODE_FERTILIZER_INFO,
            params,
            callback
        )
    }
}
