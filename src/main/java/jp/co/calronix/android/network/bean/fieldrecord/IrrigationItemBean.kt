/*
 * Carries one irrigation record and turns its amount or hour and minute fields into display
 * strings for a given unit.
 */
package jp.co.calronix.android.network.bean.fieldrecord

import android.text.TextUtils

class IrrigationItemBean {
    var id: String? = null
    var amount: String? = null
    var date: String? = null
    var hh: String? = null
    var mm: String? = null
    var updateUserId: String? = null
    var updateUserName: String? = null
    var updateTime: String? = null
    var blockName: String? = null
    var blokId: String? = null
    var soilStatusLevel = -1.0
    fun getValue(): String {
        // A null or empty amount reads as "0".
        return if (TextUtils.isEmpty(amount)) "0" else amount!!
    }

    fun getTime(unit: String): String? {
        var time: String? = ""
        // With "hours", hh "7" and mm "5" give "07:05"; mm must be non-null whenever hh is
        // non-empty, and an empty hh returns "".
        if ("hours" == unit) {
            if (!TextUtils.isEmpty(hh)) {
                time = ((if (hh!!.length < 2) "0$hh" else hh) + ":"
                        + if (mm!!.length < 2) "0$mm" else mm)
            }
        } else {
            if (TextUtils.isEmpty(amount)) {
                return ""
            }
            // Any other unit returns the amount, always with a decimal point: "12" becomes "12.0"
            // and "12.5" stays as it is.
            time = if (amount!!.contains(".")) {
                amount
            } else {
                "$amount.0"
            }
        }
        return time
    }
}
