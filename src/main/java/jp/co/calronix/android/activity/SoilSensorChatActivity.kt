package jp.co.calronix.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import jp.co.calronix.android.activity.subclass.chart.soilsensor.SoilSensorGraphHelper
import jp.co.calronix.android.base.BaseActivity
import jp.co.calronix.android.databinding.ActivitySoilsensorChatBinding
import jp.co.calronix.android.datafilter.DateTime
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.block.PointVo
import jp.co.calronix.android.network.bean.soilsensor.SoilSensor
import jp.co.calronix.android.network.callback.SimpleCallback
import jp.co.calronix.android.utils.AnalyticsUtils
import jp.co.calronix.android.utils.ScreenUtils
import jp.co.calronix.android.widget.SoilSensorCMSelectorView

/**
 * 土壌センサーのグラフ表示
 *
 * Soil-sensor screen: the hourly readings of one sensor point for the
 * last 7 days, drawn by SoilSensorGraphHelper. The tabs switch moisture / temperature, per layer /
 * accumulated and 2 / 7 days; the depth toggles and the precipitation toggle pick what is drawn.
 */
class SoilSensorChatActivity : BaseActivity() {

    companion object {
        /**
         * 表示
         *
         * @param timezoneId the block's time zone, in which the days are cut
         */
        @JvmStatic
        fun start(context: Context, timezoneId: String, pointVo: PointVo) {
            val intent = Intent(context, SoilSensorChatActivity::class.java)
            val bundle = Bundle()
            bundle.putString("timezoneId", timezoneId)
            bundle.putSerializable("pointVo", pointVo)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivitySoilsensorChatBinding
    private lateinit var graphHelper: SoilSensorGraphHelper
    private lateinit var pointVo: PointVo
    private var isMoisture = true
    private var isAccumulated = false

    override fun init() {
        // These casts throw if the extras are absent, so the activity should be opened through
        // start().
        val timezoneId = intent?.extras?.getString("timezoneId") as String
        pointVo = intent?.extras?.getSerializable("pointVo") as PointVo
        binding = ActivitySoilsensorChatBinding.inflate(layoutInflater)
        ScreenUtils.initScale(binding.root)
        graphHelper = SoilSensorGraphHelper(
            binding.chartView,
            TimeZone.getTimeZone(timezoneId),
            binding.chartUnitLeft,
            binding.chartUnitRight
        )
        binding.btnClose.setOnClickListener { finish() }
        binding.btnHideClose.setOnClickListener { finish() }
        // 水分 / 温度
        binding.topTab.setTabListener { position ->
            isMoisture = position == 0
            graphHelper.setMoisture(isMoisture)
            updateCmSelector()
        }
        // 層別 / 積算
        binding.bottomTab.setTabListener { position ->
            isAccumulated = position == 1
            graphHelper.setAccumulated(isAccumulated)
            updateCmSelector()
        }
        binding.vCmSelector.setSelectedListener { cm10, cm20, cm30, cm40, cm50 ->
            graphHelper.setCmEnable(cm10, cm20, cm30, cm40, cm50)
        }
        // The helper starts with 7 days and precipitation shown.
        binding.tabSevenDay.isSelected = true
        binding.tabTwoDay.setOnClickListener { selectDaySize(2) }
        binding.tabSevenDay.setOnClickListener { selectDaySize(7) }
        binding.cbPrecipitation.isSelected = true
        binding.vPrecipitation.setOnClickListener {
            binding.cbPrecipitation.isSelected = !binding.cbPrecipitation.isSelected
            graphHelper.setPrecipitation(binding.cbPrecipitation.isSelected)
        }
        updateViews()
        setContentView(binding.root)
        requestSoilSensor(timezoneId)
    }

    private fun selectDaySize(daySize: Int) {
        binding.tabTwoDay.isSelected = daySize == 2
        binding.tabSevenDay.isSelected = daySize == 7
        graphHelper.setDaySize(daySize)
    }

    /**
     * The depth toggles keep one set per mode; switching the set reports its depths to the helper.
     */
    private fun updateCmSelector() {
        binding.vCmSelector.setViewType(
            when {
                !isMoisture -> SoilSensorCMSelectorView.ViewType.TYPE_TEMPERATURE
                isAccumulated -> SoilSensorCMSelectorView.ViewType.TYPE_ACCUMULATED
                else -> SoilSensorCMSelectorView.ViewType.TYPE_LAYER
            }
        )
        updateViews()
    }

    /**
     * Day range, per-layer / accumulated and precipitation apply to moisture only; the field
     * capacity line is drawn only for accumulated moisture.
     */
    private fun updateViews() {
        val moistureOnly = if (isMoisture) View.VISIBLE else View.GONE
        binding.llBottomTabBar.visibility = moistureOnly
        binding.lvDayTab.visibility = moistureOnly
        binding.vPrecipitation.visibility = moistureOnly
        binding.vFieldCapacity.visibility = if (isMoisture && isAccumulated) View.VISIBLE else View.GONE
    }

    /**
     * 表示したい土壌センサーの時間毎のデータ（過去７日間).
     */
    private fun requestSoilSensor(timezoneId: String) {
        val range = DateTime(Date(), timezoneId).getRangeDate(-7, 0)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        // The pattern has no zone field, so the text is formatted in UTC and ".000Z" is appended
        // by hand to mark it as UTC.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val start = "${simpleDateFormat.format(range.startDate)}.000Z"
        val end = "${simpleDateFormat.format(range.endDate)}.000Z"
        CropAPIUtils.requestSoilSensor(pointVo.id, start, end, object : SimpleCallback(this, true) {
            override fun doSuccess(tag: String, data: Any) {
                super.doSuccess(tag, data)
                // One point id gives one sensor; with none the helper draws empty days.
                graphHelper.setSoilSensor((data as List<SoilSensor>).firstOrNull())
            }
        })
    }

    override fun getAnalyticsScreen(): AnalyticsUtils.Screen.ScreenName {
        return AnalyticsUtils.Screen.ScreenName.SOIL_MOISTURE
    }

    override fun getAnalyticsScreenParams(): AnalyticsUtils.Screen.ScreenParams {
        return AnalyticsUtils.Screen.ScreenParams.makeParams(pointVo.id ?: "")
    }
}
