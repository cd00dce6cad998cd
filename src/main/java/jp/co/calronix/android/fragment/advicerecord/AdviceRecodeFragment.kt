/*
 * Hosts the weather, irrigation and fertilizer child screens for one block, in either a week view
 * or a single-day view, for recorded or advised data. newInstance stores the block, week offset
 * and DataType and calls screenInit. updateData then rebuilds the header through updateSummaryDate
 * and pushes the block to whichever children exist, in week or day mode depending on isField. Tabs
 * switch the visible child through fragmentChange, which may call initFragment to build it. Day
 * and week stepping goes through the parent DetailChildScreen, which calls the lambdas installed
 * by setSwipeDay; recorded fertilizer input is uploaded before a day, the day view or the screen
 * is left.
 */
package jp.co.calronix.android.fragment.advicerecord

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import jp.co.calronix.android.R
import jp.co.calronix.android.activity.subclass.DetailChildScreen
import jp.co.calronix.android.base.BaseFragment
import jp.co.calronix.android.databinding.FragmentNextAdviceRecordBinding
import jp.co.calronix.android.datafilter.DateTime
import jp.co.calronix.android.datafilter.Kt
import jp.co.calronix.android.extension.exThan
import jp.co.calronix.android.fragment.advicerecord.fertilizer.FertilizerAdviceFragment
import jp.co.calronix.android.fragment.advicerecord.fertilizer.FertilizerRecodeFragment
import jp.co.calronix.android.network.bean.block.Block
import jp.co.calronix.android.utils.AnalyticsUtils
import jp.co.calronix.android.utils.FragmentDisplayUtils
import java.util.Date
import java.util.TimeZone

class AdviceRecodeFragment: BaseFragment() {

    lateinit var binding: FragmentNextAdviceRecordBinding

    // data
    var block: Block? = null
    /**
     * Week offset from today: the header starts at today plus weekIndex*7 days, so 0 is the seven
     * days starting today and -1 the seven days before that.
     */
    var weekIndex: Int = 0

    var weatherFragment: WeatherFragment? = null

    var irrigationFragment: IrrigationFragment? = null
    /**
     * Every parent?. call below, including swipe-mode changes and the day-step handlers, is
     * skipped while this is null.
     */
    var parent: DetailChildScreen? = null

    /**
     * At most one of these two is created per screen: the record child for Recode and the advice
     * child for Advice (see initFragment).
     */
    var fertilizerRecodeFragment: FertilizerRecodeFragment? = null
    var fertilizerAdviceFragment: FertilizerAdviceFragment? = null

    /**
     * The JvmName moves the property getter off the JVM name isField(), which would otherwise
     * clash with the function of that name declared below.
     */
    @get:JvmName("isFieldMode") var isField: Boolean = false
    fun isField() = isField
    /**
     * Selected day as yyyyMMdd, used only in day mode; navigation can step from it only if it
     * matches an entry of the date list built in setSwipeDay.
     */
    var dateString: String = ""
    var type: DataType = DataType.Advice

    /**
     * Chooses what initFragment builds; Fertilizer resolves to the record or advice fragment
     * depending on type.
     */
    enum class ChildScreenType {
        Weather, // 気象情報
        Irrigation, // 灌水
        Fertilizer // 施肥
    }

    companion object {

        fun newInstance(
            parent: DetailChildScreen,
            block: Block,
            weekIndex: Int,
            type: DataType
        ): AdviceRecodeFragment {
            val bundle = Bundle()
            // block, weekIndex and type go into the arguments so they can be read back on
            // recreation. parent is held only in the field set by screenInit.
            bundle.putSerializable("block", block)
            bundle.putInt("weekIndex", weekIndex)
            bundle.putSerializable("type", type)

            val fragment = AdviceRecodeFragment()
            fragment.arguments = bundle
            fragment.screenInit(
                parent,
                block,
                weekIndex,
                type
            )
            return fragment
        }
    }

