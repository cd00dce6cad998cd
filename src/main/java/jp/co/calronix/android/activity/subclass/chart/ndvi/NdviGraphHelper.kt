/*
 * Turns an NdviChartBean into one NDVI point per UTC day on a CombinedChart, with a tap-driven
 * crosshair. setNdvi splits the bean's date span into days and fills drawArrays, then
 * onDrawFrame() deep-copies those entries into flowData. It queues one unit-conversion task per
 * day on a DataTaskSerialManager, and only after the whole series finishes does
 * onDrawFrame(ChangedValue) build the line. initChart, run once from init, sets up the chart look,
 * the custom axis renderers that receive the two TextViews, and two readers of drawArrays: the
 * x-axis formatter and the single-tap listener.
 */
package jp.co.calronix.android.activity.subclass.chart.ndvi

import android.graphics.Color
import android.view.MotionEvent
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import jp.co.calronix.android.R
import jp.co.calronix.android.activity.subclass.chart.soilsensor.CustomXAxisRenderer
import jp.co.calronix.android.activity.subclass.chart.soilsensor.CustomYAxisRenderer
import jp.co.calronix.android.datafilter.DataTask
import jp.co.calronix.android.datafilter.DataTaskSerialManager
import jp.co.calronix.android.datafilter.DateTime
import jp.co.calronix.android.datafilter.Kt
import jp.co.calronix.android.datafilter.RangeDateTime
import jp.co.calronix.android.datafilter.UnitChanger
import jp.co.calronix.android.network.bean.ndvi.NdviChartBean
import jp.co.calronix.android.utils.ScreenUtils
import java.util.TimeZone

/**
 * The two TextViews are handed to the custom axis renderers and are also written directly by the
 * tap listener and cleared on each redraw.
 */
