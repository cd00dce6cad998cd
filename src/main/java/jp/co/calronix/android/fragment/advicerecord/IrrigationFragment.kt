/*
 * Loads irrigation advice or record values for one block, shows them in a RecyclerView and lets
 * the user enter or copy values that are saved back through the API. The type field picks both the
 * layout, through NextIrrigationBindingHolder, and the data path: Recode and Advice load by
 * weekIndex, while FieldRecode and FieldAdvice load by the dateString held by the parent. A load
 * runs NextIrrigationData.callAPI, whose callback replaces irrigationDataList, rebuilds the
 * adapter and then calls setUpIrrigationData to wire that type's buttons. Each save reloads
 * through getIrrigationData in its finish callback, so the list and its listeners are rebuilt
 * after every saved value.
 */
package jp.co.calronix.android.fragment.advicerecord

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Date

import jp.co.calronix.android.R
import jp.co.calronix.android.adapter.advicerecode.IrrigationAdapter
import jp.co.calronix.android.base.BaseFragment
import jp.co.calronix.android.databinding.FragmentNextIrrigationAdviceBinding
import jp.co.calronix.android.databinding.FragmentNextIrrigationRecodeBinding
import jp.co.calronix.android.datafilter.DateTime
import jp.co.calronix.android.datafilter.Kt
import jp.co.calronix.android.datafilter.NextIrrigationData
import jp.co.calronix.android.datafilter.UnitChanger
import jp.co.calronix.android.dialog.NextDialogFragment
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.block.Block
import jp.co.calronix.android.network.bean.fieldrecord.IrrigationItemBean
import jp.co.calronix.android.network.callback.SimpleCallback
import jp.co.calronix.android.utils.SharedPrefsUtil
import jp.co.calronix.android.utils.ToastUtil

class IrrigationFragment : BaseFragment(){

    /**
     * Set only in initBinding. The holder keeps the type that was current at inflation, so the
     * data callbacks must not run before the view exists.
     */
    lateinit var binding: NextIrrigationBindingHolder
    var parent: AdviceRecodeFragment? = null
    var type = AdviceRecodeFragment.DataType.Advice
    var block: Block? = null
    var weekIndex: Int = 0
    /**
     * Reads and writes go to the parent. With no parent, reads give an empty string and writes are
     * dropped.
     */
    var dateString: String
        get() = parent?.dateString ?: ""
        set(value) {parent?.dateString = value}
    /**
     * Replaced whole by each load callback. The dialog handlers read element 0, so they expect at
     * least one item.
     */
    var irrigationDataList: List<NextIrrigationData.IrrigationViewItem> = mutableListOf()

    /**
     * Re-runs the current load. When the parent reports a field view, Recode becomes FieldRecode
     * and Advice becomes FieldAdvice, and the load uses the date; otherwise it uses the week. For
     * example, Advice under a field parent reloads as FieldAdvice for dateString. block must
     * already be set, or the !! throws.
     */
    fun updateBlock(){
        if (parent?.isField() == true){
            val tmpType = when (type){
                AdviceRecodeFragment.DataType.Recode -> AdviceRecodeFragment.DataType.FieldRecode
                AdviceRecodeFragment.DataType.Advice -> AdviceRecodeFragment.DataType.FieldAdvice
                else -> {type}
            }
            updateBlock(block!!, dateString, tmpType)
        }else {
            updateBlock(block!!, weekIndex, type)
        }
    }

    /**
     * Stores the week-based parameters. It fetches at once only when mContext is set; otherwise
     * the first fetch is left to onViewCreated.
     */
    fun updateBlock(_block: Block, _weekIndex: Int, _type: AdviceRecodeFragment.DataType){
        block = _block
        weekIndex = _weekIndex
        type = _type
        if(mContext != null){
            getIrrigationData()
        }
    }
    /**
     * Date-based twin of the overload above. Writing dateString goes through to the parent, so it
     * changes the date the parent holds.
     */
    fun updateBlock(_block: Block,_dateString: String, _type: AdviceRecodeFragment.DataType){
        block = _block
        dateString = _dateString
        type = _type
        if(mContext != null){
            getIrrigationData()
        }
    }

