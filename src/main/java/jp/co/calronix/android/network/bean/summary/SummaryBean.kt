/*
 * Collects one block's plan period, dates, soil sensors, NDVI, weather history and forecast, flow
 * meter series and season totals in one nullable container, and renders its scalar fields as
 * multi-line text.
 */
package jp.co.calronix.android.network.bean.summary

import java.util.Date
import jp.co.calronix.android.network.bean.FlowMeterBean
import jp.co.calronix.android.network.bean.ndvi.NdviBean
import jp.co.calronix.android.network.bean.soilsensor.SoilSensor
import jp.co.calronix.android.network.bean.weather.HistoryBean

class SummaryBean {
    var planId: String? = null
    var blockId: String? = null
    var priodStart: String? = null
    var priodEnd: String? = null
    /**
     * Period bounds are held as Date, whereas plantingDT and harvestDT stay as raw strings.
     */
    var startDT: Date? = null
    var endDT: Date? = null
    var forecastStartDT: Date? = null
    var forecastEndDT: Date? = null
    var plantingDT: String? = null
    var harvestDT: String? = null
    var menu: String? = null // 作物の栽培プラン
    var historyFlg: Boolean? = null
    var timezoneId: String? = null // タイムゾーンID
    var diseaseAlertFlag: Boolean? = null // 病気の有無

    var soil: List<SoilSensor>? = null
    var ndvi: NdviBean? = null

    var total: TotalBean? = null

    var weatherHistory // 过去气象
            : HistoryBean? = null
    var weatherForecast // 未来气象
            : HistoryBean? = null
    var flowMeter // 流量
            : List<FlowMeterBean>? = null
    var flowMeterTimeLastWeek // 上周的时间数据
            : List<FlowMeterBean>? = null
    var flowMeterTime // 时间数据
            : List<FlowMeterBean>? = null
    /**
     * Builds one line per field, dates first, then a separator before the plan fields; historyFlg,
     * soil, ndvi, total, weather and flow meter fields are not included. A null field prints as
     * the text null, since String concatenation converts it, and Date values use Date.toString.
     */
    override fun toString(): String {
        return "Object:SummaryBean" +
                "\nblockId=" + blockId +
                "\nstartDT=" + startDT +
                "\nendDT=" + endDT +
                "\nforecastStartDT=" + forecastStartDT +
                "\nforecastEndDT=" + forecastEndDT +
                "\nplantingDT=" + plantingDT +
                "\nharvestDT=" + harvestDT +
                "\n--------------------------------\n" +
                "--------------------------------" +
                "\nmenu=" + menu +
                "\nplanId=" + planId +
                "\npriodStart=" + priodStart +
                "\npriodEnd=" + priodEnd +
                "\ntimezoneId=" + timezoneId +
                "\ndiseaseAlertFlag=" + diseaseAlertFlag +
                "\n"
    }
}
