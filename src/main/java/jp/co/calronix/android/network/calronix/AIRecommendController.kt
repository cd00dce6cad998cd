/*
 * Wraps the AI recommendation endpoints for fertilizer and irrigation. Each call uses a fixed
 * action path and is sent through CropAPIUtils.Sender.okGoExecute with false as its first
 * argument. The four get calls send planId and date. Before sending, they install a dispatch
 * listener on the callback that turns the response into AIRecommendFertilizerBean or
 * AIRecommendIrrigationBean, and the record and advice variants share a bean type. The four save
 * calls flatten a list of entries into indexed form keys and set no dispatch listener, so the
 * callback handles the response as it already does.
 */
package jp.co.calronix.android.network.calronix

import com.lzy.okgo.model.HttpParams
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.airecommend.AIRecommendFertilizerBean
import jp.co.calronix.android.network.bean.airecommend.AIRecommendIrrigationBean
import jp.co.calronix.android.network.bean.airecommend.SaveFertilizer
import jp.co.calronix.android.network.bean.airecommend.SaveIrrigation
import jp.co.calronix.android.network.callback.SimpleCallback

object AIRecommendController {

    /**
     * Record and advice endpoints differ only in path. Within each pair, the request shape and the
     * parsed bean type are the same.
     */
    private const val ACTION_RECOMMEND_GET_FERTILIZER_RECORD = "/airecommend/getFertilizerActInfo"
    private const val ACTION_RECOMMEND_GET_FERTILIZER_ADVICE = "/airecommend/getFertilizerAdvInfo"
    private const val ACTION_RECOMMEND_GET_IRRIGATION_RECORD = "/airecommend/getIrrigationActInfo"
    private const val ACTION_RECOMMEND_GET_IRRIGATION_ADVICE = "/airecommend/getIrrigationAdvInfo"
    private const val ACTION_RECOMMEND_SAVE_FERTILIZER_RECORD = "/airecommend/saveFertilizerAct"
    private const val ACTION_RECOMMEND_SAVE_FERTILIZER_ADVICE = "/airecommend/saveFertilizerAdv"
    private const val ACTION_RECOMMEND_SAVE_IRRIGATION_RECORD = "/airecommend/saveIrrigationAct"
    private const val ACTION_RECOMMEND_SAVE_IRRIGATION_ADVICE = "/airecommend/saveIrrigationAdv"

    /**
     * Both arguments are sent as given, and nothing is checked here.
     */
    fun getFertilizerActInfo(planId: String, date: String, callback: SimpleCallback) {
        val params = HttpParams().apply {
            put("planId", planId)
            put("date", date)
        }
        // This is set before the request is sent, so the dispatch is in place by the time a
        // response can come back. The lambda captures this callback and the bean class.
        callback.setDispatchListener(CropAPIUtils.makeDispatch { tag, response -> callback.dispatchObject(tag, response, AIRecommendFertilizerBean::class.java) })
        CropAPIUtils.Sender.okGoExecute(false, ACTION_RECOMMEND_GET_FERTILIZER_RECORD, params, callback)
    }

    fun getFertilizerAdvInfo(planId: String, date: String, callback: SimpleCallback) {
        val params = HttpParams().apply {
            put("planId", planId)
            put("date", date)
        }
        callback.setDispatchListener(CropAPIUtils.makeDispatch { tag, response -> callback.dispatchObject(tag, response, AIRecommendFertilizerBean::class.java) })
        CropAPIUtils.Sender.okGoExecute(false, ACTION_RECOMMEND_GET_FERTILIZER_ADVICE, params, callback)
    }

    fun getIrrigationActInfo(planId: String, date: String, callback: SimpleCallback) {
        val params = HttpParams().apply {
            put("planId", planId)
            put("date", date)
        }
        callback.setDispatchListener(CropAPIUtils.makeDispatch { tag, response -> callback.dispatchObject(tag, response, AIRecommendIrrigationBean::class.java) })
        CropAPIUtils.Sender.okGoExecute(false, ACTION_RECOMMEND_GET_IRRIGATION_RECORD, params, callback)
    }

    fun getIrrigationAdvInfo(planId: String, date: String, callback: SimpleCallback) {
        val params = HttpParams().apply {
            put("planId", planId)
            put("date", date)
        }
        callback.setDispatchListener(CropAPIUtils.makeDispatch { tag, response -> callback.dispatchObject(tag, response, AIRecommendIrrigationBean::class.java) })
        CropAPIUtils.Sender.okGoExecute(false, ACTION_RECOMMEND_GET_IRRIGATION_ADVICE, params, callback)
    }

