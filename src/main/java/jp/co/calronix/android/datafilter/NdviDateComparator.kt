/*
 * Orders NDVI graph points by the instant their date string parses to; compareValues puts a date
 * that parses to null before any parsed one.
 */
package jp.co.calronix.android.datafilter

import java.util.Comparator

import jp.co.calronix.android.network.bean.ndvi.NdviGraphData

import kotlin.comparisons.compareValues

class NdviDateComparator<T> : Comparator<NdviGraphData> {
    override fun compare(o1: NdviGraphData, o2: NdviGraphData): Int {
        return compareValues(
            Kt.DateUtils.Convert.getYMDdate(o1.date, "")?.time,
            Kt.DateUtils.Convert.getYMDdate(o2.date, "")?.time
        )
    }
}
