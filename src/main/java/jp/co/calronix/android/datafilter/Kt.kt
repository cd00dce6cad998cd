/*
 * Converts between date strings and Date values, builds localized day, week and month labels, and
 * configures small non-interactive MPAndroidChart line and bar charts. Parsing picks a
 * SimpleDateFormat pattern from the input's length, while formatting takes a pattern from the
 * caller. Both apply an explicit time zone only when one is given and otherwise keep the device
 * default. The label builders read the device language through Utils.getLanguage and fetch weekday
 * and month names from string resources, so they need a Context. Factory derives today and nearby
 * days from the current clock in a zone the caller names, or in UTC. No state is kept between
 * calls; each call builds its own formatter or calendar.
 */
package jp.co.calronix.android.datafilter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import jp.co.calronix.android.R
import jp.co.calronix.android.utils.Utils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/**
 * Namespace only: members are reached as Kt.DateUtils, Kt.Localize and Kt.GraphHelper, and no
 * instance state exists.
 */
object Kt {

    object DateUtils {

        /*************
         * String -> Date変換
         */

        //
        // 対応する書式一覧
        //
        const val FORMAT_DATE_CHAR8 = "yyyyMMdd"
        /**
         * The digits in each name are the exact string length that dateFormatWithTimezone matches
         * to pick that pattern, e.g. CHAR10 is chosen for any 10-character input. The quoted 'Z'
         * and '+0000' are literal text, so the zone used for parsing comes from the TimeZone
         * argument, not from the string.
         */
        const val FORMAT_DATE_CHAR10 = "yyyy-MM-dd"
        const val FORMAT_DATE_CHAR19 = "yyyy-MM-dd HH:mm:ss"
        const val FORMAT_DATE_CHAR20 = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        const val FORMAT_DATE_CHAR24 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        const val FORMAT_DATE_CHAR28 = "yyyy-MM-dd'T'HH:mm:ss.SSS'+0000'"

        //
        // 時間単位
        //
        const val ONE_HOUR_MILLIS: Long = 60 * 60 * 1000
        /**
         * 24 hours, i.e. 86,400,000 ms; as an interval for getDateStrWithInterval, -ONE_DAY_MILLIS
         * gives yesterday.
         */
        const val ONE_DAY_MILLIS: Long = ONE_HOUR_MILLIS * 24

        /**
         * Offset-zero zone ID used by the UTC variants and by the Factory defaults.
         */
        const val TIME_ZONE_ID_UTC = "GMT+00:00"

        /**
         * String -> Date変換 (Default TimeZone)
         */
        fun dateFormat(dateStr: String?): Date? {
            // Passing false means no zone is set on the formatter, so the string is read in the
            // device default zone.
            return dateFormat(dateStr, false)
        }

        /**
         * String -> Date変換 (TimeZone: UTC / Default)
         *
         * @param isTimeZoneUTC trueの場合はTimezoneがUTCの日時Date変換
         */
        fun dateFormat(dateStr: String?, isTimeZoneUTC: Boolean): Date? {
            // A null zone is passed through, and dateFormatWithTimezone then leaves the
            // formatter's default zone untouched.
            val timeZone = if (isTimeZoneUTC) TimeZone.getTimeZone(TIME_ZONE_ID_UTC) else null
            return dateFormatWithTimezone(dateStr, timeZone)
        }

        /**
         * String -> Date変換 (TimeZone: 指定値)
         *
         * @param timeZoneString 文字列表現のTimezoneで日時Date変換
         */
        fun dateFormat(dateStr: String?, timeZoneString: String?): Date? {
            // TimeZone.getTimeZone falls back to GMT for an unrecognized ID, so a misspelled zone
            // parses as UTC rather than failing.
            val timeZone = TimeZone.getTimeZone(timeZoneString)
            return dateFormatWithTimezone(dateStr, timeZone)
        }

        /**
         * String -> Date変換 (TimeZone: 指定値)
         *
         * @param timeZone TimeZoneで日時Date変換
         */
        fun dateFormat(dateStr: String?, timeZone: TimeZone?): Date? {
            return dateFormatWithTimezone(dateStr, timeZone)
        }

