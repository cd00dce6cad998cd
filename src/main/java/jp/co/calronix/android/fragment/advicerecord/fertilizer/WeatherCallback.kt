/*
 * On a successful weather request, runs the base success handling, stores the data as
 * NextWeatherBean and rebuilds the fragment's inner screen for its current type.
 */
package jp.co.calronix.android.fragment.advicerecord.fertilizer

import android.content.Context

import jp.co.calronix.android.network.bean.advicerecode.NextWeatherBean
import jp.co.calronix.android.network.callback.SimpleCallback

class WeatherCallback(
    private val fragment: FertilizerAdviceFragment,
    context: Context
) : SimpleCallback(context) {
    override fun doSuccess(tag: String, data: Any) {
        super.doSuccess(tag, data)
        // The cast throws if data is not a NextWeatherBean.
        fragment.weatherData = data as NextWeatherBean
        fragment.changeInnerScreen(fragment.type)
    }
}
