/*
 * Returns a weather record's wind speed rounded to the nearest whole number, as a Double.
 */
package jp.co.calronix.android.datafilter

import jp.co.calronix.android.network.bean.weather.WeatherBean

import kotlin.math.roundToInt

internal class WindSpeedValueSelector : (WeatherBean) -> Double {

    override fun invoke(it: WeatherBean): Double {
        return it.windSpeed.roundToInt().toDouble()
    }
}
