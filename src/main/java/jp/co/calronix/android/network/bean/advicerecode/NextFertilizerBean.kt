/*
 * Holds the next-fertilizer tab result, where each quantity has a recorded-work form and a
 * recommended form. npkAdviceTotalMap holds Double values while the other three maps hold Strings,
 * so callers must treat the two sides differently.
 */
package jp.co.calronix.android.network.bean.advicerecode

import jp.co.calronix.android.network.bean.fieldrecord.FertilizerParentBean

/**
 * 次の施肥タブの返却結果
 */
class NextFertilizerBean {
    /**
     *  リスト（作業詳細）
     */
    var ferActVoList: List<FertilizerParentBean>? = null
    /**
     *  リスト（推奨）
     */
    var ferAdvVoList: List<FertilizerParentBean>? = null
    /**
     * 施肥量（作業詳細）-mの値
     */
    var recordTotalMap: Map<String, String>? = null
    /**
     * 施肥量（推奨）-mの値
     */
    var adviceTotalMap: Map<String, String>? = null
    /**
     * NPK累計(作業詳細)
     */
    var npkRecordTotalMap: Map<String, String>? = null
    /**
     * NPK累計(推奨)
     */
    var npkAdviceTotalMap: Map<String, Double>? = null

    var weatherMarkDTOList: List<WeatherMarkBean>? = null

    /**
     * NKP总量
     */
    class TotalNPK {
        /**
         * Nested holder for separate N, P and K amounts, each null until set.
         */
        var N: Double? = null
        var P: Double? = null
        var K: Double? = null
    }
}
