/*
 * Shows one week of weather for a block as a vertical list, fetched from either the advice or the
 * record weather request depending on type. newInstance and updateBlock store the block, week
 * index and type, and the fetch runs from onViewCreated, or straight away from updateBlock once
 * mContext is set. On success, each forecast entry is replaced by a history entry whose timestamp
 * falls in that entry's date range in the block's time zone. Without a forecast, history is shown
 * unchanged. A new WeatherAdapter is then built from the list.
 */
package jp.co.calronix.android.fragment.advicerecord

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import jp.co.calronix.android.adapter.advicerecode.WeatherAdapter
import jp.co.calronix.android.base.BaseFragment
import jp.co.calronix.android.databinding.FragmentNextWeatherBinding
import jp.co.calronix.android.datafilter.DateTime
import jp.co.calronix.android.datafilter.Kt.DateUtils.dateFormat
import jp.co.calronix.android.datafilter.RangeDateTime
import jp.co.calronix.android.fragment.advicerecord.AdviceRecodeFragment.DataType
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.advicerecode.NextWeatherBean
import jp.co.calronix.android.network.bean.block.Block
import jp.co.calronix.android.network.bean.weather.WeatherBean
import jp.co.calronix.android.network.callback.SimpleCallback

class WeatherFragment : BaseFragment(){

    var type :DataType = DataType.Advice
    var block: Block?= null
    /**
     * Turned into the request path by getWeatherData; 0 sends no path suffix.
     */
    var weekIndex = 0

    lateinit var binding : FragmentNextWeatherBinding

    companion object{
        fun newInstance(block: Block, weekIndex: Int ,type : DataType ) =
            WeatherFragment().apply {
                updateBlock(block, weekIndex,type)
            }
    }

    fun updateBlock( _block: Block, _weekIndex : Int , _type : DataType) {
        block = _block
        weekIndex = _weekIndex
        type = _type

        // While mContext is null the values are only stored, and the fetch is left to
        // onViewCreated.
        if(mContext != null)  getWeatherData()
    }

    fun getWeatherData(){
        // For example, weekIndex 0 gives an empty path and weekIndex 2 gives "-2".
        val path : String  = if(weekIndex == 0) "" else (-weekIndex).toString()

        val callback = object : SimpleCallback(context){
            override fun doSuccess(tag: String, data: Any) {
                super.doSuccess(tag, data)
                // Stops here when the fragment no longer has a context, so the view is not touched
                // after detach.
                val ctx = this@WeatherFragment.context ?: return
                val bean = data as NextWeatherBean
                binding.weatherList.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false)

                var list: List<WeatherBean>? = null

                // 日付重複で未来に実際値を入れる
                if (bean.weatherForecast != null) {
                    list = bean.weatherForecast?.weatherDatas?.map { item ->
                        var itemData = item

                        val date = item.timestamp.dateFormat(true)!!

                        // Falls back to UTC when the block or its timezoneId is null.
                        val rangeDateTime = DateTime(date, block?.timezoneId ?: "UTC").rangeDate

                        val rangeCalculator = RangeDateTime.Calculator(rangeDateTime)

                        bean.weatherHistory?.weatherDatas?.let {
                            // The loop does not break, so when several history entries fall in the
                            // range, the last one in the list wins.
                            for (b in it) {
                                val d = b.timestamp.dateFormat(true)!!
                                if (rangeCalculator.isInRange(d)) {
                                    itemData = b
                                }
                            }
                        }
                        itemData
                    }
                } else {
                    list = bean.weatherHistory?.weatherDatas
                }

                // A fresh adapter replaces the old one on every successful response.
                binding.weatherList.adapter = WeatherAdapter(ctx, block!!, weekIndex, this@WeatherFragment).setWeatherData(list)
                binding.weatherList.adapter?.notifyDataSetChanged()
            }
        }

        // No request is sent for any other DataType value, so the list keeps its previous
        // contents.
        when(type){
            DataType.Recode -> {
                CropAPIUtils.requestRecordWeather(block?.id, path,callback)
            }
            DataType.Advice -> {
                CropAPIUtils.requestAdviceWeather(block?.id, path, callback)
            }
            else -> {}
        }

    }

    override fun initBinding(): View {
        binding = FragmentNextWeatherBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Runs on every view creation, so recreating the view fetches the data again.
        getWeatherData()

    }



}
