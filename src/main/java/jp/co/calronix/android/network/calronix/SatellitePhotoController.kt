/*
 * Requests the satellite records of one block between a start and an end date, and has the
 * response dispatched as a List<SatelliteBean>.
 */
package jp.co.calronix.android.network.calronix

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.SatelliteBean
import jp.co.calronix.android.network.callback.SimpleCallback

object SatellitePhotoController {

    private const val ACTION_SATELLITE_ALL_LIST = "/satellite/allList"

    /**
     * 获取指定地块下的卫星追迹信息
     *  blockId string 地块id
     *  startDate string 开始日期
     *  endDate string 截止日期
     */
    fun requestSatelliteList(blockId: String?, startDate: String?, endDate: String?, callback: SimpleCallback) {
        val params = HttpParams()
        // The dates are passed through as the given strings; no ordering or format check happens
        // here.
        params.put("blockId", blockId)
        params.put("startDate", startDate)
        params.put("endDate", endDate)
        callback.setDispatchListener( CropAPIUtils.makeDispatch { tag, data ->
            val type = object : TypeToken<List<SatelliteBean>>() {}.type
            callback.dispatchArray(tag, data, type)
        })
        CropAPIUtils.Sender.okGoExecute(false, ACTION_SATELLITE_ALL_LIST, params, callback)
    }
}
