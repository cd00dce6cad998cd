/*
 * Returns a weather record's et0 rounded to the nearest whole number, as a Double.
 */
package jp.co.calronix.android.datafilter

import jp.co.calronix.android.network.bean.weather.WeatherBean

import kotlin.math.roundToInt

internal class EtoValueSelector : (WeatherBean) -> Double {

    override fun invoke(it: WeatherBean): Double {
        return it.et0.roundToInt().toDouble()
    }
}
