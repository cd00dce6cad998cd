/*
 * Shows seven days of flow for one water point of a block, as either an hourly time chart or a
 * daily volume chart. start packs the point, the block and the initial graph into intent extras.
 * init reads them back, builds the layout and calls selectNowChart, which creates a TimeChart or
 * VolumeChart. Each chart installs its own horizontal adapter on the shared flowMeterList when it
 * is built and fills that adapter from network callbacks. nowChart keeps the current chart so the
 * analytics parameters can record which tab and point are showing.
 */
package jp.co.calronix.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import jp.co.calronix.android.adapter.FlowMeterTimeBarAdapter
import jp.co.calronix.android.adapter.FlowMeterVolumeBarAdapter
import jp.co.calronix.android.base.BaseActivity
import jp.co.calronix.android.databinding.ActivityFlowMeterChatBinding
import jp.co.calronix.android.datafilter.DateTime
import jp.co.calronix.android.datafilter.Kt
import jp.co.calronix.android.datafilter.RangeDateTime
import jp.co.calronix.android.network.NetworkUtils
import jp.co.calronix.android.network.bean.FlowMeterBean
import jp.co.calronix.android.network.bean.block.Block
import jp.co.calronix.android.network.bean.block.PointVo
import jp.co.calronix.android.network.bean.fieldrecord.IrrigationBarBean
import jp.co.calronix.android.network.bean.fieldrecord.IrrigationBean
import jp.co.calronix.android.network.bean.fieldrecord.IrrigationItemBean
import jp.co.calronix.android.network.callback.SimpleCallback
import jp.co.calronix.android.utils.AnalyticsUtils
import jp.co.calronix.android.utils.ScreenUtils

/**
 * 水源のグラフ表示
 */
class FlowMeterChartActivity: BaseActivity(), AnalyticsUtils.AnalyticsActivity {
    /** 表示グラフ種類 */
    enum class GraphType {
        Time,
        Volume
    }

    /**
     * 表示されているグラフの取得状態
     */
    interface FlowMeterGetState {
        /**
         * Read by getNowScreenObject to build the analytics parameter for the current chart.
         */
        fun getPointId(): String
    }

    lateinit var binding: ActivityFlowMeterChatBinding
    /**
     * Null until init selects the first chart, then replaced with a new chart object on every tab
     * switch; getNowScreenObject turns null into an empty parameter.
     */
    var nowChart: FlowMeterGetState? = null

