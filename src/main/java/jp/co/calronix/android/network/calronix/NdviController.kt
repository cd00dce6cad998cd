/*
 * Fetches NDVI chart data for one block and hands the callback the response parsed as a single
 * NdviChartBean.
 */
package jp.co.calronix.android.network.calronix

import com.lzy.okgo.model.HttpParams
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.ndvi.NdviChartBean
import jp.co.calronix.android.network.callback.SimpleCallback

object NdviController {
    private const val ACTION_NDVI_GET = "/ndvi/getNdvi"

    fun requestNdviGet(blockId: String?, callback: SimpleCallback) {
        val params = HttpParams()
        params.put("blockId", blockId)

        callback.setDispatchListener(CropAPIUtils.makeDispatch { tag: String, data: String ->
            callback.dispatchObject(tag, data, NdviChartBean::class.java)
        })
        CropAPIUtils.Sender.okGoExecute(false, ACTION_NDVI_GET, params, params, callback)
    }
}
