/*
 * Loads, shows, edits and uploads fertilizer application records for one block in one of two
 * modes: a weekly mode keyed by weekIndex, and a field mode used when parent.isField is true and
 * keyed by parent.dateString. Loading always runs the fertilizer list call first and then the
 * record call, so that overrideListItem or overrideFieldListItem can flag each listed fertilizer
 * that already has records before setUpView builds the NPK header, the totals and the adapter.
 * Edits go through the saveFertilizer overloads, which write recodeValue and set isUpdate on a
 * record. uploadFertilizer sends the flagged records when the fragment is hidden, and in field
 * mode also before updateBlock switches the week; each upload ends by reloading.
 */
package jp.co.calronix.android.fragment.advicerecord.fertilizer

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzy.okgo.model.Response
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone
import jp.co.calronix.android.R
import jp.co.calronix.android.adapter.advicerecode.fartilizer.FertilizerRecodeAdapter
import jp.co.calronix.android.base.BaseApplication
import jp.co.calronix.android.base.BaseFragment
import jp.co.calronix.android.databinding.FragmentNextFertilizerRecodeBinding
import jp.co.calronix.android.datafilter.DataTask
import jp.co.calronix.android.datafilter.DateTime
import jp.co.calronix.android.datafilter.Kt
import jp.co.calronix.android.datafilter.NextFertilizerData
import jp.co.calronix.android.datafilter.NextFertilizerData.FertilizerAmountListItem
import jp.co.calronix.android.datafilter.NextFertilizerData.FertilizerListItem
import jp.co.calronix.android.datafilter.NextFertilizerData.FertilizerResult
import jp.co.calronix.android.datafilter.NextFertilizerData.FertilizerWeekListItem
import jp.co.calronix.android.datafilter.RangeDateTime
import jp.co.calronix.android.datafilter.UnitChanger
import jp.co.calronix.android.dialog.FertilizerListDialogFragment
import jp.co.calronix.android.fragment.advicerecord.AdviceRecodeFragment
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.airecommend.SaveFertilizer
import jp.co.calronix.android.network.bean.block.Block
import jp.co.calronix.android.network.bean.fieldrecord.FertilizerItemBean
import jp.co.calronix.android.network.callback.SimpleCallback
import jp.co.calronix.android.network.calronix.AIRecommendController
import jp.co.calronix.android.utils.SharedPrefsUtil

/**
 * Needs block to be set through setParams or newInstance before the view is created, because
 * onViewCreated loads at once and dereferences block with !!.
 */
class FertilizerRecodeFragment : BaseFragment() {
    /**
     * Assigned in initBinding; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentNextFertilizerRecodeBinding

    //data
    var block: Block? = null
    /**
     * Catalogue of fertilizers for the block; the override methods rewrite its isRegistered flags,
     * and the add button offers only the entries still unregistered.
     */
    var fertilizerListItem: List<FertilizerListItem>? = null
    /**
     * Weekly-mode records; replaced on each reload by getFertilizerData.
     */
    var fertilizerResult: FertilizerResult? = null
    /**
     * Field-mode records for parent.dateString; replaced on each reload by getFertilizerFieldData.
     */
    var fertilizerFieldResult: FertilizerResult? = null
    var baseFertilizerFieldResult: FertilizerResult? = null
    /**
     * Passed to getRangeDateListByWeekIndex to get the week's day ranges; uploadFertilizer treats
     * 0 as a special case and uses rangeDateList instead.
     */
    var weekIndex: Int = 0

    //adapter
    var viewAdapter: FertilizerRecodeAdapter? = null

    /**
     * While null, every isField check is false, so the fragment behaves in weekly mode.
     */
    var parent: AdviceRecodeFragment? = null

    /**
     * Reloads with the current state; block must be non-null, and in field mode parent.dateString
     * must be non-null too, or the !! throws.
     */
    fun updateBlock() {
        if (parent?.isField == true) {
            updateBlock(this.block!!, parent?.dateString!!)
        } else {
            updateBlock(this.block!!, this.weekIndex)
        }
    }

