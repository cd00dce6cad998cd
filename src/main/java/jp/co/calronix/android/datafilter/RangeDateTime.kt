/*
 * Holds a span between two absolute instants plus a time zone ID, splits it into 24-hour slices,
 * and tests or tallies timestamps against it. The zone ID shapes only the debug log and summary
 * text, never the stored instants. Each slice from toOneDayArray is itself a RangeDateTime, so it
 * can back its own Calculator, which keeps a count and sum of the values whose timestamps fall
 * inside its range.
 */
package jp.co.calronix.android.datafilter

import android.content.Context
import android.util.Log

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import jp.co.calronix.android.base.BaseApplication

class RangeDateTime {

    private var startUTC : Date
    private var endUTC : Date
    /**
     * Passed to TimeZone.getTimeZone, which falls back to GMT for an unknown ID.
     */
    private var timeZoneString : String

    constructor( utcStart : Date, utcEnd : Date, _timeZoneString : String ){
        startUTC = utcStart
        endUTC = utcEnd
        timeZoneString = _timeZoneString
    }

    fun debugPrint(): RangeDateTime {
        val format = SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone( timeZoneString )
        Log.d("RangeDateTime",  "start:" + format.format(startUTC) )
        Log.d("RangeDateTime",  "end:" + format.format(endUTC))
        return this
    }
    fun debugUTCPrint(): RangeDateTime {
        val format = SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone( "UTC" )
        Log.d("RangeDateTime",  "start:" + format.format(startUTC) )
        Log.d("RangeDateTime",  "end:" + format.format(endUTC))
        return this
    }

    val startDate: Date get() {
        return startUTC
    }

    val endDate: Date get() {
        return endUTC
    }

    /**
     * Steps from startUTC in fixed 86,400,000 ms strides, not local midnights. Example: start 0
     * and end 2.5 days give [0, 1d-1ms], [1d, 2d-1ms], [2d, 2.5d]; an end at or before the start
     * gives an empty list.
     */
    fun toOneDayArray() : List<RangeDateTime> {

        val oneDay = 60 * 60 * 24 * 1000L   // 1days start-end
        // The cursors are copies because they are mutated below; stepping startUTC itself would
        // move this range.
        var addNearDayStart = Date().apply { time = startUTC.time }
        var addNearDayEnd = Date().apply { time = startUTC.time + oneDay - 1L }
        var rList : ArrayList<RangeDateTime> = arrayListOf()

        while(addNearDayStart.before( endUTC )){

            // 近しい日付の場合は、startUTC～まで
            if(addNearDayEnd.before(endUTC)) {
                // Each slice gets fresh Date objects because the cursors keep changing after the
                // slice is added.
                rList.add(
                    RangeDateTime(
                        Date().apply { this.time = addNearDayStart.time },
                        Date().apply { this.time = addNearDayEnd.time }, timeZoneString
                    )
                )
            }else{
                rList.add(
                    RangeDateTime(
                        Date().apply { this.time = addNearDayStart.time },
                        Date().apply { this.time = endUTC.time }, timeZoneString
                    )
                )
            }

            addNearDayStart.time += oneDay
            addNearDayEnd.time += oneDay
        }
        return rList
    }

    /**
     * Takes its context from BaseApplication.getContext() and joins the two formatted ends with a
     * hyphen.
     */
    fun toSummaryString() : String {

        val ctx: Context = BaseApplication.getContext()
        return Kt.DateUtils.Convert.cnvDateObjectToShowSummary( ctx, startUTC,timeZoneString ) +
                "-" + Kt.DateUtils.Convert.cnvDateObjectToShowSummary( ctx, endUTC, timeZoneString )
    }

    class Calculator {
        val range : RangeDateTime
        var count : Int
        var sum : Double

        constructor( _range : RangeDateTime ){
            range = _range
            count = 0
            sum = 0.0
        }

        /**
         * Bumps count and adds to sum only for an in-range time; the result tells the caller
         * whether the value was taken.
         */
        fun tryCount( utcDate : Date, value :Double ) : Boolean {
            val ret : Boolean = isInRange( utcDate )
            if ( ret ){
                count++
                sum += value
            }
            return ret
        }
        fun tryCount( utcDate : Date, value : Int ) : Boolean = tryCount( utcDate, value.toDouble() )

        /**
         * Both bounds are inclusive: for [1000, 1999] ms, 1000 and 1999 pass while 2000 fails,
         * since Date.after and before alone are strict.
         */
        fun isInRange( utcDate : Date ) : Boolean {
            val isStartSame : Boolean = range.startDate.time == utcDate.time
            val isEndSame : Boolean = range.endDate.time == utcDate.time
            val chkStart : Boolean = isStartSame || utcDate.after(range.startDate)
            val chkEnd : Boolean = isEndSame || utcDate.before(range.endDate)
            return ( chkStart && chkEnd )
        }
    }
}