    /**
     * Each field variant is handled like its base type by the when() blocks here, except in
     * initFragment, which builds no fertilizer child for them.
     */
    enum class DataType {
        Recode, // 実績
        Advice, // アドバイス

        FieldRecode, // 実績
        FieldAdvice, // アドバイス
    }

    /**
     * Builds the selectable days as yyyyMMdd strings in the block's timezone (UTC if it has none)
     * and installs the parent's day-step handlers, which close over that list. The lower offset
     * passed to getRangeDate is always -14; the upper one is 0 for record types and 6 for advice
     * types.
     */
    fun setSwipeDay() {
        val setWeek = when (type) {
            DataType.Recode -> 0
            DataType.Advice -> 6
            DataType.FieldRecode -> 0
            DataType.FieldAdvice -> 6
        }
        val dateList = DateTime(Date(), block?.timezoneId?: "UTC")
            .getRangeDate(-14, setWeek)
            .toOneDayArray()
            .map { Kt.DateUtils.dateFormatWithSDF(it.startDate, "yyyyMMdd", TimeZone.getTimeZone(block?.timezoneId?: "UTC")) }

        // Steps to the previous list entry. For a date not in the list indexOf gives -1, so
        // nextIdx is -2 and fails the bounds check handed to exThan.
        parent?.setDayPast = {
            val curIdx = dateList.indexOf(dateString)
            val nextIdx = curIdx - 1
            (nextIdx >= 0).exThan {
                // Recorded fertilizer input for the day being left is uploaded before dateString
                // changes.
                if (type == DataType.Recode || type == DataType.FieldRecode) {
                    fertilizerRecodeFragment?.uploadFertilizer()
                }
                dateString = dateList[nextIdx]
                // screenFieldInit reruns updateData, which calls setSwipeDay again, so the
                // handlers are rebuilt after each step.
                screenFieldInit(dateString)
            }
        }

        // Steps to the next entry; for a date missing from the list, curIdx -1 gives nextIdx 0, so
        // it moves to the first day of the list.
        parent?.setDayFuture = {
            val curIdx = dateList.indexOf(dateString)
            val nextIdx = curIdx + 1
            (nextIdx < dateList.size).exThan {
                if (type == DataType.Recode || type == DataType.FieldRecode) {
                    fertilizerRecodeFragment?.uploadFertilizer()
                }
                dateString = dateList[nextIdx]
                screenFieldInit(dateString)
            }
        }
    }

    /**
     * Enters week mode. updateData returns at once while mContext is null, so a call from
     * newInstance before the fragment has a context only stores the fields, and onViewCreated
     * builds the view from them.
     */
    fun screenInit(
        parent: DetailChildScreen,
        block: Block,
        weekIndex: Int,
        type: DataType
    ) {
        this.isField = false
        this.parent = parent
        this.block = block
        this.weekIndex = weekIndex
        this.type = type

        updateData()
    }

    /**
     * Switches to day mode for one yyyyMMdd date, keeping block, weekIndex and type as they are.
     */
    fun screenFieldInit(ymdString: String) {
        this.isField = true
        this.dateString = ymdString

        updateData()
    }

    /**
     * The header goes first because updateSummaryDate reads isField; the parent's swipe mode is
     * then set to Day or Week before the children are refreshed.
     */
    private fun updateData() {
        if (mContext == null) return

        updateSummaryDate()

        if (isField) {
            setSwipeDay()
            parent?.changeSwipeMode(DetailChildScreen.SwipeType.Day)
            updateField()
        } else {
            parent?.changeSwipeMode(DetailChildScreen.SwipeType.Week)
            updateBlock()
        }
    }

