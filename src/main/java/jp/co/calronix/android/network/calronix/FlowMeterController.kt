/*
 * Requests hourly flow-meter readings for one point over a time window and delivers them to the
 * callback as a list of FlowMeterBean, with the listener attached before the request is sent.
 */
package jp.co.calronix.android.network.calronix

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import jp.co.calronix.android.datafilter.Kt
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.FlowMeterBean
import jp.co.calronix.android.network.callback.SimpleCallback

object FlowMeterController {
    private const val ACTION_FLOW_METER_HOUR = "/flowmeter/getFlowMeterHourly"

    fun requestGetFlowMeterHourly(pointId: String?, startDateTime: String?, endDateTime: String?, callback: SimpleCallback) {
        val params = HttpParams()
        params.put("pointId", pointId)
        // Both bounds are parsed by Kt.DateUtils.dateFormat and reformatted to FORMAT_DATE_CHAR24,
        // so the caller's date strings are converted rather than sent as given.
        params.put("startDateTime", Kt.DateUtils.dateFormatWithSDF(Kt.DateUtils.dateFormat(startDateTime), Kt.DateUtils.FORMAT_DATE_CHAR24))
        params.put("endDateTime", Kt.DateUtils.dateFormatWithSDF(Kt.DateUtils.dateFormat(endDateTime), Kt.DateUtils.FORMAT_DATE_CHAR24))

        callback.setDispatchListener(CropAPIUtils.makeDispatch { tag: String, data: String ->
            val type = object : TypeToken<List<FlowMeterBean>>() {}.type
            callback.dispatchArray(tag, data, type)
        })
        CropAPIUtils.Sender.okGoExecute(false, ACTION_FLOW_METER_HOUR, params, callback)
    }
}