    /**
     * The two record types and the two advice types share a loader within each pair; the
     * week-based pair and the date-based pair differ only in the key they pass to callAPI.
     */
    fun getIrrigationData(){
        when(type){
            AdviceRecodeFragment.DataType.Recode -> getNextIrrigationData()
            AdviceRecodeFragment.DataType.Advice -> getNextIrrigationData()
            AdviceRecodeFragment.DataType.FieldRecode -> getRecommendIrrigationData()
            AdviceRecodeFragment.DataType.FieldAdvice -> getRecommendIrrigationData()
            else -> {}
        }
    }
    /**
     * Called at the end of every load callback, after the adapter holds the new list, so the
     * listeners it sets see current items.
     */
    fun setUpIrrigationData(){
        when(type){
            AdviceRecodeFragment.DataType.Recode -> recodeSetUp()
            AdviceRecodeFragment.DataType.Advice -> adviceSetUp()
            AdviceRecodeFragment.DataType.FieldRecode -> recommendRecordSetUp()
            AdviceRecodeFragment.DataType.FieldAdvice -> recommendAdviceSetUp()
            else -> {}
        }
    }

    /**
     * Week-based load. The callback sets the list, installs a vertical layout manager and a fresh
     * adapter holding the same list, then wires the buttons. Each step checks irrigationList for
     * null, because the holder returns null when the inflated layout lacks that view.
     */
    private fun getNextIrrigationData(){
        NextIrrigationData(type, block?.timezoneId ?: "UTC")
            .callAPI(mContext, block!!, weekIndex){
                irrigationDataList = it
                if(binding.irrigationList != null){
                    binding.irrigationList!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                }
                if(binding.irrigationList != null){
                    binding.irrigationList!!.adapter = IrrigationAdapter(mContext, type, weekIndex, this)
                        .apply { this.irrigationDataList = it }
                }
                if(binding.irrigationList != null){
                    binding.irrigationList!!.adapter?.notifyDataSetChanged()
                }
                setUpIrrigationData()
            }
    }

    /**
     * Date-based load, with the same steps as the week-based one. The adapter still receives
     * weekIndex, not the date.
     */
    private fun getRecommendIrrigationData(){
        NextIrrigationData(type, block?.timezoneId ?: "UTC")
            .callAPI(mContext, block!!, dateString){
                irrigationDataList = it
                if(binding.irrigationList != null){
                    binding.irrigationList!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                }
                if(binding.irrigationList != null){
                    binding.irrigationList!!.adapter = IrrigationAdapter(mContext, type, weekIndex, this)
                        .apply { this.irrigationDataList = it }
                }
                if(binding.irrigationList != null){
                    binding.irrigationList!!.adapter?.notifyDataSetChanged()
                }
                setUpIrrigationData()
            }
    }
    /**
     * Picks the advice value or the record value, checks its format against the unit, and posts
     * it. For "hours" the value must contain a colon: "1:30" gives hh "1" and mm "30", while "90"
     * returns without saving. Other units need a dot: "12.5" becomes amount, "12" returns. A null
     * value passes either check and is sent with no hh, mm or amount.
     */
    fun saveIrrigationData(item: NextIrrigationData.IrrigationViewItem, isAdvice: Boolean){
        val bean = IrrigationItemBean()
        val value = if(isAdvice) item.value else item.recordValue
        // values without the unit's separator are not saved
        if(item.unit == "hours"){
            if(value == null || value.indexOf(":") != -1) {
                if(value != null){
                    val valueArray = value.split(":")
                    bean.hh = valueArray[0]
                    bean.mm = valueArray[1]
                }
            }else {
                return
            }
        }else{
            if(value == null || value.indexOf(".") != -1){
                bean.amount = value
            }else {
                return
            }
        }
        // The id sent matches the side being saved, adviceId for advice and recordId for records.
        // The item's own block and date win, with the fragment's block id and date as fallbacks.
        bean.id = if(isAdvice) item.adviceId else item.recordId
        CropAPIUtils.requestFieldRecordSaveIrrigation(
            item.blockId ?: block?.id,
            item.ymdString ?: dateString,
            bean,
            isAdvice,
            item.unit!!,
            object : SimpleCallback(context, true){
                // Reloads after the request ends, which replaces irrigationDataList and re-runs
                // the setup for the current type.
                override fun onFinish() {
                    getIrrigationData()
                }
            })
    }
    /**
     * Inflates both layouts, and the holder's type decides which one's root becomes the view. type
     * must therefore be set before this runs, as newInstance does.
     */
    override fun initBinding(): View? {
        binding = NextIrrigationBindingHolder(type,
            FragmentNextIrrigationRecodeBinding.inflate(layoutInflater),
            FragmentNextIrrigationAdviceBinding.inflate(layoutInflater)
        )
        return binding.root
    }