        /**
         * The receiver form compiles to the same JVM signature as dateFormat(String?, Boolean), so
         * it needs its own JVM name.
         */
        @JvmName("dateFormatExt")
        fun String?.dateFormat(isTimeZoneUTC: Boolean): Date? = dateFormat(this, isTimeZoneUTC)

        /**
         * String -> Date変換 (TimeZone: 指定値)
         *
         * @param timeZone TimeZoneで日時Date変換
         */
        fun dateFormatWithTimezone(dateStr: String?, timeZone: TimeZone?): Date? {
            // Length alone decides the pattern; null or any unlisted length returns null before a
            // formatter is built. Example: a 19-character string is read as yyyy-MM-dd HH:mm:ss,
            // while a 9-character one gives null.
            val format = when (dateStr?.length) {
                8 -> FORMAT_DATE_CHAR8
                10 -> FORMAT_DATE_CHAR10
                19 -> FORMAT_DATE_CHAR19
                20 -> FORMAT_DATE_CHAR20
                24 -> FORMAT_DATE_CHAR24
                28 -> FORMAT_DATE_CHAR28
                else -> null
            } ?: return null

            // Parsing uses the default locale while dateFormatWithSDF formats with English; the
            // patterns chosen here are all numeric and hold no month or day names.
            val sdf = SimpleDateFormat(format, Locale.getDefault())
            if (timeZone != null) {
                sdf.timeZone = timeZone
            }
            // Content that fits the length but not the pattern makes SimpleDateFormat.parse throw
            // ParseException instead of returning null; lenient parsing, the default, may also
            // accept out-of-range fields such as month 13 by rolling them over.
            return sdf.parse(dateStr)
        }

        /*************
         * Date -> String変換
         */

        /**
         * Date -> String変換 (TimeZone: Default)
         *
         * @param _sdf yyyy-MM-dd etc..
         */
        fun dateFormatWithSDF(date: Date?, _sdf: String?): String {
            // Default-zone variant; delegates with isTimeZoneUTC = false.
            return dateFormatWithSDF(date, _sdf, false)
        }


        /**
         * Date -> String変換 (TimeZone:　UTC / Default)
         *
         * @param isTimeZoneUTC trueの場合はTimezoneがUTCの日時String変換
         */
        fun dateFormatWithSDF(date: Date?, _sdf: String?, isTimeZoneUTC: Boolean): String {
            // Same convention as the parsing side: false gives a null zone, which leaves the
            // formatter's default.
            val timeZone = if (isTimeZoneUTC) TimeZone.getTimeZone(TIME_ZONE_ID_UTC) else null
            return dateFormatWithSDF(date, _sdf, timeZone)
        }

        /**
         * Date -> String変換 (TimeZone: 指定値)
         *
         * @param _sdf yyyy-MM-dd etc..
         * @param timeZone 指定ない場合はTimezone設定を行わない
         */
        fun dateFormatWithSDF(date: Date?, _sdf: String?, timeZone: TimeZone?): String {
            // A null date yields the placeholder "-" rather than an exception, so callers can
            // display the result directly.
            return if (date != null) {
                // Locale.ENGLISH keeps name fields such as MMM or EEE in English and digits in
                // ASCII, whatever the device language.
                val dateFormat = SimpleDateFormat(_sdf, Locale.ENGLISH)
                if (timeZone != null) {
                    dateFormat.timeZone = timeZone
                }
                dateFormat.format(date)
            } else {
                "-"
            }
        }

        /**
         * Same reason as dateFormatExt: the receiver form would clash on the JVM with
         * dateFormatWithSDF(Date?, String?, TimeZone?); the two-argument form below shares this
         * JVM name but differs in parameter count.
         */
        @JvmName("dateFormatWithSDFExt")
        fun Date?.dateFormatWithSDF(sdf: String?, timeZone: TimeZone?): String = dateFormatWithSDF(this, sdf, timeZone)

        @JvmName("dateFormatWithSDFExt")
        fun Date?.dateFormatWithSDF(sdf: String?): String = dateFormatWithSDF(this, sdf)

        /**
         * Fixed yyyyMMdd conversions plus localized label builders; the label methods need a
         * Context for string resources and the language check.
         */
        object Convert {

