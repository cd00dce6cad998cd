/*
 * Groups locale settings: labels for each name kind, date and time formats, unit definitions, the
 * monetary setting and the numeric separators.
 */
package jp.co.calronix.android.network.bean.locale

class LocaleInfoBean {
    var name: NameBean? = null
    var date: DateBean? = null
    var time: String? = null
    var unitEntities: UnitEntitiesBean? = null
    var monetary: String? = null
    var numeric: NumericBean? = null

    class DateBean {
        var year: String? = null
        var date: String? = null
    }

    class NumericBean {
        var digitSeparator: String? = null
        var decimalPoint: String? = null
    }

    class NameBean {
        var male: String? = null
        var female: String? = null
        var other: String? = null
    }
}
