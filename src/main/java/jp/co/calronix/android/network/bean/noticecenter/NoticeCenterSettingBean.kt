/*
 * Holds notice settings in three parts. Type holds on/off switches, one per notice category.
 * unPushFieldsIds lists field ids as plain strings. unPushFieldsItems is the root of a tree of
 * PushFields nodes.
 */
package jp.co.calronix.android.network.bean.noticecenter

/**
 * 通知设置
 */
class NoticeCenterSettingBean {

    var type: Type? = null
    var unPushFieldsIds: List<String>? = null
    var unPushFieldsItems: PushFields? = null

    /**
     * Each switch starts as false when it is not set, so a category that is not given stays off.
     */
    class Type {

        var report: Boolean = false
        var alert: Boolean = false
        var comment: Boolean = false
        var soilTooWet: Boolean = false
        var soilWet: Boolean = false
        var soilOptimal: Boolean = false
        var soilUderFc: Boolean = false
        var soilDry: Boolean = false
        var soilTooDry: Boolean = false
        var satellite: Boolean = false
        var disease: Boolean = false
        var owner: Boolean = false
        var system: Boolean = false
    }

    /**
     * A node in a field tree. Each node may hold child nodes in items, so the structure can nest
     * to any depth.
     */
    class PushFields {

        private var label: String? = null//name
        private var isPush: Boolean = false
        var fieldId: String? = null
        private var items: List<PushFields>? = null

        fun getLabel() = label
        fun isPush() = isPush
        /**
         * setPush is the only way to change isPush from outside. Label and items can only be read,
         * through their getters.
         */
        fun setPush(push: Boolean) { isPush = push }
        fun getItems() = items

    }
}