    /**
     * First fetch for instances whose updateBlock ran before a context was available.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getIrrigationData()
    }

    /**
     * Advice header stays hidden for the week view. Only the three listed roles get the
     * weekly-average button, and other roles have it hidden.
     */
    private fun adviceSetUp(){
        binding.listHeader?.visibility = View.GONE

        val loginUserRole = SharedPrefsUtil.getStringValue("user_login_user_roll")
        val isWeekAverage =
            loginUserRole == "Agronomist" || loginUserRole == "ServiceDesk" || loginUserRole == "CountryAffiliate"

        binding.inputWeek?.setText(R.string.next_advice_recode_weekly_average)
        if(isWeekAverage){
            binding.inputWeek?.setOnClickListener{
                // The dialog unit comes from the first item's unit, and its title spans day
                // offsets weekIndex*7 to weekIndex*7+6, e.g. 7 to 13 for weekIndex 1. OK writes
                // the same converted value into every item's advice value and saves each one
                // separately.
                val unit = UnitChanger.changeUnit(UnitChanger.Type.Irrigation, irrigationDataList[0].unit)
                NextDialogFragment()
                    .setTextTitle(
                        DateTime(Date(), block?.timezoneId ?: "UTC")
                            .getRangeDate(weekIndex * 7, (weekIndex + 1) * 7 - 1)
                            .toSummaryString()
                    )
                    .setTextPositiveButton(getString(R.string.profile_save))
                    .setTextNegativeButton(getString(R.string.label_cancel))
                    .setTextDefaultValue("-")
                    .setUnit(unit)
                    .setOnOkClick{
                        for(item in irrigationDataList){
                            item.value =UnitChanger.valueStringToString(it)
                            saveIrrigationData(item, true)
                        }
                    }
                    .show(childFragmentManager, "dialog")
            }
        }else{
            binding.inputWeek?.visibility = View.GONE
        }
    }
    /**
     * Copy-advice turns each advice value, or "-" when it is missing, into the record value. For
     * week 0 only the first item is copied and saved; for later weeks every item is.
     */
    private fun recodeSetUp(){
        binding.copyAdvice?.setOnClickListener{
            if(weekIndex == 0){
                val item = irrigationDataList[0]
                val value = item.value ?: "-"
                item.recordValue = UnitChanger.valueStringToString(value)
                saveIrrigationData(item, false)
            }else{
                for(item in irrigationDataList){
                    val value = item.value ?: "-"
                    item.recordValue = UnitChanger.valueStringToString(value)
                    saveIrrigationData(item, false)
                }
            }


        }
        // Soil status is hidden for week records and shown for field records.
        binding.soilStatusLevel?.visibility = View.GONE
        binding.recordInputWeek?.setText(R.string.next_advice_recode_input_week)
        // Same week-0 rule as copy: the entered value goes to the first item only for week 0 and
        // to all items otherwise. Each item triggers its own save and reload.
        binding.recordInputWeek?.setOnClickListener{
            val unit = UnitChanger.changeUnit(UnitChanger.Type.Irrigation, irrigationDataList[0].unit)
            NextDialogFragment()
                .setTextTitle(
                    DateTime(Date(), block?.timezoneId ?: "UTC")
                        .getRangeDate(weekIndex * 7, (weekIndex + 1) * 7 - 1)
                        .toSummaryString()
                )
                .setTextPositiveButton(getString(R.string.profile_save))
                .setTextNegativeButton(getString(R.string.label_cancel))
                .setTextDefaultValue("-")
                .setUnit(unit)
                .setOnOkClick{
                    val valueString = UnitChanger.valueStringToString(it)
                    if(weekIndex == 0){
                        val item = irrigationDataList[0]
                        item.recordValue = valueString
                        saveIrrigationData(item, false)
                    }else{
                        for(item in irrigationDataList){
                            item.recordValue = valueString
                            saveIrrigationData(item, false)
                        }
                    }
                }
                .show(childFragmentManager, "dialog")
        }
    }
    /**
     * Field-record copy ignores weekIndex and copies advice to every item.
     */
    private fun recommendRecordSetUp(){
        binding.copyAdvice?.setOnClickListener{
            for(item in irrigationDataList){
                val value = item.value ?: "-"
                item.recordValue = UnitChanger.valueStringToString(value)
                saveIrrigationData(item, false)
            }
        }
        binding.soilStatusLevel?.visibility = View.VISIBLE
        binding.recordInputWeek?.setText(R.string.recommend_input_all_blocks)
        // Groups items by unit, with null as its own key, and opens the dialog only when exactly
        // one unit is present. For example, items in hours and in another unit give two keys and
        // show a toast. An empty list gives zero keys, so it also shows the toast and never reads
        // element 0.
        binding.recordInputWeek?.setOnClickListener{
            val countMap = mutableMapOf<String?, MutableList<NextIrrigationData.IrrigationViewItem>>()
            for(irrigationViewItem in irrigationDataList){
                val unit = irrigationViewItem.unit
                val value =countMap.getOrPut(unit) { mutableListOf() }
                value.add(irrigationViewItem)
            }
            if(countMap.size == 1){
                val unit = UnitChanger.changeUnit(UnitChanger.Type.Irrigation, irrigationDataList[0].unit)
                NextDialogFragment()
                    .setTextTitle(
                        DateTime((Kt.DateUtils.dateFormat(dateString, block?.timezoneId ?: "UTC") ?: Date()), block?.timezoneId ?: "UTC")
                            .toSummaryString()
                    )
                    .setTextPositiveButton(getString(R.string.profile_save))
                    .setTextNegativeButton(getString(R.string.label_cancel))
                    .setTextDefaultValue("-")
                    .setUnit(unit)
                    .setOnOkClick{
                        val valueString = UnitChanger.valueStringToString(it)
                        for(item in irrigationDataList){
                            item.recordValue = valueString
                            saveIrrigationData(item, false)
                        }
                    }
                    .show(childFragmentManager, "dialog")
            }else{
                ToastUtil.showToast(getString(R.string.recommend_different_unit_msg))
            }

        }
    }
    /**
     * Field-advice counterpart: the header is shown, and only the three listed roles may enter one
     * value for all blocks. The same single-unit check applies before the dialog opens.
     */
    private fun recommendAdviceSetUp(){
        binding.listHeader?.visibility = View.VISIBLE
        val loginUserRole = SharedPrefsUtil.getStringValue("user_login_user_roll")
        val isWeekAverage =
            loginUserRole == "Agronomist" || loginUserRole == "ServiceDesk" || loginUserRole == "CountryAffiliate"
        binding.inputWeek?.setText(R.string.recommend_field_average)
        if(isWeekAverage){
            binding.inputWeek?.setOnClickListener{
                val countMap = mutableMapOf<String?, MutableList<NextIrrigationData.IrrigationViewItem>>()
                for(irrigationViewItem in irrigationDataList){
                    val unit = irrigationViewItem.unit
                    val value =countMap.getOrPut(unit) { mutableListOf() }
                    value.add(irrigationViewItem)
                }
                if(countMap.size == 1){
                    val unit = UnitChanger.changeUnit(UnitChanger.Type.Irrigation, irrigationDataList[0].unit)
                    NextDialogFragment()
                        .setTextTitle(DateTime((Kt.DateUtils.dateFormat(dateString, block?.timezoneId ?: "UTC") ?: Date()) , block?.timezoneId ?: "UTC").toSummaryString())
                        .setTextPositiveButton(getString(R.string.profile_save))
                        .setTextNegativeButton(getString(R.string.label_cancel))
                        .setTextDefaultValue("-")
                        .setUnit(unit)
                        .setOnOkClick{
                            // Writes the value into each item's advice value and saves it as
                            // advice, one request per item.
                            for(item in irrigationDataList){
                                item.value =UnitChanger.valueStringToString(it)
                                saveIrrigationData(item, true)
                            }
                        }
                        .show(childFragmentManager, "dialog")
                }else{
                    ToastUtil.showToast(getString(R.string.recommend_different_unit_msg))
                }
            }
        }else{
            binding.inputWeek?.visibility = View.GONE
        }
    }
    companion object{
        /**
         * Calls updateBlock before attachment; if mContext is still null then, the fetch waits for
         * onViewCreated.
         */
        fun newInstance(block: Block, weekIndex: Int, type:AdviceRecodeFragment.DataType) : IrrigationFragment {
            return IrrigationFragment().apply {
                updateBlock(block, weekIndex, type)
            }

        }
    }

