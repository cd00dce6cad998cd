/*
 * Shows a full-screen NDVI line chart for one block. start packs blockId and graphLegend into the
 * intent, and init reads them back, builds the layout and hands the chart and axis label views to
 * NdviGraphHelper. init then requests the block's NDVI data, and the chart is filled only when
 * that request succeeds.
 */
package jp.co.calronix.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import jp.co.calronix.android.activity.subclass.chart.ndvi.NdviGraphHelper
import jp.co.calronix.android.base.BaseActivity
import jp.co.calronix.android.databinding.ActivityNdviChartBinding
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.ndvi.NdviChartBean
import jp.co.calronix.android.network.callback.SimpleCallback
import jp.co.calronix.android.utils.ScreenUtils

/**
 * NDVIの折れ線グラフをかくためのクラス
 *
 */
class NdviChartActivity : BaseActivity() {

    companion object {
        /**
         * NDVIのグラフ画面を表示
         *
         * @param context
         * @param blockId
         * @param graphLegend
         */
        fun start(context: Context, blockId: String, graphLegend: String) {
            // These extra keys must match the ones init reads.
            val intent = Intent(context, NdviChartActivity::class.java)
            val bundle = Bundle()
            bundle.putString("blockId", blockId)
            bundle.putString("graphLegend", graphLegend)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * 初期化
     */
    override fun init() {
        // 送信引数からIDを取得
        val blockId = intent?.extras?.getString("blockId")
        // Both values are null when the activity is started without these extras. A null legend
        // leaves the legend label blank.
        val graphLegend = intent?.extras?.getString("graphLegend")
        val binding: ActivityNdviChartBinding =
            ActivityNdviChartBinding.inflate(layoutInflater).apply {
                ScreenUtils.initScale(root)
                // 凡例のテキストを表示
                ndviGraphLegend.text = graphLegend
                closeButton.setOnClickListener {
                    finish()
                }
            }
        // The helper is given the chart view and both axis labels before any data exists. The data
        // arrives later through setNdvi.
        val graphHelper = NdviGraphHelper(
            binding.chartView,
            binding.yOutLabel,
            binding.xOutLabel
        )
        CropAPIUtils.requestNdviGet(
            blockId,
            object : SimpleCallback(this@NdviChartActivity) {
                override fun doSuccess(tag: String?, data: Any?) {
                    // The cast assumes this request's success payload is an NdviChartBean, and any
                    // other type would throw here.
                    val ndviData = data as NdviChartBean
                    graphHelper.setNdvi(ndviData)
                }
            }
        )
        // The content view is set after the request is sent. The callback only touches views held
        // by binding, and those already exist.
        setContentView(binding.root)
    }
}