class NdviGraphHelper(
    private val mCombinedChart: CombinedChart,
    // 値表示部分.
    private val yOutLabel: TextView,
    // 日時表示部分.
    private val xOutLabel: TextView
) {

    /**
     * Holds the bean most recently passed to setNdvi.
     */
    private var ndviChartBean: NdviChartBean? = null

    //  左線上.
    private var leftAxis: YAxis

    // 下線上.
    private var xAxis: XAxis

    //  軸を描画データ.
    private var drawArrays: MutableList<NdviGraphData> = arrayListOf()

    /**
     * Both axis properties are non-null without initializers, so they must be assigned here before
     * initChart runs; initChart then reassigns them to the same chart axes after configuring them.
     */
    init {
        // 左線上.
        leftAxis = mCombinedChart.axisLeft

        // 下線上.
        xAxis = mCombinedChart.xAxis

        // 全て初期化.
        initChart()
    }

    /**
     * Builds one NdviGraphData per calendar day in UTC and appends each to drawArrays; the list
     * index is the day's x position on the chart.
     */
    fun setNdvi(ndviChartBean: NdviChartBean) {
        this.ndviChartBean = ndviChartBean
        val format: String = mCombinedChart.context.getString(R.string.date_format_md)
        // 開始日の0時.
        val st = Kt.DateUtils.dateFormat(ndviChartBean.startDate, true)!!
        // Dates are parsed with non-null assertions, so an unparsable start or end date throws
        // here before any data is built.
        val start = DateTime(st, "UTC").setDayStartTime().date
        // 終了日の終わり.
        val et = Kt.DateUtils.dateFormat(ndviChartBean.endDate, true)!!
        val end = DateTime(et, "UTC").setDayEndTime().date
        // 1日ごとに分割する.
        val range = RangeDateTime(start, end, "UTC").toOneDayArray()
        // Each one-day range is printed for debugging and wrapped in a Calculator, which answers
        // isInRange for that day.
        val oneDay = range.map {
            it.debugUTCPrint()
            RangeDateTime.Calculator(it)
        }
        oneDay.forEach { calc ->
            val graphData = NdviGraphData()
            graphData.dateString = Kt.DateUtils.dateFormatWithSDF(
                calc.range.startDate,
                format,
                TimeZone.getTimeZone("UTC")
            )

            // その日に該当するNDVI値を設定する.
            ndviChartBean.data?.ndviData?.forEach { ndvi ->
                val ndviDate = Kt.DateUtils.dateFormat(ndvi.date, true)!!
                // Every NDVI sample is tested against every day; a matching sample marks the day
                // as drawable, and if several samples fall on one day the last one wins.
                if (calc.isInRange(ndviDate)) {
                    graphData.isNan = false
                    ndvi.avg.let {
                        // A null or non-positive average becomes 0.0, so -0.2 plots as 0.0 while
                        // 0.45 is kept.
                        graphData.value = if ((it ?: 0.0) <= 0.0) 0.0 else it
                    }
                }
            }
            drawArrays.add(graphData)
        }
        // Starts the asynchronous conversion; the chart is only redrawn once every task reports
        // back.
        onDrawFrame()
    }

    /**
     * 初期化する.
     */
    private fun initChart() {
        // グラフ的位置と枠を設定.
        with(mCombinedChart) {
            // データが無いときのテキスト.
            setNoDataText("")
            // 枠線を無くす。
            setDrawBorders(false)
            // 表示説明の文字列を設定.
            description.isEnabled = false
            // 背景の色.
            setBackgroundColor(
                ContextCompat.getColor(mCombinedChart.context, R.color.nextBaseDark)
            )
            setGridBackgroundColor(Color.WHITE)
            // 表示の説明文を表示するか
            legend.isEnabled = false
            // ピンチズームを無効にする.
            setPinchZoom(false)
            // 二重タップを無効にする。
            setDoubleTapToZoomEnabled(false)
            // 最大・最小スケーリングの設定.
            with(viewPortHandler) {
                // X軸.
                setMinMaxScaleX(1f, 5f)
                // Y軸.
                setMinMaxScaleY(1f, 5f)
            }
            // ドラッグによるハイライトを無効にする。
            setHighlightPerDragEnabled(false)
            // タップによるハイライトを無効にする。
            setHighlightPerTapEnabled(false)
            // グラフの余白を設定する.
            setViewPortOffsets(
                ScreenUtils.getScalePxValue(220).toFloat(), ScreenUtils.getScalePxValue(100).toFloat(),
                ScreenUtils.getScalePxValue(100).toFloat(), ScreenUtils.getScalePxValue(100).toFloat()
            )
            // Only the LINE layer is drawn, which matches the single LineData that
            // onDrawFrame(ChangedValue) supplies.
            drawOrder = arrayOf(CombinedChart.DrawOrder.LINE)
        }

        // 左線上を初期化.
        leftAxis = mCombinedChart.axisLeft.apply {
            isGranularityEnabled = true
            // With the fixed 0 to 1 range and 11 forced labels, this step gives ticks at 0.0, 0.1,
            // and so on up to 1.0.
            granularity = 0.1f
            // 横方向のグリッド線を表示する。
            setDrawGridLines(true)
            // y軸の左線を表示なしする。
            setDrawAxisLine(false)
            // y軸の文字色
            textColor = Color.WHITE
            // 文字サイズ
            textSize = 18f
        }

        // 下線上を初期化.
        xAxis = mCombinedChart.xAxis.apply {
            // 設定する値を軸に合わせる.
            isGranularityEnabled = true
            // A step of 1 keeps x labels on whole numbers, which are the drawArrays indices the
            // formatter looks up.
            granularity = 1f
            // X軸軸を下に配置する。.
            position = XAxis.XAxisPosition.BOTTOM
            // 縦軸灰色の線を表示なしする。 .
            setDrawGridLines(false)
            // x軸の下線を表示する。
            setDrawAxisLine(true)
            // X軸のオフセット
            yOffset = 7f
            // X軸ラベルを中央寄せにしない
            setCenterAxisLabels(false)
            // x軸の字色
            textColor = Color.WHITE
            // 文字サイズ
            textSize = 16f
        }

        // 右線上を非表示にする。
        mCombinedChart.axisRight.isEnabled = false

        // 渲染を初期化する。
        val xR = CustomXAxisRenderer(
            mCombinedChart.viewPortHandler, mCombinedChart.xAxis,
            mCombinedChart.getTransformer(YAxis.AxisDependency.LEFT)
        ).apply {
            // X軸TextView取得
            setOutputView(xOutLabel)
        }
        // Both renderers use the left-axis transformer, the same one the tap listener uses to map
        // touch points to values.
        val yR = CustomYAxisRenderer(
            mCombinedChart.viewPortHandler, mCombinedChart.axisLeft,
            mCombinedChart.getTransformer(YAxis.AxisDependency.LEFT)
        ).apply {
            // Y軸TextView取得
            setOutputView(yOutLabel)
        }
        mCombinedChart.apply {
            // X軸を設定
            setXAxisRenderer(xR)
            // Y軸を設定
            setRendererLeftYAxis(yR)
        }

        // 下軸のルールを設定す.
        xAxis.valueFormatter = object : ValueFormatter() {
            // Rounds the axis value to the nearest index, so 2.6 shows day 3's date. Any value
            // outside the list, such as -1, falls back to the last day's label.
            override fun getFormattedValue(gValue: Float): String {
                // 最も近い整数に丸める.
                val value = Math.rint(gValue.toDouble()).toInt()
                if (value >= 0 && value < drawArrays.size) {
                    return drawArrays[value].dateString ?: ""
                }
                return drawArrays[drawArrays.size - 1].dateString ?: ""
            }
        }

        // タッチで色々出来るリスナー.
        mCombinedChart.onChartGestureListener = object : OnChartGestureListener {

            // Old crosshair lines and label text are cleared first, so a tap outside the data
            // simply removes the previous selection.
            override fun onChartSingleTapped(me: MotionEvent) {

                // 線を削除する.
                leftAxis.removeAllLimitLines()
                xAxis.removeAllLimitLines()

                xOutLabel.text = ""
                yOutLabel.text = ""

                // 座標取得.
                val pos = mCombinedChart.getValuesByTouchPoint(
                    me.x, me.y, YAxis.AxisDependency.LEFT
                )

                // The x value is truncated rather than rounded (2.7 becomes day 2), unlike the
                // formatter. The y value is cut to two decimals, so 0.4567 becomes 0.45.
                val xValue = // 整数に.
                    pos.x.toInt()
                // 小数点二位に.
                val yValue = (pos.y * 100).toInt().toFloat() / 100

                // アクセント色.
                val accent = ContextCompat.getColor(
                    mCombinedChart.context, R.color.nextAccent
                )

                // データが存在する場合のみ、タップでX軸Y軸にを引く。.
                if (pos.x >= xAxis.axisMinimum && pos.x <= xAxis.axisMaximum &&
                    pos.y >= leftAxis.axisMinimum && pos.y <= leftAxis.axisMaximum) {
                    // The axis bounds check alone does not guarantee a valid index, so the index
                    // is checked again before drawArrays is read.
                    if (xValue >= 0 && xValue < drawArrays.size) {

                        // x軸のラベル
                        xOutLabel.text = drawArrays[xValue].dateString
                        // y軸のラベル
                        yOutLabel.text = yValue.toString()

                        // x軸の縦軸.
                        val lineV = LimitLine(xValue.toFloat(), " ").apply {
                            // The label text is a single space, so only the coloured line shows;
                            // labelPosition has no visible effect.
                            labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM
                            lineColor = accent
                            textColor = accent
                            lineWidth = 1.5f
                        }

                        // y軸の横線
                        val lineH = LimitLine(yValue, " ").apply {
                            labelPosition = LimitLine.LimitLabelPosition.LEFT_BOTTOM
                            lineColor = accent
                            textColor = accent
                            lineWidth = 1.5f
                        }

                        // 軸に追加.
                        xAxis.addLimitLine(lineV)
                        leftAxis.addLimitLine(lineH)

                    }
                }
                // The chart is redrawn on every tap, including misses, so the cleared limit lines
                // disappear from the screen.
                mCombinedChart.invalidate()
            }

            // Every other gesture is deliberately ignored; only a single tap draws the crosshair.
            override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {}
            override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {}
            override fun onChartLongPressed(me: MotionEvent) {}
            override fun onChartDoubleTapped(me: MotionEvent) {}
            override fun onChartFling(me1: MotionEvent, me2: MotionEvent, velocityX: Float, velocityY: Float) {}
            override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {}
            override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {}

        }
    }

    /**
     * Holds deep copies of the day entries, so converted values are written into the copies and
     * drawArrays keeps the values taken from the bean.
     */
    class ChangedValue {
        lateinit var drawArrays: Array<NdviGraphData?>
        fun init(baseData: List<NdviGraphData>) {
            // The copy array has the same size and order as the source, so list index i and copy
            // index i refer to the same day.
            this.drawArrays = Array<NdviGraphData?>(baseData.size) {
                baseData[it].deepCopy()
            }
        }
    }

    /**
     * Shared by every conversion callback and by the final draw; onDrawFrame() reinitialises it
     * before queuing tasks.
     */
    internal var flowData: ChangedValue = ChangedValue()


    /**
     * Each task converts one value through UnitChanger with the Ndvi type. A "-" result leaves the
     * copied value unchanged.
     */
    private fun registerNdviTask(
        manager: DataTaskSerialManager,
        value: Double,
        doTask: (ChangedValue, Double) -> Unit
    ) {
        manager.add(DataTask<Int>().setTask { result ->
            // 単位を変更する.
            UnitChanger.changeValue(UnitChanger.Type.Ndvi, value.toString()) { str, _ ->
                if (str != "-") {
                    val setValue = UnitChanger.valueStringToDouble(str)
                    doTask(flowData, setValue)
                }
                // The task is marked finished whether or not a value was applied, so the serial
                // chain always moves on to the next day.
                manager.setTaskFinally(result!!)
            }
        })
    }

    private fun onDrawFrame() {
        // A new manager is created on each call, so every setNdvi runs its own conversion series.
        var manager = DataTaskSerialManager()

        // 値が変更前.
        flowData.init(drawArrays)


        // 各値の単位変換タスクを登録する.
        for (index in 0 until drawArrays.size) {
            val ndvi = drawArrays[index]
            // A null value is converted as 0.0. Each lambda captures its own index, so a callback
            // writes back into its matching slot in flowData.
            registerNdviTask(manager, ndvi.value ?: 0.0) { baseValue, value ->
                baseValue.drawArrays[index]!!.value = value
            }
        }

        // 全部完了したら、描画関数を実行する.
        manager.onSeriesFinally {
            // Runs only after the whole series finishes, so the line is drawn with every converted
            // value in place.
            onDrawFrame(flowData)
        }
        // 実行開始.
        manager.execute()
    }

    /**
     * Rebuilds the chart from the converted copies and clears any crosshair or label left from an
     * earlier tap.
     */
    private fun onDrawFrame(finalResult: ChangedValue) {
        // 線を削除する.
        leftAxis.removeAllLimitLines()
        xAxis.removeAllLimitLines()

        // 値を表示しない.
        xOutLabel.text = ""
        yOutLabel.text = ""

        // X軸を7本、Y軸を11本に分割する.
        xAxis.setLabelCount(7, true)
        // Forcing the counts places exactly 7 labels across the x range and 11 across the fixed 0
        // to 1 y range.
        leftAxis.setLabelCount(11, true)

        // The y range is fixed at 0 to 1 whatever the data holds; the conversion result decides
        // whether a value falls inside it.
        val lowPadding = 0.0f
        val highPadding = 1.00f

        leftAxis.axisMaximum = highPadding
        leftAxis.axisMinimum = lowPadding

        // グラフデータを作成.
        val data = CombinedData()

        // A local LineData subclass so a whole list of data sets can be added in one call.
        class LineDataExpand : LineData() {
            fun addDataSet(array: List<LineDataSet>) {
                for (set in array) {
                    this.addDataSet(set)
                }
            }
        }

        // NDVIグラフ
        val soilSensorData = LineDataExpand()
        // NDVIの線
        soilSensorData.addDataSet(
            generateSoilSensorLineData(
                finalResult, Color.WHITE, 1.5f
            )
        )
        // Drawing order is LINE only, so the line data is the only part of this CombinedData that
        // is set.
        data.setData(soilSensorData)
        // データをチャートにセットする。
        mCombinedChart.data = data
        // invalidate() triggers the redraw with the new data.
        mCombinedChart.invalidate()
    }


    /**
     * Returns zero or one data set. Days that are null or still marked isNan are skipped, while
     * kept points keep their day index as x, so the line joins the nearest drawable neighbours
     * across any gap.
     */
    private fun generateSoilSensorLineData(
        finalResult: ChangedValue, lineColor: Int, lineWidth: Float
    ): MutableList<LineDataSet> {
        val sets: MutableList<LineDataSet> = ArrayList()
        run {
            val values10: ArrayList<Entry> = ArrayList()
            val length = finalResult.drawArrays.size
            for (i in 0 until length) {
                val data = finalResult.drawArrays[i]
                // 描画が許可されていないデータは除く.
                if (data != null && !data.isNan) {
                    // A day is only marked drawable in setNdvi when its value is also set, which
                    // is why the non-null assertion holds here.
                    val y = data.value!!
                    values10.add(Entry(i.toFloat(), y.toFloat()))
                }
            }
            // When no day is drawable, no set is added and the chart receives an empty LineData.
            if (values10.isNotEmpty()) {
                sets.add(generateLineDataSet(values10, lineColor, lineWidth))
            }
        }
        return sets
    }


    /**
     * 線データをのセット.
     */
    private fun generateLineDataSet(
        values: ArrayList<Entry>,
        lineColor: Int,
        lineWidth: Float
    ): LineDataSet {
        // Highlighting is turned off to match the chart-level settings, since taps draw limit
        // lines instead. Cubic Bezier smoothing can bow the curve slightly between points.
        val set: LineDataSet = LineDataSet(values, "Line DataSet").apply {
            isHighlightEnabled = false
            setDrawCircles(true)
            setCircleColor(lineColor)
            this.color = lineColor
            this.lineWidth = lineWidth
            mode = LineDataSet.Mode.CUBIC_BEZIER
            setDrawValues(false)
        }
        return set
    }
}
