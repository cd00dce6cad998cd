/*
 * Truncates the minimum air temperature toward zero, so 29.9 gives 29.0 and -2.7 gives -2.0.
 */
package jp.co.calronix.android.datafilter

import jp.co.calronix.android.network.bean.weather.WeatherBean

internal class TemperatureMinValueSelector : (WeatherBean) -> Double {

    override fun invoke(it: WeatherBean): Double {
        return (it.airTemperatureMin).toInt().toDouble()
    }
}
