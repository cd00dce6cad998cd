/*
 * Describes one weather entry; it is open for subclassing and Serializable so it can pass through
 * Java serialization.
 */
package jp.co.calronix.android.network.bean.weather

import java.io.Serializable

/**
 * 描述：具体天气信息
 *
 */
open class WeatherBean : Serializable {
    var timestamp: String? = null
    var dateStr: String? = null
    var weatherDescriptor: String? = null

    /**
     * Numbers default to -99.0 rather than null, so an unset reading shows as -99.0.
     */
    var radiation= -99.0 // 太阳辐射
    var windSpeed= -99.0 // 风速
    var airTemperature= -99.0

    /**
     * 最大气温
     */
    var airTemperatureMax= -99.0

    /**
     * 最小气温
     */
    var airTemperatureMin= -99.0
    var windDirection= -99.0 // 风向
    var precipitation= -99.0 // 降水量
    var relHumidity= -99.0 // 相对湿度

    var et0= -99.0
    var cloud= -99.0 // 云量
    var precipChance= -99.0 // 降水几率
}
