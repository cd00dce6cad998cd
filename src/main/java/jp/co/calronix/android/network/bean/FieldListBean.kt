package jp.co.calronix.android.network.bean

import java.io.Serializable

/**
 * 圃場列表 bean
 */
class FieldListBean : Serializable {
    /** 圃場主人的id  */
    var ownerId: String? = null

    /**
     * 圃場主人的名字
     */
    var userName: String? = null

    /**
     * block 列表
     */
    var returnList: List<BlockBean>? = null

    /**
     * 是否是展开item
     */
    var isExpand = false

    /**
     * 是否是point
     */
    var isPoints = false
}