    /**
     * Only stores the values and loads nothing, so it is safe to call before the fragment has a
     * context.
     */
    fun setParams(_block: Block, _weekIndex: Int) {
        block = _block
        weekIndex = _weekIndex
    }

    /**
     * In field mode, pending field edits are uploaded first, before block and weekIndex are
     * replaced. If mContext is still null, loading is skipped and onViewCreated performs it later.
     */
    fun updateBlock(_block: Block, _weekIndex: Int) {
        parent?.let {
            if (it.isField) {
                uploadFertilizer()
            }
        }
        this.block = _block
        this.weekIndex = _weekIndex
        if (mContext != null) {
            getFertilizerData()
        }
    }

    /**
     * Writes the date to parent so that getFertilizerFieldData and later reloads query the same
     * date; unlike the week overload, it uploads nothing before switching.
     */
    fun updateBlock(_block: Block, _dateString: String) {
        parent?.dateString = _dateString

        this.block = _block
        if (mContext != null) {
            getFertilizerFieldData()
        }
    }


    /**
     * The record call is nested in the list callback so that the list exists when
     * overrideFieldListItem matches record ids against it.
     */
    fun getFertilizerFieldData() {

        val mData = NextFertilizerData()
        mData.callListAPI(mContext, this.block!!) { list ->
            this.fertilizerListItem = list

            mData.callFieldRecodeAPI(mContext, block!!, parent?.dateString!!) { results ->
                this.fertilizerFieldResult = results
                this.overrideFieldListItem()
                this.setUpView()
            }
        }
    }

    /**
     * Same nesting as the field load, but it queries records for weekIndex and post-processes them
     * with overrideListItem.
     */
    fun getFertilizerData() {

        val mData = NextFertilizerData()
        mData.callListAPI(mContext, block!!) { list ->
            this.fertilizerListItem = list

            mData.callRecodeAPI(mContext, block!!, weekIndex) { results ->
                this.fertilizerResult = results
                this.overrideListItem()
                this.setUpView()
            }
        }
    }

    /**
     * Clears every flag first, so flags left from an earlier block or date don't survive. A record
     * whose fertilizerId is missing from the list flags nothing.
     */
    internal fun overrideFieldListItem() {

        fertilizerListItem?.forEach { item ->
            item.isRegistered = false
        }

        fertilizerFieldResult?.let {
            it.adviceRecodeList?.forEach { weekItem ->

                val rec = fertilizerListItem?.firstOrNull { it.id == weekItem.fertilizerId }

                rec?.let {
                    it.isRegistered = true
                }

                // Amount entries are ordered by title, and records by fertilizerName only when
                // there are two or more; sortWith requires mutable lists.
                weekItem.fertilizerItem?.sortWith(compareBy { it.title })
            }
            it.adviceRecodeList?.let {
                if (it.size > 1) {
                    it.sortWith(compareBy { it.fertilizerName })
                }
            }
        }

    }