    /**
     * Pushes the week to each child created so far; null children are skipped, but block must be
     * set or the !! throws.
     */
    private fun updateBlock() {
        weatherFragment?.updateBlock(block!!, weekIndex, type)
        irrigationFragment?.updateBlock(block!!, weekIndex, type)
        fertilizerAdviceFragment?.updateBlock(block!!, weekIndex, FertilizerAdviceFragment.ScreenType.None)
        fertilizerRecodeFragment?.updateBlock(block!!, weekIndex)
    }

    /**
     * Day mode refreshes irrigation with the field variant of type and both fertilizer children;
     * the weather child is not updated here. Example: type Recode passes FieldRecode to
     * irrigation.
     */
    private fun updateField() {
        val fieldType = when(type){
            DataType.Recode -> DataType.FieldRecode
            DataType.Advice -> DataType.FieldAdvice
            else -> type
        }
        irrigationFragment?.updateBlock(block!!, dateString, fieldType)
        fertilizerAdviceFragment?.changeInnerScreen(FertilizerAdviceFragment.ScreenType.ViewField)
        fertilizerRecodeFragment?.updateBlock(block!!, dateString)
    }

    override fun initBinding(): View {
        binding = FragmentNextAdviceRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Installs the click listener for tab onTabIndex (0 weather, 1 irrigation, 2 fertilizer). The
     * clicked tab gets white text on nextBase, the other two the reverse, then moreFunc switches
     * the child and analytics is notified. Each updateSummaryDate call replaces these listeners.
     */
    private fun setTabParams(onTabIndex: Int, moreFunc: () -> Unit) {
        val tabArray = arrayOf(
            binding.tabWeather,
            binding.tabIrrigation,
            binding.tabFertilizer
        )
        val onTab = tabArray[onTabIndex]
        onTab.setOnClickListener {
            onTab.setTextColor(ContextCompat.getColor(context!!, R.color.colorWhite))
            onTab.setBackground(ContextCompat.getDrawable(context!!, R.color.nextBase))

            tabArray.forEachIndexed { index, tab ->
                if (index != onTabIndex) {
                    tab.setTextColor(ContextCompat.getColor(context!!, R.color.nextBase))
                    tab.setBackground(ContextCompat.getDrawable(context!!, R.color.colorWhite))
                }
            }

            moreFunc()
            AnalyticsUtils.checkUpdateScreen()
        }
    }

    /**
     * Indices 0 to 3 stand for weather, irrigation, fertilizer advice and fertilizer record.
     * Indices 2 and 3 both go to ChildScreenType.Fertilizer, which picks the fragment by type. The
     * chosen child is shown and each other one hidden.
     */
    private fun fragmentChange(onFragmentIndex: Int) {
        val fragmentArray = arrayOf(
            weatherFragment,
            irrigationFragment,
            fertilizerAdviceFragment,
            fertilizerRecodeFragment
        )
        val initFunc: Array<() -> Unit> = arrayOf(
            { initFragment(ChildScreenType.Weather) },
            { initFragment(ChildScreenType.Irrigation) },
            { initFragment(ChildScreenType.Fertilizer) },
            { initFragment(ChildScreenType.Fertilizer) },
        )


        // initFragment for the chosen index is handed to exThan on displayFragment's result for
        // that child, whose field may still be null.
        FragmentDisplayUtils.displayFragment(fragmentArray[onFragmentIndex], true, true).exThan {
            initFunc[onFragmentIndex].invoke()
        }

        fragmentArray.forEachIndexed { idx, fragment ->
            if (idx != onFragmentIndex)
                FragmentDisplayUtils.displayFragment(fragment, false)
        }
    }

    /**
     * Rebinds the whole header: background and title by record or advice, the tab and button
     * listeners, the return and swipe button visibility, and the date text with emphasis on the
     * current period.
     */
    private fun updateSummaryDate() {
        binding.fragmentFrame.background = ContextCompat.getDrawable(
            context!!,
            when(type) {
                DataType.Recode, DataType.FieldRecode -> {
                    R.color.colorWhite
                }
                DataType.Advice, DataType.FieldAdvice -> {
                    R.drawable.bg_white_4radius
                }
            }
        )

        binding.titleText.text = getText(
            when(type) {
                DataType.Recode, DataType.FieldRecode -> {
                    R.string.next_menu_record
                }
                DataType.Advice, DataType.FieldAdvice -> {
                    R.string.next_menu_plan
                }
            }
        )

        setTabParams(0, {
            fragmentChange(0)
        })
        setTabParams(1, {
            irrigationFragment?.updateBlock()
            fragmentChange(1)
        })
        setTabParams(2, {
            // Record types show index 3 (fertilizer record), advice types index 2 (fertilizer
            // advice).
            val fragmentIdx = when (type) {
                DataType.Recode, DataType.FieldRecode -> {
                    3
                }
                DataType.Advice, DataType.FieldAdvice -> {
                    2
                }
            }
            fertilizerAdviceFragment?.changeInnerScreen(FertilizerAdviceFragment.ScreenType.None)
            fertilizerRecodeFragment?.updateBlock()
            fragmentChange(fragmentIdx)
        })

        // Leaves day mode for the week view, uploading recorded fertilizer first so the day's
        // input is sent before the children are refreshed for the week.
        binding.returnButton.setOnClickListener {
            if (type == DataType.Recode || type == DataType.FieldRecode) {
                fertilizerRecodeFragment?.uploadFertilizer()
            }
            isField = false
            updateData()
        }
        binding.returnButton.visibility = if (isField) View.VISIBLE else View.GONE

        updateSwipeButton()

        binding.prevButton.setOnClickListener {
            parent?.setPast()
        }
        binding.nextButton.setOnClickListener {
            parent?.setFuture()
        }
        if (isField) {
            // Day mode shows one date. If dateString cannot be parsed, the current date is shown
            // instead, and it then counts as today for the emphasis.
            val nowDateStr = DateTime(Date(), block?.timezoneId?: "UTC").toSummaryString()
            val itemDateStr =
                (Kt.DateUtils.Convert.getYMDdate(dateString, block?.timezoneId?: "UTC") ?: Date())
                    .let { DateTime(it, block?.timezoneId?: "UTC").toSummaryString() }
            binding.startDate.text = itemDateStr
            binding.endDate.text = ""
            titleEmphasis(itemDateStr == nowDateStr)
        } else {
            // Week mode spans seven days: weekIndex -1 shows today-7 through today-1, weekIndex 0
            // shows today through today+6, and only weekIndex 0 is emphasised.
            binding.startDate.text =
                DateTime(Date(), block?.timezoneId?: "UTC").offsetDay(weekIndex * 7).toSummaryString()
            binding.endDate.text =
                "-" + DateTime(Date(), block?.timezoneId?: "UTC").offsetDay((weekIndex + 1) * 7 - 1).toSummaryString()
            titleEmphasis(if (weekIndex == 0) true else false)
        }
    }

    private fun titleEmphasis(isEmphasis: Boolean) {
        if (isEmphasis) {
            binding.startDate.setTextColor(ContextCompat.getColor(mContext, R.color.nextAccent))
        } else {
            binding.startDate.setTextColor(ContextCompat.getColor(mContext, R.color.nextBase))
        }
    }

    /**
     * Hides the button that would step out of range. In day mode the end of the list is checked
     * first, so a one-entry list shows only prev, and a date not in the list (index -1) shows only
     * next.
     */
    private fun updateSwipeButton() {
        if (isField) {
            val setWeek = when (type) {
                DataType.Recode -> 0
                DataType.Advice -> 6
                DataType.FieldRecode -> 0
                DataType.FieldAdvice -> 6
            }
            val dateList = DateTime(Date(), block?.timezoneId?: "UTC").getRangeDate(-14, setWeek)
                .toOneDayArray()
                .map { Kt.DateUtils.dateFormatWithSDF(it.startDate, "yyyyMMdd", TimeZone.getTimeZone(block?.timezoneId?: "UTC")) }

            val curIdx = dateList.indexOf(dateString)

            if (curIdx + 1 >= dateList.size) {
                binding.prevButton.visibility = View.VISIBLE
                binding.nextButton.visibility = View.GONE
            } else if (curIdx - 1 < 0) {
                binding.prevButton.visibility = View.GONE
                binding.nextButton.visibility = View.VISIBLE
            } else {
                binding.prevButton.visibility = View.VISIBLE
                binding.nextButton.visibility = View.VISIBLE
            }

        } else {
            // Week mode: weekIndex 0 or more shows only prev, -2 or less only next, and -1 both,
            // so the buttons cover weeks -2 through 0.
            if (weekIndex >= 0) {
                binding.prevButton.visibility = View.VISIBLE
                binding.nextButton.visibility = View.GONE
            } else if (weekIndex <= -2) {
                binding.prevButton.visibility = View.GONE
                binding.nextButton.visibility = View.VISIBLE
            } else {
                binding.prevButton.visibility = View.VISIBLE
                binding.nextButton.visibility = View.VISIBLE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When block is unset, as on an instance built without screenInit, block, weekIndex and
        // type are read back from the arguments; a missing weekIndex or type keeps the current
        // value.
        if (block == null) {
            arguments?.let {
                block = it.getSerializable("block") as? Block
                weekIndex = it.getInt("weekIndex", weekIndex)
                type = (it.getSerializable("type") as? DataType) ?: type
            }
        }

        // Weather starts as the selected tab, matching the weather child created next.
        binding.tabWeather.setTextColor(ContextCompat.getColor(context!!, R.color.colorWhite))
        binding.tabWeather.setBackground(ContextCompat.getDrawable(context!!, R.color.nextBase))

        binding.tabIrrigation.setTextColor(ContextCompat.getColor(context!!, R.color.nextBase))
        binding.tabIrrigation.setBackground(ContextCompat.getDrawable(context!!, R.color.colorWhite))

        binding.tabFertilizer.setTextColor(ContextCompat.getColor(context!!, R.color.nextBase))
        binding.tabFertilizer.setBackground(ContextCompat.getDrawable(context!!, R.color.colorWhite))

        initFragment(ChildScreenType.Weather)

        updateSummaryDate()

        // Only the Advice type reacts to a tap on the title date, by calling displayFragment on
        // this fragment.
        binding.titleDateView.setOnClickListener {
            if (type == DataType.Advice)
            FragmentDisplayUtils.displayFragment(this, true)
        }
    }

    /**
     * Builds a fresh child of the requested kind from block, weekIndex and type, adds it to
     * item_layout under the shared tag _advice_recode_item and shows it. Each call creates a new
     * instance and replaces the field. commitAllowingStateLoss lets the add go through after state
     * has been saved, in which case it may not be restored.
     */
    fun initFragment(childScreenType: ChildScreenType) {

        when (childScreenType) {
            ChildScreenType.Weather -> {
                weatherFragment = WeatherFragment.newInstance(
                    block!!,
                    weekIndex, type
                )
                childFragmentManager.beginTransaction()
                    .add(R.id.item_layout, weatherFragment!!, "_advice_recode_item")
                    .commitAllowingStateLoss()
                weatherFragment?.display(true)
            }
            ChildScreenType.Irrigation -> {

                irrigationFragment = IrrigationFragment
                    .newInstance(
                        block!!,
                        weekIndex, type
                    )
                    ?.apply {
                        // Irrigation and fertilizer children get this fragment as their parent.
                        this.parent = this@AdviceRecodeFragment
                    }
                childFragmentManager.beginTransaction()
                    .add(R.id.item_layout, irrigationFragment!!, "_advice_recode_item")
                    .commitAllowingStateLoss()

                irrigationFragment?.display(true)
            }
            ChildScreenType.Fertilizer -> {
                // Only Recode and Advice create a fertilizer child; the field types reach the
                // empty branch and leave both fertilizer fields unchanged.
                when (type) {
                    DataType.Recode -> {

                        fertilizerRecodeFragment = FertilizerRecodeFragment
                            .newInstance(
                                block!!,
                                weekIndex
                            )
                            ?.apply {
                                this.parent = this@AdviceRecodeFragment
                            }

                        // updateBlock runs before the transaction adds the child.
                        fertilizerRecodeFragment?.updateBlock()
                        childFragmentManager.beginTransaction()
                            .add(R.id.item_layout, fertilizerRecodeFragment!!, "_advice_recode_item")
                            .commitAllowingStateLoss()

                        fertilizerRecodeFragment?.display(true)
                    }
                    DataType.Advice -> {

                        fertilizerAdviceFragment = FertilizerAdviceFragment
                            .newInstance(
                                block!!,
                                weekIndex,
                                FertilizerAdviceFragment.ScreenType.None
                            )
                            ?.apply {
                                this.parent = this@AdviceRecodeFragment
                            }

                        fertilizerAdviceFragment?.updateBlock()
                        childFragmentManager.beginTransaction()
                            .add(R.id.item_layout, fertilizerAdviceFragment!!, "_advice_recode_item")
                            .commitAllowingStateLoss()

                        fertilizerAdviceFragment?.display(true)
                    }
                    else -> {

                    }
                }
            }
        }

    }

    /**
     * On hide, any recorded fertilizer input is uploaded, whatever the type. On show, the parent's
     * swipe mode is set back to Day or Week, and in day mode the day handlers are installed again,
     * since setDayPast and setDayFuture are held by the parent.
     */
    override fun display(show: Boolean) {
        super.display(show)

        if(!show) {
            fertilizerRecodeFragment?.uploadFertilizer()
        } else {
            parent?.changeSwipeMode(if (isField) { DetailChildScreen.SwipeType.Day }
            else { DetailChildScreen.SwipeType.Week })
            if (isField) {
                setSwipeDay()
            }
        }

        AnalyticsUtils.checkUpdateScreen()
    }

    /**
     * Names the screen for analytics from the type and the first child that is showing, checked
     * weather, irrigation, then fertilizer; if none is showing the name is UNDEF.
     */
    public fun getNowScreenObject(): AnalyticsUtils.Screen.ScreenObject {
        val screen = when(type) {
            DataType.Recode, DataType.FieldRecode -> {
                when {
                    weatherFragment?.isShowing() == true -> AnalyticsUtils.Screen.ScreenName.RecordWeather
                    irrigationFragment?.isShowing() == true -> AnalyticsUtils.Screen.ScreenName.RecordIrrigation
                    fertilizerRecodeFragment?.isShowing() == true -> AnalyticsUtils.Screen.ScreenName.RecordFertilizer
                    else -> AnalyticsUtils.Screen.ScreenName.UNDEF
                }
            }
            DataType.Advice, DataType.FieldAdvice -> {
                when {
                    weatherFragment?.isShowing() == true -> AnalyticsUtils.Screen.ScreenName.AdviceWeather
                    irrigationFragment?.isShowing() == true -> AnalyticsUtils.Screen.ScreenName.AdviceIrrigation
                    fertilizerAdviceFragment?.isShowing() == true -> AnalyticsUtils.Screen.ScreenName.AdviceFertilizer
                    else -> AnalyticsUtils.Screen.ScreenName.UNDEF
                }
            }
        }
        val params = AnalyticsUtils.Screen.ScreenParams.makeParams()
        val name = AnalyticsUtils.Screen.ScreenParamsName.makeParamsName()

        return AnalyticsUtils.Screen.ScreenObject(screen, params, name)
    }

}
