/*
 * Draws either seven or two days of hourly soil readings from a SoilSensor onto an MPAndroidChart
 * CombinedChart. The chart shows per-depth moisture lines, a summed moisture line over colored
 * bands, or per-depth temperature lines, with optional precipitation bars on the right axis.
 * setSoilSensor sorts the readings into seven per-day lists and pads short lists toward 24 hourly
 * slots; it and every other setter then call invalidateChart. invalidateChart joins the chosen
 * days on the caller's thread and starts a coroutine that, under drawMutex, builds a ChangedValue
 * snapshot, passes each value through the register tasks and computes axis bounds. The finished
 * snapshot is posted to the UI thread, where axes, unit labels and data sets are rebuilt, and a
 * single tap draws a red crosshair labelled with the slot's hour and the touched value.
 */
package jp.co.calronix.android.activity.subclass.chart.soilsensor

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.lzy.okgo.utils.HttpUtils
import jp.co.calronix.android.R
import jp.co.calronix.android.datafilter.Kt
import jp.co.calronix.android.datafilter.Kt.DateUtils.dateFormat
import jp.co.calronix.android.datafilter.Kt.DateUtils.dateFormatWithSDF
import jp.co.calronix.android.datafilter.UnitChanger
import jp.co.calronix.android.network.bean.soilsensor.SoilData
import jp.co.calronix.android.network.bean.soilsensor.SoilSensor
import jp.co.calronix.android.utils.ScreenUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.TimeZone

/**
 * Wraps an existing CombinedChart and configures it once in init. timeZone decides which calendar
 * day a reading falls on, its hour slot and the axis labels. leftUnit and rightUnit are optional
 * and are only written when non-null.
 */
