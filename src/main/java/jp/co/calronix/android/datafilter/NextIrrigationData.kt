/*
 * Turns irrigation API responses into display rows for one block. The two callAPI overloads pick
 * an endpoint from dataType and wrap the caller's callback in a SimpleCallback whose success
 * handler converts the response. Week-indexed record and advice requests give one row per day of
 * the chosen week, filled from advice, record and weather entries dated within that day.
 * Date-based field requests use the block's plan id and give one row per block, merging
 * recommendation, record and advice entries. Calling an overload with a dataType it does not
 * handle throws NotSuitableFunctionException.
 */
package jp.co.calronix.android.datafilter

import android.content.Context

import java.util.Date

import jp.co.calronix.android.base.BaseApplication
import jp.co.calronix.android.exception.NotSuitableFunctionException
import jp.co.calronix.android.fragment.advicerecord.AdviceRecodeFragment
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.advicerecode.NextIrrigationBean
import jp.co.calronix.android.network.bean.airecommend.AIRecommendIrrigationBean
import jp.co.calronix.android.network.bean.block.Block
import jp.co.calronix.android.network.callback.SimpleCallback
import jp.co.calronix.android.network.calronix.AIRecommendController

import kotlin.math.roundToInt

/**
 * dataType is fixed per instance and decides which callAPI overload can be used; timeZoneString is
 * applied to every date conversion.
 */
