/*
 * Holds one flow meter site: its position and names as strings, plus water data in nested objects.
 * Readings go FlowMeterBean, then FlowMeterDatas with its totals, then a list of FlowMeterData
 * entries, each with a timestamp and an amount. Unlike several sibling beans, it does not
 * implement Serializable.
 */
package jp.co.calronix.android.network.bean

class FlowMeterBean {
    var id: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var pointName: String? = null
    var assemblerName: String? = null
    var serialNumber: String? = null
        /**
         * The setter is private, so code outside this class can read serialNumber but cannot
         * assign it.
         */
        private set
    var flowMeterDatas: FlowMeterDatas? = null
    var waterSourceParams: WaterSourceParams? = null

    /**
     * The nested objects print through the default Any.toString, because neither class overrides
     * it.
     */
    override fun toString(): String {
        return ("Object:FlowMeterBean"
                + "\nid=" + id
                + "\nlatitude=" + latitude
                + "\nlongitude=" + longitude
                + "\npointName=" + pointName
                + "\nassemblerName=" + assemblerName
                + "\nflowMeterDatas=" + flowMeterDatas
                + "\nwaterSourceParams=" + waterSourceParams
                + "\n")
    }

    class FlowMeterDatas {
        var id: String? = null
        var assemblerId: String? = null
        var total: Double? = null
        var seasonTotal: Double? = null
        var flowMeterData: List<FlowMeterData>? = null

        class FlowMeterData {
            var sensorLocaleDate: String? = null
            var timestamp: String? = null
            var waterAmount: Double? = null
        }
    }

    class WaterSourceParams {
        var area: Double? = null
    }
}