class SoilSensorGraphHelper(
    private val mCombinedChart: CombinedChart,
    private val timeZone: TimeZone,
    val leftUnit: TextView?,
    val rightUnit: TextView?
) {
    /**
     * Milliseconds in 24 hours, 86,400,000, held as an Int. The largest product used, six days in
     * generateXAxisArrays, is 518,400,000 and still fits in an Int.
     */
    private val ONE_DAY_INTERVAL = 1000 * 60 * 60 * 24
    private val colorLine = Color.parseColor("#111111")
    private val colorRain = Color.rgb(0, 227, 224)
    /**
     * Line colors for the 10 to 50 cm depths, shared by the moisture and temperature views.
     */
    private val color10cm = Color.rgb(181, 195, 0)
    private val color20cm = Color.rgb(0, 150, 146)
    private val color30cm = Color.rgb(60, 145, 198)
    private val color40cm = Color.rgb(141, 66, 164)
    private val color50cm = Color.rgb(219, 70, 90)
    /**
     * Color of the summed moisture line in accumulated mode.
     */
    private val colorAll = Color.rgb(74, 164, 78)
    /**
     * Band fills for the accumulated view, from the top band down to colorStep5 at the bottom.
     * colorStep1 is also the grid background set in initChart.
     */
    private val colorStep1 = Color.argb(0, 181, 227, 240)
    private val colorStep2 = Color.argb(0, 232, 245, 250)
    private val colorStep3 = Color.argb(0, 209, 247, 188)
    private val colorStep4 = Color.argb(0, 252, 255, 160)
    private val colorStep5 = Color.argb(0, 254, 218, 220)
    /**
     * Color of the horizontal field capacity line.
     */
    private val colorCapacity = Color.rgb(138, 158, 181)
    /**
     * Same objects as the chart's own axes; initChart assigns them again from the chart.
     */
    private var leftAxis: YAxis = mCombinedChart.axisLeft
    private var rightAxis: YAxis = mCombinedChart.axisRight
    private var xAxis: XAxis = mCombinedChart.xAxis
    /**
     * Set only through setSoilSensor. When it is null, initMinMaxValues falls back to fixed 0..10
     * axes.
     */
    private var mSoilSensor: SoilSensor? = null
    /**
     * Axis bounds computed on the background coroutine by initMinMaxValues and then copied into
     * the ChangedValue snapshot that the UI-thread draw reads.
     */
    private var leftMinValue = 0.0
    private var leftMaxValue = 0.0
    private var rightMinValue = 0.0
    private var rightMaxValue = 0.0
    /**
     * One list per calendar day in timeZone, from six days ago to today, filled by splitSoilSensor
     * and padded by makeUpArray. initSoilData concatenates them in this order, so when each list
     * holds exactly 24 entries, slot 24*d+h is hour h of the d-th day shown.
     */
    private val sixDayAgoArrays = mutableListOf<SoilData>()
    private val fiveDayAgoArrays = mutableListOf<SoilData>()
    private val fourDayAgoArrays = mutableListOf<SoilData>()
    private val threeDayAgoArrays = mutableListOf<SoilData>()
    private val twoDayAgoArrays = mutableListOf<SoilData>()
    private val oneDayAgoArrays = mutableListOf<SoilData>()
    private val todayArrays = mutableListOf<SoilData>()
    /**
     * In moisture mode, 7 shows all seven days and any other value shows only yesterday and today.
     * generateXAxisArrays builds daySize*24 labels and steps back one day only for 2, so labels
     * and slots agree for 2 and 7. Temperature mode always shows seven days.
     */
    private var daySize: Int = 7
    /**
     * true draws moisture; false draws temperature and hides the right axis and its unit label.
     */
    private var isMoisture: Boolean = true
    /**
     * Within moisture mode, switches from one line per depth to the summed allMoisture line drawn
     * over the colored bands.
     */
    private var isAccumulated: Boolean = false
    /**
     * Moisture mode only: whether precipitation is passed through the register task and drawn as
     * bars.
     */
    private var isPrecipitation: Boolean = true
    /**
     * Depth toggles. In accumulated mode they also set how many depths are counted for
     * initTotalValues and for the field capacity line.
     */
    private var is10cmEnable: Boolean = true
    private var is20cmEnable: Boolean = true
    private var is30cmEnable: Boolean = true
    private var is40cmEnable: Boolean = true
    private var is50cmEnable: Boolean = true
    /**
     * Assigned in initChart, which runs from init, so both are set before any other method can
     * run.
     */
    private lateinit var yAxisLeftRenderer: CustomYAxisRenderer
    private lateinit var yAxisRightRenderer: CustomYAxisRenderer
    /**
     * Per-slot labels: "day" feeds the x-axis formatter and "hour" feeds the tap crosshair. Null
     * until the first UI-thread draw.
     */
    private var xAxisArrays: List<Map<String, String>>? = null
    /**
     * Lets only one background draw run at a time.
     */
    private val drawMutex = Mutex()

    init {
        initChart()
    }

    /**
     * Re-sorts the readings before redrawing, so initSoilData sees the day lists built from this
     * sensor.
     */
    fun setSoilSensor(soilSensor: SoilSensor?) {
        mSoilSensor = soilSensor
        splitSoilSensor()
        invalidateChart()
    }

    /**
     * Changes which days initSoilData includes; see daySize for the values that apply.
     */
    fun setDaySize(size: Int) {
        daySize = size
        invalidateChart()
    }

    fun setMoisture(isMoisture: Boolean) {
        this.isMoisture = isMoisture
        invalidateChart()
    }

    fun setAccumulated(isAccumulated: Boolean) {
        this.isAccumulated = isAccumulated
        invalidateChart()
    }

    fun setPrecipitation(isPrecipitation: Boolean) {
        this.isPrecipitation = isPrecipitation
        invalidateChart()
    }

    /**
     * Sets all five depth toggles together so the chart is redrawn only once.
     */
    fun setCmEnable(cm10: Boolean, cm20: Boolean, cm30: Boolean, cm40: Boolean, cm50: Boolean) {
        is10cmEnable = cm10
        is20cmEnable = cm20
        is30cmEnable = cm30
        is40cmEnable = cm40
        is50cmEnable = cm50
        invalidateChart()
    }

    fun invalidateChart() {
        // The slots are gathered on the calling thread, then each call starts an independent
        // coroutine on GlobalScope's default dispatcher. Earlier runs are not cancelled; they take
        // turns on drawMutex, so the run that finishes last decides what the chart shows.
        val drawData = initSoilData()
        GlobalScope.launch {
            drawMutex.withLock {
                onDrawFrame(drawData)
            }
        }
    }

    /**
     * Applies fixed chart styling, swaps in the custom axis renderers, and installs the label
     * formatter and tap handler. xAxisArrays is read only later, from inside the formatter and tap
     * callbacks.
     */
    private fun initChart() {
        mCombinedChart.apply {
            setNoDataText("")
            this.setDrawBorders(true)
            this.setBorderWidth(1f)
            this.setBorderColor(colorLine)
            description.isEnabled = false
            this.setBackgroundColor(Color.WHITE)
            this.setGridBackgroundColor(colorStep1)
            this.legend.isEnabled = false
            this.setPinchZoom(false)
            this.isDoubleTapToZoomEnabled = false
            // Horizontal zoom is limited to 1x..5x and vertical zoom to 1x..12x; pinch and
            // double-tap zoom are off.
            this.viewPortHandler.setMinMaxScaleX(1f, 5f)
            this.viewPortHandler.setMinMaxScaleY(1f, 12f)
            // Built-in highlighting is off, so taps only reach the custom crosshair in
            // onChartSingleTapped.
            this.isHighlightPerDragEnabled = false
            this.isHighlightPerTapEnabled = false
            this.setViewPortOffsets(
                    ScreenUtils.getScalePxValue(90).toFloat(),
                    ScreenUtils.getScalePxValue(45).toFloat(),
                    ScreenUtils.getScalePxValue(90).toFloat(),
                    ScreenUtils.getScalePxValue(90).toFloat()
            )
            // Bars are drawn first, so the lines and bands are painted on top of them.
            this.drawOrder = arrayOf(CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE)
            val leftAxis = this.axisLeft
            leftAxis.isGranularityEnabled = true
            leftAxis.granularity = 1f
            leftAxis.setDrawGridLines(true)
            leftAxis.setDrawAxisLine(false)
            this@SoilSensorGraphHelper.leftAxis = leftAxis
            val rightAxis = this.axisRight
            rightAxis.isGranularityEnabled = true
            rightAxis.granularity = 1f
            rightAxis.setDrawGridLines(false)
            rightAxis.setDrawAxisLine(false)
            rightAxis.textColor = colorRain
            this@SoilSensorGraphHelper.rightAxis = rightAxis
            val xAxis = this.xAxis
            xAxis.isGranularityEnabled = true
            xAxis.granularity = 1f
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            xAxis.setDrawAxisLine(false)
            xAxis.yOffset = 7F
            xAxis.setCenterAxisLabels(false)
            this@SoilSensorGraphHelper.xAxis = xAxis
            yAxisLeftRenderer = CustomYAxisRenderer(
                    this.viewPortHandler,
                    leftAxis,
                    this.getTransformer(YAxis.AxisDependency.LEFT)
            )
            this.setRendererLeftYAxis(yAxisLeftRenderer)
            yAxisRightRenderer = CustomYAxisRenderer(
                    this.viewPortHandler,
                    rightAxis,
                    this.getTransformer(YAxis.AxisDependency.RIGHT)
            )
            this.setRendererRightYAxis(yAxisRightRenderer)
            // The x renderer also receives the helper's timeZone; unlike the y renderers, it is
            // not kept in a field.
            val xAxisRenderer =
                    CustomXAxisRenderer(
                            this.viewPortHandler,
                            this@SoilSensorGraphHelper.xAxis,
                            this.getTransformer(YAxis.AxisDependency.LEFT)
                    )
                    .apply {
                        setTimeZone(this@SoilSensorGraphHelper.timeZone)
                    }
            this.setXAxisRenderer(xAxisRenderer)
            // Turns an x value into the day label of its slot.
            this@SoilSensorGraphHelper.xAxis.valueFormatter =
                    object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            // Rounds to the nearest slot. Any value outside the label list, such
                            // as 168 at the right edge of a seven-day chart with 168 labels, is
                            // shown as ".".
                            val index = Math.rint(value.toDouble()).toInt()
                            if (index in 0 until xAxisArrays!!.size) {
                                return xAxisArrays!![index]["day"]!!
                            }
                            return "."
                        }
                    }
            this.onChartGestureListener =
                    object : OnChartGestureListener {
                        override fun onChartGestureStart(
                                me: MotionEvent,
                                lastPerformedGesture: ChartTouchListener.ChartGesture
                        ) {}

                        override fun onChartGestureEnd(
                                me: MotionEvent,
                                lastPerformedGesture: ChartTouchListener.ChartGesture
                        ) {}

                        override fun onChartLongPressed(me: MotionEvent) {}

                        override fun onChartDoubleTapped(me: MotionEvent) {}

                        // Replaces any previous crosshair. The limit lines are cleared first, and
                        // new ones are added only when the touch maps inside both axis ranges and
                        // to an existing slot.
                        override fun onChartSingleTapped(me: MotionEvent) {
                            leftAxis.removeAllLimitLines()
                            xAxis.removeAllLimitLines()
                            val mv =
                                    mCombinedChart.getValuesByTouchPoint(
                                            me.x,
                                            me.y,
                                            YAxis.AxisDependency.LEFT
                                    )
                            // toInt truncates, so a touch at x 5.9 selects slot 5.
                            val selectedIndex = mv.x.toInt()
                            // Rounds the touched value down for the label. With inch moisture,
                            // 3.4567 becomes 3.4 in accumulated mode and 3.45 otherwise. In every
                            // other case it is truncated to a whole number, so 27.8 gives 27.
                            val yValue =
                                    if (isMoisture && UnitChanger.getUnit(UnitChanger.Type.SoilMoisture) == "in") {
                                        if (isAccumulated) {
                                            (mv.y * 10.0).toInt().toFloat() / 10
                                        } else {
                                            (mv.y * 100.0).toInt().toFloat() / 100
                                        }
                                    } else {
                                        mv.y.toInt().toFloat()
                                    }
                            if (mv.x >= xAxis.axisMinimum &&
                                            mv.x <= xAxis.axisMaximum &&
                                            mv.y >= leftAxis.axisMinimum &&
                                            mv.y <= leftAxis.axisMaximum &&
                                            selectedIndex in 0 until xAxisArrays!!.size
                            ) {
                                // The vertical line sits at the slot index and carries that slot's
                                // HH:mm label. The horizontal line sits at the rounded value and
                                // shows it as text.
                                val xData = xAxisArrays!![selectedIndex]["hour"]
                                val xLimitLine = LimitLine(selectedIndex.toFloat(), xData)
                                xLimitLine.labelPosition =
                                        LimitLine.LimitLabelPosition.RIGHT_BOTTOM
                                xLimitLine.lineColor = Color.RED
                                xLimitLine.textColor = Color.RED
                                xLimitLine.lineWidth = 1.5f
                                xAxis.addLimitLine(xLimitLine)
                                val yData = yValue.toString()
                                val yLimitLine = LimitLine(yValue, yData)
                                yLimitLine.labelPosition = LimitLine.LimitLabelPosition.LEFT_BOTTOM
                                yLimitLine.lineColor = Color.RED
                                yLimitLine.textColor = Color.RED
                                yLimitLine.xOffset = -1f
                                yLimitLine.lineWidth = 1.5f
                                leftAxis.addLimitLine(yLimitLine)
                            }
                            // Redraws even when nothing was added, so a tap outside the plot just
                            // removes the old crosshair.
                            mCombinedChart.invalidate()
                        }

                        override fun onChartFling(
                                me1: MotionEvent,
                                me2: MotionEvent,
                                velocityX: Float,
                                velocityY: Float
                        ) {}

                        override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {
                        }

                        override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {}
                    }
        }
    }

    /**
     * Sorts every reading of the current sensor into the seven day lists by its date in timeZone,
     * then pads each list. The lists are padded even when there is no sensor or no readings; an
     * empty list then becomes 24 placeholders.
     */
    private fun splitSoilSensor() {
        val soilDatas = mSoilSensor?.soidDatas?.soilData
        if (mSoilSensor != null && soilDatas != null) {
            // Builds the seven yyyy-MM-dd strings, from now back six days, stepping back a fixed
            // 24 hours each time and formatting in timeZone.
            val calendar = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            sdf.timeZone = timeZone
            val todayDate = sdf.format(calendar.time)
            calendar.add(Calendar.MILLISECOND, -ONE_DAY_INTERVAL)
            val delayOneDate = sdf.format(calendar.time)
            calendar.add(Calendar.MILLISECOND, -ONE_DAY_INTERVAL)
            val delayTwoDate = sdf.format(calendar.time)
            calendar.add(Calendar.MILLISECOND, -ONE_DAY_INTERVAL)
            val delayThreeDate = sdf.format(calendar.time)
            calendar.add(Calendar.MILLISECOND, -ONE_DAY_INTERVAL)
            val delayFourDate = sdf.format(calendar.time)
            calendar.add(Calendar.MILLISECOND, -ONE_DAY_INTERVAL)
            val delayFiveDate = sdf.format(calendar.time)
            calendar.add(Calendar.MILLISECOND, -ONE_DAY_INTERVAL)
            val delaySixDate = sdf.format(calendar.time)
            // vwcParams must be non-null here. It is initialised once and then handed to every
            // reading's init.
            mSoilSensor?.vwcParams!!.init()
            mSoilSensor?.soidDatas?.soilData?.forEach {
                // A stored value of exactly 0.0 counts as missing for that depth or for the total;
                // generateSoilSensorLineData skips such points.
                if (it.allMoisture == 0.0) it.isNanAllMoisture = true
                if (it.soilMoistrue10cm == 0.0) it.isNanSoilMoisture10cm = true
                if (it. soilMoistrue20cm == 0.0) it.isNanSoilMoisture20cm = true
                if (it. soilMoistrue30cm == 0.0) it.isNanSoilMoisture30cm = true
                if (it. soilMoistrue40cm == 0.0) it.isNanSoilMoisture40cm = true
                if (it. soilMoistrue50cm == 0.0) it.isNanSoilMoisture50cm = true
                it.init(mSoilSensor?.vwcParams!!)
                // Readings whose date matches none of the seven strings are not added to any list.
                val dataDate = it.timestamp.dateFormat(true).dateFormatWithSDF("yyyy-MM-dd", timeZone)
                if (dataDate == delaySixDate) {
                    sixDayAgoArrays.add(it)
                } else if (dataDate == delayFiveDate) {
                    fiveDayAgoArrays.add(it)
                } else if (dataDate == delayFourDate) {
                    fourDayAgoArrays.add(it)
                } else if (dataDate == delayThreeDate) {
                    threeDayAgoArrays.add(it)
                } else if (dataDate == delayTwoDate) {
                    twoDayAgoArrays.add(it)
                } else if (dataDate == delayOneDate) {
                    oneDayAgoArrays.add(it)
                } else if (dataDate == todayDate) {
                    todayArrays.add(it)
                }
            }
            this.makeUpArray(sixDayAgoArrays)
            this.makeUpArray(fiveDayAgoArrays)
            this.makeUpArray(fourDayAgoArrays)
            this.makeUpArray(threeDayAgoArrays)
            this.makeUpArray(twoDayAgoArrays)
            this.makeUpArray(oneDayAgoArrays)
            this.makeUpArray(todayArrays)
        } else {
            // Without sensor data the lists are still padded, so a draw always has placeholder
            // slots to lay out.
            this.makeUpArray(sixDayAgoArrays)
            this.makeUpArray(fiveDayAgoArrays)
            this.makeUpArray(fourDayAgoArrays)
            this.makeUpArray(threeDayAgoArrays)
            this.makeUpArray(twoDayAgoArrays)
            this.makeUpArray(oneDayAgoArrays)
            this.makeUpArray(todayArrays)
        }
    }

    // Fills the hours missing from a day's data with NaN placeholders so each day has 24 slots
    private fun makeUpArray(array: MutableList<SoilData>) {
        // The walk relies on the list being in hour order and checks slots 0..23 while the list
        // grows. Example: readings at hours 0, 1 and 3. Slots 0 and 1 match; slot 2 finds hour 3,
        // so a placeholder is inserted before it; slot 3 then matches; slots 4..23 are appended,
        // giving 24 entries. Lists already holding 24 or more are left as they are.
        val nullCount = 24 - array.size
        if (nullCount > 0) {
            (0..23).forEach {
                if (it < array.size) {
                    val hour =
                            array[it]
                                    .timestamp
                                    .dateFormat(true)
                                    .dateFormatWithSDF("HH", timeZone)
                                    .toInt()
                    // Inserting at it shifts the real reading to it+1, where the next pass checks
                    // it again.
                    if (hour != it) {
                        val soilData = SoilData()
                        soilData.isNan = true
                        array.add(it, soilData)
                    }
                } else {
                    val soilData = SoilData()
                    soilData.isNan = true
                    array.add(it, soilData)
                }
            }
        }
    }

    /**
     * Computes left and right axis bounds from the snapshot's values and stores them in the
     * helper's fields. Moisture modes also track the largest precipitationValue for the right
     * axis; temperature mode uses only minTemperature and maxTemperature.
     */
    private fun initMinMaxValues(flowData: ChangedValue) {
        // Double.MIN_VALUE is the smallest positive double, not a negative number.
        var maxPrecipitation: Double = Double.MIN_VALUE
        var highest = Double.MIN_VALUE
        var lowest = Double.MAX_VALUE
        var rightMax = 0.0
        var rightMin = 0.0
        if (mSoilSensor != null) {
            if (isMoisture) {
                if (isAccumulated) {
                    // Starting from the two outermost band limits keeps every band inside the
                    // axis, even when all readings fall between them.
                    highest = flowData.totalUpperTop
                    lowest = flowData.totalLowerBot
                    flowData.drawArrays.forEach {
                        if (it != null) {
                            it.initCmEnable(
                                    is10cmEnable,
                                    is20cmEnable,
                                    is30cmEnable,
                                    is40cmEnable,
                                    is50cmEnable
                            )
                            // Entries whose total is zero or below are left out of the range.
                            if (!it.isNan && it.allMoisture > 0) {
                                if (it.precipitationValue > maxPrecipitation) {
                                    maxPrecipitation = it.precipitationValue
                                }
                                if (it.allMoisture > highest) {
                                    highest = it.allMoisture
                                }
                                if (it.allMoisture < lowest) {
                                    lowest = it.allMoisture
                                }
                            }
                        }
                    }
                } else {
                    // Per-depth mode takes each entry's maxMoisture and minMoisture.
                    flowData.drawArrays.forEach {
                        if (it != null && !it.isNan) {
                            it.initCmEnable(
                                    is10cmEnable,
                                    is20cmEnable,
                                    is30cmEnable,
                                    is40cmEnable,
                                    is50cmEnable
                            )
                            if (it.precipitationValue > maxPrecipitation) {
                                maxPrecipitation = it.precipitationValue
                            }
                            if (it.maxMoisture > highest) {
                                highest = it.maxMoisture
                            }
                            if (it.minMoisture < lowest) {
                                lowest = it.minMoisture
                            }
                        }
                    }
                }
            } else {
                flowData.drawArrays.forEach {
                    if (it != null && !it.isNan) {
                        if (it.maxTemperature > highest) {
                            highest = it.maxTemperature
                        }
                        if (it.minTemperature < lowest) {
                            lowest = it.minTemperature
                        }
                    }
                }
            }

            // This is true when the highest and lowest readings are equal. The range is then
            // widened by 5 each way so a flat series does not get zero height. Example: every
            // reading at 20 gives 15..25. With no readings at all, both collapse to the same value.
            if (lowest == Double.MAX_VALUE) lowest = highest
            if (lowest >= highest) {
                lowest -= 5
                highest += 5
            }
            // Pads the range by a step that grows with its size. Readings of 20..32 differ by 12,
            // giving a pad of 1.0 and a left axis of 19..33.
            val leftExpand = getLeftExpand(highest - lowest)
            leftMinValue = lowest - leftExpand
            leftMaxValue = highest + leftExpand
            // Rounds up to the next whole unit above the largest precipitation: 2.4 gives 3, and
            // exactly 2.0 also gives 3. When nothing raised maxPrecipitation, as in temperature
            // mode, this is 1.
            rightMax = Math.floor(maxPrecipitation + 1)
            // rightMin stays 0 here. Continuing the 19..33 example with a precipitation of 2.4:
            // rightMax is 3, and roundRightMaxValue returns 5.6.
            rightMaxValue = roundRightMaxValue(leftMinValue, leftMaxValue, rightMin, rightMax)
        } else {
            // Without a sensor, both axes fall back to 0..10.
            leftMinValue = 0.0
            leftMaxValue = 10.0
            rightMinValue = 0.0
            rightMaxValue = 10.0
        }
    }

    /**
     * Joins the day lists, oldest first, into the list handed to the background draw. In
     * accumulated mode it first calls initTotalValues with the number of enabled depths, for
     * example 3 when only 10, 30 and 50 cm are on.
     */
    private fun initSoilData(): List<SoilData> {
        return if (isMoisture) {
            if (isAccumulated) {
                val enableSize =
                        0 +
                                (if (is10cmEnable) 1 else 0) +
                                (if (is20cmEnable) 1 else 0) +
                                (if (is30cmEnable) 1 else 0) +
                                (if (is40cmEnable) 1 else 0) +
                                (if (is50cmEnable) 1 else 0)
                mSoilSensor?.vwcParams?.initTotalValues(enableSize)
            }
            val drawArrays = mutableListOf<SoilData>()
            // Any daySize other than 7 keeps only yesterday and today, which is 48 slots when both
            // days are fully padded.
            if (daySize == 7) {
                drawArrays.addAll(sixDayAgoArrays)
                drawArrays.addAll(fiveDayAgoArrays)
                drawArrays.addAll(fourDayAgoArrays)
                drawArrays.addAll(threeDayAgoArrays)
                drawArrays.addAll(twoDayAgoArrays)
            }
            drawArrays.addAll(oneDayAgoArrays)
            drawArrays.addAll(todayArrays)
            drawArrays
        } else {
            val drawArrays = mutableListOf<SoilData>()
            drawArrays.addAll(sixDayAgoArrays)
            drawArrays.addAll(fiveDayAgoArrays)
            drawArrays.addAll(fourDayAgoArrays)
            drawArrays.addAll(threeDayAgoArrays)
            drawArrays.addAll(twoDayAgoArrays)
            drawArrays.addAll(oneDayAgoArrays)
            drawArrays.addAll(todayArrays)
            drawArrays
        }
    }

    /**
     * Scales the right-axis maximum to a whole multiple of leftRange divided by the left step.
     * Example: a left axis of 19..33 has a range of 14 and a step of 5, so the multiple is 2.8. A
     * right range of 3 needs ceil(3/2.8) = 2 of them, returning 5.6.
     */
    private fun roundRightMaxValue(
            leftMin: Double,
            leftMax: Double,
            rightMin: Double,
            rightMax: Double
    ): Double {
        val leftRange = (leftMax - leftMin)
        val leftInterval = leftRange / getLeftInterval(leftRange)
        val rightInterval = (rightMax - rightMin) / leftInterval
        return rightMin + Math.ceil(rightInterval) * leftInterval
    }

    /**
     * Lowers min to a multiple of the step for the range, and repeats because a lower min widens
     * the range and can change the step. Example: 19..33 has range 14 and step 5, giving 15;
     * 15..33 has range 18, still step 5, so 15 is returned.
     */
    private fun roundLeftMinValue(min: Double, max: Double): Double {
        val leftInterval = getLeftInterval(max - min)
        val newMin = Math.floor((min / leftInterval)) * leftInterval
        return if (min != newMin) {
            roundLeftMinValue(newMin, max)
        } else {
            min
        }
    }

    /**
     * Runs registerMoistureTaskBlock with the value and the setter on Dispatchers.Default and
     * suspends until it finishes. The calls in onDrawFrame therefore run one after another.
     */
    private suspend fun registerMoistureTask(value: Double, block: ((Double) -> Unit)) {
        withContext(Dispatchers.Default) {
            registerMoistureTaskBlock(value, block)
        }
    }

    /**
     * Same as registerMoistureTask, but for temperature values, through
     * registerTemperatureTaskBlock.
     */
    private suspend fun registerTemperatureTask(value: Double, block: ((Double) -> Unit)) {
        withContext(Dispatchers.Default) {
            registerTemperatureTaskBlock(value, block)
        }
    }

    /**
     * Background half of a redraw, run under drawMutex. The snapshot is filled in this order: init
     * takes the input list, the register tasks write values back into its slots by index, then
     * initMinMaxValues reads the updated slots and the bounds are copied in. Only the finished
     * snapshot is handed on to the UI thread.
     */
    private suspend fun onDrawFrame(drawArrays: List<SoilData>) {
        val finalResult =
                ChangedValue().apply {
                    // init sizes the snapshot's drawArrays like the input list and keeps its
                    // order, so each setter's index below points at the matching slot.
                    this.init(drawArrays.toList())
                    if (isMoisture) {
                        if (isAccumulated) {
                            // The band limits and field capacity pass through the same task as the
                            // readings, and only when vwcParams exists.
                            val vwcParams = mSoilSensor?.vwcParams
                            if (vwcParams != null) {
                                registerMoistureTask(
                                        vwcParams.totalUpperTop,
                                        { totalUpperTop = it }
                                )
                                registerMoistureTask(
                                        vwcParams.totalUpperBot,
                                        { totalUpperBot = it }
                                )
                                registerMoistureTask(
                                        vwcParams.totalLowerTop,
                                        { totalLowerTop = it }
                                )
                                registerMoistureTask(
                                        vwcParams.totalLowerBot,
                                        { totalLowerBot = it }
                                )
                                registerMoistureTask(
                                        vwcParams.fieldCapacity,
                                        { fieldCapacity = it }
                                )
                            }
                        }
                        // Every depth is passed through regardless of the enable flags; the flags
                        // only decide what is drawn later.
                        drawArrays.forEachIndexed { index, soilData ->
                            registerMoistureTask(
                                    soilData.soilMoistrue10cm,
                                    { this@apply.drawArrays[index]?.soilMoistrue10cm = it }
                            )
                            registerMoistureTask(
                                    soilData.soilMoistrue20cm,
                                    { this@apply.drawArrays[index]?.soilMoistrue20cm = it }
                            )
                            registerMoistureTask(
                                    soilData.soilMoistrue30cm,
                                    { this@apply.drawArrays[index]?.soilMoistrue30cm = it }
                            )
                            registerMoistureTask(
                                    soilData.soilMoistrue40cm,
                                    { this@apply.drawArrays[index]?.soilMoistrue40cm = it }
                            )
                            registerMoistureTask(
                                    soilData.soilMoistrue50cm,
                                    { this@apply.drawArrays[index]?.soilMoistrue50cm = it }
                            )
                            // Precipitation goes through the task only when the bars are turned
                            // on.
                            if (isPrecipitation) {
                                registerMoistureTask(
                                        soilData.precipitation,
                                        { this@apply.drawArrays[index]?.precipitation = it }
                                )
                            }
                        }
                    } else {
                        // Temperature mode sends the five depth temperatures; precipitation is not
                        // sent.
                        drawArrays.forEachIndexed { index, soilData ->
                            registerTemperatureTask(
                                    soilData.soilTemperature10cm,
                                    { this@apply.drawArrays[index]?.soilTemperature10cm = it }
                            )
                            registerTemperatureTask(
                                    soilData.soilTemperature20cm,
                                    { this@apply.drawArrays[index]?.soilTemperature20cm = it }
                            )
                            registerTemperatureTask(
                                    soilData.soilTemperature30cm,
                                    { this@apply.drawArrays[index]?.soilTemperature30cm = it }
                            )
                            registerTemperatureTask(
                                    soilData.soilTemperature40cm,
                                    { this@apply.drawArrays[index]?.soilTemperature40cm = it }
                            )
                            registerTemperatureTask(
                                    soilData.soilTemperature50cm,
                                    { this@apply.drawArrays[index]?.soilTemperature50cm = it }
                            )
                        }
                    }
                    // Must run after all register tasks, since it reads the values they wrote into
                    // the slots.
                    initMinMaxValues(this)
                    leftAxis.isGranularityEnabled = true
                    // These granularity values replace the 1f that initChart set for both y axes.
                    leftAxis.granularity = 0.05F
                    rightAxis.isGranularityEnabled = true
                    rightAxis.granularity = 0.1F
                    rightMinValue = this@SoilSensorGraphHelper.rightMinValue
                    rightMaxValue = this@SoilSensorGraphHelper.rightMaxValue
                    leftMinValue = this@SoilSensorGraphHelper.leftMinValue
                    leftMaxValue = this@SoilSensorGraphHelper.leftMaxValue
                }
        // Calls the ChangedValue overload, which touches the chart and TextViews, through
        // HttpUtils.runOnUiThread.
        HttpUtils.runOnUiThread { onDrawFrame(finalResult) }
    }

    /**
     * UI-thread half of a redraw. It resets the crosshair, unit labels and axes, then builds new
     * line and bar data from the snapshot and replaces the chart's data.
     */
    private fun onDrawFrame(finalResult: ChangedValue) {
        // LineData that also accepts a whole list of data sets at once
        class LineDataExpand : LineData() {
            fun addDataSet(dataSets: List<LineDataSet>) {
                dataSets.forEach { addDataSet(it) }
            }
        }

        // A redraw clears any tap crosshair.
        leftAxis.removeAllLimitLines()
        xAxis.removeAllLimitLines()
        val moistureUnit = UnitChanger.getUnit(UnitChanger.Type.SoilMoisture)
        val temperatureUnit = UnitChanger.getUnit(UnitChanger.Type.Temperature)
        if (isMoisture) {
            // Both unit labels show the moisture unit; the right one is colored like the
            // precipitation bars.
            leftUnit?.let { it.text = moistureUnit }
            rightUnit?.apply {
                visibility = View.VISIBLE
                text = moistureUnit
                setTextColor(colorRain)
            }
        } else {
            leftUnit?.let { it.text = temperatureUnit }
            rightUnit?.apply {
                visibility = View.GONE
            }
        }
        val format = mCombinedChart.context.getString(R.string.date_format_mmdd)
        // Rebuilt on each draw, so the labels follow the current day and mode.
        xAxisArrays = generateXAxisArrays(format)
        xAxis.axisMinimum = 0f
        // The axis spans one unit per slot: 168 slots for seven padded days, 48 for two.
        xAxis.axisMaximum = finalResult.drawArrays.size.toFloat()
        // A forced label count of days+1 puts a label at each day boundary when each day has 24
        // slots: 0, 24, ..., 168 for seven days.
        xAxis.setLabelCount(if (isMoisture) daySize + 1 else 7 + 1, true)
        val leftRange = finalResult.leftMaxValue - finalResult.leftMinValue
        val interval = leftRange / getLeftInterval(leftRange)
        // The label count is the number of whole left steps, plus one for any remainder. Example:
        // 19..33 has range 14 and step 5; 14/5 = 2.8 gives 2, and 14 % 5 = 4 adds 1, so there are
        // 3 labels.
        val leftCount = interval.toInt() + if (leftRange % getLeftInterval(leftRange) > 0) 1 else 0
        leftAxis.setLabelCount(leftCount, false)
        if (isMoisture) {
            rightAxis.isEnabled = true
            // The right axis reuses the left label count.
            rightAxis.setLabelCount(leftCount, false)
            rightAxis.axisMaximum = finalResult.rightMaxValue.toFloat()
            rightAxis.axisMinimum = finalResult.rightMinValue.toFloat()
            if (isAccumulated) {
                leftAxis.axisMaximum = finalResult.leftMaxValue.toFloat()
                leftAxis.axisMinimum = finalResult.leftMinValue.toFloat()
            } else {
                leftAxis.axisMaximum = finalResult.leftMaxValue.toFloat()
                leftAxis.axisMinimum = finalResult.leftMinValue.toFloat()
            }
        } else {
            // In temperature mode the right axis is disabled and its range is zeroed.
            rightAxis.isEnabled = false
            rightAxis.setLabelCount(0)
            rightAxis.axisMaximum = 0f
            rightAxis.axisMinimum = 0f
            // toInt truncates toward zero, so 33.7 gives 33 and -3.5 gives -3.
            leftAxis.axisMaximum = finalResult.leftMaxValue.toInt().toFloat()
            leftAxis.axisMinimum = finalResult.leftMinValue.toInt().toFloat()
        }
        val combinedData = CombinedData()
        val lineData = LineDataExpand()
        // Vertical grid lines are added first, before the bands and data lines.
        generateGridLineData(finalResult, lineData, colorLine)
        if (isMoisture) {
            if (isAccumulated) {
                val enableSize =
                        0 +
                                (if (is10cmEnable) 1 else 0) +
                                (if (is20cmEnable) 1 else 0) +
                                (if (is30cmEnable) 1 else 0) +
                                (if (is40cmEnable) 1 else 0) +
                                (if (is50cmEnable) 1 else 0)
                // With no depth enabled, the accumulated view draws no bands and no lines.
                if (enableSize > 0) {
                    // Five bands, each a flat line at its upper limit filled down to its lower
                    // limit. They run from the axis top to totalUpperTop, then down through
                    // totalUpperBot, totalLowerTop and totalLowerBot, to the axis bottom.
                    lineData.addDataSet(
                            generateColorFillLineData(
                                    finalResult,
                                    finalResult.leftMaxValue.toFloat(),
                                    finalResult.totalUpperTop.toFloat(),
                                    colorStep1
                            )
                    )
                    lineData.addDataSet(
                            generateColorFillLineData(
                                    finalResult,
                                    finalResult.totalUpperTop.toFloat(),
                                    finalResult.totalUpperBot.toFloat(),
                                    colorStep2
                            )
                    )
                    lineData.addDataSet(
                            generateColorFillLineData(
                                    finalResult,
                                    finalResult.totalUpperBot.toFloat(),
                                    finalResult.totalLowerTop.toFloat(),
                                    colorStep3
                            )
                    )
                    lineData.addDataSet(
                            generateColorFillLineData(
                                    finalResult,
                                    finalResult.totalLowerTop.toFloat(),
                                    finalResult.totalLowerBot.toFloat(),
                                    colorStep4
                            )
                    )
                    lineData.addDataSet(
                            generateColorFillLineData(
                                    finalResult,
                                    finalResult.totalLowerBot.toFloat(),
                                    finalResult.leftMinValue.toFloat(),
                                    colorStep5
                            )
                    )
                    // The total line is added after the bands.
                    lineData.addDataSet(
                            generateSoilSensorLineData(
                                    finalResult,
                                    DataType.MoistureAccumulated,
                                    colorAll,
                                    3f
                            )
                    )
                    // Horizontal line at field capacity times the number of enabled depths.
                    lineData.addDataSet(
                            generateFieldCapacityLineData(finalResult, enableSize, colorCapacity)
                    )
                }
            } else {
                // One thin line per enabled depth; a depth with no drawable points adds nothing.
                if (is10cmEnable) {
                    lineData.addDataSet(
                            generateSoilSensorLineData(
                                    finalResult,
                                    DataType.Moisture10,
                                    color10cm,
                                    1f
                            )
                    )
                }
                if (is20cmEnable) {
                    lineData.addDataSet(
                            generateSoilSensorLineData(
                                    finalResult,
                                    DataType.Moisture20,
                                    color20cm,
                                    1f
                            )
                    )
                }
                if (is30cmEnable) {
                    lineData.addDataSet(
                            generateSoilSensorLineData(
                                    finalResult,
                                    DataType.Moisture30,
                                    color30cm,
                                    1f
                            )
                    )
                }
                if (is40cmEnable) {
                    lineData.addDataSet(
                            generateSoilSensorLineData(
                                    finalResult,
                                    DataType.Moisture40,
                                    color40cm,
                                    1f
                            )
                    )
                }
                if (is50cmEnable) {
                    lineData.addDataSet(
                            generateSoilSensorLineData(
                                    finalResult,
                                    DataType.Moisture50,
                                    color50cm,
                                    1f
                            )
                    )
                }
            }
        } else {
            if (is10cmEnable) {
                lineData.addDataSet(
                        generateSoilSensorLineData(
                                finalResult,
                                DataType.Temperature10,
                                color10cm,
                                1f
                        )
                )
            }
            if (is20cmEnable) {
                lineData.addDataSet(
                        generateSoilSensorLineData(
                                finalResult,
                                DataType.Temperature20,
                                color20cm,
                                1f
                        )
                )
            }
            if (is30cmEnable) {
                lineData.addDataSet(
                        generateSoilSensorLineData(
                                finalResult,
                                DataType.Temperature30,
                                color30cm,
                                1f
                        )
                )
            }
            if (is40cmEnable) {
                lineData.addDataSet(
                        generateSoilSensorLineData(
                                finalResult,
                                DataType.Temperature40,
                                color40cm,
                                1f
                        )
                )
            }
            if (is50cmEnable) {
                lineData.addDataSet(
                        generateSoilSensorLineData(
                                finalResult,
                                DataType.Temperature50,
                                color50cm,
                                1f
                        )
                )
            }
        }
        combinedData.setData(lineData)
        val barData = BarData()
        // The bar data is always set, empty unless moisture mode shows precipitation, so bars from
        // an earlier draw are replaced.
        if (isMoisture && isPrecipitation) {
            barData.addDataSet(generatePrecipitationBarData(finalResult, colorRain))
        }
        combinedData.setData(barData)
        // Setting new data replaces everything from the previous draw.
        mCombinedChart.data = combinedData
        mCombinedChart.invalidate()
    }

    /**
     * Builds one label map per slot: "day" in the given format and "hour" as HH:mm. The start is
     * the date from getTodayDateStr(timeZone), parsed by a SimpleDateFormat with no time zone set,
     * minus the days shown before today.
     */
    private fun generateXAxisArrays(format: String): List<Map<String, String>> {
        val list = mutableListOf<Map<String, String>>()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val startDate = try {
            sdf.parse(Kt.DateUtils.Factory.getTodayDateStr(timeZone))
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        // Moisture with daySize 2 steps back one day; every other case steps back six. The slot
        // count follows the same choice: daySize*24 in moisture mode, 168 otherwise.
        val tempOffset = if (isMoisture)
            if (daySize == 2) ONE_DAY_INTERVAL else ONE_DAY_INTERVAL * 6
        else
            ONE_DAY_INTERVAL * 6
        val beginMill = startDate!!.time - tempOffset
        (0 until (if (isMoisture) daySize else 7) * 24).forEach {
            // Slot it lies it hours after the start. The Int math fits, since the last of 168
            // slots is 601,200,000 ms.
            val map = HashMap<String, String>()
            val hourOffset = 1000 * 60 * 60 * it
            val date = Date(beginMill + hourOffset)
            map["day"] = date.dateFormatWithSDF(format)
            map["hour"] = date.dateFormatWithSDF("HH:mm")
            list.add(map)
        }
        return list
    }

    /**
     * Builds one band: a flat line at startValue across the whole x range, with the area between
     * it and fillPosition filled.
     */
    private fun generateColorFillLineData(
        finalResult: ChangedValue,
        startValue: Float,
        fillPosition: Float,
        color: Int
    ): LineDataSet {
        val colorFillValues = mutableListOf<Entry>()
        colorFillValues.add(BarEntry(0f, startValue))
        colorFillValues.add(BarEntry(finalResult.drawArrays.size.toFloat(), startValue))
        return LineDataSet(colorFillValues, "Line DataSet").apply {
            this.isHighlightEnabled = false
            // The fill is drawn toward the fixed fillPosition rather than the axis bottom.
            this.fillFormatter = IFillFormatter { _, _ -> fillPosition }
            this.setDrawCircles(false)
            this.color = color
            this.fillColor = color
            this.fillAlpha = 200
            this.setDrawFilled(true)
            this.lineWidth = 0f
            this.mode = LineDataSet.Mode.CUBIC_BEZIER
            this.setDrawValues(false)
        }
    }

    /**
     * Adds one bar per slot with a nonzero precipitationValue, at the slot index on the right
     * axis; placeholders and zero values get no bar. The !! expects every snapshot slot to be set.
     */
    private fun generatePrecipitationBarData(finalResult: ChangedValue, color: Int): BarDataSet {
        val barValues = mutableListOf<BarEntry>()
        finalResult.drawArrays.forEachIndexed { index, entry ->
            if (!entry!!.isNan) {
                if (entry.precipitationValue != 0.0) {
                    barValues.add(BarEntry(index.toFloat(), entry.precipitationValue.toFloat()))
                }
            }
        }
        return BarDataSet(barValues, "Bar DataSet").apply {
            this.axisDependency = YAxis.AxisDependency.RIGHT
            this.isHighlightEnabled = false
            this.setDrawValues(false)
            this.setDrawIcons(false)
            this.color = color
        }
    }

    /**
     * Adds a vertical line every 6 slots, skipping slot 0 and including the right edge. Every 24th
     * line is 1.5 wide and the others 0.5. For 48 slots, lines fall at 6, 12, ..., 48, with 24 and
     * 48 thick.
     */
    private fun generateGridLineData(
        finalResult: ChangedValue,
        lineData: LineData,
        color: Int
    ) {
        val topGridLineValue = finalResult.leftMaxValue
        val downGridLineValue = finalResult.leftMinValue
        (0..finalResult.drawArrays.size).forEach { index ->
            if (index > 0 && index % 6 == 0) {
                // Each line reaches 1 unit beyond the left bounds at both ends.
                val lineDataSet = LineDataSet(
                    listOf(
                        Entry(index.toFloat(), topGridLineValue.toFloat() + 1),
                        Entry(index.toFloat(), downGridLineValue.toFloat() - 1)
                    ),
                    "grid line"
                ).apply {
                    this.isHighlightEnabled = false
                    this.setDrawCircles(false)
                    this.color = color
                    this.axisDependency = YAxis.AxisDependency.LEFT
                    this.lineWidth = if (index % 24 == 0) 1.5f else 0.5f
                    this.mode = LineDataSet.Mode.LINEAR
                    this.setDrawValues(false)
                }
                lineData.addDataSet(lineDataSet)
            }
        }
    }

    /**
     * A flat line across the x range at fieldCapacity times enableSize. A capacity of 30 with
     * three depths on gives 90.
     */
    private fun generateFieldCapacityLineData(finalResult: ChangedValue, enableSize: Int, color: Int): LineDataSet {
        val lineValues = mutableListOf<Entry>()
        lineValues.add(Entry(0f, finalResult.fieldCapacity.toFloat() * enableSize))
        lineValues.add(
            Entry(
                finalResult.drawArrays.size.toFloat(),
                finalResult.fieldCapacity.toFloat() * enableSize
            )
        )
        return LineDataSet(lineValues, "line data").apply {
            this.isHighlightEnabled = false
            this.setDrawCircles(false)
            this.color = color
            this.lineWidth = 3f
            this.mode = LineDataSet.Mode.CUBIC_BEZIER
            this.setDrawValues(false)
        }
    }

    /**
     * Picks one field per slot and skips null slots, placeholders and, for moisture, values
     * flagged as missing. Each remaining value goes at its slot index. Returns zero or one data
     * set, so a depth with no usable points adds nothing to the chart.
     */
    private fun generateSoilSensorLineData(
        finalResult: ChangedValue,
        index: DataType,
        color: Int,
        lineWidth: Float
    ): List<LineDataSet> {
        val list = mutableListOf<LineDataSet>()
        val lineValues = ArrayList<Entry>()
        finalResult.drawArrays.forEachIndexed { position, entry ->
            if (entry != null) {
                val value = when (index) {
                    DataType.MoistureAccumulated -> entry.allMoisture
                    DataType.Moisture10 -> entry.soilMoistrue10cm
                    DataType.Moisture20 -> entry.soilMoistrue20cm
                    DataType.Moisture30 -> entry.soilMoistrue30cm
                    DataType.Moisture40 -> entry.soilMoistrue40cm
                    DataType.Moisture50 -> entry.soilMoistrue50cm
                    DataType.Temperature10 -> entry.soilTemperature10cm
                    DataType.Temperature20 -> entry.soilTemperature20cm
                    DataType.Temperature30 -> entry.soilTemperature30cm
                    DataType.Temperature40 -> entry.soilTemperature40cm
                    DataType.Temperature50 -> entry.soilTemperature50cm
                }
                // Only moisture fields carry per-depth missing flags; temperatures are dropped
                // only through the slot's isNan.
                val isNan = when (index) {
                    DataType.MoistureAccumulated -> entry.isNanAllMoisture
                    DataType.Moisture10 -> entry.isNanSoilMoisture10cm
                    DataType.Moisture20 -> entry.isNanSoilMoisture20cm
                    DataType.Moisture30 -> entry.isNanSoilMoisture30cm
                    DataType.Moisture40 -> entry.isNanSoilMoisture40cm
                    DataType.Moisture50 -> entry.isNanSoilMoisture50cm
                    else -> false
                }
                // Both the slot's placeholder flag and the field's own missing flag must be clear.
                if (!entry.isNan && !isNan) {
                    lineValues.add(Entry(position.toFloat(), value.toFloat()))
                }
            }
        }
        if (lineValues.isNotEmpty()) {
            list.add(generateLineDataSet(lineValues, color, lineWidth))
        }
        return list
    }

    /**
     * Shared styling for data lines: no circles, values or highlight, smoothed as a cubic Bézier
     * curve.
     */
    private fun generateLineDataSet(
        lineValues: ArrayList<Entry>,
        color: Int,
        lineWidth: Float
    ) = LineDataSet(lineValues, "Line DataSet").apply {
        this.isHighlightEnabled = false
        this.setDrawCircles(false)
        this.color = color
        this.lineWidth = lineWidth
        this.mode = LineDataSet.Mode.CUBIC_BEZIER
        this.setDrawValues(false)
    }

    /**
     * Padding added on each side of the left range: 0.01 up to 0.5, 0.1 up to 1, 1.0 up to 100,
     * and 5.0 beyond that.
     */
    private fun getLeftExpand(valueDiff: Double): Double {
        return if (valueDiff <= 0.5) 0.01
        else if (valueDiff <= 1) 0.1 else if (valueDiff <= 100) 1.0 else 5.0
    }

    /**
     * Left-axis step for a range: 0.05, 0.1, 1, 5, 10 or 20 as the range passes 0.5, 1, 10, 30 and
     * 100. Used for label counts and for scaling the right maximum.
     */
    private fun getLeftInterval(valueDiff: Double): Double {
        return if (valueDiff <= 0.5) 0.05
        else if (valueDiff <= 1)
            0.1
        else if (valueDiff <= 10) 1.0 else if (valueDiff <= 30) 5.0 else if (valueDiff <= 100) 10.0 else 20.0
    }

    /**
     * Snapshot passed from the background draw to the UI draw. It holds the slot values, band
     * limits, field capacity and axis bounds.
     */
    class ChangedValue {
        lateinit var drawArrays: Array<SoilData?>
        var totalUpperTop = 0.0
        var totalUpperBot = 0.0
        var totalLowerTop = 0.0
        var totalLowerBot = 0.0
        var fieldCapacity = 0.0
        var leftMinValue = 0.0
        var leftMaxValue = 0.0
        var rightMinValue = 0.0
        var rightMaxValue = 0.0
        /**
         * Each slot i receives baseData[i].deepCopy(); an empty list gives an empty array.
         */
        fun init(baseData: List<SoilData>) {
            this.drawArrays = arrayOfNulls<SoilData?>(baseData.size)
            val size = baseData.size
            for (index in 0..(size - 1)) {
                this.drawArrays[index] = baseData[index].deepCopy()
            }
        }
    }

    /**
     * Selects the field that generateSoilSensorLineData plots.
     */
    enum class DataType {
        MoistureAccumulated,
        Moisture10,
        Moisture20,
        Moisture30,
        Moisture40,
        Moisture50,
        Temperature10,
        Temperature20,
        Temperature30,
        Temperature40,
        Temperature50
    }
}