    /**
     * Marks the listed fertilizers that have records and fills the days of the
     * selected week that have no record with zero entries.
     */
    internal fun overrideListItem() {

        // Flags are reset before re-marking, as in overrideFieldListItem.
        fertilizerListItem?.forEach { item ->
            item.isRegistered = false
        }

        fertilizerResult?.let {
            it.adviceRecodeList?.forEach { weekItem ->

                val rec = fertilizerListItem?.firstOrNull { it.id == weekItem.fertilizerId }
                rec?.let {
                    it.isRegistered = true
                }

                // The week's day ranges are computed from the current time in the block's
                // timezone, with "UTC" when timezoneId is null, and are recomputed for each
                // record.
                val dateRangeList = DateTime(Date(), block?.timezoneId ?: "UTC").getRangeDateListByWeekIndex(weekIndex).map { data ->
                    RangeDateTime.Calculator(data!!)
                }

                val addFilds = ArrayList<FertilizerAmountListItem>()
                // A range gets a filler only when none of the record's entries falls inside it.
                // The filler's unit is taken from the last entry that lies outside the range, "-"
                // when that entry has no unit, and stays "" when there are no entries. Example:
                // entries on Mon and Tue give the Wed range a filler with Tue's unit.
                dateRangeList.forEach { dateRange ->

                    var unit: String? = ""
                    var isReserved = true
                    weekItem.fertilizerItem?.forEach { value ->
                        if (dateRange.isInRange(value.date!!)) {
                            isReserved = false
                        } else {
                            unit = value.unit ?: "-"
                        }
                    }

                    // Fillers carry value "0" but no recodeValue, so setUpView counts them as
                    // zero.
                    if (isReserved) {
                        val fields = FertilizerAmountListItem()
                        fields.title = Kt.DateUtils.Convert.cnvDateObjectToShowIrrigationAdvice(BaseApplication.getContext(), dateRange.range.startDate, block?.timezoneId ?: "UTC")
                        fields.date = dateRange.range.startDate

                        fields.dateYMDString = Kt.DateUtils.dateFormatWithSDF(dateRange.range.startDate, "yyyyMMdd", TimeZone.getTimeZone(block?.timezoneId ?: "UTC"))
                        fields.value = "0"

                        fields.unit = unit
                        addFilds.add(fields)
                    }
                }

                weekItem.fertilizerItem?.addAll(addFilds)
                // Orders the entries, fillers included, by ascending date; every entry needs a
                // non-null date.
                weekItem.fertilizerItem?.sortWith { p0, p1 ->
                    (p0.date!!.time - p1.date!!.time).toInt()
                }

            }

            // Record rows are ordered by fertilizer name only after the fillers are in place.
            it.adviceRecodeList?.let {
                if (it.size > 1) {
                    it.sortWith(compareBy { it.fertilizerName })
                }
            }

        }
    }

    override fun initBinding(): View {
        binding = FragmentNextFertilizerRecodeBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Triggers the first load once the view exists, using the mode that parent reports.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateBlock()
    }


