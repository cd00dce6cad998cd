/*
 * Turns one SummaryDTO into the display fields of a single summary tile. Construction first sets
 * an icon from the type, then runs the matching set* method, which fills the title, value, unit,
 * delta, date text, graph points and expand side from its part of the summary data. Soil-moisture
 * and flow-meter tiles belong to one sensor each, so createMultiSummaryTileData collects the
 * serial numbers and builds one tile per sensor, dropping any tile whose construction throws.
 * Numbers pass through UnitChanger.changeValue, whose callback writes the converted text back into
 * the fields and notifies the optional adapter. Graphs group readings into date ranges with
 * RangeDateTime.Calculator. weekIndex 0 selects the latest or forecast view; any other index gives
 * a whole-week total or average.
 */
package jp.co.calronix.android.datafilter

import android.util.Log
import java.util.Date
import jp.co.calronix.android.R
import jp.co.calronix.android.adapter.SummaryGroupAdapter
import jp.co.calronix.android.base.BaseApplication
import jp.co.calronix.android.datafilter.SummaryTileData.Type.*
import jp.co.calronix.android.exception.InvalidMultiTypeException
import jp.co.calronix.android.exception.NoneSummaryDataException
import jp.co.calronix.android.network.bean.ndvi.NdviGraphData
import jp.co.calronix.android.network.bean.summary.SummaryBean
import jp.co.calronix.android.network.bean.weather.WeatherBean
import kotlin.math.round
import kotlin.math.roundToInt

/**
 * serialId picks the sensor for SOIL_MOISTURE, FLOW_MATER_AMOUNT and FLOW_MATER_TIME; other types
 * ignore it. The adapter, when given, is notified from every changeValue callback. Construction
 * throws NoneSummaryDataException when the type's data is absent (notice, weather forecast or
 * history), and no tile is produced.
 */
