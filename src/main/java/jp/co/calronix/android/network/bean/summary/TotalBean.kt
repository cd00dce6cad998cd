/*
 * Carries weekly and growing-season totals for irrigation, fertilizer, and nitrogen, phosphorus
 * and potassium uptake, each a nullable value left null until set.
 */
package jp.co.calronix.android.network.bean.summary

class TotalBean {
    var id: String? = null
    var irriWeeklyTotal // 周累计灌溉量
            : Double? = null
    var irriSeasonTotal // 生长季节累计灌溉量
            : Double? = null
    /**
     * Irrigation is the only quantity here with its own units field.
     */
    var irriUnits // 灌溉单位
            : String? = null
    var fertWeeklyTotal // 周累计施肥量
            : Double? = null
    var fertSeasonTotal // 生长季节累计施肥量
            : Double? = null
    var nweeklyTotal // 周累计氮吸收量
            : Double? = null
    var nseasonTotal // 生长季节累计氮吸收量
            : Double? = null
    var pweeklyTotal // 周累计磷吸收量
            : Double? = null
    var pseasonTotal // 生长季节累计磷吸收量
            : Double? = null

    var kweeklyTotal // 周累计钾吸收量
            : Double? = null
    var kseasonTotal // 生长季节累计钾吸收量
            : Double? = null
}
