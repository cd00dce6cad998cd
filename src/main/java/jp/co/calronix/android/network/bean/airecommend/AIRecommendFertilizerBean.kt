package jp.co.calronix.android.network.bean.airecommend

import jp.co.calronix.android.network.bean.advicerecode.WeatherMarkBean
import jp.co.calronix.android.network.bean.fieldrecord.FertilizerParentBean

/**
 * des  新AI施肥推荐Bean
 */
class AIRecommendFertilizerBean {
    /*肥料实绩登记*/
    var ferActList: List<FertilizerParentBean>? = null

    /*肥料的累积值*/
    var ferActTotalMapOfBlocks: Map<String, String>? = null

    /*氮量实绩登记*/
    var npkActTotalMapOfBlocks: Map<String, Double>? = null

    /*氮量的累积值*/
    var npkAdvTotalMapOfBlocks: Map<String, Double>? = null

    /*肥料推荐登记*/
    var ferAdvList: List<FertilizerParentBean>? = null

    /*推荐施肥量的累积值*/
    var ferAdvTotalMapOfBlocks: Map<String, String>? = null

    /*天气*/
    var weatherMarkDTOList: List<WeatherMarkBean>? = null
}
