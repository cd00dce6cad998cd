/*
 * Holds the next-irrigation tab result: recorded and recommended IrrigationItemBean lists, the
 * irrigation amount units and weather marks, all nullable.
 */
package jp.co.calronix.android.network.bean.advicerecode

import jp.co.calronix.android.network.bean.fieldrecord.IrrigationItemBean

/**
 * 次の灌水タブの返却結果
 */
class NextIrrigationBean {

    var id: String? = null
    /**
     *  リスト（作業詳細）
     */
    var irrActVo: List<IrrigationItemBean>? = null
    /**
     *  リスト（推奨）
     */
    var irrAdvVo: List<IrrigationItemBean>? = null
    /**
     * 灌水量単位
     */
    var irriUnit: List<String>? = null

    var weatherMarkDTOList: List<WeatherMarkBean>? = null


}
