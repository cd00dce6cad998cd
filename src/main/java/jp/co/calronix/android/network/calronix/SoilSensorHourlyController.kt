/*
 * Fetches hourly soil sensor readings for a point within a start and end date-time range through
 * CropAPIUtils.Sender.okGoExecute. The dispatch listener is set first, so the reply is read as a
 * list of SoilSensor.
 */
package jp.co.calronix.android.network.calronix

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams

import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.soilsensor.SoilSensor
import jp.co.calronix.android.network.callback.SimpleCallback

object SoilSensorHourlyController {


  // 土壌センサー情報取得API（時間毎）
  fun requestSoilSensor(
          pointId: String?,
          startDateTime: String?,
          endDateTime: String?,
          callback: SimpleCallback
  ) {
    val params = HttpParams()
    params.put("pointId", pointId)
    params.put("startDateTime", startDateTime)
    params.put("endDateTime", endDateTime)

    // The TypeToken keeps the element type, SoilSensor, which Gson needs to build the list items.
    callback.setDispatchListener(CropAPIUtils.makeDispatch { code, json ->
      val type = object : TypeToken<List<SoilSensor>>() {}.type
      callback.dispatchArray(code, json, type)
    })

    CropAPIUtils.Sender.okGoExecute(
            isGet = false,
            action = ACTION_SOILSENSOR,
            httpParams = params,
            simpleCallback = callback
    )
  }

  private const val ACTION_SOILSENSOR = "/soilsensor/getSoilSensor"
}
