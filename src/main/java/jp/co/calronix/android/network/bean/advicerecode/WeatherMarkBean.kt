package jp.co.calronix.android.network.bean.advicerecode

/**
 * Weather mark of one day: timestamp and a descriptor such as SUNNY or CLOUDY_LIGHT_RAIN.
 */
class WeatherMarkBean {
    var timestamp: String? = null
    var weatherDescriptor: String? = null
}