    /**
     * Picks the result and header label for the current mode, fills the NPK header (a missing n, p
     * or k shows as an empty string), computes weekly totals and then rebuilds the adapter and the
     * add-button handler.
     */
    internal fun setUpView() {

        var displayResult: FertilizerResult? = fertilizerResult
        var strId = R.string.next_advice_recode_weekly_total
        if (parent?.isField == true) {
            displayResult = fertilizerFieldResult
            strId = R.string.recommend_field_average
        }

        binding.npkHeader.weeklyLabel.text = getString(strId)

        displayResult?.let {
            it.npk?.let {
                val t_n = it.n ?: ""
                val t_p = it.p ?: ""
                val t_k = it.k ?: ""

                updateNpkHeader(n = t_n, p = t_p, k = t_k)
            }
        }

        displayResult?.let {
            it.adviceRecodeList?.forEach { weekItem ->

                if (weekItem.fertilizerItem == null || weekItem.fertilizerItem?.isEmpty() == true) {
                    weekItem.weeklyTotal = "0.0"
                } else {
                    val weeklyTotal = weekItem.fertilizerItem?.map { it ->
                        var value = it.recodeValue
                        if (value.isNullOrEmpty()) {
                            value = "0.0"
                        }
                        value.toDouble()
                    }?.reduce { acc, d -> acc + d }

                    weekItem.weeklyTotal = weeklyTotal.toString()
                }

            }
        }

        // A new adapter is created on every setUpView, so a reload rebuilds the list from the
        // current result.
        viewAdapter = FertilizerRecodeAdapter(mContext, this.weekIndex, this)
        binding!!.dateViewList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding!!.dateViewList.adapter = viewAdapter


        // Captures the result shown at this moment; the click handler appends new rows to this
        // object, and a later setUpView replaces the listener.
        val result = displayResult
        binding!!.updateAllButton.setOnClickListener {

            // show unregistered list
            var registerdItems = fertilizerListItem?.filter { !(it.isRegistered ?: false) } ?: return@setOnClickListener

            FertilizerListDialogFragment(registerdItems!!).apply {
                this.isFirstItemSelect(true)
                // The callback's booleans map by position onto registerdItems and overwrite their
                // flags, so the list must not be longer than registerdItems.
                setOnOkClickMulti { list ->

                    //change registration
                    list?.let {
                        (0 until it.size).forEach { index ->
                            registerdItems!![index].isRegistered = it[index]
                        }
                    }

                    // get new add items
                    registerdItems!!.filter {
                        // Of the newly flagged fertilizers, only those with no row already in
                        // result are added, so a fertilizer that already has a row is skipped.
                        it.isRegistered ?: false
                    }.filter { item ->
                        !(result?.adviceRecodeList?.any { it.fertilizerId == item.id } ?: false)
                    }.forEach { item ->

                        result?.let {
                            it.adviceRecodeList?.let { list ->

                                // add this fertilizer info to result
                                val newItem = FertilizerWeekListItem().apply {
                                    this.fertilizerId = item.id
                                    this.fertilizerName = item.name
                                    this.fertilizerItem = ArrayList()
                                    this.weeklyTotal = "0"
                                }

                                // Field mode adds one entry per block in result.blockList, cloned
                                // and given the fertilizer's unit converted by UnitChanger.
                                if (parent?.isField == true) {
                                    it.blockList?.forEach {
                                        val processItem = it.clone()
                                        processItem.unit = UnitChanger.changeUnit(UnitChanger.Type.Fertilizer, item.unit)
                                        newItem.fertilizerItem?.add(processItem)
                                    }
                                } else {
                                    // Weekly mode adds one entry per day range of weekIndex, with
                                    // value "-" and the converted unit.
                                    val dateRangeList = DateTime(Date(), block?.timezoneId ?: "UTC").getRangeDateListByWeekIndex(weekIndex).map {
                                        RangeDateTime.Calculator(it!!)
                                    }

                                    dateRangeList.forEach { dateRange ->
                                        val newDateRecord = FertilizerAmountListItem().apply {
                                            this.title = Kt.DateUtils.Convert.cnvDateObjectToShowIrrigationAdvice(BaseApplication.getContext(), dateRange.range.startDate, block?.timezoneId ?: "UTC")
                                            this.date = dateRange.range.startDate
                                            this.dateYMDString = Kt.DateUtils.dateFormatWithSDF(dateRange.range.startDate, "yyyyMMdd", TimeZone.getTimeZone(block?.timezoneId ?: "UTC"))
                                            this.value = "-"
                                            this.unit = UnitChanger.changeUnit(UnitChanger.Type.Fertilizer, item.unit)

                                        }

                                        newItem.fertilizerItem?.add(newDateRecord)
                                    }
                                }

                                // The new row is appended after the rows sorted by name and stays
                                // at the end until the next reload sorts it.
                                list.add(newItem)

                            }

                        }
                    }
                    // Redraws the list so the added rows appear without a reload.
                    viewAdapter?.notifyDataSetChanged()
                }

            }.show(childFragmentManager, "_fertilizer_list_dialog")
        }
    }

    /**
     * Field mode: each entry whose blockId matches gets recodeValue from value, or from
     * record.value when value is null. The row's isUpdate is set so that uploadFieldFertilizer
     * sends it; when both values are null, nothing changes.
     */
    fun saveFertilizer(blockId: String, weekItem: FertilizerWeekListItem, value: String?) {

        weekItem.fertilizerItem?.forEach { record ->
            if (record.blockId == blockId) {
                (value ?: record.value)?.let { processValue ->
                    weekItem.isUpdate = true
                    record.recodeValue = UnitChanger.valueStringToString(processValue)
                }
            }
        }
    }

    /**
     * Weekly mode: each entry whose date lies in any given range gets the value, with the same
     * null fallback and isUpdate flag as the field overload.
     */
    fun saveFertilizer(dateList: List<RangeDateTime.Calculator>, weekItem: FertilizerWeekListItem, value: String?) {

        dateList.forEach { it ->
            weekItem.fertilizerItem?.forEach { record ->
                if (it.isInRange(record.date!!)) {
                    (value ?: record.value)?.let { processValue ->
                        weekItem.isUpdate = true
                        record.recodeValue = UnitChanger.valueStringToString(processValue)
                    }
                }
            }
        }
    }

