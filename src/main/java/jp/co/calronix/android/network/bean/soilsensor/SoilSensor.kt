/*
 * Holds one soil sensor's identity, location, moisture status and layered readings; every field is
 * nullable and starts as null.
 */
package jp.co.calronix.android.network.bean.soilsensor

/**
 * 土壌センサのデータ
 *
 */
class SoilSensor {
    var id: String? = null
    var assemblerName: String? = null
    var serialNumber: String? = null // センサのシリアル番号
        /**
         * Only this class can assign it; outside code can read it.
         */
        private set
    var pointName: String? = null // 測定点
    var latitude: String? = null
    var longitude: String? = null

    var dacomParams: List<DacomParma>? = null
    var soilMoistureStatus: Int? = null // 土壌水分ステータス
    var vwcParams: LayerParams? = null
    var soidDatas: SoidDatas? = null
}