    /**
     * Routes each view accessor to whichever binding matches the type given at construction.
     * Recode and FieldRecode share the record layout, and Advice and FieldAdvice share the advice
     * layout. A view that the chosen layout lacks comes back as null, so calls through ?. on it do
     * nothing. For example, inputWeek is null for Recode, so adviceSetUp's text and listener calls
     * are skipped.
     */
    class NextIrrigationBindingHolder(
        private val type: AdviceRecodeFragment.DataType,
        private val recodeBinding: FragmentNextIrrigationRecodeBinding?,
        private val adviceBinding: FragmentNextIrrigationAdviceBinding?,
    ){
        val root: View? get() = when (type) {
                AdviceRecodeFragment.DataType.Recode,
                AdviceRecodeFragment.DataType.FieldRecode
                -> recodeBinding?.root
                AdviceRecodeFragment.DataType.Advice,
                AdviceRecodeFragment.DataType.FieldAdvice -> adviceBinding?.root
            }

        val soilStatusLevel: TextView? get() = when(type){
            AdviceRecodeFragment.DataType.Recode,
            AdviceRecodeFragment.DataType.FieldRecode
            -> recodeBinding?.soilStatusLevel
            AdviceRecodeFragment.DataType.Advice,
            AdviceRecodeFragment.DataType.FieldAdvice -> null
        }
        val recordInputWeek: TextView? get() = when(type){
            AdviceRecodeFragment.DataType.Recode,
            AdviceRecodeFragment.DataType.FieldRecode
            -> recodeBinding?.recordInputWeek
            AdviceRecodeFragment.DataType.Advice,
            AdviceRecodeFragment.DataType.FieldAdvice -> null
        }
        val copyAdvice: TextView? get() = when(type){
            AdviceRecodeFragment.DataType.Recode,
            AdviceRecodeFragment.DataType.FieldRecode
            -> recodeBinding?.copyAdvice
            AdviceRecodeFragment.DataType.Advice,
            AdviceRecodeFragment.DataType.FieldAdvice -> null
        }
        val inputWeek: TextView? get() = when(type){
            AdviceRecodeFragment.DataType.Recode,
            AdviceRecodeFragment.DataType.FieldRecode
            -> null
            AdviceRecodeFragment.DataType.Advice,
            AdviceRecodeFragment.DataType.FieldAdvice -> adviceBinding?.inputWeek
        }
        val irrigationList: RecyclerView? get() = when(type){
            AdviceRecodeFragment.DataType.Recode,
            AdviceRecodeFragment.DataType.FieldRecode
                -> recodeBinding?.irrigationList
            AdviceRecodeFragment.DataType.Advice,
            AdviceRecodeFragment.DataType.FieldAdvice -> adviceBinding?.irrigationList
        }
        val listHeader: LinearLayout? get() = when(type){
            AdviceRecodeFragment.DataType.Recode,
            AdviceRecodeFragment.DataType.FieldRecode
            -> null
            AdviceRecodeFragment.DataType.Advice,
            AdviceRecodeFragment.DataType.FieldAdvice -> adviceBinding?.listHeader
        }
    }
}
