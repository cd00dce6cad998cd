/*
 * Keeps one shared field list together with screen state for it: search text, scroll offsets,
 * selected group and child, and per-field expanded flags. getInstance returns the cached object at
 * once; otherwise it requests the block list, converts the response with
 * Utils.calculationFieldList, caches the result and then invokes the callback. The init block
 * makes any newly constructed object the shared one.
 */
package jp.co.calronix.android.datafilter

import android.content.Context
import jp.co.calronix.android.base.BaseApplication
import jp.co.calronix.android.base.CustomFieldItem
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.FieldListBean
import jp.co.calronix.android.network.callback.SimpleCallback
import jp.co.calronix.android.utils.Utils

class FieldListData(val fields: List<CustomFieldItem>) {
    var searchString: String = ""
    /**
     * Setting a value first copies the previous value into oldFirstVisibleItemIndex and then
     * stores index plus one, so assigning 4 reads back as 5.
     */
    var firstVisibleItemIndex: Int = 0
        set(index) {
            oldFirstVisibleItemIndex = firstVisibleItemIndex
            field = index + 1
        }
    var oldFirstVisibleItemIndex: Int = 0
    var selectedGroup: Int = -1
    var selectedChild: Int = -1
    var findOwnerListScrollY: Int = 0
    var findFieldListScrollY: Int = 0
    /**
     * Sized once from fields, so there is one flag per field, all false at first.
     */
    var isExpanded: Array<Boolean?> = Array(fields.size) {
        false
    }

    companion object {
        private var instance: FieldListData? = null

        fun getInstance(context: Context?, callback: (FieldListData)->Unit) {
            if (instance != null) {
                callback(instance!!)
                return
            }
            val realContext = context ?: BaseApplication.getContext()
            CropAPIUtils.requestBlockListLite(
                object : SimpleCallback(realContext, context!=null) {
                    override fun doSuccess(tag: String, data: Any) {
                        super.doSuccess(tag, data)
                        val fields = Utils.calculationFieldList(data as List<FieldListBean?>)
                        instance = FieldListData(fields)
                        callback(instance!!)
                    }
                }
            )
        }
    }

    init {
        instance = this
    }
}
