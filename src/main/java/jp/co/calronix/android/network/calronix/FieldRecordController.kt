/*
 * Sends field-record requests for one block: it lists fertilizer records, fetches irrigation
 * records for a point and date range, and saves a fertilization or irrigation entry. Each method
 * builds form parameters in HttpParams, attaches a dispatch listener to the caller's
 * SimpleCallback, then passes both to CropAPIUtils.Sender.okGoExecute with its endpoint path. The
 * listener has to be set before sending, because it decides how the response text reaches the
 * callback: as a typed list through dispatchArray or as raw data through dispatchData. Both save
 * methods also stamp the current device time and the stored login user id onto the entity.
 */
package jp.co.calronix.android.network.calronix

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import java.util.Date
import jp.co.calronix.android.datafilter.Kt
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.fieldrecord.Fertilizer
import jp.co.calronix.android.network.bean.fieldrecord.FertilizerItemBean
import jp.co.calronix.android.network.bean.fieldrecord.IrrigationBean
import jp.co.calronix.android.network.bean.fieldrecord.IrrigationItemBean
import jp.co.calronix.android.network.callback.SimpleCallback
import jp.co.calronix.android.utils.SharedPrefsUtil

object FieldRecordController {
    private const val ACTION_FIELD_RECORD_FERTILIZER_LIST = "/fieldRecord/fertilizationlist"
    private const val ACTION_FIELD_RECORD_GET_IRRIGATION_RECORD = "/fieldRecord/getIrrigationRecord2"
    private const val ACTION_FIELD_RECORD_SAVE_FERTILIZATION = "/fieldRecord/saveFertilizationConverted"
    private const val ACTION_FIELD_RECORD_SAVE_IRRIGATION = "/fieldRecord/saveIrrigationConverted"

    fun requestFieldRecordFertilizerList(blockId: String?, callback: SimpleCallback) {
        val params = HttpParams()
        params.put("blockId", blockId)

        callback.setDispatchListener(CropAPIUtils.makeDispatch { tag: String, data: String ->
            val type = object : TypeToken<List<Fertilizer>>() {}.type
            callback.dispatchArray(tag, data, type)
        })
        CropAPIUtils.Sender.okGoExecute(false, ACTION_FIELD_RECORD_FERTILIZER_LIST, params, callback)
    }

    fun requestFieldRecordGetIrrigationRecord(blockId: String?, pointId: String?, startDate: String?, endDate: String?, callback: SimpleCallback) {
        val params = HttpParams()
        params.put("blockId", blockId)
        params.put("pointId", pointId)
        // The start and end dates are passed through unchanged, only renamed to the server's
        // dateFrom and dateTo keys.
        params.put("dateFrom", startDate)
        params.put("dateTo", endDate)

        callback.setDispatchListener(CropAPIUtils.makeDispatch { tag: String, data: String ->
            val type = object : TypeToken<List<IrrigationBean>>() {}.type
            callback.dispatchArray(tag, data, type)
        })
        CropAPIUtils.Sender.okGoExecute(false, ACTION_FIELD_RECORD_GET_IRRIGATION_RECORD, params, callback)
    }

    fun requestFieldRecordSaveFertilization(blockId: String?, time: String?, ferEntityId: String?, items: List<FertilizerItemBean>, isAdvice: Boolean, callback: SimpleCallback) {
        val params = HttpParams()
        // Each item becomes an indexed group of keys, so two items yield workInfo[0] and
        // workInfo[1] entries; an empty list sends no workInfo keys at all.
        items.forEachIndexed { index, bean ->
            params.put("ferEntity.workInfo[$index].fertilizerId", bean.fertilizerId)
            params.put("ferEntity.workInfo[$index].dosage", bean.dosage)
            CropAPIUtils.putIfNotEmpty(params, "ferEntity.workInfo[$index].application", bean.application)
        }
        CropAPIUtils.putIfNotEmpty(params, "ferEntity.id", ferEntityId)
        params.put("ferEntity.date", time)
        // The update time comes from the device clock at call time, formatted with
        // FORMAT_DATE_CHAR24, and is separate from the record date given in time.
        params.put("ferEntity.updateTime", Kt.DateUtils.dateFormatWithSDF(Date(), Kt.DateUtils.FORMAT_DATE_CHAR24, true))
        params.put("ferEntity.updateUserId", SharedPrefsUtil.getStringValue("user_login_user_id"))
        params.put("blockId", blockId)
        params.put("isAdvice", isAdvice)

        callback.setDispatchListener(CropAPIUtils.makeDispatch { tag: String, data: String ->
            callback.dispatchData(tag, data)
        })
        CropAPIUtils.Sender.okGoExecute(false, ACTION_FIELD_RECORD_SAVE_FERTILIZATION, params, callback)
    }

    fun requestFieldRecordSaveIrrigation(blockId: String?, date: String?, item: IrrigationItemBean, isAdvice: Boolean, unit: String, callback: SimpleCallback) {
        val params = HttpParams()
        params.put("irrEntity.id", item.id)
        params.put("irrEntity.date", date)
        // A duration is sent as hours and minutes; any other unit as a plain amount
        if ("hours" == unit) {
            params.put("inputHH", item.hh)
            params.put("inputMM", item.mm)
        } else {
            params.put("irrEntity.amount", item.amount)
        }
        params.put("irrEntity.updateTime", Kt.DateUtils.dateFormatWithSDF(Date(), Kt.DateUtils.FORMAT_DATE_CHAR24, true))
        params.put("irrEntity.updateUserId", SharedPrefsUtil.getStringValue("user_login_user_id"))
        params.put("unit", unit)
        params.put("blockId", blockId)
        params.put("isAdvice", isAdvice)

        callback.setDispatchListener(CropAPIUtils.makeDispatch { tag: String, data: String ->
            callback.dispatchData(tag, data)
        })
        CropAPIUtils.Sender.okGoExecute(false, ACTION_FIELD_RECORD_SAVE_IRRIGATION, params, callback)
    }

}