            // A null or empty zone ID leaves the default zone; a successful parse gives midnight
            // of that day in the chosen zone, and a failure is printed and gives null.
            fun getYMDdate(yymmdd: String?, timezone: String?): Date? {
                val sdf = SimpleDateFormat("yyyyMMdd")
                if (!TextUtils.isEmpty(timezone)) {
                    sdf.timeZone = TimeZone.getTimeZone(timezone)
                }
                var ret: Date? = null
                try {
                    ret = sdf.parse(yymmdd)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return ret
            }

            // A null zone ID falls back to "UTC"; any exception from formatting is printed and the
            // empty string is returned.
            fun getYMDTime(date: Date?, timezone: String?): String {
                val sdf = SimpleDateFormat("yyyyMMdd")
                val formatter = TimeZone.getTimeZone(timezone ?: "UTC")
                sdf.timeZone = formatter
                var ret = ""
                try {
                    ret = sdf.format(date)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return ret
            }

            // Formatting and re-parsing with one formatter truncates the instant to midnight of
            // its calendar day in the formatter's zone; a failure is printed and gives null.
            fun getYMDOnlyDate(date: Date?): Date? {
                val sdf = SimpleDateFormat("yyyyMMdd")
                val formatter = TimeZone.getTimeZone("")
                sdf.timeZone = formatter
                var ret: Date? = null
                try {
                    ret = sdf.parse(sdf.format(date))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return ret
            }

            // The Calendar round trip returns the same instant; the zone matters only in
            // cnvDateObjectToShowDayDate, which reads the day fields in it.
            fun getEDate(context: Context?, date: Date?, timezone: String?): String {
                val formatter = TimeZone.getTimeZone(timezone)
                val cal = Calendar.getInstance()
                cal.time = date
                return cnvDateObjectToShowDayDate(context!!, cal.time, formatter)
            }

            // index picks the week relative to now: 0 is last week, 2 is next week, and any other
            // value is the current week.
            fun getWeekRange(context: Context?, index: Int, timezone: String?): String {
                val cal = Calendar.getInstance(TimeZone.getTimeZone(timezone))
                // With Monday as first day, setting DAY_OF_WEEK stays inside a Monday-to-Sunday
                // week, so Sunday lands six days after Monday rather than the day before it.
                cal.firstDayOfWeek = Calendar.MONDAY

                if (index == 0) {
                    cal.add(Calendar.DATE, -7)
                } else if (index == 2) {
                    cal.add(Calendar.DATE, 7)
                }

                cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                // Reading cal.time fixes the Monday before the Sunday is set. Example: on a
                // Wednesday with index 1, the range runs from two days earlier to four days later.
                val cDate = getEDate(context, cal.time, timezone)
                cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
                val eDate = getEDate(context, cal.time, timezone)

                // Both ends use the cnvDateObjectToShowDayDate layout, joined by a dash with two
                // spaces on each side.
                return cDate + "  -  " + eDate
            }

            fun cnvDateObjectToShowDayDate(
                context: Context,
                date: Date,
                timeZone: TimeZone
            ): String {
                // The calendar supplies only the day of month; month and weekday names come from
                // the helpers, which use the same zone.
                var calendar = GregorianCalendar()
                calendar.timeZone = timeZone
                calendar.time = date

                val sb = StringBuilder()
                // Japanese order is "Month. D, Weekday"; every other language gets "Weekday, D
                // Month.". Either way the label has three space-separated tokens, which
                // cnvDateObjectToShowDayDateTitle indexes.
                if (Utils.getLanguage(context) == "ja") {
                    sb.append(monthFormat(context, date, timeZone))
                    sb.append(". ")
                    sb.append(calendar.get(Calendar.DATE))
                    sb.append(", ")
                    sb.append(weekFormat(context, date, timeZone))
                } else {
                    sb.append(weekFormat(context, date, timeZone))
                    sb.append(", ")
                    sb.append(calendar.get(Calendar.DATE))
                    sb.append(" ")
                    sb.append(monthFormat(context, date, timeZone))
                    sb.append(".")
                }

                return sb.toString()
            }

            // スペース区切りの各要素に相対サイズを設定
            fun cnvDateObjectToShowDayDateTitle(context: Context, date: Date, timeZone: TimeZone): SpannableStringBuilder {
                // Scales each space-separated token of the day label; in the ja order month, day
                // and weekday get 2x, 4x and 1.5x.
                val source = cnvDateObjectToShowDayDate(context, date, timeZone)
                var prefix = floatArrayOf(2f, 4f, 1.5f)

                if (Utils.getLanguage(context) != "ja") {
                    // Reversing to 1.5x, 4x, 2x matches the non-ja order weekday, day, month, so
                    // each part keeps the same size in both languages.
                    prefix = prefix.reversedArray()
                }
                var builder = SpannableStringBuilder()
                builder.append(source)
                var path = 0
                // prefix holds three sizes, so this expects the label to split into at most three
                // tokens.
                for ((idx, value) in source.split(" ").withIndex()) {
                    var k = 0
                    // A trailing '.' or ',' is left out of the span so the punctuation stays at
                    // normal size.
                    if (value.endsWith(".") || value.endsWith(",")) {
                        k = 1
                    }
                    // path is the token's start offset. Example: a 4-character first token ending
                    // in a comma gets a span over 0..3, and the next token starts at 5 because of
                    // the single space.
                    builder.setSpan(RelativeSizeSpan(prefix[idx]), path, path + value.length - k, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    path += value.length + 1
                }
                return builder
            }

            fun cnvDateObjectToShowSummary(
                context: Context,
                date: Date,
                timeZoneString: String
            ): String {
                val sb = StringBuilder()
                // Fields are read in the named zone; an unknown ID falls back to GMT.
                val calendar = GregorianCalendar(TimeZone.getTimeZone(timeZoneString))
                calendar.time = date
                // Three layouts: ja uses the numeric month with 月 and 日, en puts the month name
                // before the day, and all others put the day first and end with a period.
                if (Utils.getLanguage(context) == "ja") {
                    sb.append(calendar.get(Calendar.MONTH) + 1)
                    sb.append("月 ")
                    sb.append(calendar.get(Calendar.DATE))
                    sb.append("日")
                } else if (Utils.getLanguage(context) == "en") {
                    sb.append(monthFormat(context, date, timeZoneString))
                    sb.append(" ")
                    sb.append(calendar.get(Calendar.DATE))
                } else {
                    sb.append(calendar.get(Calendar.DATE))
                    sb.append(" ")
                    sb.append(monthFormat(context, date, timeZoneString))
                    sb.append(".")
                }
                return sb.toString()
            }

            fun cnvDateObjectToShowIrrigationAdvice(
                context: Context,
                date: Date,
                timeZoneString: String
            ): String {
                val sb = StringBuilder()
                // Appends the weekday name, read in the same zone, after the summary text.
                sb.append(cnvDateObjectToShowSummary(context, date, timeZoneString))
                sb.append(" ")
                sb.append(weekFormat(context, date, timeZoneString))
                return sb.toString()
            }

            fun cnvDateObjectToShowWeek(
                context: Context,
                date: Date,
                timeZoneString: String?
            ): String {
                // Public wrapper over the private weekday lookup.
                return weekFormat(context, date, timeZoneString)
            }

            private fun weekFormat(context: Context, date: Date, timeZoneString: String?): String {
                // A null ID maps to a null zone, so the calendar below uses the device default
                // instead of GMT.
                val timeZone = if (timeZoneString == null) null else TimeZone.getTimeZone(timeZoneString)
                return weekFormat(context, date, timeZone)
            }

            private fun weekFormat(context: Context, date: Date, timeZone: TimeZone?): String {
                // DAY_OF_WEEK is read in the given zone, so near midnight the weekday can differ
                // from the device's local one.
                val calendar = if (timeZone == null) GregorianCalendar() else GregorianCalendar(timeZone)
                calendar.time = date
                return weekFormat(context, calendar.get(Calendar.DAY_OF_WEEK))
            }

            private fun monthFormat(context: Context, date: Date, timeZoneString: String?): String {
                val timeZone = if (timeZoneString == null) null else TimeZone.getTimeZone(timeZoneString)
                return monthFormat(context, date, timeZone)
            }

            private fun monthFormat(context: Context, date: Date, timeZone: TimeZone?): String {
                val calendar = if (timeZone == null) GregorianCalendar() else GregorianCalendar(timeZone)
                calendar.time = date
                // Calendar.MONTH is zero-based (JANUARY is 0), matching the constants in the
                // lookup below.
                return monthFormat(context, calendar.get(Calendar.MONTH))
            }

            // Maps the Calendar weekday constants, SUNDAY (1) through SATURDAY (7), to string
            // resources; any other value returns "-".
            private fun weekFormat(context: Context, week: Int): String {
                when (week) {
                    Calendar.SUNDAY -> {
                        return context.getString(R.string.sunday)
                    }
                    Calendar.MONDAY -> {
                        return context.getString(R.string.monday)
                    }
                    Calendar.TUESDAY -> {
                        return context.getString(R.string.tuesday)
                    }
                    Calendar.WEDNESDAY -> {
                        return context.getString(R.string.wednesday)
                    }
                    Calendar.THURSDAY -> {
                        return context.getString(R.string.thursday)
                    }
                    Calendar.FRIDAY -> {
                        return context.getString(R.string.friday)
                    }
                    Calendar.SATURDAY -> {
                        return context.getString(R.string.saturday)
                    }
                }
                return "-"
            }

            // Same lookup for months; values outside JANUARY to DECEMBER give "-".
            private fun monthFormat(context: Context, month: Int): String {
                when (month) {
                    Calendar.JANUARY -> {
                        return context.getString(R.string.january)
                    }
                    Calendar.FEBRUARY -> {
                        return context.getString(R.string.february)
                    }
                    Calendar.MARCH -> {
                        return context.getString(R.string.march)
                    }
                    Calendar.APRIL -> {
                        return context.getString(R.string.april)
                    }
                    Calendar.MAY -> {
                        return context.getString(R.string.may)
                    }
                    Calendar.JUNE -> {
                        return context.getString(R.string.june)
                    }
                    Calendar.JULY -> {
                        return context.getString(R.string.july)
                    }
                    Calendar.AUGUST -> {
                        return context.getString(R.string.august)
                    }
                    Calendar.SEPTEMBER -> {
                        return context.getString(R.string.september)
                    }
                    Calendar.OCTOBER -> {
                        return context.getString(R.string.october)
                    }
                    Calendar.NOVEMBER -> {
                        return context.getString(R.string.november)
                    }
                    Calendar.DECEMBER -> {
                        return context.getString(R.string.december)
                    }
                }
                return "-"
            }
        }

        /**
         * Values derived from the current clock; each call reads the time afresh.
         */
        object Factory {

            /**
             * Today's yyyyMMdd in UTC, recomputed on every read.
             */
            val todayDateYMD: String
                get() = getTodayDateYMD(TimeZone.getTimeZone(TIME_ZONE_ID_UTC))

            fun getTodayDateYMD(timeZone: TimeZone?): String {
                // A null zone leaves the device default; any formatting exception is printed and
                // the empty string returned.
                val sdf = SimpleDateFormat("yyyyMMdd")
                if (timeZone != null) {
                    sdf.timeZone = timeZone
                }
                var ret = ""
                try {
                    ret = sdf.format(Date())
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return ret
            }

            /**
             * range is a count of days added to now in the named zone. Example: -1 gives
             * yesterday's yyyyMMdd and 0 gives today's.
             */
            fun getTodayRangeDateYMD(range: Int, timezone: String?): String {
                val sdf = SimpleDateFormat("yyyyMMdd")
                sdf.timeZone = TimeZone.getTimeZone(timezone)
                val calendar = Calendar.getInstance(TimeZone.getTimeZone(timezone))
                calendar.add(Calendar.DATE, range)
                var ret = ""
                try {
                    ret = sdf.format(calendar.time)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return ret
            }

            /**
             * The current instant from getTodayDate in UTC, recomputed on every read.
             */
            val todayDate: Date
                get() = getTodayDate(TimeZone.getTimeZone(TIME_ZONE_ID_UTC))

            fun getTodayDate(timeZone: TimeZone?): Date {
                var date = Date()
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                if (timeZone != null) {
                    sdf.timeZone = timeZone
                }
                try {
                    // Formatting and parsing with the same formatter and zone gives back the
                    // current instant with its milliseconds dropped; on ParseException the
                    // unrounded time is kept.
                    date = sdf.parse(sdf.format(date))
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                return date
            }

            fun getTodayDateStr(timeZone: TimeZone?): String {
                // Interval 0 means the current date, as yyyy-MM-dd.
                return DateUtils.Factory.getDateStrWithInterval(timeZone, 0)
            }

            /*
             * Date -> Str  (現在時刻を使用して時間間隔を指定して表示)
             * <p/>
             * ex...
             * interval...
             * 　　　0　　：　 今日の日
             * 　　-1日　：昨日の日
             * 　　-7日　：1週間前の日
             * 　　+1日　：明日の日
             * 　　+1週間：来週の日
             * <p/>
             * timeZone...
             * 　　null の場合は TIME_ZONE_ID_UTC を使用
             */
            fun getDateStrWithInterval(timeZone: TimeZone?, interval: Long): String {
                var timeZone = timeZone
                // A null zone falls back to UTC.
                if (timeZone == null) {
                    timeZone = TimeZone.getTimeZone(TIME_ZONE_ID_UTC)
                }
                // interval is in milliseconds, not days: -ONE_DAY_MILLIS gives yesterday and 7 *
                // ONE_DAY_MILLIS the same weekday next week.
                val todayDate = Date(Date().time + interval)
                val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'")
                df.timeZone = timeZone
                val todayDateStr = df.format(todayDate)
                // The first ten characters are the yyyy-MM-dd part, so only the date in the chosen
                // zone is returned and the time fields never reach the caller.
                return todayDateStr.substring(0, 10)
            }

            /* Date -> Date (現在時刻を使用して時間間隔を指定) */
            fun getDateWithInterval(interval: Long): Date {
                // interval is in milliseconds; the result does not depend on any time zone.
                return Date(Date().time + interval)
            }

            /**
             * Six days back plus today spans seven days; the time of day is kept.
             */
            fun getLast6day(timezone: String?): Date {
                val t = Calendar.getInstance(TimeZone.getTimeZone(timezone))
                t.add(Calendar.DAY_OF_MONTH, -6)
                return t.time
            }

            /**
             * Seven days ahead, keeping the current time of day.
             */
            fun getNext7day(timezone: String?): Date {
                val t = Calendar.getInstance(TimeZone.getTimeZone(timezone))
                t.add(Calendar.DAY_OF_MONTH, 7)
                return t.time
            }

            fun getLastMonday(timezone: String?): Date {
                val t = Calendar.getInstance(TimeZone.getTimeZone(timezone))
                // Monday-first keeps the DAY_OF_WEEK set below within a Monday-to-Sunday week.
                t.firstDayOfWeek = Calendar.MONDAY
                t.add(Calendar.DAY_OF_MONTH, -7)
                // Going back seven days and then snapping to Monday gives the Monday of the
                // previous week; the time of day is not reset.
                t.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                return t.time
            }

            fun getNextSunday(timezone: String?): Date {
                val t = Calendar.getInstance(TimeZone.getTimeZone(timezone))
                t.firstDayOfWeek = Calendar.MONDAY
                t.add(Calendar.DAY_OF_MONTH, 7)
                // Going ahead seven days and then snapping to Sunday gives the last day of next
                // week's Monday-to-Sunday span.
                t.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
                return t.time
            }
        } /* Factory class */
    } /* DateUtils class */

    /**
     * ローカライズ
     */
    object Localize {

        /**
         * Only the exact text "hours" is replaced by the localized resource; any other string,
         * including a different case, is returned unchanged.
         */
        fun hour(context: Context, string: String): String {
            if (string == "hours") {
                return context.getString(R.string.app_common_hours)
            }
            return string
        }
    }

    /**
     * Each function styles a chart as a bare sparkline with no legend, description, touch, x axis,
     * right axis or left-axis labels, and draws white series from a map of x to y.
     */
    object GraphHelper {

        /**
         * data1 becomes data set 0 and data2 data set 1; both are white lines without circles or
         * values.
         */
        fun setSummaryMiniMaxMinLineGraph(lineChart: LineChart, data1: Map<Float, Float>, data2: Map<Float, Float>) {
            //lineChart style
            lineChart.description.isEnabled = false
            lineChart.legend.isEnabled = false
            lineChart.setTouchEnabled(false)
            lineChart.setScaleEnabled(false)
            lineChart.setDragEnabled(false)
            lineChart.setPinchZoom(false)

            //Y value
            val data = LineData()
            // The data sets start empty and are filled afterwards through LineData.addEntry by
            // index.
            val lineDataSet1 = LineDataSet(null, "")
            lineDataSet1.color = Color.WHITE
            lineDataSet1.setDrawCircles(false)
            lineDataSet1.setDrawValues(false)
            data.addDataSet(lineDataSet1)

            val lineDataSet2 = LineDataSet(null, "")
            lineDataSet2.color = Color.WHITE
            lineDataSet2.setDrawCircles(false)
            lineDataSet2.setDrawValues(false)
            data.addDataSet(lineDataSet2)

            // Entries are added in the map's iteration order, so the keys should already ascend in
            // x.
            for ((k, v) in data1) {
                data.addEntry(Entry(k, v), 0)
            }
            for ((k, v) in data2) {
                data.addEntry(Entry(k, v), 1)
            }

            lineChart.data = data

            lineChart.setExtraOffsets(0f, 0f, 0f, 0f)
            // notifyDataSetChanged recalculates the ranges before setVisibleXRangeMaximum limits
            // the view to 100 x units.
            lineChart.notifyDataSetChanged()
            lineChart.setVisibleXRangeMaximum(100f)
            // The left axis stays enabled so its scale still applies, while its labels and axis
            // line are hidden.
            lineChart.axisLeft.isEnabled = true
            lineChart.axisLeft.setDrawLabels(false)
            lineChart.axisLeft.setDrawAxisLine(false)
            lineChart.axisRight.isEnabled = false
            lineChart.xAxis.isEnabled = false
        }

        /**
         * Single-series version of the same setup; data becomes data set 0.
         */
        fun setSummaryMiniLineGraph(lineChart: LineChart, data: Map<Float, Float>) {
            //lineChart style
            lineChart.description.isEnabled = false
            lineChart.legend.isEnabled = false
            lineChart.setTouchEnabled(false)
            lineChart.setScaleEnabled(false)
            lineChart.setDragEnabled(false)
            lineChart.setPinchZoom(false)

            //Y value
            val lineData = LineData()
            val lineDataSet1 = LineDataSet(null, "")
            lineDataSet1.color = Color.WHITE
            lineDataSet1.setDrawCircles(false)
            lineDataSet1.setDrawValues(false)
            lineData.addDataSet(lineDataSet1)

            // Same x-order expectation as in the two-line chart.
            for ((k, v) in data) {
                lineData.addEntry(Entry(k, v), 0)
            }

            lineChart.data = lineData

            lineChart.setExtraOffsets(0f, 0f, 0f, 0f)
            lineChart.notifyDataSetChanged()
            lineChart.setVisibleXRangeMaximum(100f)
            lineChart.axisLeft.isEnabled = true
            lineChart.axisLeft.setDrawLabels(false)
            lineChart.axisLeft.setDrawAxisLine(false)
            lineChart.axisRight.isEnabled = false
            lineChart.xAxis.isEnabled = false
        }

        /**
         * Bar version: the entries are collected first and passed to the BarDataSet constructor
         * instead of being added one by one.
         */
        fun setSummaryMiniBarGraph(barChart: BarChart, data: Map<Float, Float>) {
            //barChart style
            barChart.description.isEnabled = false
            barChart.legend.isEnabled = false
            barChart.setTouchEnabled(false)
            barChart.setScaleEnabled(false)
            barChart.setDragEnabled(false)
            barChart.setPinchZoom(false)

            //Y value
            val barData = BarData()

            val entriesList = ArrayList<BarEntry>()
            // One bar per map entry, at x = key with height = value, in iteration order.
            for ((k, v) in data) {
                entriesList.add(BarEntry(k, v))
            }

            val barDataSet = BarDataSet(entriesList, "")
            barDataSet.color = Color.WHITE
            barDataSet.setDrawValues(false)
            barData.addDataSet(barDataSet)
            barChart.data = barData

            barChart.setExtraOffsets(0f, 0f, 0f, 0f)
            barChart.notifyDataSetChanged()
            // Same 100-unit visible limit as the line charts, applied after the data change is
            // notified.
            barChart.setVisibleXRangeMaximum(100f)
            barChart.axisLeft.isEnabled = true
            barChart.axisLeft.setDrawLabels(false)
            barChart.axisLeft.setDrawAxisLine(false)
            barChart.axisRight.isEnabled = false
            barChart.xAxis.isEnabled = false
        }
    }
}
