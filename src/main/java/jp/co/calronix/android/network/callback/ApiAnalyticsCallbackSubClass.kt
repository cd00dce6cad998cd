/*
 * Collects analytics for one API call and reports it through AnalyticsUtils. Construction
 * registers a listener with the shared AnalyticsInterceptor, which adds up byte counts, counts
 * retries and copies server time and version from headers, but only for requests whose URL equals
 * apiUrl. onStart and onFinish() time the call, and onSuccess may replace the header values with
 * ones from the JSON body. onFinish(isSuccess) then sends the final event and unregisters the
 * listener.
 */
package jp.co.calronix.android.network.callback

import android.text.TextUtils
import com.lzy.okgo.model.HttpParams
import java.util.Date
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.interceptor.AnalyticsInterceptor
import jp.co.calronix.android.utils.AnalyticsUtils
import org.json.JSONException
import org.json.JSONObject

class ApiAnalyticsCallbackSubClass(val callback: ApiAnalyticsCallback) {

	/**
	 * The interceptor's URL must match this string exactly, or no bytes or retries are counted for
	 * this call.
	 */
	private var apiUrl = CropAPIUtils.Sender.buildHttpMethodUrl(callback.action)
	private val argList = ArrayList<String>()
	private var onStartMilliseconds: Long = 0
	private var responseMilliseconds: Long = 0
	private var dataVolume: Long = 0 /*Byte*/
	private var retryCount: Int = 0
	internal var apiVersion: String = ""
	internal var serverTime: String = ""

	private val listener: AnalyticsInterceptor.InterceptorListener = object : AnalyticsInterceptor.InterceptorListener {
		override fun onRetry(url: String) {
			if (apiUrl == url) {
				// Each retry first logs the failed attempt with its bytes so far. It then counts
				// the retry and starts the byte total over for the next attempt.
				sendAnalyticsLog(false)
				retryCount++
				dataVolume = 0
			}
		}

		override fun onMeasureRequestDataByte(url: String, value: Long) {
			if (apiUrl == url) {
				dataVolume += value
			}
		}

		override fun onMeasureResponseDataByte(url: String, value: Long) {
			if (apiUrl == url) {
				dataVolume += value
			}
		}

		override fun noticeHeaderData(headerData: MutableMap<String, String>) {
			// Headers are not filtered by URL, so any request seen while the listener is
			// registered overwrites these fields. A missing key gives an empty string.
			serverTime = headerData["serverTime"] ?: ""
			apiVersion = headerData["version"] ?: ""
		}
	}

	/**
	 * Guards onFinish(isSuccess), so the final log and the unregistration happen once per
	 * instance.
	 */
	var single = false

	init {
		AnalyticsInterceptor.getInstance().addListener(listener)
		single = true
	}

	fun setAction(action: String) {
		apiUrl = CropAPIUtils.Sender.buildHttpMethodUrl(action)
	}

	fun onStart() {
		onStartMilliseconds = Date().time
	}

	fun onFinish() {
		val current = Date().time
		responseMilliseconds = current - onStartMilliseconds
	}

	fun addAPIArgument(arg: String) {
		argList.add(arg)
	}

	fun addAPIArgument(params: HttpParams?){
		params?.let {
			it.urlParamsMap.entries.map { "${it.key}:\"${when(it.value.size){
				0 -> ""
				1 -> it.value[0]
				else -> it.value
			}}\"" }.forEach { addAPIArgument(it) }
			it.fileParamsMap.entries.map { "${it.key}:\"${when(it.value.size){
				0 -> ""
				1 -> it.value[0]
				else -> it.value
			}}\"" }.forEach { addAPIArgument(it) }
		}
	}

	fun onSuccess(response: String) {
		// Parsing runs on the calling thread, before onFinish logs. Values in the body replace those
		// taken from headers. A malformed body is printed and ignored.
		if(!TextUtils.isEmpty(response)){
			try {
				val json = JSONObject(response)
				if(json.has("serverTime")){
					serverTime = json.getString("serverTime")
				}
				if(json.has("version")){
					apiVersion = json.getString("version")
				}
			}catch (e: JSONException){
				e.printStackTrace()
			}
		}
	}

	fun onFinish(isSuccess: Boolean) {
		if (single) {
			// After more than three retries the final event is skipped, although each retry was
			// already logged on its own. The listener is still removed either way.
			if (retryCount <= 3) {
				sendAnalyticsLog(isSuccess)
			}
			AnalyticsInterceptor.getInstance().removeListener(listener)
			single = false
		}
	}

	fun sendAnalyticsLog(isSuccess: Boolean) {
		AnalyticsUtils.sendCustomEvent(
				AnalyticsUtils.APIAccess.makeBundleAPIAccess(
						AnalyticsUtils.APIAccess.APIInfoObject(apiUrl, apiVersion, AnalyticsUtils.APIAccess.APIParams(argList)), isSuccess, dataVolume.toString(), retryCount.toString()
						, AnalyticsUtils.APIAccess.ServerInfoObject(serverTime,responseMilliseconds.toString())
		))
	}
}