class NextIrrigationData(
    private val dataType: AdviceRecodeFragment.DataType
    , val timeZoneString : String) {

    /**
     * Fields are filled step by step as entries match. In rows built by the week path, "-" means
     * no entry was found; fields that were never set stay null.
     */
    class IrrigationViewItem(
        var ymdString: String? = null,
        var dateString: String? = null,
        var blockId :String? = null,
        var blockName :String? = null,
        var weather :String? = null,
        var value: String? = null,
        var recordValue :String? = null,
        var recommendValue :String? = null,
        var soilStatus :String? = null,
        var unit : String? = null,
        var adviceId :String? = null,
        var recordId :String? = null
    )

    /**
     * Accepts only the Recode and Advice data types. For example, weekIndex 2 sends the offset
     * "-2".
     */
    fun callAPI(context: Context
                , block: Block, weekIndex:Int
                , callback:(List<IrrigationViewItem>)->Unit){

        // The API expects an empty offset for the current week and a negated index otherwise
        val weekOffset = if( weekIndex == 0) "" else (-weekIndex).toString()

        val cb = object :SimpleCallback(context){
            override fun doSuccess(tag: String, data: Any) {
                super.doSuccess(tag, data)
                // Only the first element of the response list is read, and it must be a
                // NextIrrigationBean.
                data as List<*>
                callback(getIrrigationViewItem(weekIndex, data[0] as NextIrrigationBean))
            }
        }

        when( dataType ){
            AdviceRecodeFragment.DataType.Recode
                -> CropAPIUtils.requestRecordIrrigation(block.id,weekOffset,cb)
            AdviceRecodeFragment.DataType.Advice
                -> CropAPIUtils.requestAdviceIrrigation(block.id,weekOffset,cb)
            else-> throw NotSuitableFunctionException()
        }
    }

    /**
     * Accepts only FieldRecode and FieldAdvice, which query by the plan id as a hex string and the
     * given date.
     */
    fun callAPI(context: Context
                , block: Block, date :String
                , callback:(List<IrrigationViewItem>)->Unit){
        val cb = object :SimpleCallback(context){
            override fun doSuccess(tag: String, data: Any) {
                super.doSuccess(tag, data)
                callback(getIrrigationViewItem(data as AIRecommendIrrigationBean))
            }
        }
        when( dataType ){
            AdviceRecodeFragment.DataType.FieldRecode ->
                AIRecommendController.getIrrigationActInfo(block.plan.idToHexString, date, cb)
            AdviceRecodeFragment.DataType.FieldAdvice ->
                AIRecommendController.getIrrigationAdvInfo(block.plan.idToHexString, date, cb)
            else-> throw NotSuitableFunctionException()
        }

    }


    // Merges recommendation, record and advice entries into one item per block
    private fun getIrrigationViewItem(data: AIRecommendIrrigationBean) : List<IrrigationViewItem>{

        // Keyed by blokId, so entries for the same block from all three lists share one item.
        // Because the lists run in the order recommendation, record, advice, the advice entry sets
        // the final soilStatus.
        val itemMap = hashMapOf<String,IrrigationViewItem>()
        // Only the first unit is used for every entry. If it is neither "mm" nor "hours", the
        // value fields stay null.
        val unit = data.irriUnits?.get(0)
        data.irriAIrecommendList?.forEach {
            val item = itemMap[it.blokId!!] ?: IrrigationViewItem()
            item.blockId = it.blokId
            // dateString receives the block name here, so the sort further down orders rows by
            // block name.
            item.dateString = it.blockName
            item.unit = unit
            if(unit == "mm") {
                item.recommendValue = it.amount ?: "-"
            } else if(unit == "hours"){
                item.recommendValue=hoursValueFormatString(it.hh ,  it.mm)
            }
            // A negative soil status level is shown as "-".
            item.soilStatus = UnitChanger.viewStringToString(if(it.soilStatusLevel < 0.0) "-" else it.soilStatusLevel.toString())

            itemMap[it.blokId!!] = item
        }
        data.irriActList?.forEach {
            val item = itemMap[it.blokId!!] ?: IrrigationViewItem()
            item.blockId = it.blokId
            item.dateString = it.blockName
            item.unit = unit
            if(unit == "mm") {
                item.recordValue = it.amount ?: "-"
            } else if(unit == "hours") {
                item.recordValue = hoursValueFormatString(it.hh, it.mm)
            }
            item.recordId = it.id
            item.soilStatus = UnitChanger.viewStringToString(if(it.soilStatusLevel < 0.0) "-" else it.soilStatusLevel.toString())

            itemMap[it.blokId!!] = item
        }
        data.irriAdvList?.forEach {
            val item = itemMap[it.blokId!!] ?: IrrigationViewItem()
            item.blockId = it.blokId
            item.dateString = it.blockName
            item.unit = unit
            if(unit == "mm") {
                item.value = it.amount ?: "-"
            } else if(unit == "hours") {
                item.value = hoursValueFormatString(it.hh, it.mm)
            }
            item.adviceId = it.id
            item.soilStatus = UnitChanger.viewStringToString(if(it.soilStatusLevel < 0.0) "-" else it.soilStatusLevel.toString())

            itemMap[it.blokId!!] = item
        }

        val irrigationList = mutableListOf<IrrigationViewItem>()
        itemMap.forEach { (_, u) ->
            irrigationList.add(u)
        }
        // HashMap iteration order is not defined, so this sort gives the list a predictable order.
        irrigationList.sortBy { it.dateString }

        return irrigationList
    }

    // Builds one item per day of the given week, filled with the advice, record and weather in that day's range
    private fun getIrrigationViewItem(weekIndex:Int, data: NextIrrigationBean) : List<IrrigationViewItem>{

        val outList= mutableListOf<IrrigationViewItem>()
        // The week is chosen relative to the current time, expressed in timeZoneString.
        val current = Date()
        val cc = DateTime(current,timeZoneString)
        val list = cc.getRangeDateListByWeekIndex(weekIndex)
            .map { x -> RangeDateTime.Calculator(x) }

        val unit = data.irriUnit?.get(0)
        list.forEach {
            val ymdDateString = Kt.DateUtils.Convert.getYMDTime(it.range.startDate, timeZoneString)
            val dateString = Kt.DateUtils.Convert.cnvDateObjectToShowIrrigationAdvice(
                BaseApplication.getContext(), it.range.startDate, timeZoneString)
            // Each day starts with "-" for value, record and weather, so a day with no matching
            // entry still shows a dash.
            val item = IrrigationViewItem(
                ymdString = ymdDateString,
                dateString = dateString,
                value = "-",
                recordValue = "-",
                weather = "-",
                unit = unit
            )
            // If several entries fall within the same day, the last one in the list wins.
            data.irrAdvVo?.forEach { x->
                val date=Kt.DateUtils.dateFormat(x.date,timeZoneString)
                if(date != null && it.isInRange(date)){
                    if(unit == "mm") {
                        // Millimetre amounts are copied as received, without rounding.
                        item.value = x.amount
                    }else if(unit == "hours") {
                        item.value=hoursValueFormatString(x.hh ,  x.mm)
                    }
                    item.adviceId = x.id
                }
            }
            data.irrActVo?.forEach { x->
                val date=Kt.DateUtils.dateFormat(x.date,timeZoneString)
                if(date != null && it.isInRange(date)){
                    if(unit == "mm") {
                        item.recordValue = x.amount
                    }else if(unit == "hours") {
                        item.recordValue=hoursValueFormatString(x.hh ,  x.mm)
                    }
                    item.recordId = x.id
                }
            }

            data.weatherMarkDTOList?.forEach { x->
                val date=Kt.DateUtils.dateFormat(x.timestamp,true)
                if(date != null && it.isInRange(date)){
                    item.weather = x.weatherDescriptor
                }
            }

            outList.add(item)
        }

        return outList
    }

    private fun mmValueFormat(value: Double) : Double{
        // Rounds to one decimal place. For example, 1.26 becomes 12.6, then 13, then 1.3.
        return ((value * 10.0).roundToInt()) / 10.0
    }
    /**
     * A null value gives "-". Otherwise the value is rounded and printed with one decimal, so 1.26
     * becomes "1.3".
     */
    private fun mmValueFormatString(value: Double?) : String{
        return if(value == null)
            "-"
        else
            String.format("%.1f",mmValueFormat(value))
    }
    /**
     * Either part being null gives "-". Otherwise each part is zero-padded to two digits, so "7"
     * and "5" become "07:05". toInt throws if a part is not numeric.
     */
    private fun hoursValueFormatString(hh : String?, mm :String?) : String{
        return if(hh == null || mm == null)
            "-"
        else
            "${String.format("%02d",hh.toInt())}:${String.format("%02d",mm.toInt())}"
    }
}
