/*
 * Wraps an instant together with a time zone id. The setters change it in place and return this
 * for chaining, while clone and date hand out copies. setDayStartTime and setDayEndTime snap the
 * instant to the first or last millisecond of its calendar day in the stored zone. offsetDay
 * shifts it by whole days. The range helpers clone, shift and snap to build RangeDateTime spans.
 */
package jp.co.calronix.android.datafilter

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import jp.co.calronix.android.base.BaseApplication

/**
 * DateTimeオブジェクトは常にUTCの時刻を保持します、
 * TimeZoneを変更してもUTCの時刻は不変です
 * 統計時にはTimeZone込みの加算など必要です
 */
class DateTime(
    private var baseUTC: Date,
    private var timeZoneString: String,
) {
    fun setDayStartTime(): DateTime {
        //日全体のはじまりを取り出す(UTCで)
        val calendarTZ = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendarTZ.time = baseUTC

        //TimeZoneの時刻に変更する
        calendarTZ.timeZone = TimeZone.getTimeZone(timeZoneString)
        //TimeZone上の時(0-23)
        val nowTZ = calendarTZ[Calendar.HOUR_OF_DAY].toLong()
        //相手先TimeZoneの時差
        val offsetTZForV = calendarTZ.timeZone.rawOffset
        val v = nowTZ - offsetTZForV
        calendarTZ[Calendar.HOUR_OF_DAY] = 0
        calendarTZ[Calendar.MINUTE] = 0
        calendarTZ[Calendar.SECOND] = 0
        calendarTZ.set(Calendar.MILLISECOND, 0)
        // Rebuilds the instant from the local fields, so in a UTC+9 zone local midnight comes back
        // as 15:00 UTC of the previous day.
        baseUTC = calendarTZ.time
        return this
    }

    fun setDayEndTime(): DateTime {
        //日全体のおわりを取り出す(UTCで)
        val calendarTZ = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendarTZ.time = baseUTC
        //TimeZoneの時刻に変更する
        calendarTZ.timeZone = TimeZone.getTimeZone(timeZoneString)
        //TimeZone上の時(0-23)
        val nowTZ = calendarTZ[Calendar.HOUR_OF_DAY].toLong()
        //相手先TimeZoneの時差
        val offsetTZForV = calendarTZ.timeZone.rawOffset
        val v = nowTZ - offsetTZForV
        // The inclusive end lies 1 ms before the next day's start.
        calendarTZ[Calendar.HOUR_OF_DAY] = 23
        calendarTZ[Calendar.MINUTE] = 59
        calendarTZ[Calendar.SECOND] = 59
        calendarTZ.set(Calendar.MILLISECOND, 999)
        baseUTC = calendarTZ.time
        return this
    }

    fun offsetDay(offset: Int): DateTime {
        // This calendar uses the device default zone, not timeZoneString, so a day is added on
        // that zone's wall clock.
        val cal = Calendar.getInstance()
        cal.time = baseUTC
        cal.add(Calendar.DATE, offset)
        baseUTC = cal.time
        return this
    }

    fun clone(): DateTime {
        // A copy, so the clone never shares the mutable Date with this object.
        val newDate = Date()
        newDate.time = baseUTC.time
        return DateTime(newDate, timeZoneString)
    }

    val date: Date get() {
        val date = Date()
        date.time = baseUTC.time
        return date
    }

    fun debugPrint(): DateTime {
        val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone(timeZoneString)

        Log.d("DateTime", sdf.format(baseUTC))
        return this
    }

    /********************************
     * ここから利用例
     * DateTimeオブジェクトから、期間の用意と取り出しをするためのメソッド
     * */
    fun getRangeDateByWeekIndex(weekIndex: Int): RangeDateTime {
        // weekIndex 0 gives offsets 0..6, weekIndex 1 gives 7..13, and -1 gives -7..-1.
        return getRangeDate(weekIndex * 7, (weekIndex + 1) * 7 - 1)
    }

    val rangeDate: RangeDateTime get() = getRangeDate()

    fun getRangeDate(offsetDaysFromNowForStartDate: Int = 0,
                     offsetDaysFromNowForEndDate: Int = 0): RangeDateTime {
        // Works on clones because offsetDay and the snapping methods change the object they are
        // called on.
        val startDt = this.clone()
        val start = startDt.offsetDay(offsetDaysFromNowForStartDate).setDayStartTime()
        val end = this.clone().offsetDay(offsetDaysFromNowForEndDate).setDayEndTime()
        // A single span from the start of the first day to the end of the last day.
        return RangeDateTime(start.date, end.date, timeZoneString)
    }

    fun getRangeDateListByWeekIndex(weekIndex: Int): ArrayList<RangeDateTime>{
        return getRangeDateList(weekIndex * 7, (weekIndex + 1) * 7 - 1)
    }

    val rangeDateList: ArrayList<RangeDateTime> get() = getRangeDateList()

    fun getRangeDateList(offsetDaysFromNowForStartDateForFirst: Int = 0,
                         offsetDaysFromNowForEndDateForFirst: Int = 0): ArrayList<RangeDateTime>{
        val result = ArrayList<RangeDateTime>()

        when {
            // Equal offsets give one range, start after end gives an empty list, and otherwise
            // each day gets its own range, so 0..6 yields 7 ranges.
            offsetDaysFromNowForStartDateForFirst == offsetDaysFromNowForEndDateForFirst -> {
                val start = this.clone().offsetDay(offsetDaysFromNowForStartDateForFirst).setDayStartTime()
                val end = this.clone().offsetDay(offsetDaysFromNowForEndDateForFirst).setDayEndTime()
                val range = RangeDateTime(start.date, end.date, timeZoneString)
                result.add(range)
            }
            offsetDaysFromNowForStartDateForFirst > offsetDaysFromNowForEndDateForFirst -> {
                //do nothing
            }
            else -> {
                //Start < End
                for (w in offsetDaysFromNowForStartDateForFirst..offsetDaysFromNowForEndDateForFirst){
                    val start = this.clone().offsetDay(w).setDayStartTime()
                    val end = this.clone().offsetDay(w).setDayEndTime()
                    val range = RangeDateTime(start.date, end.date, timeZoneString)
                    result.add(range)
                }
            }
        }
        return result
    }

    fun toSummaryString(): String {
        // The !! throws if no application context is available.
        val context = BaseApplication.getContext()!!
        return  Kt.DateUtils.Convert.cnvDateObjectToShowSummary(
            context = context,
            date = baseUTC,
            timeZoneString = timeZoneString,
        )
    }
}