    companion object {
        /**
         * 表示
         */
        fun start(context: Context, pointVo: PointVo, block: Block) {
            // Opens on the hourly Time graph when no graph is given.
            start(context, pointVo, block, GraphType.Time)
        }

        /**
         * 表示
         */
        fun start(context: Context, pointVo: PointVo, block: Block, initGraph: GraphType) {
            val intent = Intent(context, FlowMeterChartActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("pointVo", pointVo)
            bundle.putSerializable("block", block)
            // The graph type travels as the string "time" or "volume"; init treats any value other
            // than "volume" as Time.
            bundle.putSerializable("initGraph", when (initGraph) {
                GraphType.Time -> "time"
                GraphType.Volume -> "volume"
            })
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun init() {
        // The casts are non-null, so a missing "block", "pointVo" or "initGraph" extra makes init
        // throw instead of opening the screen.
        val block: Block = intent?.extras?.getSerializable("block") as Block
        val pointVo: PointVo = intent?.extras?.getSerializable("pointVo") as PointVo
        val initGraph: String = intent?.extras?.getSerializable("initGraph") as String
        // binding must be assigned before selectNowChart runs, because both chart constructors
        // read activity.binding.flowMeterList.
        binding = ActivityFlowMeterChatBinding.inflate(layoutInflater)
        ScreenUtils.initScale(binding.root)
        binding.tvBlockName.text = block.name
        binding.btnClose.setOnClickListener {
            onBackPressed()
        }
        if (initGraph == "volume") {
            selectNowChart(GraphType.Volume, block, pointVo)
        }
        else {
            selectNowChart(GraphType.Time, block, pointVo)
        }
        binding.tabTime.setOnClickListener {
            // Tapping the tab that is already selected builds no new chart and sends no new
            // request; the analytics check still runs every time.
            if (!binding.tabTime.isSelected) {
                selectNowChart(GraphType.Time, block, pointVo)
            }
            AnalyticsUtils.checkUpdateScreen()
        }
        binding.tabVolume.setOnClickListener {
            if (!binding.tabVolume.isSelected) {
                selectNowChart(GraphType.Volume, block, pointVo)
            }
            AnalyticsUtils.checkUpdateScreen()
        }
        // The content view is set after the first chart has attached its adapter, so the list
        // already has an adapter when it first appears.
        setContentView(binding.root)
    }

    /**
     * クラスを保持しつつ、タブをハイライトする（各クラスがインスタンスフィールドを保持することになる)
     */
    private fun selectNowChart(graphType: GraphType, block: Block, pointVo: PointVo) {
        when(graphType) {
            GraphType.Time -> {
                binding.tabTime.isSelected = true
                binding.tabVolume.isSelected = false
                // Each switch builds a new chart, and its constructor starts a new data request.
                nowChart = TimeChart(this, block, pointVo)
            }
            GraphType.Volume -> {
                binding.tabTime.isSelected = false
                binding.tabVolume.isSelected = true
                nowChart = VolumeChart(this, block, pointVo)
            }
        }
    }


    /**
     * 時系列のグラフ表示クラス
     */
    class TimeChart(_activity: FlowMeterChartActivity, _block: Block, _PointVo: PointVo): FlowMeterGetState {

        private val activity = _activity
        private val mBlock: Block = _block
        private val mPointVo: PointVo = _PointVo
        private var adapter: FlowMeterTimeBarAdapter? = null

        /**
         * Building the chart does all of its setup: it attaches its adapter to the activity's list
         * and starts the hourly request at once.
         */
        init {
            adapter = FlowMeterTimeBarAdapter(_activity)
            _activity.binding.flowMeterList.layoutManager =
                LinearLayoutManager(_activity).also {
                    it.orientation = LinearLayoutManager.HORIZONTAL
                }
            _activity.binding.flowMeterList.adapter = adapter

            requestFlowMeterHourlyData()
        }

        /**
         * 表示ID
         */
        override fun getPointId(): String {
            return mPointVo.id
        }

        /**
         * 表示したい水源の時間毎の流量（過去７日間).
         */
        private fun requestFlowMeterHourlyData()
        {
            // The range comes from DateTime.getRangeDate(-7, 0) in the block's time zone, and both
            // ends are sent as UTC text with a fixed ".000Z" millisecond suffix.
            val date = Date()
            val dateTime = DateTime(date, mBlock.timezoneId)
            val offsetStartDay = -7
            val offsetEndDay = 0
            val range: RangeDateTime = dateTime.getRangeDate(offsetStartDay, offsetEndDay)
            val startDate = range.startDate
            val endDate = range.endDate
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val start = "${simpleDateFormat.format(startDate)}.000Z"
            val end = "${simpleDateFormat.format(endDate)}.000Z"
            // On success the response is cast to a list of FlowMeterBean and passed straight to
            // setData.
            NetworkUtils.getInstance().requestGetFlowMeterHourly(mPointVo.id, start, end, object : SimpleCallback(activity, true) {
                override fun doSuccess(tag: String, data: Any) {
                    super.doSuccess(tag, data)
                    this@TimeChart.setData(data as List<FlowMeterBean>)
                }
            })
        }

        /**
         * 表示データをセット
         * ・1時間毎の流量
         */
        fun setData(meterData: List<FlowMeterBean>)
        {
            // 水源面積（無ければ1:それなりの値が入っていればそれの値)
            val area = meterData[0].waterSourceParams?.area ?: 1.0

            // 1時間毎の流量
            var startTime: String
            // Only the first FlowMeterBean is read, for both the area and the readings, so an
            // empty response list makes setData throw.
            var hour24RainFallList: MutableList<Double>
            var waterAmountLiterperHour: Double
            val dateList = mutableListOf<String>()
            val flowData = HashMap<String, Double>()
            val hourlyData = mutableListOf<List<Double>>()
            meterData[0].flowMeterDatas?.let {
                it.flowMeterData?.forEach { flow ->
                    val amount = flow?.waterAmount ?: 0.0
                    // Readings without a timestamp are skipped, while a missing waterAmount counts
                    // as 0.0.
                    val timestamp = flow?.timestamp ?: return@forEach

                    // ブロックのタイムゾーンの日時をキーに、面積当たりの量へ変換して保持する
                    val localeDate = Kt.DateUtils.dateFormatWithSDF(Kt.DateUtils.dateFormat(timestamp, true), "yyyy-MM-dd'T'HH:mm:ss.sss'Z'", TimeZone.getTimeZone(mBlock.timezoneId))
                    // Stores amount / 1000 / area under a block-local time key. For example,
                    // waterAmount 5000 with area 2.0 is stored as 2.5. If two readings give the
                    // same key, the later one replaces the earlier.
                    flowData[localeDate] = amount / 1000 / area
                }
            }
            // i runs from 0 to 6, and getDay(i) steps back 6 - i days, so the days go from six
            // days ago up to today, oldest first.
            for (i in 0..6) {
                val rangeDate =  DateUtils(mBlock).getDay(i)
                var simpleDate = Kt.DateUtils.dateFormat(rangeDate)
                // The 24-character key has the date and "T" in characters 0 to 10, the hour in 11
                // and 12, and the rest in 13 to 23. For example, j = 5 puts "05" into the hour
                // slot. Hours with no matching flowData key show as 0.0.
                val simpleDateFormat1 = Kt.DateUtils.dateFormatWithSDF(simpleDate, "yyyy-MM-dd'T'HH:mm:ss.sss'Z'")
                hour24RainFallList = mutableListOf()
                for (j in 0..23) {
                    // 日付部分の時刻を差し替えてキーを作る
                    startTime = simpleDateFormat1.substring(0, 11) + String.format("%02d", j) + simpleDateFormat1.substring(13, 24)
                    waterAmountLiterperHour = flowData[startTime] ?: 0.0
                    hour24RainFallList.add(waterAmountLiterperHour)
                }
                hourlyData.add(hour24RainFallList.toList())
                dateList.add(rangeDate)
            }
            // An empty entry is put at index 0 of both lists, so they stay the same length: eight
            // entries each, with the seven days at 1 to 7.
            hourlyData.add(0, mutableListOf())
            dateList.add(0, "")
            adapter?.addList(hourlyData)
            adapter?.setDate(dateList)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * 量のグラフ表示クラス
     */
    class VolumeChart(_activity: FlowMeterChartActivity, _block: Block, _PointVo: PointVo): FlowMeterGetState {

        private val activity = _activity
        private val mBlock: Block = _block
        private val mPointVo: PointVo = _PointVo
        private var adapter: FlowMeterVolumeBarAdapter? = null
        private var mIrrigationList: List<IrrigationBean>? = null

        /**
         * Building the chart attaches its adapter and starts a chain of two requests.
         */
        init {
            adapter = FlowMeterVolumeBarAdapter(_activity)
            _activity.binding.flowMeterList.layoutManager =
                LinearLayoutManager(_activity).also {
                    it.orientation = LinearLayoutManager.HORIZONTAL
                }
            _activity.binding.flowMeterList.adapter = adapter

            requestIrrigationDataList()
        }

        /**
         * 表示ID
         */
        override fun getPointId(): String {
            return mPointVo.id
        }

        /**
         * The irrigation records must arrive first, because the flow callback reads
         * mIrrigationList!![0]. That is why the flow request is only made inside this callback.
         */
        private fun requestIrrigationDataList() {
            NetworkUtils.getInstance().requestFieldRecordGetIrrigationRecord(mBlock.id, mPointVo.id, DateUtils(mBlock).firstDay, DateUtils(mBlock).lastDay, object : SimpleCallback(activity, true) {
                override fun doSuccess(tag: String, data: Any) {
                    super.doSuccess(tag, data)
                    mIrrigationList = data as List<IrrigationBean>
                    requestFlowMeterHourlyData()
                }
            })
        }

        /**
         * 表示したい水源のグラフのデータを取得（1日のトータル量、adpaterで入力する）.
         */
        private fun requestFlowMeterHourlyData()
        {
            // The raw firstDay and lastDay strings are sent as the range, from seven days back to
            // two days ahead.
            NetworkUtils.getInstance().requestGetFlowMeterHourly(mPointVo.id, DateUtils(mBlock).firstDay, DateUtils(mBlock).lastDay, object : SimpleCallback(activity, true) {
                override fun doSuccess(tag: String, data: Any) {
                    super.doSuccess(tag, data)

                    val gotData = data as List<FlowMeterBean>
                    // An empty irrigation list throws here.
                    val mIrrigation = mIrrigationList!![0] // 0個固定

                    val flowData = HashMap<String, Double>()
                    gotData[0].flowMeterDatas?.let {
                        it.flowMeterData?.forEach { flow ->
                            val amount = flow?.waterAmount ?: 0.0
                            val localYmd = flow?.sensorLocaleDate ?: return@forEach

                            // １日の量を合計する
                            flowData[localYmd] = (flowData[localYmd]?:0.0) + amount
                        }
                    }

                    val irrActVoBean = mutableListOf<IrrigationItemBean>()
                    // Each daily total becomes one IrrigationItemBean holding the date and (total
                    // / 1000 / area) as a string. For example, 2000 with area 4.0 gives "0.5".
                    for (item: Map.Entry<String, Double> in flowData) {
                        val irrActVoItemBean = IrrigationItemBean()
                        // 水源面積（無ければ1:それなりの値が入っていればそれの値)
                        val area = gotData[0].waterSourceParams?.area ?: 1.0
                        irrActVoItemBean.date = item.key
                        irrActVoItemBean.amount = ((item.value / 1000) / area).toString()
                        irrActVoBean.add(irrActVoItemBean)
                    }

                    // Replaces the record list from the server with the flow-based totals.
                    // getRecordValue and getMaxValue then read these values.
                    mIrrigation.irrActVo = irrActVoBean

                    this@VolumeChart.setData()
                }
            })
        }

        /**
         * 表示データをセット
         * アドバイス＆実績データもセット
         */
        fun setData() {
            val beans = mutableListOf<IrrigationBarBean>()
            // Bars run from six days ago up to today, matching the dates made by getDay.
            for (i: Int in 0..6) {
                var bean = IrrigationBarBean()
                val date = DateUtils(mBlock).getDay(i)
                bean.date = date
                bean.irrAdvVo = getAdviceValue(date)
                bean.irrActVo = getRecordValue(date)
                beans.add(bean)
            }

            // A bean flagged isFooter goes in at index 0 and one flagged isHeader goes at the end,
            // giving nine entries around the seven days.
            with(IrrigationBarBean()) {
                this.isFooter = true
                beans.add(0, this)
            }
            with(IrrigationBarBean()) {
                this.isHeader = true
                beans.add(this)
            }
            // The maximum is set before the list is added, so the adapter scales all bars from
            // both advice and record values.
            adapter?.setMaxValue(getMaxValue())
            adapter?.addList(beans)
            adapter?.notifyDataSetChanged()
        }

        /**
         * 表示値を一定にさせるためにアドバイス＆レコードの最大値を取得する
         */
        private fun getMaxValue(): Double {

            // Starts at 0.0, so if no amount is present, or all are zero or negative, the result
            // is 0.0. An amount that is not numeric text makes toFloat throw
            // NumberFormatException.
            var maxValue = 0.0

            val adviceList = mIrrigationList!![0].irrAdvVo
            if (adviceList != null) {
                for (bean: IrrigationItemBean in adviceList) {
                    if (bean.amount != null && bean.amount!!.toFloat() > maxValue) {
                        maxValue = bean.amount!!.toDouble()
                    }
                }
            }

            val recordList = mIrrigationList!![0].irrActVo
            if (recordList != null) {
                for (bean: IrrigationItemBean in recordList) {
                    if (bean.amount != null && bean.amount!!.toFloat() > maxValue) {
                        maxValue = bean.amount!!.toDouble()
                    }
                }
            }

            return maxValue
        }

        /**
         * Finds the first advice item whose date string equals date exactly. If the list is null
         * or has no match, it returns a new empty IrrigationItemBean, so every bar gets a bean.
         */
        fun getAdviceValue(date: String): IrrigationItemBean {
            var bean: IrrigationItemBean? = null

            val adviceList = mIrrigationList?.get(0)?.irrAdvVo
            if (adviceList != null) {
                for (item: IrrigationItemBean in adviceList) {
                    if (item.date == date) {
                        bean = item
                        break
                    }
                }
            }

            return if (bean == null) {
                IrrigationItemBean()
            } else {
                bean
            }
        }

        /**
         * Same lookup as getAdviceValue, but over the flow-based record list set in
         * requestFlowMeterHourlyData.
         */
        fun getRecordValue(date: String): IrrigationItemBean {
            var bean: IrrigationItemBean? = null

            val recordList = mIrrigationList?.get(0)?.irrActVo
            if (recordList != null) {
                for (item: IrrigationItemBean in recordList) {
                    if (item.date == date) {
                        bean = item
                        break
                    }
                }
            }

            return if (bean == null) {
                IrrigationItemBean()
            } else {
                bean
            }
        }
    }

    /**
     * Each call reads the current time in the block's zone again, so results can move to the next
     * day if the calls fall on either side of midnight.
     */
    class DateUtils(_block: Block) {

        val mBlock: Block = _block

        /**
         * Moves num - 6 days from today in the block's time zone. For example, num 6 gives today
         * and num 0 gives six days ago.
         */
        fun getDay(num: Int): String {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone(mBlock.timezoneId))
            calendar.add(Calendar.DATE, (num -6))
            return Kt.DateUtils.Convert.getYMDTime(calendar.time, mBlock.timezoneId)
        }

        // 取得開始日（7日前）
        val firstDay: String
            get() {
                // Counts seven days back in the block's zone but formats the result with
                // "GMT+00:00", not the block zone.
                val calendar = Calendar.getInstance(TimeZone.getTimeZone(mBlock.timezoneId))
                calendar.add(Calendar.DATE, -7)
                return Kt.DateUtils.Convert.getYMDTime(calendar.time, "GMT+00:00")
            }

        // 取得終了日（2日後）
        val lastDay: String
            get() {
                // Two days ahead, also formatted in GMT+00:00, so the request range goes past the
                // seven days that are shown.
                val calendar = Calendar.getInstance(TimeZone.getTimeZone(mBlock.timezoneId))
                calendar.add(Calendar.DATE, 2)
                return Kt.DateUtils.Convert.getYMDTime(calendar.time, "GMT+00:00")
            }
    }

    override fun getAnalyticsScreen(): AnalyticsUtils.Screen.ScreenName {
        // Screen name and parameters both come from getNowScreenObject, so they always describe
        // the same chart.
        return getNowScreenObject().screen
    }

    override fun getAnalyticsScreenParams(): AnalyticsUtils.Screen.ScreenParams {
        return getNowScreenObject().screenParams
    }

    override fun getNowScreenObject(): AnalyticsUtils.Screen.ScreenObject {

        val nowScreen = AnalyticsUtils.Screen.ScreenName.FLOW_METER
        // Gives "T" plus the point id on the time tab, "V" plus the id on the volume tab, and ""
        // before any chart exists. For example, point id "12" on the volume tab gives "V12".
        val nowScreenParams = AnalyticsUtils.Screen.ScreenParams.makeParams(if (nowChart is TimeChart) "T${nowChart?.getPointId()}" else if (nowChart != null) "V${nowChart?.getPointId()}" else "")
        val nowScreenParamsName = AnalyticsUtils.Screen.ScreenParamsName.makeParamsName()
        return AnalyticsUtils.Screen.ScreenObject(nowScreen, nowScreenParams, nowScreenParamsName)
    }
}
