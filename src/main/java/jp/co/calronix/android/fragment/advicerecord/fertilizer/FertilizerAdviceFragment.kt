/*
 * Drives a multi-step fertilizer advice screen for one block and week. It loads the fertilizer
 * list, shows the week's or a field's advice, and takes an admin either through picking
 * fertilizers with amounts or through an N, P or K target, then through per-day or per-block
 * amounts that are saved. FertilizerAdviceFragment owns all working data: the fertilizer list, the
 * week and field results, and the chosen nutrient target. It swaps among eight child
 * InnerFragments, each of which inflates one layout and reads or writes that shared state through
 * its parent field. Every screen change runs changeInnerScreen, which hides all children, and then
 * changeInnerScreenExecute, which shows or creates the target child, sets the shared NPK header
 * and bottom bar, and refreshes the child's list. Register steps rebuild fertilizerResult or
 * fertilizerFieldResult before moving to a date screen, whose Save sends the data and returns to a
 * view screen.
 */
package jp.co.calronix.android.fragment.advicerecord.fertilizer

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import java.util.Date
import kotlin.jvm.internal.Ref

import jp.co.calronix.android.R
import jp.co.calronix.android.adapter.advicerecode.fartilizer.FertilizerAdviceAdapter
import jp.co.calronix.android.base.BaseApplication
import jp.co.calronix.android.base.BaseFragment
import jp.co.calronix.android.databinding.FragmentNextFertilizerAdviceAmountFertilizerBinding
import jp.co.calronix.android.databinding.FragmentNextFertilizerAdviceAmountNpkBinding
import jp.co.calronix.android.databinding.FragmentNextFertilizerAdviceBinding
import jp.co.calronix.android.databinding.FragmentNextFertilizerAdviceChooseBinding
import jp.co.calronix.android.databinding.FragmentNextFertilizerAdviceChooseFertilizerBinding
import jp.co.calronix.android.databinding.FragmentNextFertilizerAdviceDateRegisterBinding
import jp.co.calronix.android.databinding.FragmentNextFertilizerAdviceViewBinding
import jp.co.calronix.android.databinding.FragmentStubBinding
import jp.co.calronix.android.datafilter.DataTask
import jp.co.calronix.android.datafilter.DataTaskSerialManager
import jp.co.calronix.android.datafilter.DateTime
import jp.co.calronix.android.datafilter.Kt
import jp.co.calronix.android.datafilter.NextFertilizerData
import jp.co.calronix.android.datafilter.RangeDateTime
import jp.co.calronix.android.datafilter.UnitChanger
import jp.co.calronix.android.dialog.FertilizerListDialogFragment
import jp.co.calronix.android.dialog.IrrigationPickerDialog
import jp.co.calronix.android.extension.exThan
import jp.co.calronix.android.fragment.advicerecord.AdviceRecodeFragment
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.advicerecode.NextWeatherBean
import jp.co.calronix.android.network.bean.airecommend.SaveFertilizer
import jp.co.calronix.android.network.bean.block.Block
import jp.co.calronix.android.network.callback.SimpleCallback
import jp.co.calronix.android.network.calronix.AIRecommendController
import jp.co.calronix.android.utils.FragmentDisplayUtils
import jp.co.calronix.android.utils.SharedPrefsUtil
import jp.co.calronix.android.utils.ToastUtil

/**
 * Host of the flow. A block must be given through newInstance, setParams or updateBlock before
 * loading or creating children, since getFertilizerData and innerFragmentInit dereference it with
 * !!.
 */
class FertilizerAdviceFragment : BaseFragment() {

    /**
     * Names each inner screen; the trailing numbers are the ordinals. None is not a screen with a
     * child: getFragmentByScreenType maps it to null, and passing it to changeInnerScreen resets
     * the working data and then decides which screen to draw.
     */
    enum class ScreenType {
        None,                       //0
        View,                       //1
        ViewField,                  //2
        Choose,                     //3
        AmountRegisterByFertilizer, //4
        AmountRegisterByNpk,        //5
        ChoseFertilizer,            //6
        DateRegister,               //7
        DateFieldRegister           //8
    }

    /**
     * Nutrient picked on the NPK screen. In ChoseFertilizer it selects which percentage of the
     * chosen fertilizer divides the target; None leaves that divisor at 1.0, which turns the
     * formula into target × 100 / density.
     */
    enum class SelectNPKType {
        None,
        N,
        P,
        K
    }

    companion object {
        /**
         * Creates the host and stores block, week offset and starting screen in fields through
         * setParams; nothing is loaded until the view exists.
         */
        fun newInstance(block: Block, weekIndex: Int, type: ScreenType): FertilizerAdviceFragment {
            val fragment = FertilizerAdviceFragment()
            fragment.setParams(block, weekIndex, type)
            return fragment
        }
    }

    //data
    var block: Block? = null
    /**
     * Week offset where 0 is the current week. getWeatherData() sends its negation as the
     * timespan, DateTime.getRangeDateListByWeekIndex turns it into the days built on the date
     * screen, and Choose opens on its own only for week 0 with no advice.
     */
    var weekIndex: Int = 0
    /**
     * Set to N each time the NPK screen is created and changed by its radio buttons; read by
     * ChoseFertilizer for the divisor and for its label letter.
     */
    var selectNPKType: SelectNPKType = SelectNPKType.None
    /**
     * Outer screen, read for field mode through isField(), for dateString in field requests and
     * saves, and for screenFieldInit. dateString is forced with !! in those requests, so it must
     * be set before any field call.
     */
    var parent: AdviceRecodeFragment? = null
    /**
     * Screen currently shown or about to be shown. changeInnerScreenExecute reads it to pick the
     * child and header setup, and innerFragmentInit reads it to know which child to create.
     */
    var type: ScreenType = ScreenType.None
    lateinit var binding: FragmentNextFertilizerAdviceBinding
    /**
     * Master fertilizer list. fertilizerListItem is rebuilt from clone() of each entry whenever
     * None (for admins) or Choose is shown.
     */
    var baseFertilizerListItem: List<NextFertilizerData.FertilizerListItem>? = null
    /**
     * Working list the register screens edit: isRegistered marks a fertilizer as picked and value
     * holds its amount. In field mode it is replaced by one entry per block record, so its
     * positions can differ from the master list.
     */
    var fertilizerListItem: MutableList<NextFertilizerData.FertilizerListItem>? = null
    /**
     * Working week advice. npk feeds the header, and adviceRecodeList holds one record per
     * fertilizer with one amount item per day; each Next replaces that list with records for the
     * picked fertilizers only.
     */
    var fertilizerResult: NextFertilizerData.FertilizerResult? = null
    /**
     * Registered field advice for the parent's date. Its adviceRecodeList has one record per
     * fertilizer with one amount entry per block, and blockList supplies the blocks used when a
     * fertilizer has no record yet.
     */
    var fertilizerFieldResult: NextFertilizerData.FertilizerResult? = null //圃場登録値
    /**
     * Week advice as last loaded; working copies are taken from it with clone() on None, on Choose
     * and on each non-field Next.
     */
    var baseFertilizerResult: NextFertilizerData.FertilizerResult? = null
    /**
     * Forecast loaded by getWeatherData(). Per-day items take their weather text from it through
     * getWeatherData(calculator); while it is null they get null.
     */
    var weatherData: NextWeatherBean? = null
    /**
     * Target amount of the selected nutrient. It is shown on the ChoseFertilizer label and divided
     * into a fertilizer amount there; 0.0 yields an amount of 0.
     */
    var selectNPKValue: Double = 0.0
    /**
     * Screen that Back on either date screen returns to. Showing ChoseFertilizer sets it to
     * ChoseFertilizer, and creating the fertilizer amount child sets it to
     * AmountRegisterByFertilizer, so Back follows the path that led to the date step.
     */
    var dateReturnScreenType: ScreenType = ScreenType.AmountRegisterByFertilizer

    //InnerFragment
    internal var viewFragment: InnerFragment? = null
    internal var viewFieldFragment: InnerFragment? = null
    private var chooseFragment: InnerFragment? = null
    private var amountRegisterByFertilizerFragment: InnerFragment? = null
    private var amountRegisterByNpkFragment: InnerFragment? = null
    private var choseFertilizerFragment: InnerFragment? = null
    private var dateRegisterFragment: InnerFragment? = null
    private var dateFieldRegisterFragment: InnerFragment? = null

    /**
     * Inflates the host layout with the NPK header, the bottom Back/Next bar and the item_layout
     * container that innerFragmentInit adds children to.
     */
    override fun initBinding(): View {
        binding = FragmentNextFertilizerAdviceBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Loading starts only once the view exists, since the screen switch it leads to writes into
     * binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getFertilizerData()
    }

