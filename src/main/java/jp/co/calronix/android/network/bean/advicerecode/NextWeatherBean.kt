/*
 * Serializable holder for one assembler's weather, with the past and forecast data both typed as
 * HistoryBean.
 */
package jp.co.calronix.android.network.bean.advicerecode

import java.io.Serializable

import jp.co.calronix.android.network.bean.weather.HistoryBean

/**
 * 天气 bean
 */
class NextWeatherBean : Serializable {
    var assemblerName: String? = null
    var id: String? = null
    /**
     * 历史天气
     */
    var weatherHistory: HistoryBean? = null

    /**
     * 天气预报
     */
    var weatherForecast: HistoryBean? = null

    var assemblerId: String? = null

    /**
     * Builds a one-line string that wraps the string fields in single quotes and renders both
     * HistoryBean values through their own toString. Each Char is turned into a String before it
     * is appended.
     */
    override fun toString(): String {
        return ("HistoryBean{"
                + "assemblerName='" + assemblerName + '\''.toString()
                + ", id='" + id + '\''.toString()
                + ", weatherHistory=" + weatherHistory
                + ", weatherForecast=" + weatherForecast
                + ", assemblerId='" + assemblerId + '\''.toString()
                + '}'.toString())
    }
}