    /**
     * Hiding the fragment pushes the pending edits to the server.
     */
    override fun display(show: Boolean) {
        super.display(show)
        if (!show) {
            uploadFertilizer()
        }
    }

    /**
     * Field mode sends everything through uploadFieldFertilizer. Weekly mode uploads each flagged
     * row separately; flags are not cleared here, since the reload after upload replaces the
     * result.
     */
    fun uploadFertilizer() {
        parent?.let {
            if (it.isField) {
                uploadFieldFertilizer()
                return
            }
        }

        fertilizerResult?.adviceRecodeList?.forEach { weekItem ->

            if (weekItem.isUpdate) {
                uploadFertilizer(weekItem)
            }
        }
    }

    /**
     * Builds one SaveFertilizer for each entry that has a recodeValue in each flagged row,
     * flattens the batches into a single request, and reloads through updateBlock when its
     * callback fires.
     */
    fun uploadFieldFertilizer(){

        // Act timestamp taken from the current time, shared by every entity in this batch.
        val actDate = Kt.DateUtils.dateFormatWithSDF(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val recUserId = SharedPrefsUtil.getStringValue("user_login_user_id")

        fertilizerFieldResult?.adviceRecodeList?.map {weekItem->

            if(weekItem.isUpdate && weekItem.fertilizerItem!=null) {

                // Entries without a recodeValue are dropped, and an entry with no recodeId is sent
                // with an empty id.
                weekItem.fertilizerItem?.mapNotNull {
                    val recodeValue = it.recodeValue?:run {
                        return@mapNotNull null
                    }
                    val _id = it.recodeId ?: ""

                    val entity = SaveFertilizer.FerEntity(
                        _id,
                        it.dateYMDString!!,
                        arrayListOf(
                            SaveFertilizer.WorkInfo(
                                weekItem.fertilizerId!!,
                                UnitChanger.valueStringToDouble(recodeValue),
                                "AP005"
                            )
                        ),
                        actDate,
                        recUserId!!)

                    return@mapNotNull SaveFertilizer(entity, it.blockId!!, false)
                }?.let {

                    // An empty batch becomes null so that filterNotNull removes it before
                    // flattening.
                    return@let if(it.isEmpty()) null else it
                }

            }else{
                // Unflagged rows, or rows without entries, add nothing.
                return@map null
            }

        }?.filterNotNull()?.flatten()?.let {

            // No request is made when no entry has a value.
            if(it.size>0) {
                AIRecommendController.saveFertilizerAct(it, CropAPIUtils.getCallback(mContext) {
                    updateBlock()
                })
            }
        }
    }

    /**
     * Builds a chain of DataTasks for one row: first one step per day range that sends that
     * range's last recodeId with an empty list, then one step per range that sends the range's
     * dosages with no id. The steps run one at a time; each success starts the next step, and
     * either the last success or any failure reloads through getFertilizerData.
     */
    fun uploadFertilizer(weekItem: FertilizerWeekListItem) {

        val timeZone = block?.timezoneId ?: "UTC"
        // A weekIndex of 0 takes the range list from rangeDateList; any other value uses that
        // week's ranges.
        val dateRangeList = if (this.weekIndex != 0) {
            DateTime(Date(), timeZone).getRangeDateListByWeekIndex(weekIndex).map { data ->
                RangeDateTime.Calculator(data!!)
            }
        } else {
            DateTime(Date(), timeZone).rangeDateList.map { data ->
                RangeDateTime.Calculator(data!!)
            }
        }

        // index is shared by all steps: each finished step reports index++ and onSuccess starts
        // step _index + 1. Example: with 7 ranges there are 14 steps, and the 14th reports 13;
        // since 14 > 14 is false, it reloads.
        val dataTasks = ArrayList<DataTask<Int>>()
        //delete
        var index = 0
        dateRangeList?.forEachIndexed { i, dateRange ->

            dataTasks.add(
                    DataTask<Int>()
                            .setTask { dataTask ->

                                // find recode id
                                val recodeId = weekItem.fertilizerItem?.filter { record ->
                                    dateRange.isInRange(record.date!!)
                                }?.mapNotNull { it.recodeId }?.lastOrNull()

                                // A range with no recodeId finishes at once without a network call
                                // and still advances index.
                                recodeId?.let {
                                    val list: MutableList<FertilizerItemBean> = ArrayList()


                                    // Sends the block id, the range's start date converted with
                                    // getYMDTime and the found recodeId, with an empty list.
                                    CropAPIUtils.requestFieldRecordSaveFertilization(
                                            block?.id,
                                            Kt.DateUtils.Convert.getYMDTime(dateRange.range.startDate, block?.timezoneId),
                                            recodeId,
                                            list,
                                            false,
                                            object : SimpleCallback(context) {
                                                override fun onSuccess(response: Response<*>) {
                                                    super.onSuccess(response)
                                                    dataTask.setSuccess(index++)
                                                    dataTask.finally_()
                                                }
                                            }
                                    )

                                } ?: run {
                                    dataTask.setSuccess(index++)
                                    dataTask.finally_()
                                }


                            }
                            .onSuccess { _index ->
                                if (dataTasks.size > _index + 1) {
                                    dataTasks[_index + 1]?.execute()
                                } else {
                                    getFertilizerData()
                                }
                            }.onFail {
                                getFertilizerData()
                            }
            )

        }

        // add
        dateRangeList?.forEachIndexed { i, dateRange ->

            dataTasks.add(
                    DataTask<Int>()
                            .setTask { dataTask ->

                                val list: MutableList<FertilizerItemBean> = ArrayList()

                                // Collects one bean per entry dated in this range, with
                                // recodeValue as the dosage, which may be null.
                                weekItem?.fertilizerItem?.forEach { record ->
                                    if (dateRange.isInRange(record.date!!)) {
                                        val bean = FertilizerItemBean()
                                        bean.dosage = record.recodeValue
                                        bean.fertilizerId = weekItem.fertilizerId
                                        list.add(bean)
                                    }

                                }


                                CropAPIUtils.requestFieldRecordSaveFertilization(
                                        block?.id,
                                        Kt.DateUtils.Convert.getYMDTime(dateRange.range.startDate, block?.timezoneId),
                                        null,
                                        list,
                                        false, object : SimpleCallback(context) {
                                    override fun onSuccess(response: Response<*>) {
                                        super.onSuccess(response)
                                        dataTask.setSuccess(index++)
                                        dataTask.finally_()
                                    }
                                }
                                )

                            }
                            .onSuccess { _index ->
                                if (dataTasks.size > _index + 1) {
                                    dataTasks[_index + 1]?.execute()
                                } else {
                                    getFertilizerData()
                                }

                            }.onFail {
                                getFertilizerData()
                            }
            )
        }


        // Starts the chain; when there are no ranges, nothing is sent and no reload happens.
        if (dataTasks.size > 0) {
            dataTasks[0]?.execute()
        }
    }

    /**
     * All three nutrients show the same unit, "kg/ha" converted by UnitChanger.
     */
    private fun updateNpkHeader(n: String, p: String, k: String) {

        val unit = UnitChanger.changeUnit(UnitChanger.Type.Fertilizer, "kg/ha")

        binding.npkHeader.nValue.text = n
        binding.npkHeader.nUnit.text = unit

        binding.npkHeader.pValue.text = p
        binding.npkHeader.pUnit.text = unit

        binding.npkHeader.kValue.text = k
        binding.npkHeader.kUnit.text = unit
    }


    companion object {

        /**
         * Creates the fragment with block and weekIndex already set, so onViewCreated can load at
         * once.
         */
        fun newInstance(block: Block, weekIndex: Int): FertilizerRecodeFragment {
            val f = FertilizerRecodeFragment()
            f.setParams(block, weekIndex)
            return f
        }
    }

}
