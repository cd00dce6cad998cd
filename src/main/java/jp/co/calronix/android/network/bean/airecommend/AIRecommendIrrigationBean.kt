package jp.co.calronix.android.network.bean.airecommend

import jp.co.calronix.android.network.bean.fieldrecord.IrrigationItemBean

/**
 * des  新AI灌溉推荐Bean
 */
class AIRecommendIrrigationBean {
    /*灌溉登记*/
    var irriActList: List<IrrigationItemBean>? = null
    /*推荐灌溉登记*/
    var irriAdvList: List<IrrigationItemBean>? = null
    /*AI灌溉推荐登记*/
    var irriAIrecommendList: List<IrrigationItemBean>? = null
    /*灌溉单位*/
    var irriUnits: List<String>? = null
}
