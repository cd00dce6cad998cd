/*
 * Plain data holder for one block: its id, name, nested Double outline, area, cultivation settings
 * and a point flag. It is Serializable so it can be passed through Java serialization, and every
 * reference field is null until assigned.
 */
package jp.co.calronix.android.network.bean

import java.io.Serializable

/**
 * 圃場详情-作业-新增-选择block bean
 */
class BlockVo : Serializable {
    var id: String? = null
    var blockName: String? = null
    var shape: List<List<Double>>? = null

    /**
     * 面积
     */
    var area = 0.0

    /**
     * 栽培情報
     */
    // 育苗形態
    var formTransplant: String? = null
    // 作付日
    var transplantDate: String? = null
    // 取水量
    var irrigationDepth: String? = null
    // 净水效率
    var irrigationFactor: String? = null
    // 栽培作物
    var cropName: String? = null
    // 品種名
    var cropCultivar: String? = null

    /**
     * 是否是point
     */
    var isPoints = false
}
