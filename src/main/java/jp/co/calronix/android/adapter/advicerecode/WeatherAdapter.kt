/*
 * Turns weather records into one display row per day of a chosen week and shows each row as a card
 * in a RecyclerView. setWeatherData gets the week's day ranges in the block's time zone (UTC when
 * it has none), matches each record's timestamp to a day and stores ready-made strings in
 * weatherList. It returns the adapter so the call can be chained. onBindViewHolder then puts those
 * strings on the icon, date, temperature, precipitation and evapotranspiration views, passing the
 * numbers through UnitChanger. weatherList starts empty, so no rows appear until setWeatherData
 * has replaced it.
 */
package jp.co.calronix.android.adapter.advicerecode

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.Date

import jp.co.calronix.android.R
import jp.co.calronix.android.datafilter.DateTime
import jp.co.calronix.android.datafilter.Kt
import jp.co.calronix.android.datafilter.RangeDateTime
import jp.co.calronix.android.datafilter.UnitChanger
import jp.co.calronix.android.fragment.advicerecord.WeatherFragment
import jp.co.calronix.android.network.bean.block.Block
import jp.co.calronix.android.network.bean.weather.WeatherBean
import jp.co.calronix.android.utils.ScreenUtils

class WeatherAdapter(
        val context: Context,
        val block: Block,
        val weekIndex: Int,
        val parent: WeatherFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One ViewData per day of the week; setWeatherData replaces the whole list rather than
     * changing it in place.
     */
    var weatherList: List<ViewData> = mutableListOf()

    fun setWeatherData(data: List<WeatherBean>?): WeatherAdapter {
        // Day ranges for the week picked by weekIndex, worked out from the current time in the
        // block's time zone.
        val rang = DateTime(Date(), block.timezoneId ?: "UTC").getRangeDateListByWeekIndex(weekIndex)

        weatherList = rang.map {
            val v = RangeDateTime.Calculator(it)
            // Default row for a day with no matching record: only the date is filled in and every
            // other field is "-".
            var result: ViewData = ViewData("-", DateTime(it.startDate, block.timezoneId ?: "UTC").toSummaryString(), "-", "-", "-", "-")
            // Every record is checked against the day, so if two records fall in the same day the
            // later one in the list overwrites the earlier.
            data?.forEach { wd ->
                if (v.isInRange(Kt.DateUtils.dateFormat(wd.timestamp, true)!!)) {
                    // A matched row takes its date from the record's own timestamp, not from the
                    // start of the range.
                    result = ViewData(
                            wd.weatherDescriptor ?: "-",
                            DateTime(Kt.DateUtils.dateFormat(wd.timestamp, true)!!, block.timezoneId ?: "UTC").toSummaryString(),
                            fixErrorValue(wd.airTemperatureMin),
                            fixErrorValue(wd.airTemperatureMax),
                            fixErrorValue(wd.precipitation),
                            fixErrorValue(wd.et0)
                    )
                }
            }
            result
        }
        return this
    }

    /**
     * Truncates toward zero before comparing, so both -99.0 and -99.7 become "-", while 12.3 stays
     * "12.3". NaN truncates to 0, so it passes through as the string "NaN".
     */
    private fun fixErrorValue(value: Double): String {
        if (value.toInt() == -99) return "-"
        return value.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_next_weather, parent, false)
        ScreenUtils.initScale(view)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).icon.visibility = View.VISIBLE
        // Any other descriptor, including the "-" default, hides the icon with INVISIBLE, so the
        // row keeps its layout space.
        when (weatherList[position].icon) {
            "PARTLY_CLOUDY" -> holder.icon.setImageResource(R.drawable.next_weather_icon_cloud_sun)
            "SUNNY" -> holder.icon.setImageResource(R.drawable.next_weather_icon_sun)
            "CLOUDY" -> holder.icon.setImageResource(R.drawable.next_weather_icon_cloud)
            "CLOUDY_LIGHT_RAIN" -> holder.icon.setImageResource(R.drawable.next_weather_icon_light_rain)
            "CLOUDY_HEAVY_RAIN" -> holder.icon.setImageResource(R.drawable.next_weather_icon_heavy_rain)
            "PARTLY_CLOUDY_LIGHT_RAIN" -> holder.icon.setImageResource(R.drawable.next_weather_icon_light_rain_sun)
            "PARTLY_CLOUDY_HEAVY_RAIN" -> holder.icon.setImageResource(R.drawable.next_weather_icon_heavy_rain_sun)
            else -> holder.icon.visibility = View.INVISIBLE
        }

        // タイトル設定
        holder.dateText.text = weatherList[position].date
        // Only the first day of week 0 gets the accent colour and bold font. The else branch
        // resets both because holders are recycled and may still carry that style.
        if ((weekIndex == 0) && (position == 0)) {
            holder.dateText.setTextColor(ContextCompat.getColor(context, R.color.nextAccent))
            holder.dateText.typeface = ResourcesCompat.getFont(context, R.font.source_han_sans_jp_bold)
        } else {
            holder.dateText.setTextColor(ContextCompat.getColor(context, R.color.nextBase))
            holder.dateText.typeface = ResourcesCompat.getFont(context, R.font.source_han_sans_jp_regular)
        }

        // 気温
        UnitChanger.changeValue(UnitChanger.Type.Temperature, weatherList[position].airTemperatureMax) { value: String, unit: String ->
            UnitChanger.changeValue(UnitChanger.Type.Temperature, weatherList[position].airTemperatureMin) { valueMin: String, unitMin: String ->
                val min = UnitChanger.digitCalculate(valueMin, "0.0")
                // Min and max are converted and formatted separately with the "0.0" pattern, and
                // only the unit from the min conversion is shown, e.g. "12.0-20.5" plus that unit.
                val max = UnitChanger.digitCalculate(value, "0.0")
                (holder).tempText.text = min + "-" + max + unitMin
            }
        }

        // 降水量
        UnitChanger.changeValue(UnitChanger.Type.Precipitation, weatherList[position].precipitation) { value: String, unit: String ->
            val d = if (weatherList[position].precipitation == "NaN") 0 else value
            (holder).precipText.text = d.toString() + unit
        }

        // 蒸発散量
        UnitChanger.changeValue(UnitChanger.Type.Eto, weatherList[position].et0) { value: String, unit: String ->
            (holder).etoText.text = value + unit
        }

    }

    /**
     * Zero until setWeatherData has run.
     */
    override fun getItemCount(): Int {
        return weatherList.size
    }

    /**
     * Looks up the row's views once when the row is inflated, so binding does not search the
     * layout again.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView
        val dateText: TextView
        val tempText: TextView
        val precipText: TextView
        val etoText: TextView

        init {
            icon = view.findViewById(R.id.weather_icon)
            dateText = view.findViewById(R.id.date_text)
            tempText = view.findViewById(R.id.temp_text)
            precipText = view.findViewById(R.id.precip_text)
            etoText = view.findViewById(R.id.eto_text)
        }
    }

    /**
     * Every field is a display string, and "-" marks a missing or error value.
     */
    data class ViewData(val icon: String, val date: String, val airTemperatureMin: String, val airTemperatureMax: String, val precipitation: String, val et0: String)
}