    /**
     * Maps a screen to its child field. The result is null for None and for any screen not yet
     * created, which is the case in which changeInnerScreenExecute creates it.
     */
    private fun getFragmentByScreenType(type: ScreenType): InnerFragment? {
        return when(type) {
            ScreenType.None -> null
            ScreenType.View -> viewFragment
            ScreenType.ViewField -> viewFieldFragment
            ScreenType.Choose -> chooseFragment
            ScreenType.AmountRegisterByFertilizer -> amountRegisterByFertilizerFragment
            ScreenType.AmountRegisterByNpk -> amountRegisterByNpkFragment
            ScreenType.ChoseFertilizer -> choseFertilizerFragment
            ScreenType.DateRegister -> dateRegisterFragment
            ScreenType.DateFieldRegister -> dateFieldRegisterFragment
        }
    }

    /**
     * Switches screens. All eight children are hidden first, so at most the target is visible
     * afterwards. None and ViewField do extra loading and may finish inside a network callback;
     * every other type is stored and drawn at once. The role string from shared preferences counts
     * as admin only for three exact values.
     */
    fun changeInnerScreen(_type: ScreenType) {
        FragmentDisplayUtils.displayFragment(viewFragment, false)
        FragmentDisplayUtils.displayFragment(viewFieldFragment, false)
        FragmentDisplayUtils.displayFragment(chooseFragment, false)
        FragmentDisplayUtils.displayFragment(amountRegisterByFertilizerFragment, false)
        FragmentDisplayUtils.displayFragment(amountRegisterByNpkFragment, false)
        FragmentDisplayUtils.displayFragment(choseFertilizerFragment, false)
        FragmentDisplayUtils.displayFragment(dateRegisterFragment, false)
        FragmentDisplayUtils.displayFragment(dateFieldRegisterFragment, false)

        var roll = SharedPrefsUtil.getStringValue("user_login_user_roll")
        var isAdmin = "Agronomist" == roll || "ServiceDesk" == roll || "CountryAffiliate" == roll

        // Dispatches on the requested screen, not on the current type field.
        when (_type) {
            ScreenType.None -> {
                // Admins get a full reset: the working list and result are cloned again from the
                // base copies, and every child is dropped so it is recreated with that data.
                if(isAdmin) {
                    fertilizerListItem = mutableListOf()
                    baseFertilizerListItem?.forEach {
                        fertilizerListItem?.add(it.clone())
                    }
                    fertilizerResult = baseFertilizerResult?.clone()
                    viewFragment = null
                    viewFieldFragment = null
                    chooseFragment = null
                    amountRegisterByFertilizerFragment = null
                    amountRegisterByNpkFragment = null
                    choseFertilizerFragment = null
                    dateRegisterFragment = null
                    dateFieldRegisterFragment = null
                    // adviceListSize is null when no week result or record list is loaded; the
                    // type is then left unchanged and the previous screen kind is drawn again.
                    var adviceListSize = this.fertilizerResult?.adviceRecodeList?.size
                    if (adviceListSize != null) {
                        // In field mode the type stays as it was; the call after this block draws
                        // it now, and the callback draws it again once field data has arrived.
                        if((parent?.isField() == true)) {
                            var fertilizerData = NextFertilizerData()
                            // Fetches advice already registered for the parent's date.
                            // getContext(), block and dateString are forced with !!, so any of
                            // them being null throws before the request goes out.
                            fertilizerData.callFieldAdviceAPI(getContext()!!, block!!, parent?.dateString!!) { data ->
                                //登録済みの取得
                                if(data != null) {
                                    fertilizerFieldResult = data

                                    // Expands each working fertilizer into one item per block
                                    // entry of every record with the same id, copying that entry's
                                    // N, P, K, unit, density and amount and leaving the item
                                    // unpicked. Example: fertilizer 7 whose record has three block
                                    // entries yields three items with id 7. Fertilizers with no
                                    // record drop out. If data is null, the cloned list is kept.
                                    var tempLis: MutableList<NextFertilizerData.FertilizerListItem> = mutableListOf()
                                    fertilizerListItem?.forEach { item ->
                                        data.adviceRecodeList?.forEach { adviceRecode ->
                                            if(adviceRecode.fertilizerId == item.id) {
                                                adviceRecode.fertilizerItem?.forEach { fertilizerItem ->
                                                    var newItem = item?.clone()
                                                    newItem?.n = fertilizerItem.n
                                                    newItem?.p = fertilizerItem.p
                                                    newItem?.k = fertilizerItem.k
                                                    newItem?.unit = fertilizerItem.weeklyTotalUnit
                                                    newItem?.density = fertilizerItem.densityValue
                                                    newItem?.densityUnit = fertilizerItem.densityUnit
                                                    // The amount is text on the record and is parsed to
                                                    // Double here; a null amount stays null.
                                                    newItem?.value = fertilizerItem.value?.toDouble()
                                                    newItem?.isRegistered = false
                                                    if (newItem != null) {
                                                        tempLis.add(newItem)
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    fertilizerListItem = tempLis
                                }

                                // Draws again after the field advice arrives, with the type
                                // unchanged.
                                changeInnerScreenExecute()
                            }
                        } else {
                            // Week mode: show View, except that an empty current week opens Choose
                            // so an admin can add fertilizer at once. Example: 0 records with
                            // weekIndex 0 gives Choose; 0 records with weekIndex 1 gives View.
                            this.type = ScreenType.View
                            if (adviceListSize <= 0 && weekIndex == 0) {
                                this.type = ScreenType.Choose
                            }
                        }
                    }
                } else {
                    // Non-admin users only view; only the view child is dropped so that it is
                    // rebuilt with the newly loaded data.
                    this.type = ScreenType.View
                    viewFragment = null
                }

                changeInnerScreenExecute()
            }
            // Reloads registered field advice and shows ViewField whether or not data came back.
            // Unlike None, it does not re-clone the working list first, so the expansion starts
            // from whatever fertilizerListItem holds now.
            ScreenType.ViewField -> {
                var fertilizerData = NextFertilizerData()
                fertilizerData.callFieldAdviceAPI(getContext()!!, block!!, parent?.dateString!!) { data ->
                    //登録済みの取得
                    if(data != null) {
                        // Kept for ViewField, for the field Next builders and for the field Save,
                        // which all read this result.
                        fertilizerFieldResult = data

                        var tempLis: MutableList<NextFertilizerData.FertilizerListItem> = mutableListOf()
                        fertilizerListItem?.forEach { item ->
                            data.adviceRecodeList?.forEach { adviceRecode ->
                                if(adviceRecode.fertilizerId == item.id) {
                                    adviceRecode.fertilizerItem?.forEach { fertilizerItem ->
                                        var newItem = item?.clone()
                                        newItem?.n = fertilizerItem.n
                                        newItem?.p = fertilizerItem.p
                                        newItem?.k = fertilizerItem.k
                                        newItem?.unit = fertilizerItem.weeklyTotalUnit
                                        newItem?.density = fertilizerItem.densityValue
                                        newItem?.densityUnit = fertilizerItem.densityUnit
                                        newItem?.value = fertilizerItem.value?.toDouble()
                                        newItem?.isRegistered = false
                                        if (newItem != null) {
                                            tempLis.add(newItem)
                                        }
                                    }
                                }
                            }
                        }

                        fertilizerListItem = tempLis
                    }

                    type = ScreenType.ViewField
                    changeInnerScreenExecute()
                }
            }
            else -> {
                // Any other screen is shown with the working data as it is.
                this.type = _type
                changeInnerScreenExecute()
            }
        }
    }

    /**
     * Calls the parent's screenFieldInit with the date first, then switches as above.
     */
    fun changeInnerScreen(_type: ScreenType, _dateString: String) {
        parent?.screenFieldInit(_dateString)
        changeInnerScreen(_type)
    }

    /**
     * Shows the child for type and sets the shared header and bottom bar for it. type must already
     * hold the target, which changeInnerScreen sets or keeps before calling this.
     */
    internal fun changeInnerScreenExecute() {
        val fragment: InnerFragment? = getFragmentByScreenType(type)
        // The inner fragment of this screen is created on first display
        FragmentDisplayUtils.displayFragment(fragment, true, true)
            .exThan {
                innerFragmentInit()
            }
        // Each branch sets header and bottom-bar visibility itself, since another screen may have
        // changed them.
        when(type) {
            ScreenType.View -> {
                binding.npkHeader.root.visibility = View.VISIBLE
                binding.bottomButton.visibility = View.GONE
                binding.npkHeader.weeklyLabel.text = getString(R.string.next_advice_recode_weekly_total)
                binding.npkHeader.selectAllCheckbox.visibility = View.GONE

                // Missing N, P or K values become empty strings, which updateNpkHeader hands to
                // UnitChanger as they are.
                var n = fertilizerResult?.npk?.n ?: ""
                var p = fertilizerResult?.npk?.p ?: ""
                var k = fertilizerResult?.npk?.k ?: ""

                updateNpkHeader(n, p, k)

                // Each record's weekly total is the sum of its per-day amounts, and its unit is
                // that of the last item, or "-" if there are none or the unit is null. Example:
                // amounts "1.5" and "2.5" give weeklyTotal "4.0"; a null amount counts as 0.0.
                fertilizerResult?.adviceRecodeList?.forEach { item ->
                    var weeklyTotal = 0.0
                    var weeklyTotalUnit = "-"
                    // A fresh manager per record keeps each record's tasks and captured totals
                    // apart from the other records.
                    var dataTaskSerialManager = DataTaskSerialManager()
                    item.fertilizerItem?.forEach { amountItem ->
                        weeklyTotalUnit = amountItem.unit ?: "-"
                        var task: DataTask<Int> = DataTask<Int>()
                        task.setTask { currentTask ->
                            var weekLTotal: Double = amountItem.value?.toDouble() ?: 0.0
                            weeklyTotal += weekLTotal
                            // Each task reports itself to the manager through setTaskFinally right
                            // after adding its amount.
                            dataTaskSerialManager.setTaskFinally(currentTask)
                            true
                        }
                        dataTaskSerialManager.add(task)
                    }
                    // The callback given to onSeriesFinally writes the totals into the record and
                    // refreshes the view list.
                    dataTaskSerialManager.onSeriesFinally {
                        item.weeklyTotal = weeklyTotal.toString()
                        item.weeklyTotalUnit = weeklyTotalUnit
                        viewFragment?.notifyDataSetChanged()
                        true
                    }
                    dataTaskSerialManager.execute()
                }

                // Also refreshed right after the loop, so the list redraws even when there are no
                // records.
                viewFragment?.notifyDataSetChanged()
            }
            // Like View but totals the field records and labels the header as a field average; the
            // header still shows fertilizerResult's NPK, not the field result's.
            ScreenType.ViewField -> {
                binding.npkHeader.root.visibility = View.VISIBLE
                binding.bottomButton.visibility = View.GONE
                // The field label replaces the weekly-total label used by View.
                binding.npkHeader.weeklyLabel.text = getString(R.string.recommend_field_average)
                binding.npkHeader.selectAllCheckbox.visibility = View.GONE

                var n = fertilizerResult?.npk?.n ?: ""
                var p = fertilizerResult?.npk?.p ?: ""
                var k = fertilizerResult?.npk?.k ?: ""

                updateNpkHeader(n, p, k)

                fertilizerFieldResult?.adviceRecodeList?.forEach { item ->
                    var weeklyTotal = 0.0
                    var weeklyTotalUnit = "-"
                    var dataTaskSerialManager = DataTaskSerialManager()
                    item.fertilizerItem?.forEach { amountItem ->
                        weeklyTotalUnit = amountItem.unit ?: "-"
                        var task: DataTask<Int> = DataTask<Int>()
                        task.setTask { currentTask ->
                            var weekLTotal: Double = amountItem.value?.toDouble() ?: 0.0
                            weeklyTotal += weekLTotal
                            dataTaskSerialManager.setTaskFinally(currentTask)
                            true
                        }
                        dataTaskSerialManager.add(task)
                    }
                    dataTaskSerialManager.onSeriesFinally {
                        item.weeklyTotal = weeklyTotal.toString()
                        item.weeklyTotalUnit = weeklyTotalUnit
                        viewFieldFragment?.notifyDataSetChanged()
                        true
                    }
                    dataTaskSerialManager.execute()
                }

                viewFieldFragment?.notifyDataSetChanged()
            }
            // Choose resets the working list and result from base clones, so picks and amounts
            // from an earlier pass are dropped; header and bottom bar are hidden because the child
            // only offers the two paths.
            ScreenType.Choose -> {
                fertilizerListItem = mutableListOf()
                baseFertilizerListItem?.forEach {
                    fertilizerListItem?.add(it.clone())
                }
                fertilizerResult = baseFertilizerResult?.clone()
                binding.npkHeader.root.visibility = View.GONE
                binding.bottomButton.visibility = View.GONE
                binding.npkHeader.selectAllCheckbox.visibility = View.GONE
            }
            // Fertilizer amount step: the header shows the week's NPK, a toast appears when the
            // working list is empty (not when it is null), and Back and Next are wired on every
            // visit.
            ScreenType.AmountRegisterByFertilizer -> {
                var n = fertilizerResult?.npk?.n ?: ""
                var p = fertilizerResult?.npk?.p ?: ""
                var k = fertilizerResult?.npk?.k ?: ""

                updateNpkHeader(n, p, k)

                if(fertilizerListItem != null && fertilizerListItem!!.size == 0) {
                    ToastUtil.showToast(getContext()?.getText(R.string.next_advice_recode_msg_not_found_fertilizer))
                }

                amountRegisterByFertilizerFragment?.notifyDataSetChanged()

                binding.npkHeader.root.visibility = View.VISIBLE
                binding.bottomButton.visibility = View.VISIBLE
                // The header label reads as a field average in field mode and as a weekly total
                // otherwise.
                var labelString = getString(if(parent?.isField() == true) R.string.recommend_field_average else R.string.next_advice_recode_weekly_total)
                binding.npkHeader.weeklyLabel.text = labelString
                binding.npkHeader.selectAllCheckbox.visibility = View.GONE

                // setOnClickListener replaces the earlier listener, so repeated visits do not
                // stack handlers.
                binding.bottomBackButton.setOnClickListener {
                    changeInnerScreen(ScreenType.Choose)
                }

                // Next validates the picks, rebuilds the advice records from them, moves to the
                // matching date screen and shows the summed NPK.
                binding.bottomNextButton.setOnClickListener {
                    // selectCount counts picked fertilizers and countCount the picked ones whose
                    // amount is above 0. Example: two picked, one with value 0, gives 2 and 1,
                    // which passes; none picked shows the select toast.
                    var selectCount = 0
                    var countCount = 0
                    fertilizerListItem?.forEach {
                        if(it.isRegistered == true) {
                            selectCount++
                            if(it.value != null && (it.value?: 0.0) > 0) {
                                countCount++
                            }
                        }
                    }

                    // At least one fertilizer must be picked.
                    if(selectCount == 0) {
                        ToastUtil.showToast(getContext()?.getText(R.string.next_advice_recode_msg_select_fertilizer))
                        return@setOnClickListener
                    }
                    // At least one picked fertilizer must have an amount above 0.
                    if(countCount == 0) {
                        ToastUtil.showToast(getContext()?.getText(R.string.next_advice_recode_msg_input_amount))
                        return@setOnClickListener
                    }

                    var list: ArrayList<NextFertilizerData.FertilizerWeekListItem> = arrayListOf()

                    // Nutrient supplied by each picked fertilizer is percentage × amount × density
                    // / 100, with a null density counting as 1.0. Example: N 20, value 50, density
                    // 1.0 gives 20 × 50 × 1.0 / 100 = 10 added to nSum.
                    var nSum = 0.0
                    var pSum = 0.0
                    var kSum = 0.0

                    // Field path: one record per picked fertilizer, with one zero-amount entry per
                    // block, reusing the existing record and its entries where there is one.
                    if(parent?.isField() == true) {
                        fertilizerListItem?.forEach { item ->
                            if(item.isRegistered == true && item.value != null) {
                                nSum += ((((item.n?.toDouble() ?: 0.0) * (item.value ?: 1.0) * (item.density ?: 1.0)) / 100f))
                                pSum += ((((item.p?.toDouble() ?: 0.0) * (item.value ?: 1.0) * (item.density ?: 1.0)) / 100f))
                                kSum += ((((item.k?.toDouble() ?: 0.0) * (item.value ?: 1.0) * (item.density ?: 1.0)) / 100f))

                                var fertilizerItem: NextFertilizerData.FertilizerWeekListItem? = null

                                var newFertilizerAmountList: ArrayList<NextFertilizerData.FertilizerAmountListItem> = arrayListOf()
                                // If several records share the id, entries from all of them are
                                // appended and the last matching record is the one reused.
                                fertilizerFieldResult?.adviceRecodeList?.forEach {
                                    if(item.id == it.fertilizerId) {
                                        it.fertilizerItem?.forEach {
                                            var newItem = it.clone()
                                            // Existing entries keep their other fields, including
                                            // the advice id, but restart at zero with the
                                            // fertilizer's unit.
                                            newItem.value = "0.0"
                                            newItem.unit = item.unit
                                            newFertilizerAmountList.add(newItem)
                                        }
                                        fertilizerItem = it
                                    }
                                }
                                // No record yet: a new one with one entry per block from
                                // blockList, each with an empty advice id and zero amount.
                                if(fertilizerItem == null) {
                                    fertilizerItem = NextFertilizerData.FertilizerWeekListItem()
                                    fertilizerItem?.fertilizerId = item.id
                                    fertilizerItem?.fertilizerName = item.name
                                    fertilizerItem?.fertilizerItem = arrayListOf()

                                    fertilizerFieldResult?.blockList?.forEach {
                                        var newItem = it.clone()
                                        newItem.adviceId = ""
                                        newItem.value = "0.0"
                                        newItem.unit = item.unit
                                        newFertilizerAmountList.add(newItem)
                                    }
                                }

                                fertilizerItem?.fertilizerItem = newFertilizerAmountList
                                // weeklyTotal holds the entered amount as text, e.g. 50.0 becomes
                                // "50.0".
                                fertilizerItem?.weeklyTotal = item.value.toString()

                                // fertilizerItem is non-null here, being either the reused record
                                // or the one just created.
                                list.add(fertilizerItem!!)
                            }
                        }

                        // The field result now lists only the picked fertilizers; records for
                        // unpicked ones are dropped.
                        fertilizerFieldResult?.adviceRecodeList = list
                    } else {
                        // Starts from the week's advice again, which a pass before Back replaced.
                        fertilizerResult = baseFertilizerResult?.clone()
                        // Week path: one record per picked fertilizer, with one zero-amount item
                        // per day of the week range.
                        fertilizerListItem?.forEach { item ->
                            if(item.isRegistered == true && item.value != null) {
                                nSum += ((((item.n?.toDouble() ?: 0.0) * (item.value ?: 1.0) * (item.density ?: 1.0)) / 100f))
                                pSum += ((((item.p?.toDouble() ?: 0.0) * (item.value ?: 1.0) * (item.density ?: 1.0)) / 100f))
                                kSum += ((((item.k?.toDouble() ?: 0.0) * (item.value ?: 1.0) * (item.density ?: 1.0)) / 100f))

                                var fertilizerItem: NextFertilizerData.FertilizerWeekListItem? = null

                                fertilizerResult?.adviceRecodeList?.forEach {
                                    if(item.id == it.fertilizerId) {
                                        fertilizerItem = it
                                    }
                                }

                                // A new record is also appended to the cloned result's list, but
                                // that list is replaced by list at the end.
                                if(fertilizerItem == null) {
                                    fertilizerItem = NextFertilizerData.FertilizerWeekListItem()
                                    fertilizerItem?.fertilizerId = item.id
                                    fertilizerItem?.fertilizerName = item.name
                                    fertilizerItem?.fertilizerItem = arrayListOf()
                                    fertilizerResult?.adviceRecodeList?.add(fertilizerItem!!)
                                }

                                // Day ranges are computed from the current time in the block's
                                // time zone, falling back to "UTC", and again for every picked
                                // fertilizer.
                                val rangeDateListByWeekIndex = DateTime(Date(), block?.timezoneId ?: "UTC").getRangeDateListByWeekIndex(weekIndex)

                                val rangeCalculator = mutableListOf<RangeDateTime.Calculator>()
                                rangeDateListByWeekIndex.forEach {
                                    rangeCalculator.add(RangeDateTime.Calculator(it))
                                }

                                val newFertilizerAmountList = arrayListOf<NextFertilizerData.FertilizerAmountListItem>()
                                // Each day item gets a display title, the start date, a
                                // year-month-day key used to match earlier items, a zero amount,
                                // the fertilizer's unit and that day's forecast text.
                                rangeCalculator.forEach { calculator ->
                                    val dateStr = Kt.DateUtils.Convert.cnvDateObjectToShowIrrigationAdvice(BaseApplication.getContext(), calculator.range.startDate, block?.timezoneId ?: "UTC")
                                    NextFertilizerData.FertilizerAmountListItem().apply {
                                        this.title = dateStr
                                        this.date = calculator.range.startDate
                                        this.dateYMDString = Kt.DateUtils.Convert.getYMDTime(calculator.range.startDate, block?.timezoneId)
                                        this.value = "0.0"
                                        this.unit = item.unit
                                        this.adviceId = null
                                        this.weather = getWeatherData(calculator)
                                    }.let { fertilizerAmountItem ->
                                        fertilizerItem?.fertilizerItem?.forEach amountItem@{
                                            if(it.dateYMDString == fertilizerAmountItem.dateYMDString) {
                                                fertilizerAmountItem.adviceId = it.adviceId
                                                return@amountItem
                                            }
                                        }
                                        newFertilizerAmountList.add(fertilizerAmountItem)
                                    }
                                }

                                // The record's earlier per-day items are replaced by the new
                                // zeroed ones; only their advice ids carry over.
                                fertilizerItem?.weeklyTotal = item.value.toString()
                                fertilizerItem?.fertilizerItem = newFertilizerAmountList

                                list.add(fertilizerItem!!)
                            }
                        }

                        // Records for unpicked fertilizers are dropped from the working result.
                        fertilizerResult?.adviceRecodeList = list

                    }
                    // The date screen follows the parent's field mode.
                    var isField = parent?.isField() == true
                    changeInnerScreen(if(isField) ScreenType.DateFieldRegister else ScreenType.DateRegister)

                    // The header ends with the sums of the picks, e.g. nSum 10.0 is passed as
                    // "10.0" before unit conversion.
                    updateNpkHeader(nSum.toString(), pSum.toString(), kSum.toString())
                }
            }
            // NPK step: the child draws its own label and Back/Next, so the host header and bottom
            // bar are hidden.
            ScreenType.AmountRegisterByNpk -> {
                binding.npkHeader.root.visibility = View.GONE
                binding.bottomButton.visibility = View.GONE
                binding.npkHeader.selectAllCheckbox.visibility = View.GONE
            }
            // Setting dateReturnScreenType here makes Back on a date screen return to this
            // fertilizer pick.
            ScreenType.ChoseFertilizer -> {
                choseFertilizerFragment?.notifyDataSetChanged()
                if(fertilizerListItem != null && fertilizerListItem!!.size == 0) {
                    ToastUtil.showToast(getContext()?.getText(R.string.next_advice_recode_msg_not_found_fertilizer))
                }
                binding.npkHeader.root.visibility = View.GONE
                binding.bottomButton.visibility = View.GONE
                binding.npkHeader.selectAllCheckbox.visibility = View.GONE
                dateReturnScreenType = ScreenType.ChoseFertilizer
            }
            // Week date screen: header with the select-all checkbox is shown, and the bottom bar
            // is hidden because the child has its own Back and Save.
            ScreenType.DateRegister -> {
                dateRegisterFragment?.notifyDataSetChanged()

                binding.npkHeader.root.visibility = View.VISIBLE
                binding.bottomButton.visibility = View.GONE
                var labelString = getString(if(parent?.isField() == true) R.string.recommend_field_average else R.string.next_advice_recode_weekly_total)
                binding.npkHeader.weeklyLabel.text = labelString
                binding.npkHeader.selectAllCheckbox.visibility = View.VISIBLE

                // Select-all passes the checkbox state on to the child's adapter.
                binding.npkHeader.selectAllCheckbox.setOnClickListener {
                    dateRegisterFragment?.allSelect(binding.npkHeader.selectAllCheckbox.isChecked)
                }
            }
            // Field date screen: same setup, wired to its own child.
            ScreenType.DateFieldRegister -> {
                dateFieldRegisterFragment?.notifyDataSetChanged()

                binding.npkHeader.root.visibility = View.VISIBLE
                binding.bottomButton.visibility = View.GONE
                var labelString = getString(if(parent?.isField() == true) R.string.recommend_field_average else R.string.next_advice_recode_weekly_total)
                binding.npkHeader.weeklyLabel.text = labelString
                binding.npkHeader.selectAllCheckbox.visibility = View.VISIBLE

                binding.npkHeader.selectAllCheckbox.setOnClickListener {
                    dateFieldRegisterFragment?.allSelect(binding.npkHeader.selectAllCheckbox.isChecked)
                }
            }
            else -> {}
        }
    }

    /**
     * Converts three strings given in kg/ha with UnitChanger and writes each resulting value and
     * unit pair into the header through the callbacks.
     */
    private fun updateNpkHeader(nStr: String, pStr: String, kStr: String) {
        UnitChanger.changeValue(UnitChanger.Type.Fertilizer, nStr, "kg/ha") { valueStr, unit ->
            binding.npkHeader.nValue.text = valueStr
            binding.npkHeader.nUnit.text = unit
        }
        UnitChanger.changeValue(UnitChanger.Type.Fertilizer, pStr, "kg/ha") { valueStr, unit ->
            binding.npkHeader.pValue.text = valueStr
            binding.npkHeader.pUnit.text = unit
        }
        UnitChanger.changeValue(UnitChanger.Type.Fertilizer, kStr, "kg/ha") { valueStr, unit ->
            binding.npkHeader.kValue.text = valueStr
            binding.npkHeader.kUnit.text = unit
        }
    }

    /**
     * Replaces block, week and starting screen; reloads only when a context is present (mContext
     * non-null), otherwise the load waits for onViewCreated.
     */
    fun updateBlock(_block: Block, _weekIndex: Int, _type: ScreenType) {
        block = _block
        weekIndex = _weekIndex
        type = _type

        if(mContext != null) {
            getFertilizerData()
        }
    }

    /**
     * Reloads with the current parameters except in field mode; block must already be set, since
     * it is forced with !!.
     */
    fun updateBlock() {
        if(!(parent != null && parent!!.isField())) {
            updateBlock(block!!, weekIndex, type)
        }
    }

    /**
     * Stores parameters without loading; used by newInstance before the view exists.
     */
    fun setParams(_block: Block, _weekIndex: Int, _type: ScreenType) {
        block = _block
        weekIndex = _weekIndex
        type = _type
    }

    /**
     * Starts loading the fertilizer list; the handler is given both this fragment and the data
     * object. block must be set.
     */
    internal fun getFertilizerData() {
        val fertilizerData = NextFertilizerData()
        fertilizerData.callListAPI(mContext, block!!, FertilizerListHandler(this, fertilizerData))
    }

    /**
     * Loads the week's forecast. The timespan is empty for week 0 and the negated index otherwise,
     * e.g. weekIndex 2 sends "-2". Only the success path is overridden here.
     */
    internal fun getWeatherData() {
        var timespan = if(weekIndex == 0) "" else (-weekIndex).toString()
        CropAPIUtils.requestAdviceWeather(block?.id, timespan, object : SimpleCallback(mContext) {
            override fun doSuccess(tag: String?, data: Any?) {
                super.doSuccess(tag, data)
                // A result of another type leaves weatherData null; the screen is reset with None
                // either way.
                weatherData = data as? NextWeatherBean
                changeInnerScreen(ScreenType.None)
            }
        })
    }

    /**
     * Marks as picked each working fertilizer that already has a record in fertilizerResult,
     * matching by id; it never clears a mark. Example: records for ids 3 and 5 set isRegistered on
     * items 3 and 5.
     */
    internal fun overrideListItem() {
        fertilizerResult?.adviceRecodeList?.forEach { item ->
            fertilizerListItem?.forEach {
                if(item.fertilizerId == it.id) {
                    it.isRegistered = true
                }
            }
        }
    }

    /**
     * Creates the child for type, stores it in its field, adds it to item_layout under a shared
     * tag and shows it. commitAllowingStateLoss lets the add go through even after state has been
     * saved. For None nothing is created, getFragmentByScreenType returns null and nothing is
     * added.
     */
    internal fun innerFragmentInit() {
        when(type) {
            ScreenType.View -> viewFragment = InnerFragment.newInstance(block!!, weekIndex, ScreenType.View, this)
            ScreenType.ViewField -> viewFieldFragment = InnerFragment.newInstance(block!!, weekIndex, ScreenType.ViewField, this)
            ScreenType.Choose -> chooseFragment = InnerFragment.newInstance(block!!, weekIndex, ScreenType.Choose, this)
            ScreenType.AmountRegisterByFertilizer -> amountRegisterByFertilizerFragment = InnerFragment.newInstance(block!!, weekIndex, ScreenType.AmountRegisterByFertilizer, this)
            ScreenType.AmountRegisterByNpk -> amountRegisterByNpkFragment = InnerFragment.newInstance(block!!, weekIndex, ScreenType.AmountRegisterByNpk, this)
            ScreenType.ChoseFertilizer -> choseFertilizerFragment = InnerFragment.newInstance(block!!, weekIndex, ScreenType.ChoseFertilizer, this)
            ScreenType.DateRegister -> dateRegisterFragment = InnerFragment.newInstance(block!!, weekIndex, ScreenType.DateRegister, this)
            ScreenType.DateFieldRegister -> dateFieldRegisterFragment = InnerFragment.newInstance(block!!, weekIndex, ScreenType.DateFieldRegister, this)
            else -> {}
        }
        getFragmentByScreenType(type)?.apply {
            this@FertilizerAdviceFragment.childFragmentManager.beginTransaction()
                .add(R.id.item_layout, this, "_advice_fertilizer")
                .commitAllowingStateLoss()
            display(true)
        }
    }

    /**
     * One screen of the flow. Its type, set through newInstance before the view exists, chooses
     * the layout, the init method and the adapter that notifyDataSetChanged refreshes; every piece
     * of data lives in parent.
     */
    class InnerFragment : BaseFragment() {
        //data
        var block: Block? = null
        var weekIndex: Int = 0
        var parent: FertilizerAdviceFragment? = null
        var type: ScreenType = ScreenType.None
        lateinit var binding: InnerFragmentBindingHolder
        /**
         * Only the adapter matching type is created; View and ViewField share viewAdapter, and
         * both date screens share dateRegisterAdapter.
         */
        var viewAdapter: FertilizerAdviceAdapter? = null
        var amountRegisterByFertilizerAdapter: FertilizerAdviceAdapter? = null
        var choseFertilizerAdapter: FertilizerAdviceAdapter? = null
        var dateRegisterAdapter: FertilizerAdviceAdapter? = null

        companion object {
            /**
             * Sets block, week, screen and parent before the fragment is attached.
             */
            fun newInstance(block: Block, weekIndex: Int, type: ScreenType, parent: FertilizerAdviceFragment): InnerFragment {
                val fragment = InnerFragment()
                fragment.updateBlock(block, weekIndex, type, parent)
                return fragment
            }
        }

        /**
         * type must be set before this runs, since the holder inflates only that screen's layout.
         */
        override fun initBinding(): View? {
            binding = InnerFragmentBindingHolder(this, type)
            return binding.getRoot()
        }

        /**
         * Each screen wires its views once, when its view is created.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            when(type) {
                ScreenType.View -> initView()
                ScreenType.ViewField -> initFieldView()
                ScreenType.Choose -> initChoose()
                ScreenType.AmountRegisterByFertilizer -> initAmountRegisterByFertilizer()
                ScreenType.AmountRegisterByNpk -> initAmountRegisterByNpk()
                ScreenType.ChoseFertilizer -> initChoseFertilizer()
                ScreenType.DateRegister -> initDateRegister()
                ScreenType.DateFieldRegister -> initDateFieldRegister()
                else -> {}
            }
        }

        /**
         * Each time ChoseFertilizer is shown again its label is refreshed, since the NPK screen
         * may have changed nutrient or target meanwhile; mContext guards calls made before
         * attachment.
         */
        override fun display(show: Boolean) {
            super.display(show)
            if(show && mContext != null) {
                when(type) {
                    ScreenType.ChoseFertilizer -> {
                        updateChoseFertilizer()
                    }
                    else -> {}
                }
            }
        }

        /**
         * Week view: a vertical list on viewAdapter, plus an update button that opens Choose for
         * admins and is hidden for other users.
         */
        private fun initView() {
            viewAdapter = FertilizerAdviceAdapter(mContext, type, weekIndex, this)
            binding.viewBinding?.dateViewList?.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
            binding.viewBinding?.dateViewList?.adapter = viewAdapter

            var roll = SharedPrefsUtil.getStringValue("user_login_user_roll")
            var isAdmin = "Agronomist" == roll || "ServiceDesk" == roll || "CountryAffiliate" == roll

            if(isAdmin) {
                binding.viewFieldBinding?.updateAllButton?.text = getString(R.string.next_advice_recode_add_fertilizer)
                binding.viewBinding?.updateAllButton?.setOnClickListener {
                    parent?.changeInnerScreen(ScreenType.Choose)
                }
            } else {
                binding.viewBinding?.updateAllButton?.visibility = View.GONE
            }

        }

        /**
         * Field view counterpart, with the same role check on its update button.
         */
        private fun initFieldView() {
            viewAdapter = FertilizerAdviceAdapter(mContext, type, weekIndex, this)
            binding.viewFieldBinding?.dateViewList?.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
            binding.viewFieldBinding?.dateViewList?.adapter = viewAdapter

            var roll = SharedPrefsUtil.getStringValue("user_login_user_roll")
            var isAdmin = "Agronomist" == roll || "ServiceDesk" == roll || "CountryAffiliate" == roll

            if(isAdmin) {
                binding.viewFieldBinding?.updateAllButton?.setOnClickListener {
                    parent?.changeInnerScreen(ScreenType.Choose)
                }
            } else {
                binding.viewFieldBinding?.updateAllButton?.visibility = View.GONE
            }
        }

        /**
         * Choose offers the two paths: fertilizers with amounts, or an N, P or K target.
         */
        private fun initChoose() {
            binding.chooseBinding?.chooseFertilizer?.setOnClickListener {
                parent?.changeInnerScreen(ScreenType.AmountRegisterByFertilizer)
            }
            binding.chooseBinding?.chooseNpk?.setOnClickListener {
                parent?.changeInnerScreen(ScreenType.AmountRegisterByNpk)
            }
        }

        /**
         * Creates the amount list, marks this path as the date screen's Back target, and lets the
         * add button open a fertilizer list dialog over the working list, whose OK handler gets
         * that list and this fragment.
         */
        private fun initAmountRegisterByFertilizer() {
            amountRegisterByFertilizerAdapter = FertilizerAdviceAdapter(mContext, type, weekIndex, this)
            binding.amountRegisterByFertilizerBinding?.fertilizerAmountList?.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
            binding.amountRegisterByFertilizerBinding?.fertilizerAmountList?.adapter = amountRegisterByFertilizerAdapter

            amountRegisterByFertilizerAdapter?.updateListData()
            amountRegisterByFertilizerAdapter?.notifyDataSetChanged()

            parent?.dateReturnScreenType = ScreenType.AmountRegisterByFertilizer

            binding.amountRegisterByFertilizerBinding?.addFertilizer?.setOnClickListener {
                parent?.fertilizerListItem?.let { it1 ->
                    FertilizerListDialogFragment(it1)
                        .setOnOkClick(AmountRegisterByFertilizerRegistered(it1, this))
                        .show(childFragmentManager, "_fertilizer_list_dialog")
                }
            }
        }

        /**
         * NPK target screen: N is preselected and Next starts disabled.
         */
        private fun initAmountRegisterByNpk() {
            binding.amountRegisterByNpkBinding?.nextButtonDisable?.visibility = View.VISIBLE
            binding.amountRegisterByNpkBinding?.nextButton?.visibility = View.GONE

            var labelString = getString(if(parent?.parent?.isField() == true) R.string.recommend_field_average else R.string.next_advice_recode_weekly_total)
            binding.amountRegisterByNpkBinding?.weeklyLabel?.text = labelString

            parent?.selectNPKType = SelectNPKType.N
            binding.amountRegisterByNpkBinding?.radioNButton?.isChecked = true

            binding.amountRegisterByNpkBinding?.radioNButton?.setOnClickListener {
                parent?.selectNPKType = SelectNPKType.N

                // Next becomes usable on a radio click only when the value text is not "-".
                if(binding.amountRegisterByNpkBinding?.npkValue?.text != "-") {
                    binding.amountRegisterByNpkBinding?.nextButtonDisable?.visibility = View.GONE
                    binding.amountRegisterByNpkBinding?.nextButton?.visibility = View.VISIBLE
                }
            }
            binding.amountRegisterByNpkBinding?.radioPButton?.setOnClickListener {
                parent?.selectNPKType = SelectNPKType.P

                if(binding.amountRegisterByNpkBinding?.npkValue?.text != "-") {
                    binding.amountRegisterByNpkBinding?.nextButtonDisable?.visibility = View.GONE
                    binding.amountRegisterByNpkBinding?.nextButton?.visibility = View.VISIBLE
                }
            }
            binding.amountRegisterByNpkBinding?.radioKButton?.setOnClickListener {
                parent?.selectNPKType = SelectNPKType.K

                if(binding.amountRegisterByNpkBinding?.npkValue?.text != "-") {
                    binding.amountRegisterByNpkBinding?.nextButtonDisable?.visibility = View.GONE
                    binding.amountRegisterByNpkBinding?.nextButton?.visibility = View.VISIBLE
                }
            }

            // The picker opens with kg/ha and the current value text; its callback is given this
            // fragment.
            binding.amountRegisterByNpkBinding?.npkUnit?.text = UnitChanger.changeUnit(UnitChanger.Type.Fertilizer, "kg/ha")
            binding.amountRegisterByNpkBinding?.npkValue?.setOnClickListener {
                IrrigationPickerDialog.newInstance("kg/ha", binding.amountRegisterByNpkBinding?.npkValue?.text.toString(), AmountRegisterByNpkPickerCallback(this))
                    .show(childFragmentManager, "IrrigationPickerDialog")
            }

            // Back returns to Choose and Next goes on to ChoseFertilizer.
            binding.amountRegisterByNpkBinding?.backButton?.setOnClickListener {
                parent?.changeInnerScreen(ScreenType.Choose)
            }
            binding.amountRegisterByNpkBinding?.nextButton?.setOnClickListener {
                parent?.changeInnerScreen(ScreenType.ChoseFertilizer)
            }
        }

        /**
         * Label first, then the list from which one fertilizer is picked.
         */
        private fun initChoseFertilizer() {
            updateChoseFertilizer()

            choseFertilizerAdapter = FertilizerAdviceAdapter(mContext, type, weekIndex, this)
            binding.choseFertilizerBinding?.choseFertilizerList?.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
            binding.choseFertilizerBinding?.choseFertilizerList?.adapter = choseFertilizerAdapter

            choseFertilizerAdapter?.updateListData()
            choseFertilizerAdapter?.notifyDataSetChanged()

            // Back returns to the NPK screen.
            binding.choseFertilizerBinding?.choseFertilizerBackButton?.setOnClickListener {
                parent?.changeInnerScreen(ScreenType.AmountRegisterByNpk)
            }
            // Next turns the target into an amount for the single selected fertilizer and rebuilds
            // the records for it alone.
            binding.choseFertilizerBinding?.choseFertilizerNextButton?.setOnClickListener {
                var selectPosition = choseFertilizerAdapter?.selectPosition
                // A null selectPosition means no fertilizer was picked.
                if(selectPosition == null) {
                    ToastUtil.showToast(getContext()?.getText(R.string.next_advice_recode_msg_select_fertilizer))
                    return@setOnClickListener
                }

                // The screen is switched before the records below are rebuilt.
                var isField = parent?.parent?.isField() == true
                val type = if(isField) ScreenType.DateFieldRegister else ScreenType.DateRegister
                parent?.changeInnerScreen(type)

                var list: ArrayList<NextFertilizerData.FertilizerWeekListItem> = arrayListOf()

                var nSum = 0.0
                var pSum = 0.0
                var kSum = 0.0

                if(isField) {
                    // selectPosition indexes the working list; get throws if it lies outside that
                    // list.
                    var fertilizerItem: NextFertilizerData.FertilizerListItem? = parent?.fertilizerListItem?.get(selectPosition)
                    var value = 0.0
                    if(fertilizerItem != null) {
                        // refSize is the selected nutrient's percentage in the fertilizer, 1.0 if
                        // that value is missing or no nutrient is set.
                        var refSize = when(parent?.selectNPKType) {
                            SelectNPKType.N -> fertilizerItem.n?.toDouble() ?: 1.0
                            SelectNPKType.P -> fertilizerItem.p?.toDouble() ?: 1.0
                            SelectNPKType.K -> fertilizerItem.k?.toDouble() ?: 1.0
                            else -> 1.0
                        }
                        // Amount needed to supply the target is target / density / (percentage /
                        // 100). Example: target 30, N 15, density 1.0 gives 30 / 1.0 / 0.15 = 200,
                        // and the sums below then give nSum = 15 × 200 × 1.0 / 100 = 30, the
                        // target. A percentage of 0 divides a Double by zero and gives Infinity.
                        value = (parent?.selectNPKValue ?: 0.0) / (fertilizerItem.density ?: 1.0) / (refSize / 100.0)

                        fertilizerItem.value = value

                        nSum += ((((fertilizerItem.n?.toDouble() ?: 0.0) * (fertilizerItem.value ?: 1.0) * (fertilizerItem.density ?: 1.0)) / 100f))
                        pSum += ((((fertilizerItem.p?.toDouble() ?: 0.0) * (fertilizerItem.value ?: 1.0) * (fertilizerItem.density ?: 1.0)) / 100f))
                        kSum += ((((fertilizerItem.k?.toDouble() ?: 0.0) * (fertilizerItem.value ?: 1.0) * (fertilizerItem.density ?: 1.0)) / 100f))

                        // Builds the record the same way as the field path of the fertilizer
                        // amount Next.
                        var fertilizerListItem: NextFertilizerData.FertilizerWeekListItem? = null

                        var newFertilizerAmountList: ArrayList<NextFertilizerData.FertilizerAmountListItem> = arrayListOf()
                        parent?.fertilizerFieldResult?.adviceRecodeList?.forEach {
                            if(fertilizerItem.id == it.fertilizerId) {
                                it.fertilizerItem?.forEach {
                                    var newItem = it.clone()
                                    newItem.value = "0.0"
                                    newItem.unit = fertilizerItem.unit
                                    newFertilizerAmountList.add(newItem)
                                }
                                fertilizerListItem = it
                            }
                        }
                        if(fertilizerListItem == null) {
                            fertilizerListItem = NextFertilizerData.FertilizerWeekListItem()
                            fertilizerListItem?.fertilizerId = fertilizerItem.id
                            fertilizerListItem?.fertilizerName = fertilizerItem.name
                            fertilizerListItem?.fertilizerItem = arrayListOf()

                            parent?.fertilizerFieldResult?.blockList?.forEach {
                                var newItem = it.clone()
                                newItem.adviceId = ""
                                newItem.value = "0.0"
                                newItem.unit = fertilizerItem.unit
                                newFertilizerAmountList.add(newItem)
                            }
                        }

                        fertilizerListItem?.fertilizerItem = newFertilizerAmountList
                        fertilizerListItem?.weeklyTotal = fertilizerItem.value.toString()

                        list.add(fertilizerListItem!!)
                    }
                    // The field result holds only this fertilizer's record afterwards, or no
                    // record if the item was null.
                    parent?.fertilizerFieldResult?.adviceRecodeList = list

                    parent?.updateNpkHeader(nSum.toString(), pSum.toString(), kSum.toString())
                } else {
                    // Starts from the week's advice again, which a pass before Back replaced.
                    parent?.fertilizerResult = parent?.baseFertilizerResult?.clone()
                    var fertilizerItem: NextFertilizerData.FertilizerListItem? = parent?.fertilizerListItem?.get(selectPosition)
                    var value = 0.0
                    if(fertilizerItem != null) {
                        var refSize = when(parent?.selectNPKType) {
                            SelectNPKType.N -> fertilizerItem.n?.toDouble() ?: 1.0
                            SelectNPKType.P -> fertilizerItem.p?.toDouble() ?: 1.0
                            SelectNPKType.K -> fertilizerItem.k?.toDouble() ?: 1.0
                            else -> 1.0
                        }
                        // Same formula as in the field branch above.
                        value = (parent?.selectNPKValue ?: 0.0) / (fertilizerItem.density ?: 1.0) / (refSize / 100.0)

                        fertilizerItem.value = value

                        nSum += ((((fertilizerItem.n?.toDouble() ?: 0.0) * (fertilizerItem.value ?: 1.0) * (fertilizerItem.density ?: 1.0)) / 100f))
                        pSum += ((((fertilizerItem.p?.toDouble() ?: 0.0) * (fertilizerItem.value ?: 1.0) * (fertilizerItem.density ?: 1.0)) / 100f))
                        kSum += ((((fertilizerItem.k?.toDouble() ?: 0.0) * (fertilizerItem.value ?: 1.0) * (fertilizerItem.density ?: 1.0)) / 100f))

                        var fertilizerListItem: NextFertilizerData.FertilizerWeekListItem? = null

                        // Reuses the record already held for this fertilizer, if any.
                        parent?.fertilizerResult?.adviceRecodeList?.forEach {
                            if(fertilizerItem.id == it.fertilizerId) {
                                fertilizerListItem = it
                            }
                        }

                        if(fertilizerListItem == null) {
                            fertilizerListItem = NextFertilizerData.FertilizerWeekListItem()
                            fertilizerListItem?.fertilizerId = fertilizerItem.id
                            fertilizerListItem?.fertilizerName = fertilizerItem.name
                            fertilizerListItem?.fertilizerItem = arrayListOf()
                            parent?.fertilizerResult?.adviceRecodeList?.add(fertilizerListItem!!)
                        }

                        // Per-day items are built as in the host's Next handler, with weather read
                        // through the parent.
                        val rangeDateListByWeekIndex = DateTime(Date(), block?.timezoneId ?: "UTC").getRangeDateListByWeekIndex(weekIndex)

                        val rangeCalculator = mutableListOf<RangeDateTime.Calculator>()
                        rangeDateListByWeekIndex.forEach {
                            rangeCalculator.add(RangeDateTime.Calculator(it))
                        }

                        val newFertilizerAmountList = arrayListOf<NextFertilizerData.FertilizerAmountListItem>()
                        rangeCalculator.forEach { calculator ->
                            val dateStr = Kt.DateUtils.Convert.cnvDateObjectToShowIrrigationAdvice(BaseApplication.getContext(), calculator.range.startDate, block?.timezoneId ?: "UTC")
                            NextFertilizerData.FertilizerAmountListItem().apply {
                                this.title = dateStr
                                this.date = calculator.range.startDate
                                this.dateYMDString = Kt.DateUtils.Convert.getYMDTime(calculator.range.startDate, block?.timezoneId)
                                this.value = "0.0"
                                this.unit = fertilizerItem.unit
                                this.adviceId = null
                                this.weather = parent?.getWeatherData(calculator)
                            }.let { fertilizerAmountItem ->
                                fertilizerListItem?.fertilizerItem?.forEach amountItem@{
                                    if(it.dateYMDString == fertilizerAmountItem.dateYMDString) {
                                        fertilizerAmountItem.adviceId = it.adviceId
                                        return@amountItem
                                    }
                                }
                                newFertilizerAmountList.add(fertilizerAmountItem)
                            }
                        }

                        fertilizerListItem?.weeklyTotal = fertilizerItem.value.toString()
                        fertilizerListItem?.fertilizerItem = newFertilizerAmountList

                        list.add(fertilizerListItem!!)
                    }
                    parent?.fertilizerResult?.adviceRecodeList = list

                    // The header shows the nutrients the computed amount supplies.
                    parent?.updateNpkHeader(nSum.toString(), pSum.toString(), kSum.toString())
                }
            }
        }

        /**
         * Sets the pick screen's label from the parent's nutrient and target. Example: N with 30.0
         * gives "N  30.0 " followed by the converted unit; with no nutrient the letter is empty.
         */
        private fun updateChoseFertilizer() {
            var selectTitle = when(parent?.selectNPKType) {
                SelectNPKType.N -> "N"
                SelectNPKType.P -> "P"
                SelectNPKType.K -> "K"
                else -> ""
            }
            binding.choseFertilizerBinding?.fertilizerAmount?.let {
                it.text = "${selectTitle}  ${parent?.selectNPKValue} ${UnitChanger.changeUnit(UnitChanger.Type.Fertilizer, "kg/ha")}"
            }
        }

        /**
         * Week date screen: a list of per-day amounts, Back to dateReturnScreenType and Save to
         * send every day.
         */
        private fun initDateRegister() {
            dateRegisterAdapter = FertilizerAdviceAdapter(mContext, type, weekIndex, this)
            binding.dateRegister?.dateChangeList?.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
            binding.dateRegister?.dateChangeList?.adapter = dateRegisterAdapter

            dateRegisterAdapter?.updateListData()
            dateRegisterAdapter?.notifyDataSetChanged()

            binding.dateRegister?.dateBackButton?.setOnClickListener {
                // dateReturnScreenType is read at click time, so it follows the latest path.
                parent?.apply {
                    changeInnerScreen(dateReturnScreenType)
                }
            }

            // Save switches to View at once, then queues one record task per record and day
            // followed by one week task per day, and starts only the first. Every onSuccess and
            // onFail handler gets this fragment; the success handlers also get the whole task
            // list. Example: 2 records over 7 days give 14 record tasks plus 7 week tasks.
            binding.dateRegister?.dateSaveButton?.setOnClickListener {
                parent?.changeInnerScreen(ScreenType.View)
                val rangeDateListByWeekIndex = DateTime(Date(), block?.timezoneId ?: "UTC").getRangeDateListByWeekIndex(weekIndex)
                val rangeCalculator = rangeDateListByWeekIndex.map { RangeDateTime.Calculator(it) }
                val saveTaskManager = arrayListOf<DataTask<Int>>()
                // saveIndex is the position each finished task reports; the chain then starts the
                // task after it, and after the last one the advice is fetched again.
                val saveIndex = Ref.IntRef()
                // Tasks run one after another: each finished task starts the next one
                parent?.fertilizerResult?.adviceRecodeList?.forEach { fertilizerListItem ->
                    rangeCalculator.forEach { calculator ->
                        saveTaskManager.add(
                            DataTask<Int>()
                                .setTask(DateRegisterTask(fertilizerListItem, this, calculator, saveIndex))
                                .onSuccess(DateRegisterTaskChain(saveTaskManager, this))
                                .onFail(DateRegisterTaskFinish(this))
                        )
                    }
                }
                // Week tasks come after every record task, one per day.
                rangeCalculator.forEach { calculator ->
                    saveTaskManager.add(
                        DataTask<Int>()
                            .setTask(DateRegisterWeekTask(this, calculator, saveIndex))
                            .onSuccess(DateRegisterWeekTaskChain(saveTaskManager, this))
                            .onFail(DateRegisterWeekTaskFinish(this))
                    )
                }

                // With no days and no records the list is empty and nothing is sent.
                if(saveTaskManager.size > 0) {
                    saveTaskManager[0].execute()
                }
            }
        }

        /**
         * Field date screen: same list setup as the week one, but Save builds one entry per block
         * amount and sends all entries in a single request.
         */
        private fun initDateFieldRegister() {
            dateRegisterAdapter = FertilizerAdviceAdapter(mContext, type, weekIndex, this)
            binding.dateFieldRegister?.dateChangeList?.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
            binding.dateFieldRegister?.dateChangeList?.adapter = dateRegisterAdapter

            dateRegisterAdapter?.updateListData()
            dateRegisterAdapter?.notifyDataSetChanged()

            binding.dateFieldRegister?.dateBackButton?.setOnClickListener {
                parent?.apply {
                    changeInnerScreen(dateReturnScreenType)
                }
            }

            binding.dateFieldRegister?.dateSaveButton?.setOnClickListener {
                parent?.changeInnerScreen(ScreenType.ViewField)

                var advList: MutableList<SaveFertilizer> = mutableListOf()
                // One timestamp and one user id are shared by all entries of this save.
                var date = Kt.DateUtils.dateFormatWithSDF(Date(), Kt.DateUtils.FORMAT_DATE_CHAR24, true)
                var userId = SharedPrefsUtil.getStringValue("user_login_user_id")

                // One SaveFertilizer per block amount. Its work info holds the fertilizer id, the
                // amount parsed to a number (a null amount is sent as "0.0") and a fixed code. A
                // missing advice id is sent as an empty string. fertilizerId, blockId and the
                // parent's dateString are forced with !!, so a null in any of them throws.
                parent?.fertilizerFieldResult?.adviceRecodeList?.forEach { adviceListItem ->
                    adviceListItem.fertilizerItem?.forEach { fertilizerItem ->
                        var workList: MutableList<SaveFertilizer.WorkInfo> = mutableListOf()
                        workList.add(SaveFertilizer.WorkInfo(adviceListItem.fertilizerId!!, UnitChanger.valueStringToDouble(fertilizerItem.value ?: "0.0"), "AP005"))
                        var entity = SaveFertilizer.FerEntity(fertilizerItem.adviceId ?: "", parent?.parent?.dateString!!, workList, date, userId)
                        advList.add(SaveFertilizer(entity, fertilizerItem.blockId!!, true))
                    }
                }

                // onFinish reloads ViewField without checking isSuccess, so the registered data is
                // fetched again after any outcome.
                AIRecommendController.saveFertilizerAdv(advList, object : SimpleCallback(mContext) {
                    override fun onFinish(isSuccess: Boolean) {
                        super.onFinish(isSuccess)
                        parent?.changeInnerScreen(ScreenType.ViewField)
                    }
                })
            }
        }

        /**
         * Re-reads parent data into this screen's adapter and redraws; Choose, AmountRegisterByNpk
         * and None have no adapter and do nothing.
         */
        fun notifyDataSetChanged() {
            when(type) {
                ScreenType.View -> {
                    viewAdapter?.updateListData()
                    viewAdapter?.notifyDataSetChanged()
                }
                ScreenType.ViewField -> {
                    viewAdapter?.updateListData()
                    viewAdapter?.notifyDataSetChanged()
                }
                ScreenType.AmountRegisterByFertilizer -> {
                    amountRegisterByFertilizerAdapter?.updateListData()
                    amountRegisterByFertilizerAdapter?.notifyDataSetChanged()
                }
                ScreenType.ChoseFertilizer -> {
                    choseFertilizerAdapter?.updateListData()
                    choseFertilizerAdapter?.notifyDataSetChanged()
                }
                ScreenType.DateRegister -> {
                    dateRegisterAdapter?.updateListData()
                    dateRegisterAdapter?.notifyDataSetChanged()
                }
                ScreenType.DateFieldRegister -> {
                    dateRegisterAdapter?.updateListData()
                    dateRegisterAdapter?.notifyDataSetChanged()
                }
                else -> {}
            }
        }

        /**
         * Sets all fields before the view exists; it must come before initBinding, since type
         * decides the layout.
         */
        fun updateBlock(_block: Block, _weekIndex: Int, _type: ScreenType, _parent: FertilizerAdviceFragment) {
            block = _block
            weekIndex = _weekIndex
            type = _type
            parent = _parent
        }

        /**
         * Only date screens create dateRegisterAdapter, so on any other screen this does nothing.
         */
        fun allSelect(bool: Boolean) {
            dateRegisterAdapter?.allSelect(bool)
        }


        /**
         * Holds the one binding inflated for a screen type; every other property stays null, which
         * is why each access goes through ?.
         */
        class InnerFragmentBindingHolder(private val fragment: BaseFragment, private val type: ScreenType) {
            var stubBinding: FragmentStubBinding? = null

            var viewBinding: FragmentNextFertilizerAdviceViewBinding? = null
            var viewFieldBinding: FragmentNextFertilizerAdviceViewBinding? = null
            var chooseBinding: FragmentNextFertilizerAdviceChooseBinding? = null
            var amountRegisterByFertilizerBinding: FragmentNextFertilizerAdviceAmountFertilizerBinding? = null
            var amountRegisterByNpkBinding: FragmentNextFertilizerAdviceAmountNpkBinding? = null
            var choseFertilizerBinding: FragmentNextFertilizerAdviceChooseFertilizerBinding? = null
            var dateRegister: FragmentNextFertilizerAdviceDateRegisterBinding? = null
            var dateFieldRegister: FragmentNextFertilizerAdviceDateRegisterBinding? = null

            /**
             * Inflates exactly one layout, chosen by type, with None getting a stub layout; View
             * and ViewField, like the two date screens, share a binding class but keep separate
             * properties.
             */
            init {
                when(type) {
                    ScreenType.None -> stubBinding = FragmentStubBinding.inflate(fragment.layoutInflater)
                    ScreenType.View -> viewBinding = FragmentNextFertilizerAdviceViewBinding.inflate(fragment.layoutInflater)
                    ScreenType.ViewField -> viewFieldBinding = FragmentNextFertilizerAdviceViewBinding.inflate(fragment.layoutInflater)
                    ScreenType.Choose -> chooseBinding = FragmentNextFertilizerAdviceChooseBinding.inflate(fragment.layoutInflater)
                    ScreenType.AmountRegisterByFertilizer -> amountRegisterByFertilizerBinding = FragmentNextFertilizerAdviceAmountFertilizerBinding.inflate(fragment.layoutInflater)
                    ScreenType.AmountRegisterByNpk -> amountRegisterByNpkBinding = FragmentNextFertilizerAdviceAmountNpkBinding.inflate(fragment.layoutInflater)
                    ScreenType.ChoseFertilizer -> choseFertilizerBinding = FragmentNextFertilizerAdviceChooseFertilizerBinding.inflate(fragment.layoutInflater)
                    ScreenType.DateRegister -> dateRegister = FragmentNextFertilizerAdviceDateRegisterBinding.inflate(fragment.layoutInflater)
                    ScreenType.DateFieldRegister -> dateFieldRegister = FragmentNextFertilizerAdviceDateRegisterBinding.inflate(fragment.layoutInflater)
                }
            }

            /**
             * Returns the root of the binding inflated in init for the same type.
             */
            fun getRoot(): View? {
                return when (type) {
                    ScreenType.None -> stubBinding?.root
                    ScreenType.View -> viewBinding?.root
                    ScreenType.ViewField -> viewFieldBinding?.root
                    ScreenType.Choose -> chooseBinding?.root
                    ScreenType.AmountRegisterByFertilizer -> amountRegisterByFertilizerBinding?.root
                    ScreenType.AmountRegisterByNpk -> amountRegisterByNpkBinding?.root
                    ScreenType.ChoseFertilizer -> choseFertilizerBinding?.root
                    ScreenType.DateRegister -> dateRegister?.root
                    ScreenType.DateFieldRegister -> dateFieldRegister?.root
                }
            }
        }
    }

    /**
     * Returns the description of the first forecast entry whose formatted timestamp falls in the
     * given range, or null when no forecast is loaded or no entry matches. Entries are checked in
     * list order and the scan stops at the first hit.
     */
    fun getWeatherData(dateRange: RangeDateTime.Calculator): String? {
        var ret: String? = null
        weatherData?.weatherForecast?.weatherDatas?.let { datas ->
            for(item in datas) {
                // The timestamp is turned into the date string that isInRange compares; the !!
                // throws if formatting returns null.
                var dateStr = Kt.DateUtils.dateFormat(item.timestamp, true)!!
                if(dateRange.isInRange(dateStr)) {
                    ret = item.weatherDescriptor
                    break
                }
            }
        }

        return ret
    }

}