    fun saveFertilizerAct(saveFertilizer: List<SaveFertilizer>, callback: SimpleCallback) {
        val params = getParamsFromSaveFertilizer(saveFertilizer)
        CropAPIUtils.Sender.okGoExecute(false, ACTION_RECOMMEND_SAVE_FERTILIZER_RECORD, params, callback)
    }

    fun saveFertilizerAdv(saveFertilizer: List<SaveFertilizer>, callback: SimpleCallback) {
        val params = getParamsFromSaveFertilizer(saveFertilizer)
        CropAPIUtils.Sender.okGoExecute(false, ACTION_RECOMMEND_SAVE_FERTILIZER_ADVICE, params, callback)
    }

    /**
     * Builds keys in the dtos[i].field form, with one index per list entry. For example, with two
     * entries where the first has two workInfo items, the keys start
     * dtos[0].ferEntity.workInfo[0].fertilizerId and continue through workInfo[1].application.
     * Next come dtos[0].ferEntity.id through dtos[0].isAdvice, and then the same fields under
     * dtos[1]. An empty list gives empty params.
     */
    private fun getParamsFromSaveFertilizer(saveFertilizer: List<SaveFertilizer>): HttpParams {
        val params = HttpParams()
        saveFertilizer.forEachIndexed { index, fertilizer ->
            fertilizer.ferEntity.workInfo.forEachIndexed { j, info ->
                params.put("dtos[$index].ferEntity.workInfo[$j].fertilizerId",info.fertilizerId)
                params.put("dtos[$index].ferEntity.workInfo[$j].dosage",info.dosage)
                params.put("dtos[$index].ferEntity.workInfo[$j].application",info.application)
            }
            // The entity fields are added after the workInfo items, so each entry's keys appear in
            // that order. The index j restarts at 0 for each entry.
            params.put("dtos[$index].ferEntity.id", fertilizer.ferEntity.id)
            params.put("dtos[$index].ferEntity.date", fertilizer.ferEntity.date)
            params.put("dtos[$index].ferEntity.updateTime", fertilizer.ferEntity.updateTime)
            params.put("dtos[$index].ferEntity.updateUserId", fertilizer.ferEntity.updateUserId)
            params.put("dtos[$index].blockId", fertilizer.blockId)
            params.put("dtos[$index].isAdvice", fertilizer.isAdvice)
        }
        return params
    }

    /**
     * Shares the builder with saveIrrigationAdv, and the two differ only in endpoint.
     */
    fun saveIrrigationAct(saveIrrigation: List<SaveIrrigation>, callback: SimpleCallback) {
        val params = getParamsFromSaveIrrigation(saveIrrigation)
        CropAPIUtils.Sender.okGoExecute(false, ACTION_RECOMMEND_SAVE_IRRIGATION_RECORD, params, callback)
    }

    fun saveIrrigationAdv(saveIrrigation: List<SaveIrrigation>, callback: SimpleCallback) {
        val params = getParamsFromSaveIrrigation(saveIrrigation)
        CropAPIUtils.Sender.okGoExecute(false, ACTION_RECOMMEND_SAVE_IRRIGATION_ADVICE, params, callback)
    }

    /**
     * Uses the same indexed form as the fertilizer builder but without a nested list: each entry
     * gets ten keys, from dtos[i].irrEntity.id to dtos[i].inputMM. For example, one entry gives
     * dtos[0].irrEntity.id through dtos[0].inputMM, and an empty list gives no keys.
     */
    private fun getParamsFromSaveIrrigation(saveIrrigation: List<SaveIrrigation>): HttpParams {
        val params = HttpParams()
        saveIrrigation.forEachIndexed { index, irrigation ->
            params.put("dtos[$index].irrEntity.id", irrigation.irrEntity.id)
            params.put("dtos[$index].irrEntity.date", irrigation.irrEntity.date)
            params.put("dtos[$index].irrEntity.amount", irrigation.irrEntity.amount)
            params.put("dtos[$index].irrEntity.updateTime", irrigation.irrEntity.updateTime)
            params.put("dtos[$index].irrEntity.updateUserId", irrigation.irrEntity.updateUserId)
            params.put("dtos[$index].blockId", irrigation.blockId)
            params.put("dtos[$index].isAdvice", irrigation.isAdvice)
            // unit, inputHH and inputMM sit at the entry level beside blockId, not under
            // irrEntity.
            params.put("dtos[$index].unit", irrigation.unit)
            params.put("dtos[$index].inputHH", irrigation.inputHH)
            params.put("dtos[$index].inputMM", irrigation.inputMM)
        }
        return params
    }

}
