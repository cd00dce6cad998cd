/*
 * Pairs a summary response with a notice-center response; both stay null until assigned.
 */
package jp.co.calronix.android.datafilter

import jp.co.calronix.android.network.bean.noticecenter.NoticeCenterBean
import jp.co.calronix.android.network.bean.summary.SummaryBean

class SummaryDTO {
    var data: SummaryBean? = null
    var notice: NoticeCenterBean?=null
}