class SummaryTileData(val summaryDTO: SummaryDTO,
                      val weekIndex: Int,
                      val type: Type,
                      val serialId: String?,
                      val adapter: SummaryGroupAdapter?) {

    companion object {

        /**
         * A null summaryDTO.data returns an empty list before the type is checked. With data
         * present, any type other than the three sensor types throws InvalidMultiTypeException and
         * builds no tile.
         */
        @Throws(InvalidMultiTypeException::class)
        fun createMultiSummaryTileData(summaryDTO: SummaryDTO,
                                       weekIndex: Int,
                                       type: Type,
                                       adapter: SummaryGroupAdapter?): List<SummaryTileData> {
            val result = mutableListOf<SummaryTileData>()
            if (summaryDTO.data != null) {
                // FLOW_MATER_TIME takes its ids from the flowMeter list, not from flowMeterTime;
                // setFlowMaterTime then looks each id up in flowMeterTime, and an id missing there
                // gives a tile with only its icon and unit set.
                val items: List<String> = when (type) {
                    SOIL_MOISTURE -> getSoilMoistureSerialIds(summaryDTO.data!!)
                    FLOW_MATER_AMOUNT -> getFlowMaterSerialIds(summaryDTO.data!!)
                    FLOW_MATER_TIME -> getFlowMaterSerialIds(summaryDTO.data!!)
                    else -> throw InvalidMultiTypeException()
                }
                // Tiles keep the order of the serial list. A serial number that appears twice
                // yields two identical tiles, because every setter matches by id.
                for (item in items) {
                    // A failing tile is skipped and the loop goes on, so the result can be shorter
                    // than items. NoneSummaryDataException is dropped silently and any other
                    // Throwable is printed first. An example is the NumberFormatException raised
                    // when a serial id used in a title is not numeric.
                    try {
                        result.add(SummaryTileData(summaryDTO, weekIndex, type, item, adapter))
                    } catch (ex: Throwable) {
                        if (ex !is NoneSummaryDataException) ex.printStackTrace()
                    }
                }
            }
            return result
        }

        /**
         * Keeps the order of data.soil; a null soil list gives an empty list, so no soil tiles are
         * built.
         */
        private fun getSoilMoistureSerialIds(data: SummaryBean): List<String> {
            val result = mutableListOf<String>()
            data.soil?.let {
                for (item in it) {
                    result.add(item.serialNumber.toString())
                }
            }
            return result
        }

        /**
         * Same as getSoilMoistureSerialIds but reads data.flowMeter; both flow-meter tile types
         * use these ids.
         */
        private fun getFlowMaterSerialIds(data: SummaryBean): List<String> {
            val result = mutableListOf<String>()
            data.flowMeter?.let {
                for (item in it) {
                    result.add(item.serialNumber.toString())
                }
            }
            return result
        }

    }

    /**
     * Convenience constructor for a sensor tile that has no adapter to notify.
     */
    constructor(summaryDTO: SummaryDTO, weekIndex: Int, type: Type, serialId: String?) : this(summaryDTO, weekIndex, type, serialId, null)
    /**
     * Convenience constructor for a tile without a sensor; setters that match on serialId find
     * nothing when it is null.
     */
    constructor(summaryDTO: SummaryDTO, weekIndex: Int, type: Type, adapter: SummaryGroupAdapter?) : this(summaryDTO, weekIndex, type, null, adapter)

    /**
     * The when blocks in init, setIcon and Utils.typeToString are exhaustive, so adding a value
     * fails compilation until each gets a branch. Utils.stringToType ends in else, so a new value
     * there would silently map to null unless added by hand.
     */
    enum class Type {
        BLOCK_NOTICE,
        SOIL_MOISTURE,
        FLOW_MATER_AMOUNT,
        FLOW_MATER_TIME,
        NDVI,
        PRECIPITATION,
        TEMPERATURE,
        WIND_SPEED,
        ETO,
        RELATIVE_HUMIDITY,
        TOTAL_IRRIGATION,
        TOTAL_FERTILIZER_N,
        TOTAL_FERTILIZER_P,
        TOTAL_FERTILIZER_K
    }

    object Utils {

        /**
         * Each result is spelled the same as the constant's name, so the string form stays stable
         * even if the enum is later reordered.
         */
        fun typeToString(type: Type): String {
            return when(type) {
                BLOCK_NOTICE -> "BLOCK_NOTICE"
                SOIL_MOISTURE -> "SOIL_MOISTURE"
                FLOW_MATER_AMOUNT -> "FLOW_MATER_AMOUNT"
                FLOW_MATER_TIME ->  "FLOW_MATER_TIME"
                NDVI -> "NDVI"
                PRECIPITATION -> "PRECIPITATION"
                TEMPERATURE -> "TEMPERATURE"
                WIND_SPEED -> "WIND_SPEED"
                ETO -> "ETO"
                RELATIVE_HUMIDITY -> "RELATIVE_HUMIDITY"
                TOTAL_IRRIGATION -> "TOTAL_IRRIGATION"
                TOTAL_FERTILIZER_N -> "TOTAL_FERTILIZER_N"
                TOTAL_FERTILIZER_P -> "TOTAL_FERTILIZER_P"
                TOTAL_FERTILIZER_K -> "TOTAL_FERTILIZER_K"
            }
        }

        /**
         * Inverse of typeToString, matched exactly and case-sensitively. For example, "NDVI" gives
         * NDVI, while "ndvi" or any unknown text gives null instead of throwing.
         */
        fun stringToType(type: String): Type? {
            return when(type) {
                "BLOCK_NOTICE" -> BLOCK_NOTICE
                "SOIL_MOISTURE" -> SOIL_MOISTURE
                "FLOW_MATER_AMOUNT" -> FLOW_MATER_AMOUNT
                "FLOW_MATER_TIME" -> FLOW_MATER_TIME
                "NDVI" -> NDVI
                "PRECIPITATION" -> PRECIPITATION
                "TEMPERATURE" -> TEMPERATURE
                "WIND_SPEED" -> WIND_SPEED
                "ETO" -> ETO
                "RELATIVE_HUMIDITY" -> RELATIVE_HUMIDITY
                "TOTAL_IRRIGATION" -> TOTAL_IRRIGATION
                "TOTAL_FERTILIZER_N" -> TOTAL_FERTILIZER_N
                "TOTAL_FERTILIZER_P" -> TOTAL_FERTILIZER_P
                "TOTAL_FERTILIZER_K" -> TOTAL_FERTILIZER_K
                else -> null
            }
        }

    }

    /**
     * LINE is set by soil moisture, NDVI, temperature, wind, ETo and humidity tiles, and ROD by
     * flow-meter and precipitation tiles. Notice, irrigation and fertilizer tiles never assign
     * graphType, so they keep NONE.
     */
    enum class GraphType {
        NONE,
        LINE,
        ROD
    }

    /**
     * NONE stays for notice tiles and for soil-moisture and NDVI tiles at weekIndex 0. RIGHT is
     * used by the weather tiles at weekIndex 0, and LEFT by every past-week view plus the
     * flow-meter, irrigation and fertilizer tiles.
     */
    enum class TileExpand {
        NONE,
        BOTH,
        LEFT,
        RIGHT
    }

    /**
     * Every debug line goes out under the fixed tag "SummaryBean", whatever the tile type.
     */
    private fun debugPrint(msg: String) = debugPrint("SummaryBean", msg)
    private fun debugPrint(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    /**
     * Status codes 1 to 6 map to six icons; null or any other code falls to the no-data icon. Keep
     * the codes in step with getSoilMoistureStatusStringId.
     */
    private fun getSoilMoistureStatusIconId(status: Int?): Int {
        return when (status) {
            1 -> R.drawable.icon_soil_moisture_too_wet_summary
            2 -> R.drawable.icon_soil_moisture_wet_summary
            3 -> R.drawable.icon_soil_moisture_optimal_summary
            4 -> R.drawable.icon_soil_moisture_under_capacity_summary
            5 -> R.drawable.icon_soil_moisture_dry_summary
            6 -> R.drawable.icon_soil_moisture_too_dry_summary
            else -> R.drawable.icon_soil_moisture_no_data_summary
        }
    }

    /**
     * Uses the same 1 to 6 codes as the icon lookup, so icon and label always agree; any other
     * code shows the no-data string.
     */
    private fun getSoilMoistureStatusStringId(status: Int?): Int {
        return when (status) {
            1 -> R.string.setting_soil_too_wet
            2 -> R.string.setting_soil_wet
            3 -> R.string.setting_soil_optimal
            4 -> R.string.setting_soil_under_capacity
            5 -> R.string.setting_soil_dry
            6 -> R.string.setting_soil_too_dry
            else -> R.string.no_data
        }
    }

    /**
     * Non-null copy of summaryDTO.data read by every setter. It throws at once when data is null,
     * which createMultiSummaryTileData rules out beforehand; the direct constructors do not check.
     */
    val data = summaryDTO.data!!

    /**
     * The "-" and empty defaults stay visible whenever a setter finds no matching data or a
     * changeValue callback never writes.
     */
    var title = ""
    var valueType = ""

    var iconId: Int = 0
    /**
     * Set true only by the soil-moisture tile at weekIndex 0 with a matching sensor;
     * soilStatusIconId and soilStatusString are meaningful only then.
     */
    var isSoilStatusItem = false
    var soilStatusIconId: Int = 0
    var soilStatusString = "-"

    var value = "-"
    var valueUnit = ""

    /**
     * Stays null when a setter never writes it, as in soil moisture or when a delta cannot be
     * computed; several setters assign "" to mean an explicitly blank delta.
     */
    var delta: String? = null
    var date = ""
    var graphType = SummaryTileData.GraphType.NONE
    /**
     * Keys are range or list positions (0f, 1f, …) stored as Float; values are per-range sums,
     * averages or counts, depending on the setter.
     */
    var graphData = mapOf<Float, Float>()
    var graphDateString: String? = null
    var expand = TileExpand.NONE

    /**
     * The Max/Min fields are written only by setTemperature; other tiles leave them at their
     * defaults.
     */
    var valueMax = "-"
    var deltaMax = ""
    var valueMaxUnit = ""
    var graphMaxData = mapOf<Float, Float>()
    var valueMin = "-"
    var deltaMin = ""
    var valueMinUnit = ""
    var graphMinData = mapOf<Float, Float>()

    /**
     * Property initializers and init blocks run in source order, so this block runs after every
     * default above, including data, and the setters overwrite those defaults.
     */
    init {
        // setIcon depends only on type, so it needs no data and runs before the data-dependent
        // setter.
        setIcon()
        when (type) {
            BLOCK_NOTICE -> setNotification()
            SOIL_MOISTURE -> setSoilMoisture()
            FLOW_MATER_AMOUNT -> setFlowMaterAmount()
            FLOW_MATER_TIME -> setFlowMaterTime()
            NDVI -> setNdvi()

            PRECIPITATION -> setPrecipitation()
            TEMPERATURE -> setTemperature()
            WIND_SPEED -> setWindSpeed()
            ETO -> setEto()
            RELATIVE_HUMIDITY -> setRelativeHumidity()

            TOTAL_IRRIGATION -> setTotalIrrigation()
            TOTAL_FERTILIZER_N -> setTotalFertilizerN()
            TOTAL_FERTILIZER_P -> setTotalFertilizerP()
            TOTAL_FERTILIZER_K -> setTotalFertilizerK()
        }
    }

    /**
     * Only checks that a notice exists and writes no field, so a notice tile keeps all defaults
     * and an iconId of 0.
     */
    private fun setNotification() {
        summaryDTO.notice ?: throw NoneSummaryDataException()
    }

    /**
     * Pure mapping from type to icon id; BLOCK_NOTICE gets 0 instead of an icon id.
     */
    private fun setIcon() {
        iconId = when (type) {
            BLOCK_NOTICE -> {
                0
            }
            SOIL_MOISTURE -> {
                R.drawable.summary_soil_moisture
            }
            FLOW_MATER_AMOUNT -> {
                R.drawable.summary_flowmeter_volume
            }
            FLOW_MATER_TIME -> {
                R.drawable.summary_flowmeter_time
            }
            NDVI -> {
                R.drawable.summary_ndvi
            }
            PRECIPITATION -> {
                R.drawable.summary_precipitation
            }
            TEMPERATURE -> {
                R.drawable.summary_temprature
            }
            WIND_SPEED -> {
                R.drawable.summary_wind
            }
            ETO -> {
                R.drawable.summary_eto
            }
            RELATIVE_HUMIDITY -> {
                R.drawable.summary_relative_humidity
            }
            TOTAL_IRRIGATION -> {
                R.drawable.summary_irrigation
            }
            TOTAL_FERTILIZER_N -> {
                R.drawable.summary_fertilizer_n
            }
            TOTAL_FERTILIZER_P -> {
                R.drawable.summary_fertilizer_p
            }
            TOTAL_FERTILIZER_K -> {
                R.drawable.summary_fertilizer_k
            }
        }
    }

    /**
     * With no soil entry whose serialNumber equals serialId, only valueUnit is set and title stays
     * empty.
     */
    private fun setSoilMoisture() {
        debugPrint("start soilMeterConvert $serialId")
        val context = BaseApplication.getContext()

        // Preset so the unit shows even when no reading converts; callbacks below may replace it.
        valueUnit = UnitChanger.getUnit(UnitChanger.Type.SoilMoisture)

        // firstOrNull uses only the first sensor with this serial number, so duplicate entries are
        // ignored.
        data.soil?.firstOrNull { it.serialNumber == serialId }?.let { soil ->

            title = "${context.getString(R.string.next_summary_soil_moisture)} ${serialId?.toInt()}"

            val map = mutableMapOf<Float, Float>()

            // vwcParams must be initialised before each reading's init(soil.vwcParams) below uses
            // them.
            soil.vwcParams?.init()

            // weekIndex 0 shows the sensor status plus today's reading; every other index shows
            // the week's average.
            if (weekIndex == 0) {
                // 集合値の取得
                isSoilStatusItem = true
                soilStatusIconId = getSoilMoistureStatusIconId(soil.soilMoistureStatus)
                soilStatusString = context.getString(
                        getSoilMoistureStatusStringId(soil.soilMoistureStatus))

                // 直近データの取得
                expand = TileExpand.NONE

                // "0" replaces "-" whenever readings exist, and a reading from today then
                // overwrites it. A sensor with readings but none from today therefore shows 0.
                if ((soil.soidDatas?.soilData?.count() ?: 0) > 0) {
                    // 対象データあり
                    value = "0"
                }

                val lastSevenRangeDates = DateTime(Date(), data.timezoneId ?: "UTC").getRangeDateListByWeekIndex(weekIndex)
                val calcList = lastSevenRangeDates.map {
                    RangeDateTime.Calculator(it)
                }

                soil.soidDatas?.soilData?.forEach {
                    it.init(soil.vwcParams)
                    // Negative moisture is clamped to 0 and then rounded for counting. For
                    // example, 23.6 counts as 24 and -3.1 counts as 0.
                    val soilMoistureValue = if (it.allMoisture < 0.0) 0.0 else it.allMoisture

                    for (calc in calcList) {
                        // Every reading goes to every range's calculator, so the work grows with
                        // ranges times readings.
                        calc.tryCount(Kt.DateUtils.dateFormat(it.timestamp, true)!!, soilMoistureValue.roundToInt())
                    }

                    // Only readings whose getYMDTime matches that of now, both in timezoneId (UTC
                    // when null), update value. With several such readings, each callback
                    // overwrites the last, so the final one in list order wins.
                    if (Kt.DateUtils.Convert.getYMDTime(Kt.DateUtils.dateFormat(it.timestamp, true), data.timezoneId
                                    ?: "UTC") == Kt.DateUtils.Convert.getYMDTime(Date(), data.timezoneId
                                    ?: "UTC")) {
                        UnitChanger.changeValue(UnitChanger.Type.SoilMoisture, soilMoistureValue.toString()) { value, unit ->
                            this.value = value
                            this.valueUnit = unit

                            adapter?.notifyDataSetChanged()
                        }
                    }
                }

                // One graph point per range, keyed by range index, holding that calculator's sum.
                calcList.forEachIndexed { index, calculator ->
                    map[index.toFloat()] = calculator.sum.toFloat()
                }

                valueType = context.getString(R.string.next_summary_lastest)

                // Graph label covers offsets -6 to 0 from now, and date is now, both in the
                // block's timezone.
                graphDateString = DateTime(Date(), data.timezoneId ?: "UTC").getRangeDate(-6, 0).toSummaryString()
                date = DateTime(Date(), data.timezoneId ?: "UTC").toSummaryString()

            } else {
                // 平均値の取得
                expand = SummaryTileData.TileExpand.LEFT

                // Past-week branch: the same range bucketing as above, but with no status icon and
                // no today filter.
                val lastSevenRangeDates = DateTime(Date(), data.timezoneId ?: "UTC").getRangeDateListByWeekIndex(weekIndex)
                val calcList = lastSevenRangeDates.map {
                    RangeDateTime.Calculator(it)
                }

                // Readings present turn "-" into "0" even before the average is converted below.
                if ((soil.soidDatas?.soilData?.count() ?: 0) > 0) {
                    // 対象データあり
                    value = "0"
                }

                soil.soidDatas?.soilData?.forEach {
                    it.init(soil.vwcParams)
                    val soilMoistureValue = if (it.allMoisture < 0.0) 0.0 else it.allMoisture
                    debugPrint("soilData.timestamp=${it.timestamp},value=${soilMoistureValue}")

                    for (calc in calcList) {
                        calc.tryCount(Kt.DateUtils.dateFormat(it.timestamp, true)!!, soilMoistureValue.roundToInt())
                    }
                }

                // averageSum totals all range sums, so ranges without readings still count in the
                // divisor.
                var averageSum = 0.0

                calcList.forEachIndexed { index, calculator ->
                    map[index.toFloat()] = calculator.sum.toFloat()
                    averageSum += calculator.sum
                }

                // Divides by the number of ranges, not by readings. For example, range sums 20, 0
                // and 40 give 60 / 3 = 20.
                val averageCount = calcList.count()
                val average = averageSum / averageCount

                // The unrounded average string goes to changeValue; its callback supplies the
                // displayed value and unit.
                UnitChanger.changeValue(UnitChanger.Type.SoilMoisture, average.toString()) { value, unit ->
                    this.value = value
                    this.valueUnit = unit

                    adapter?.notifyDataSetChanged()
                }

                // The label is "average", unlike the "latest" label of the weekIndex 0 branch.
                valueType = context.getString(R.string.next_summary_average)

                graphDateString = DateTime(Date(), data.timezoneId ?: "UTC").getRangeDateByWeekIndex(weekIndex).toSummaryString()
                date = DateTime(Date(), data.timezoneId ?: "UTC").getRangeDateByWeekIndex(weekIndex).toSummaryString()

            }

            graphData = map
            graphType = GraphType.LINE

        }

        debugPrint("end soilMeterConvert $serialId")
    }

    /**
     * Always LEFT-expanded. Without a flowMeter entry matching serialId, the tile keeps only its
     * icon, unit and expand, with no title or graph.
     */
    private fun setFlowMaterAmount() {
        debugPrint("start FlowMaterAmountConvert $serialId")
        val context = BaseApplication.getContext()

        expand = SummaryTileData.TileExpand.LEFT

        // Preset unit, shown if no changeValue callback replaces it.
        valueUnit = UnitChanger.getUnit(UnitChanger.Type.FlowMeterVolume)

        // firstOrNull uses only the first flow meter with this serial number.
        data.flowMeter?.firstOrNull { it.serialNumber == serialId }?.let { flowMater ->
            title = "${context.getString(R.string.next_summary_flow_meter_volume)} ${serialId?.toInt()}"

            val map = mutableMapOf<Float, Float>()

            val lastSevenRangeDates: List<RangeDateTime>
            val calcList: List<RangeDateTime.Calculator>

            // The value is the season total divided by area and then by 1000; a missing total
            // counts as 0.0 and a missing area as 1.0. For example, 50000 / 10 / 1000 = 5.0,
            // passed through digitCalculate with "0.0".
            if (weekIndex == 0) {
                // 集合値の取得

                UnitChanger.changeValue(UnitChanger.Type.FlowMeterVolume,
                        ((flowMater.flowMeterDatas?.seasonTotal ?: 0.0) / (flowMater.waterSourceParams?.area ?: 1.0) / 1000).toString()) { value, unit ->
                    this.value = UnitChanger.digitCalculate(value, "0.0")
                    this.valueUnit = unit

                    adapter?.notifyDataSetChanged()
                }

                // Seven ranges at offsets -6 to 0, one calculator each, counted in the block's
                // timezone (UTC when null).
                lastSevenRangeDates = DateTime(Date(), data.timezoneId ?: "UTC").getRangeDateList(-6, 0)
                calcList = lastSevenRangeDates.map {
                    RangeDateTime.Calculator(it)
                }

                // グラフ
                for (calc in calcList) {
                    // A null reading contributes a water amount of 0.0; its timestamp must still
                    // produce a date, or the !! throws.
                    flowMater.flowMeterDatas?.flowMeterData?.forEach({
                        calc.tryCount(Kt.DateUtils.dateFormat(it?.timestamp, true)!!, it?.waterAmount ?: 0.0)
                    })
                }

                // Despite its name, averageSum here is the plain total of the seven range sums.
                var averageSum = 0.0

                calcList.forEachIndexed { index, calculator ->
                    map[index.toFloat()] = calculator.sum.toFloat()
                    averageSum += calculator.sum
                }

                //　先週比

                val last = averageSum / (flowMater.waterSourceParams?.area ?: 1.0)

                // delta shows this seven-day total per area, divided by 1000, prefixed ↑ when
                // positive and ↓ when negative; zero gives "".
                UnitChanger.changeValue(UnitChanger.Type.FlowMeterVolume, (last / 1000).toString()) { value, unit ->
                    var value = UnitChanger.digitCalculate(value, "0.0")

                    delta = if (UnitChanger.valueStringToDouble(value) > 0) {
                        "↑" + value
                    } else if (UnitChanger.valueStringToDouble(value) < 0) {
                        "↓" + value
                    } else {
                        ""
                    }

                    adapter?.notifyDataSetChanged()
                }

                // Graph label covers offsets -6 to 0; date is now.
                graphDateString = DateTime(Date(), data.timezoneId ?: "UTC").getRangeDate(-6, 0).toSummaryString()
                date = DateTime(Date(), data.timezoneId ?: "UTC").toSummaryString()

            } else {

                // Past week: ranges come from getRangeDateListByWeekIndex instead of fixed
                // offsets.
                lastSevenRangeDates = DateTime(Date(), data.timezoneId
                        ?: "UTC").getRangeDateListByWeekIndex(weekIndex)
                calcList = lastSevenRangeDates.map {
                    RangeDateTime.Calculator(it)
                }

                // グラフ
                for (calc in calcList) {

                    debugPrint("------------------------------------------------------------------------")

                    // Same counting as the weekIndex 0 graph, with each reading logged for every
                    // range.
                    flowMater.flowMeterDatas?.flowMeterData?.forEach({
                        debugPrint("item?.sensorLocaleDate=${it?.sensorLocaleDate},item?.waterAmount=${it?.waterAmount}")
                        calc.tryCount(Kt.DateUtils.dateFormat(it?.timestamp, true)!!, it?.waterAmount ?: 0.0)

                    })
                }

                var averageSum = 0.0

                calcList.forEachIndexed { index, calculator ->
                    map[index.toFloat()] = calculator.sum.toFloat()
                    debugPrint("index=${index.toFloat()},value=${calculator.sum.toFloat()}")
                    averageSum += calculator.sum
                }

                // Named average but computed like the season value: week total / area / 1000. For
                // example, 14000 / 7 / 1000 = 2.0.
                var average = (averageSum / (flowMater.waterSourceParams?.area
                        ?: 1.0)) / (1000)

                UnitChanger.changeValue(UnitChanger.Type.FlowMeterVolume, average.toString()) { value, unit ->
                    this.value = UnitChanger.digitCalculate(value, "0.0")
                    this.valueUnit = unit

                    adapter?.notifyDataSetChanged()
                }

                // Both graph label and date show the selected week's range.
                graphDateString = DateTime(Date(), data.timezoneId ?: "UTC").getRangeDateByWeekIndex(weekIndex).toSummaryString()
                date = DateTime(Date(), data.timezoneId ?: "UTC").getRangeDateByWeekIndex(weekIndex).toSummaryString()

            }

            graphData = map
            // Bar chart with one bar per range and the label "total" for both branches.
            graphType = GraphType.ROD
            valueType = context.getString(R.string.next_summary_total)

            debugPrint("end FlowMaterAmountConvert $serialId")
        }
    }

    /**
     * Unlike the other sensor setters, this one walks every flowMeterTime entry, so a duplicated
     * serial number runs the body again and its fields overwrite the earlier ones.
     */
    private fun setFlowMaterTime() {
        debugPrint("start setFlowMaterTime $serialId")
        val context = BaseApplication.getContext()

        expand = SummaryTileData.TileExpand.LEFT

        valueUnit = UnitChanger.getUnit(UnitChanger.Type.FlowMeterTime)

        data.flowMeterTime?.forEach({ flowMater ->

            if (flowMater.serialNumber == serialId) {
                title = "${context.getString(R.string.next_summary_flow_meter_time)} ${serialId?.toInt()}"

                val map = mutableMapOf<Float, Float>()

                val lastSevenRangeDates: List<RangeDateTime>
                val calcList: List<RangeDateTime.Calculator>

                // weekIndex 0 compares the last six days with the week before; other indexes
                // average one whole week.
                if (weekIndex == 0) {
                    // 集合値の取得

                    val lastSixRangeDate = DateTime(Date(), data.timezoneId
                            ?: "UTC").getRangeDate(-6, -1)
                    // Offsets -6 to -1: six days that leave out the current one, hence the divisor
                    // 6 below.
                    val calc = RangeDateTime.Calculator(lastSixRangeDate)

                    // 先週
                    flowMater.flowMeterDatas?.flowMeterData?.forEach({
                        // Only readings with a positive water amount are offered to the
                        // calculator, with a value of 0.0, so only its count carries meaning here.
                        if ((it?.waterAmount ?: 0.0) > 0) {
                            calc.tryCount(Kt.DateUtils.dateFormat(it?.timestamp, true)!!, 0.0)
                        }
                    })
                    // Counted readings per day, rounded. For example, 9 / 6 = 1.5 rounds to 2.
                    val last = (calc.count.toDouble() / 6).roundToInt()

                    UnitChanger.changeValue(UnitChanger.Type.FlowMeterTime, last.toString()) { value, unit ->
                        this.value = value
                        this.valueUnit = unit

                        adapter?.notifyDataSetChanged()
                    }

                    // 先々週
                    data.flowMeterTimeLastWeek?.forEach({

                        if (it.serialNumber == serialId) {

                            // Offsets -13 to -7 make seven days, hence the divisor 7 on the next
                            // count.
                            val lastWeekRangeDates = DateTime(Date(), data.timezoneId
                                    ?: "UTC").getRangeDate(-13, -7)
                            val lastWeekCalc = RangeDateTime.Calculator(lastWeekRangeDates)

                            it.flowMeterDatas?.flowMeterData?.forEach({
                                if ((it?.waterAmount ?: 0.0) > 0) {
                                    lastWeekCalc.tryCount(Kt.DateUtils.dateFormat(it?.timestamp, true)!!, 0.0)
                                }
                            })
                            // The difference of the rounded daily rates. For example, last 2
                            // against 10 / 7 ≈ 1.43, rounded to 1, gives 1, which shows with ↑.
                            val last2 = last - (lastWeekCalc.count.toDouble() / 7).roundToInt()

                            UnitChanger.changeValue(UnitChanger.Type.FlowMeterTime, last2.toString()) { value, _ ->

                                delta = if (UnitChanger.valueStringToDouble(value) > 0) {
                                    "↑" + value
                                } else if (UnitChanger.valueStringToDouble(value) < 0) {
                                    "↓" + value
                                } else {
                                    ""
                                }

                                adapter?.notifyDataSetChanged()

                            }
                        }

                    })

                    // Graph for offsets -6 to 0, which unlike the six-day value includes the
                    // current day.
                    lastSevenRangeDates = DateTime(Date(), data.timezoneId ?: "UTC").getRangeDateList(-6, 0)
                    calcList = lastSevenRangeDates.map { RangeDateTime.Calculator(it) }

                    // グラフ
                    for (calc in calcList) {
                        flowMater.flowMeterDatas?.flowMeterData?.forEach({
                            if ((it?.waterAmount ?: 0.0) > 0) {

                                calc.tryCount(Kt.DateUtils.dateFormat(it?.timestamp, true)!!, 0.0)
                            }
                        })
                    }

                    // Bars hold counts of positive readings per range, not summed amounts.
                    calcList.forEachIndexed { index, calculator ->
                        map[index.toFloat()] = calculator.count.toFloat()
                    }

                    graphDateString = DateTime(Date(), data.timezoneId ?: "UTC").getRangeDate(-6, 0).toSummaryString()
                    date = DateTime(Date(), data.timezoneId ?: "UTC").toSummaryString()

                } else {
                    // 平均値の取得

                    val weekRangeDate = DateTime(Date(), data.timezoneId
                            ?: "UTC").getRangeDateByWeekIndex(weekIndex)
                    // One calculator spans the whole selected week, so the count covers all seven
                    // days at once.
                    val calc = RangeDateTime.Calculator(weekRangeDate)

                    // 流した時間をカウント
                    flowMater.flowMeterDatas?.flowMeterData?.forEach({
                        if ((it?.waterAmount ?: 0.0) > 0) {
                            calc.tryCount(Kt.DateUtils.dateFormat(it?.timestamp, true)!!, 0.0)
                        }
                    })

                    // 週平均の流した時間を算出
                    val average = calc.count.toDouble() / 7

                    UnitChanger.changeValue(UnitChanger.Type.FlowMeterTime, average.roundToInt().toString()) { value, unit ->
                        this.value = value
                        this.valueUnit = unit

                        adapter?.notifyDataSetChanged()

                    }

                    // グラフ用に日別の量を算出
                    lastSevenRangeDates = DateTime(Date(), data.timezoneId
                            ?: "UTC").getRangeDateListByWeekIndex(weekIndex)
                    // Per-day ranges for the graph, counted the same way as the weekly total
                    // above.
                    calcList = lastSevenRangeDates.map {
                        RangeDateTime.Calculator(it)
                    }

                    for (calc in calcList) {
                        flowMater.flowMeterDatas?.flowMeterData?.forEach({
                            if ((it?.waterAmount ?: 0.0) > 0) {
                                calc.tryCount(Kt.DateUtils.dateFormat(it?.timestamp, true)!!, 0.0)
                            }
                        })
                    }

                    calcList.forEachIndexed { index, calculator ->
                        map[index.toFloat()] = calculator.count.toFloat()
                    }

                    graphDateString = DateTime(Date(), data.timezoneId ?: "UTC").getRangeDateByWeekIndex(weekIndex).toSummaryString()
                    date = DateTime(Date(), data.timezoneId ?: "UTC").getRangeDateByWeekIndex(weekIndex).toSummaryString()

                }

                graphData = map
                graphType = GraphType.ROD
                // The label is "average" for both branches, matching the per-day rate shown.
                valueType = context.getString(R.string.next_summary_average)

            }
        })

        debugPrint("end setFlowMaterTime $serialId")
    }

    /**
     * Uses no serialId; it works on the block-wide NDVI list.
     */
    private fun setNdvi() {
        debugPrint("start NdviConvert")
        val context = BaseApplication.getContext()

        title = context.getString(R.string.next_summary_ndvi)

        // Ascending by date; the index in this list becomes the graph x-key. A null list leaves no
        // graph points and no last value.
        val datas = data.ndvi?.ndviData?.sortedBy { it.date }

        var last: NdviGraphData? = null
        var lastweek: NdviGraphData? = null

        // Newest first: last is the newest non-cloud reading and lastweek the next non-cloud one,
        // whatever the gap in days between them.
        datas?.reversed()?.forEach {
            if (!it.isCloud) {
                if (last == null) {
                    last = it
                } else if (lastweek == null) {
                    lastweek = it
                }
            }
        }

        // A delta is produced only at weekIndex 0 and only when two clear readings exist;
        // otherwise delta stays null.
        if (weekIndex == 0) {

            expand = SummaryTileData.TileExpand.NONE

            last?.let {
                lastweek?.let {
                    // Both readings must have avg, or the !! throws and the tile is not built.
                    var delta = last!!.avg!!.minus(lastweek!!.avg!!)

                    UnitChanger.changeValue(UnitChanger.Type.Ndvi, (delta).toString()) { _value, _ ->
                        if (_value == "-") return@changeValue
                        var value = _value
                        delta = UnitChanger.valueStringToDouble(value)
                        this.delta = if (delta > 0) "↑" + value else if (delta < 0) "↓" + value else ""

                        adapter?.notifyDataSetChanged()

                    }
                }
            }
        } else {
            expand = SummaryTileData.TileExpand.LEFT
        }

        val map = mutableMapOf<Float, Float>()
        datas?.forEachIndexed { index, ndviGraphData ->
            if (!ndviGraphData.isCloud) {
                // Cloudy entries are skipped but still use up an index, which leaves gaps in the
                // x-keys. The value is avg × 100 rounded: 0.734 becomes 73, and a null avg plots
                // as 0.
                map[index.toFloat()] = ((ndviGraphData.avg?.toFloat() ?: 0F) * 100).roundToInt().toFloat()
            }
        }

        graphData = map
        graphType = GraphType.LINE

        // The graph spans planting (else start) to harvest (else end) and is built in UTC, not
        // timezoneId.
        val plantingDate = Kt.DateUtils.dateFormat(data.plantingDT, true) ?: data.startDT
        val harvestDate = Kt.DateUtils.dateFormat(data.harvestDT, true) ?: data.endDT
        graphDateString = RangeDateTime(plantingDate!!,
                harvestDate!!,
                "UTC").toSummaryString()

        // The value is the newest clear avg; with no clear reading, null is passed and changeValue
        // decides what to show.
        UnitChanger.changeValue(UnitChanger.Type.Ndvi, last?.avg?.toString()) { value, unit ->
            this.value = value
            this.valueUnit = unit

            adapter?.notifyDataSetChanged()

        }
        valueType = context.getString(R.string.next_summary_lastest)

        // Shows "-" when getYMDdate yields null, for example when there is no clear reading.
        date = Kt.DateUtils.Convert.getYMDdate(last?.date, "UTC")?.let {
            DateTime(it, data.timezoneId ?: "UTC").toSummaryString()
        } ?: "-"

        debugPrint("end NdviConvert")
    }

    /**
     * Builds one graph point per range of the selected week. weekIndex 0 reads the forecast and
     * every other index the history. A missing source throws NoneSummaryDataException, which
     * aborts the tile.
     */
    private fun getWeatherGraphData(selectParam: (WeatherBean) -> Double,
                                    isZeroCount: Boolean = false): Map<Float, Float> {
        // グラフ
        val lastSevenRangeDates = DateTime(Date(), data.timezoneId ?: "UTC").getRangeDateListByWeekIndex(weekIndex)
        val calcList = lastSevenRangeDates.map {
            RangeDateTime.Calculator(it)
        }
        val weatherData = if (weekIndex == 0) data.weatherForecast else data.weatherHistory
        weatherData ?: throw NoneSummaryDataException()
        for (calc in calcList) {
            weatherData.weatherDatas?.forEach {
                val select = selectParam(it)
                // Without isZeroCount, zero and negative values are skipped. For example, 2.0, 0.0
                // and 4.0 on one day give (2+4)/2 = 3; with isZeroCount they give 6/3 = 2.
                if (select > 0 || isZeroCount) {
                    calc.tryCount(Kt.DateUtils.dateFormat(it.timestamp, true)!!, select)
                }
            }
        }

        val map = mutableMapOf<Float, Float>()

        // Average per range; a range with no counted values plots as 0, not as a gap.
        calcList.forEachIndexed { index, calculator ->
            if (calculator.count > 0) {
                map[index.toFloat()] = (calculator.sum / calculator.count).toFloat()
            } else {
                map[index.toFloat()] = 0f
            }
        }

        return map
    }

    /**
     * Returns the forecast item with the earliest timestamp. An item replaces the current pick
     * only when strictly earlier, so ties keep the first; a timestamp that yields no date never
     * wins. A null list gives null.
     */
    private fun getWeatherEmphasisItemData(): WeatherBean? {
        val datas = data.weatherForecast?.weatherDatas?.reduce { acc, next ->
            if (Kt.DateUtils.dateFormat(next.timestamp, true)?.before(Kt.DateUtils.dateFormat(acc.timestamp, true)) == true) next else acc
        }
        return datas
    }

    /**
     * Same earliest-timestamp reduction as getWeatherEmphasisItemData, applied to the history
     * list.
     */
    private fun getWeatherYesterdayItemData(): WeatherBean? {
        val datas = data.weatherHistory?.weatherDatas?.reduce { acc, next ->
            if (Kt.DateUtils.dateFormat(next.timestamp, true)?.before(Kt.DateUtils.dateFormat(acc.timestamp, true)) == true) next else acc
        }
        return datas
    }

    private fun setPrecipitation() {
        debugPrint("start PrecipitationConvert")
        val context = BaseApplication.getContext()

        title = context.getString(R.string.next_summary_precipitation)

        // Precipitation counts only positive amounts, so dry days average over rainy readings only
        // or plot 0.
        graphData = getWeatherGraphData({ it.precipitation })
        graphType = GraphType.ROD
        graphDateString = DateTime(Date(), data.timezoneId
                ?: "UTC").getRangeDateByWeekIndex(weekIndex).toSummaryString()

        // Always blank for precipitation; no week-to-week comparison is made.
        delta = ""

        if (weekIndex == 0) {

            val weatherData = getWeatherEmphasisItemData()

            expand = SummaryTileData.TileExpand.RIGHT

            // weekIndex 0 shows the earliest forecast item's precipitation, and date is that
            // item's timestamp.
            UnitChanger.changeValue(UnitChanger.Type.Precipitation, weatherData?.precipitation?.toString()) { value, unit ->
                this.value = value
                this.valueUnit = unit

                adapter?.notifyDataSetChanged()

            }
            valueType = context.getString(R.string.next_summary_forcast)

            date = Kt.DateUtils.dateFormat(weatherData?.timestamp, true)?.run {
                DateTime(this, data.timezoneId ?: "UTC").toSummaryString()
            } ?: "-"

        } else {

            expand = SummaryTileData.TileExpand.LEFT

            // The weekly total is the sum of the per-range averages, not of the raw readings.
            val total = graphData.values.reduce { acc, f -> acc + f }

            UnitChanger.changeValue(UnitChanger.Type.Precipitation, total.toString()) { value, unit ->
                this.value = value
                this.valueUnit = unit

                adapter?.notifyDataSetChanged()

            }
            valueType = context.getString(R.string.next_summary_total)

            // Past weeks reuse the graph label as the date.
            date = graphDateString!!

        }

        debugPrint("end PrecipitationConvert")
    }

    private fun setTemperature() {
        debugPrint("start TemperatureConvert")
        val context = BaseApplication.getContext()

        title = context.getString(R.string.next_summary_temprature)

        val weatherData = getWeatherEmphasisItemData()
        val weatherYesterdayData = getWeatherYesterdayItemData()

        // isZeroCount is true so zero and below-zero temperatures are averaged too.
        graphMaxData = getWeatherGraphData({ it.airTemperatureMax }, true)
        graphMinData = getWeatherGraphData({ it.airTemperatureMin }, true)

        // Each delta is the earliest forecast value minus the earliest history value, with a
        // missing side treated as 0.0. For example, max 28.5 − 26.0 gives 2.5 and shows ↑.
        if (weekIndex == 0) {

            expand = SummaryTileData.TileExpand.RIGHT

            UnitChanger.changeValue(UnitChanger.Type.Temperature,
                    ((weatherData?.airTemperatureMax
                            ?: 0.0) - (weatherYesterdayData?.airTemperatureMax ?: 0.0)).toString()) { value, unit ->

                if (value == "-") return@changeValue
                // The local value shadows the callback parameter, holding the digitCalculate
                // result.
                val value = UnitChanger.digitCalculate(value, "0.0")
                var delta = UnitChanger.valueStringToDouble(value)
                deltaMax = if (delta > 0) "↑" + value else if (delta < 0) "↓" + value else ""

                adapter?.notifyDataSetChanged()

            }

            UnitChanger.changeValue(UnitChanger.Type.Temperature, ((weatherData?.airTemperatureMin
                    ?: 0.0) - (weatherYesterdayData?.airTemperatureMin
                    ?: 0.0)).toString()) { value, unit ->

                if (value == "-") return@changeValue
                val value = UnitChanger.digitCalculate(value, "0.0")
                var delta = UnitChanger.valueStringToDouble(value)
                deltaMin = if (delta > 0) "↑" + value else if (delta < 0) "↓" + value else ""

                adapter?.notifyDataSetChanged()

            }

            // Max and min of the earliest forecast item, each passed through digitCalculate with
            // "0.0".
            UnitChanger.changeValue(UnitChanger.Type.Temperature, weatherData?.airTemperatureMax?.toString()) { value, unit ->
                this.valueMax = UnitChanger.digitCalculate(value, "0.0")
                this.valueMaxUnit = unit

                adapter?.notifyDataSetChanged()

            }
            UnitChanger.changeValue(UnitChanger.Type.Temperature, weatherData?.airTemperatureMin?.toString()) { value, unit ->
                this.valueMin = UnitChanger.digitCalculate(value, "0.0")
                this.valueMinUnit = unit

                adapter?.notifyDataSetChanged()

            }

            valueType = context.getString(R.string.next_summary_forcast)

            date = Kt.DateUtils.dateFormat(weatherData?.timestamp, true)?.run {
                DateTime(this, data.timezoneId ?: "UTC").toSummaryString()
            } ?: "-"

        } else {

            expand = SummaryTileData.TileExpand.LEFT

            // The week's highest daily average maximum; an empty map gives 0f.
            val max = graphMaxData.values.maxOrNull() ?: 0f
            UnitChanger.changeValue(UnitChanger.Type.Temperature, max.toString()) { value, unit ->
                this.valueMax = UnitChanger.digitCalculate(value, "0.0")
                this.valueMaxUnit = unit

                adapter?.notifyDataSetChanged()

            }
            // The week's lowest daily average minimum; an empty map gives 0f.
            val min = graphMinData.values.minOrNull() ?: 0f
            UnitChanger.changeValue(UnitChanger.Type.Temperature, min.toString()) { value, unit ->
                this.valueMin = UnitChanger.digitCalculate(value, "0.0")
                this.valueMinUnit = unit

                adapter?.notifyDataSetChanged()

            }
            valueType = context.getString(R.string.next_advice_recode_max_min)

            date = DateTime(Date(), data.timezoneId ?: "UTC").getRangeDateByWeekIndex(weekIndex).toSummaryString()

        }

        graphType = GraphType.LINE
        // The graph label is always computed in UTC, replacing any value set earlier.
        graphDateString = DateTime(Date(), "UTC").getRangeDateByWeekIndex(weekIndex).toSummaryString()

        debugPrint("end TemperatureConvert")
    }

    private fun setWindSpeed() {
        debugPrint("start WindSpeedConvert")
        val context = BaseApplication.getContext()

        title = context.getString(R.string.next_summary_wind)

        // Always blank; the wind tile shows no comparison.
        delta = ""

        // Only positive wind speeds are counted, so calm readings do not lower a day's average.
        graphData = getWeatherGraphData({ it.windSpeed })
        graphType = GraphType.LINE
        graphDateString = DateTime(Date(), data.timezoneId
                ?: "UTC").getRangeDateByWeekIndex(weekIndex).toSummaryString()

        if (weekIndex == 0) {

            val weatherData = getWeatherEmphasisItemData()

            expand = SummaryTileData.TileExpand.RIGHT

            // Earliest forecast item's speed, passed through digitCalculate with "0.0".
            UnitChanger.changeValue(UnitChanger.Type.WindSpeed, weatherData?.windSpeed?.toString()) { value, unit ->
                this.value = UnitChanger.digitCalculate(value, "0.0")
                this.valueUnit = unit

                adapter?.notifyDataSetChanged()

            }
            valueType = context.getString(R.string.next_summary_forcast)

            date = Kt.DateUtils.dateFormat(weatherData?.timestamp, true)?.run {
                DateTime(this, data.timezoneId ?: "UTC").toSummaryString()
            } ?: "-"

        } else {

            expand = SummaryTileData.TileExpand.LEFT

            // Average of the daily points, and days without readings count as 0. For example, [4,
            // 0, 2] gives 2.
            val ave = graphData.values.run {
                reduce { acc, f -> acc + f } / size
            }

            UnitChanger.changeValue(UnitChanger.Type.WindSpeed, ave.toString()) { value, unit ->
                this.value = UnitChanger.digitCalculate(value, "0.0")
                this.valueUnit = unit

                adapter?.notifyDataSetChanged()

            }
            valueType = context.getString(R.string.next_summary_average)

            date = graphDateString!!

        }

        debugPrint("end WindSpeedConvert")
    }

    private fun setEto() {
        debugPrint("start EtoConvert")
        val context = BaseApplication.getContext()

        // Preset to RIGHT; the past-week branch replaces it with LEFT.
        expand = SummaryTileData.TileExpand.RIGHT

        title = context.getString(R.string.next_summary_eto)

        // Only positive ETo values are counted per range.
        graphData = getWeatherGraphData({ it.et0 })
        graphType = GraphType.LINE
        graphDateString = DateTime(Date(), data.timezoneId
                ?: "UTC").getRangeDateByWeekIndex(weekIndex).toSummaryString()

        if (weekIndex == 0) {

            // The delta is the earliest forecast et0 minus the earliest history et0, with missing
            // values treated as 0.0.
            val weatherData = getWeatherEmphasisItemData()
            val weatherYesterdayData = getWeatherYesterdayItemData()

            UnitChanger.changeValue(UnitChanger.Type.Eto, ((weatherData?.et0
                    ?: 0.0) - (weatherYesterdayData?.et0 ?: 0.0)).toString()) { _value, unit ->

                if (_value == "-") return@changeValue
                var value = _value
                var delta = UnitChanger.valueStringToDouble(value)
                this.delta = if (delta > 0) "↑" + value else if (delta < 0) "↓" + value else ""

                adapter?.notifyDataSetChanged()

            }


            expand = SummaryTileData.TileExpand.RIGHT

            // The shown value is the earliest forecast et0 as converted, without digitCalculate.
            UnitChanger.changeValue(UnitChanger.Type.Eto, weatherData?.et0?.toString()) { value, unit ->

                this.value = value
                this.valueUnit = unit

                adapter?.notifyDataSetChanged()

            }
            valueType = context.getString(R.string.next_summary_forcast)

            date = Kt.DateUtils.dateFormat(weatherData?.timestamp, true)?.run {
                DateTime(this, data.timezoneId ?: "UTC").toSummaryString()
            } ?: "-"

        } else {

            expand = SummaryTileData.TileExpand.LEFT

            // Average of the daily points, so days with no positive ETo count as 0.
            val ave = graphData.values.run {
                reduce { acc, f -> acc + f } / size
            }

            UnitChanger.changeValue(UnitChanger.Type.Eto, ave.toString()) { value, unit ->
                this.value = value
                this.valueUnit = unit

                adapter?.notifyDataSetChanged()

            }
            valueType = context.getString(R.string.next_summary_average)

            date = graphDateString!!

        }

        debugPrint("end EtoConvert")
    }

    private fun setRelativeHumidity() {
        debugPrint("start RelativeHumidityConvert")
        val context = BaseApplication.getContext()

        title = context.getString(R.string.next_summary_relative_humidity)

        // Only positive humidity readings are counted, so days without them plot as 0.
        graphData = getWeatherGraphData({ it.relHumidity })
        graphType = GraphType.LINE
        graphDateString = DateTime(Date(), data.timezoneId
                ?: "UTC").getRangeDateByWeekIndex(weekIndex).toSummaryString()
        // Default unit, replaced by the callbacks when they run.
        valueUnit = "%"

        if (weekIndex == 0) {

            val weatherData = getWeatherEmphasisItemData()
            val weatherYesterdayData = getWeatherYesterdayItemData()

            // The delta is the earliest forecast humidity minus the earliest history humidity,
            // with missing values treated as 0.0.
            UnitChanger.changeValue(UnitChanger.Type.RelativeHumidity, ((weatherData?.relHumidity
                    ?: 0.0) - (weatherYesterdayData?.relHumidity ?: 0.0)).toString()) { _value, unit ->

                if (_value == "-") return@changeValue
                var value = _value
                var delta = UnitChanger.valueStringToDouble(value)
                this.delta = if (delta > 0) "↑" + value else if (delta < 0) "↓" + value else ""

                adapter?.notifyDataSetChanged()

            }

            expand = SummaryTileData.TileExpand.RIGHT

            UnitChanger.changeValue(UnitChanger.Type.RelativeHumidity, weatherData?.relHumidity?.toString()) { value, unit ->
                this.value = value
                this.valueUnit = unit

                adapter?.notifyDataSetChanged()

            }
            valueType = context.getString(R.string.next_summary_forcast)

            date = Kt.DateUtils.dateFormat(weatherData?.timestamp, true)?.run {
                DateTime(this, data.timezoneId ?: "UTC").toSummaryString()
            } ?: "-"

        } else {

            expand = SummaryTileData.TileExpand.LEFT

            // "-" is passed on when there are no graph points; otherwise it is the plain mean of
            // the daily points.
            var ave = "-"
            if (graphData.count() > 0) {
                var total = graphData.values.reduce { acc, f -> acc + f }
                var count = graphData.values.count()
                ave = (total / count).toString()
            }

            UnitChanger.changeValue(UnitChanger.Type.RelativeHumidity, ave) { value, unit ->
                this.value = value
                this.valueUnit = unit

                adapter?.notifyDataSetChanged()

            }
            valueType = context.getString(R.string.next_summary_average)

            date = graphDateString!!

        }

        debugPrint("end RelativeHumidityConvert")
    }

    /**
     * Reads data.total directly, with no serialId and no graph, so graphType stays NONE.
     */
    private fun setTotalIrrigation() {
        debugPrint("start TotalIrrigationConvert")
        val context = BaseApplication.getContext()

        expand = SummaryTileData.TileExpand.LEFT

        title = context.getString(R.string.next_summary_irrigation_amount)

        if (weekIndex == 0) {

            // Decimal hours become h:mm. For example, 1.5 gives "1:30", and 2.999 rounds to 60
            // minutes, which carries over to "3:00". A null total shows "0:00".
            value = data.total?.irriSeasonTotal?.let { total ->
                val decimalHours = total.toInt()
                val decimalMinutes = round((total - decimalHours) * 60).toInt()
                val strDecimalMinutes = String.format("%02d", if (decimalMinutes == 60) 0 else decimalMinutes)
                "${decimalHours + if (decimalMinutes == 60) 1 else 0}:$strDecimalMinutes"
            } ?: "0:00"

            // The weekly total formatted the same way, always prefixed ↑; a null total gives "".
            delta = data.total?.irriWeeklyTotal?.let { total ->
                val decimalHours = total.toInt()
                val decimalMinutes = round((total - decimalHours) * 60).toInt()
                val strDecimalMinutes = String.format("%02d", if (decimalMinutes == 60) 0 else decimalMinutes)
                "↑${decimalHours + if (decimalMinutes == 60) 1 else 0}:$strDecimalMinutes"
            } ?: ""

            // The date spans planting (else start) to harvest (else end) in the block's timezone;
            // both ends must resolve, or the !! throws.
            val startTimestamp = Kt.DateUtils.dateFormat(data.plantingDT, true) ?: data.startDT
            val endTimestamp = Kt.DateUtils.dateFormat(data.harvestDT, true) ?: data.endDT
            date = RangeDateTime(startTimestamp!!,
                    endTimestamp!!,
                    data.timezoneId ?: "UTC").toSummaryString()

        } else {

            // A past-week tile shows only the weekly total as h:mm, with no delta.
            value = data.total?.irriWeeklyTotal?.let { total ->
                val decimalHours = total.toInt()
                val decimalMinutes = round((total - decimalHours) * 60).toInt()
                val strDecimalMinutes = String.format("%02d", if (decimalMinutes == 60) 0 else decimalMinutes)
                "${decimalHours + if (decimalMinutes == 60) 1 else 0}:$strDecimalMinutes"
            } ?: "0:00"

            delta = ""

            date = DateTime(Date(), data.timezoneId ?: "UTC").getRangeDateByWeekIndex(weekIndex).toSummaryString()

        }
        // Cleared because the h:mm text needs no unit.
        valueUnit = ""

        debugPrint("end TotalIrrigationConvert")
    }

    /**
     * Shared by the N, P and K tiles. weekIndex 0 shows the season total, with the weekly amount
     * as delta; other indexes show the weekly amount. Values are handed to changeValue as kg/ha.
     */
    private fun setTotalFertilizer(seasonValue: Double?, weekValue: Double?) {

        if (weekIndex == 0) {

            UnitChanger.changeValue(UnitChanger.Type.Fertilizer, seasonValue.toString(), "kg/ha") { value, unit ->
                this.value = value
                this.valueUnit = unit

                adapter?.notifyDataSetChanged()

            }
            UnitChanger.changeValue(UnitChanger.Type.Fertilizer, weekValue.toString(), "kg/ha") { value, unit ->

                if (value == "-") return@changeValue
                var delta = UnitChanger.valueStringToDouble(value)
                // Only a positive weekly amount shows, with ↑; zero or negative gives "".
                this.delta = if (delta > 0) "↑" + value else ""

                adapter?.notifyDataSetChanged()

            }

            val startTimestamp = Kt.DateUtils.dateFormat(data.plantingDT, true)
                    ?: data.startDT
            val endTimestamp = Kt.DateUtils.dateFormat(data.harvestDT, true)
                    ?: data.endDT
            // Season span from planting (else start) to harvest (else end); both must resolve, or
            // the !! throws.
            date = RangeDateTime(startTimestamp!!,
                    endTimestamp!!,
                    data.timezoneId ?: "UTC").toSummaryString()

        } else {

            UnitChanger.changeValue(UnitChanger.Type.Fertilizer, weekValue.toString(), "kg/ha") { value, unit ->
                this.value = value
                this.valueUnit = unit

                adapter?.notifyDataSetChanged()

            }
            delta = ""

            // Past-week tiles date themselves by the selected week's range.
            date = DateTime(Date(), data.timezoneId ?: "UTC").getRangeDateByWeekIndex(weekIndex).toSummaryString()

        }


    }

    /**
     * The N, P and K setters differ only in the title suffix and the pair of totals passed to
     * setTotalFertilizer.
     */
    private fun setTotalFertilizerN() {
        debugPrint("start TotalIrrigationConvert")
        val context = BaseApplication.getContext()

        expand = SummaryTileData.TileExpand.LEFT

        title = context.getString(R.string.next_summary_fertilizer_amount) + " - N"

        // Nitrogen season and weekly totals; either may be null when data.total is missing.
        setTotalFertilizer(data.total?.nseasonTotal, data.total?.nweeklyTotal)

        debugPrint("end TotalIrrigationConvert")
    }

    private fun setTotalFertilizerP() {
        debugPrint("start TotalIrrigationConvert")
        val context = BaseApplication.getContext()

        expand = SummaryTileData.TileExpand.LEFT

        title = context.getString(R.string.next_summary_fertilizer_amount) + " - P"

        // Phosphorus season and weekly totals.
        setTotalFertilizer(data.total?.pseasonTotal, data.total?.pweeklyTotal)

        debugPrint("end TotalIrrigationConvert")
    }

    private fun setTotalFertilizerK() {
        debugPrint("start TotalIrrigationConvert")
        val context = BaseApplication.getContext()

        expand = SummaryTileData.TileExpand.LEFT

        title = context.getString(R.string.next_summary_fertilizer_amount) + " - K"

        // Potassium season and weekly totals.
        setTotalFertilizer(data.total?.kseasonTotal, data.total?.kweeklyTotal)

        debugPrint("end TotalIrrigationConvert")
    }

}
