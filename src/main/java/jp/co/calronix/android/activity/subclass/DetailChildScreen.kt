/*
 * Coordinates the child fragments inside a CropDetailActivity. It creates them lazily, switches
 * which one is visible, and pushes the current block, selected day and week offset into whichever
 * are showing. toggleFragment hides the other children through
 * FragmentDisplayUtils.displayFragment. When the target's display call returns true, initFragment
 * builds and adds a new instance; otherwise the existing children are refreshed from the shared
 * state. Swipes enter through setPast and setFuture and go either to the assignable day callbacks
 * or to the week-offset logic, which is clamped between -2 and 0. The visible child is inferred
 * from each fragment's isShowing flag, and that inference drives menu highlighting and the
 * analytics screen object.
 */
package jp.co.calronix.android.activity.subclass

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.LinearLayout

import jp.co.calronix.android.R
import jp.co.calronix.android.activity.CropDetailActivity
import jp.co.calronix.android.activity.subclass.DetailChildScreen.ChildScreenType.*
import jp.co.calronix.android.fragment.BottomSubMenuFragment
import jp.co.calronix.android.fragment.FieldListFragment
import jp.co.calronix.android.fragment.SatelliteFragment
import jp.co.calronix.android.fragment.SummaryFragment
import jp.co.calronix.android.fragment.WeatherFragment
import jp.co.calronix.android.fragment.advicerecord.AdviceRecodeFragment
import jp.co.calronix.android.fragment.dispatch.NoticeCenterFragmentDispatcher
import jp.co.calronix.android.network.bean.block.Block
import jp.co.calronix.android.utils.AnalyticsUtils
import jp.co.calronix.android.utils.AnalyticsUtils.Screen.ScreenObject
import jp.co.calronix.android.utils.AnalyticsUtils.Screen.ScreenParams
import jp.co.calronix.android.utils.AnalyticsUtils.Screen.ScreenParamsName
import jp.co.calronix.android.utils.AnalyticsUtils.Screen.ScreenName
import jp.co.calronix.android.utils.FragmentDisplayUtils

/**
 * Holds the owning activity to reach its supportFragmentManager, string resources, startActivity
 * and makeCropDetailScreenObject.
 */
class DetailChildScreen(private val activity: CropDetailActivity) {

    /**
     * Each child fragment stays null until initFragment creates it for the first time, so refresh
     * paths check for null before touching one.
     */
    private var fieldListFragment: FieldListFragment? = null
    private var weatherFragment: WeatherFragment? = null
    private var satelliteFragment: SatelliteFragment? = null
    private var adviceRecodeFragment: AdviceRecodeFragment? = null
    private var bottomSubMenuFragment: BottomSubMenuFragment? = null
    private var summaryFragment: SummaryFragment? = null
    /**
     * Block passed to every child. The advice-record paths dereference it with !!, so it must be
     * set through updateBlock before that screen is created or refreshed.
     */
    private var mBlock: Block? = null
    /**
     * Day shown in the weather child. toggleFragment resets it to an empty string whenever the
     * summary or advice-record tab is chosen.
     */
    private var selectedDaily: String? = null
    /**
     * Buttons are matched to screens by array position in setMenuButtonSelectionView. While this
     * is null, highlighting is skipped.
     */
    var menuButtons: Array<LinearLayout>? = null
    /**
     * Week offset where 0 is the current week and -2 the oldest allowed. setWeekPast and
     * setWeekFuture keep it inside that range.
     */
    private var weekIndex = 0

    enum class SwipeType {
        Day,
        Week
    }

    /**
     * Decides whether setPast and setFuture move by day (through the assignable callbacks) or by
     * week.
     */
    private var swipeType = SwipeType.Week

    fun changeSwipeMode(type: SwipeType) {
        swipeType = type
    }

    private val noticeCenterFragmentDispatcher: NoticeCenterFragmentDispatcher = NoticeCenterFragmentDispatcher(activity)

    /**
     * Steps one week back, but only while isWeekIndexChangeEnableScreen holds. From -1 it moves to
     * -2 and the showing children are refreshed. From -2 it moves to -3, is clamped back to -2,
     * and no refresh happens.
     */
    fun setWeekPast() {
        if (isWeekIndexChangeEnableScreen) {//必ず検知させたいswipe対象が見えている時に実行
            weekIndex--
            if (weekIndex < -2) { //スワイプ制限
                weekIndex = -2
            } else {
                updateWeekIndex()
            }
        }
    }

    /**
     * Steps one week forward under the same visibility condition. From -1 it moves to 0 and the
     * children refresh. From 0 it moves to 1, is clamped to 0, and nothing refreshes.
     */
    fun setWeekFuture() {
        if (isWeekIndexChangeEnableScreen) {//必ず検知させたいswipe対象が見えている時に実行
            weekIndex++
            if (weekIndex > 0) { //スワイプ制限
                weekIndex = 0
            } else {
                updateWeekIndex()
            }
        }
    }

    /**
     * Routes a backward swipe by swipeType, so Day mode never touches weekIndex.
     */
    fun setPast() {
        when (swipeType) {
            SwipeType.Day -> setDayPast()
            SwipeType.Week -> setWeekPast()
        }
    }

    /**
     * Forward counterpart of setPast, with the same routing.
     */
    fun setFuture() {
        when (swipeType) {
            SwipeType.Day -> setDayFuture()
            SwipeType.Week -> setWeekFuture()
        }
    }

    /**
     * No-op by default. Day-mode swipes do nothing until the owner assigns a real action here.
     */
    var setDayPast: () -> Unit = {}

    /**
     * Same as setDayPast, but for forward day swipes.
     */
    var setDayFuture: () -> Unit = {}

    /**
     * Only the summary and advice-record children use weekIndex, so only they are refreshed, and
     * only while showing. Advice record first calls uploadFertilizer on its fertilizer-record
     * child, then is rebuilt with the Recode data type. mBlock!! throws if no block is set.
     */
    private fun updateWeekIndex() {
        if (summaryFragment != null) {
            if (summaryFragment!!.isShowing) {
                summaryFragment!!.updateBlock(this, mBlock, weekIndex)
            }
        }
        if (adviceRecodeFragment != null) {
            if (adviceRecodeFragment!!.isShowing) {
                adviceRecodeFragment?.fertilizerRecodeFragment?.uploadFertilizer()
                adviceRecodeFragment!!.screenInit(this, mBlock!!, weekIndex, AdviceRecodeFragment.DataType.Recode)
            }
        }
    }

    /**
     * Stores the block, then forwards it to each child that is currently showing. Hidden children
     * only get it when toggleFragment later refreshes or creates them. The field list is never
     * given a block.
     */
    fun updateBlock(block: Block?) {
        mBlock = block
        if (bottomSubMenuFragment != null) {
            if (bottomSubMenuFragment!!.isShowing) {
                bottomSubMenuFragment!!.updateBlock(mBlock)
            }
        }
        if (satelliteFragment != null) {
            if (satelliteFragment!!.isShowing) {
                satelliteFragment!!.updateBlock(mBlock)
            }
        }
        if (weatherFragment != null) {
            if (weatherFragment!!.isShowing) {
                weatherFragment!!.updateBlock(mBlock, selectedDaily)
            }
        }
        if (summaryFragment != null) {
            if (summaryFragment!!.isShowing) {
                summaryFragment!!.updateBlock(this, mBlock, weekIndex)
            }
        }
        if (adviceRecodeFragment != null) {
            if (adviceRecodeFragment!!.isShowing) {
                adviceRecodeFragment?.fertilizerRecodeFragment?.uploadFertilizer()
                adviceRecodeFragment!!.screenInit(this, mBlock!!, weekIndex, AdviceRecodeFragment.DataType.Recode)
            }
        }
    }

    /**
     * The day is stored even when weather is hidden, so a WeatherFragment created later in
     * initFragment starts with it.
     */
    fun updateDaily(day: String?) {
        selectedDaily = day
        if (weatherFragment != null) {
            if (weatherFragment!!.isShowing) {
                weatherFragment!!.updateDaily(selectedDaily)
            }
        }
    }

    /**
     * Re-centres the satellite map, but only if that child is currently showing.
     */
    fun updateOther() {
        if (satelliteFragment != null) {
            if (satelliteFragment!!.isShowing) {
                satelliteFragment!!.initMapLocation()
            }
        }
    }

    /**
     * Shows the requested child and hides the others, then either creates the target or refreshes
     * the existing children, and finally updates the menu highlight. The NoticeCenter branch
     * leaves lv false and does not hide the summary or advice-record children.
     */
    fun toggleFragment(childScreen: ChildScreenType) {
        // Set from the target's display call. When it comes back true, the target is built by
        // initFragment instead of refreshed.
        var lv = false
        when (childScreen) {
            NoticeCenter -> {
                noticeCenterFragmentDispatcher.display(true, false)
                FragmentDisplayUtils.displayFragment(bottomSubMenuFragment, false)
                FragmentDisplayUtils.displayFragment(weatherFragment, false)
                FragmentDisplayUtils.displayFragment(satelliteFragment, false)
                FragmentDisplayUtils.displayFragment(fieldListFragment, false)
            }
            SUMMARY -> {
                updateDaily("")// 日割りの表示をリセット（タブ変更のたびに）
                lv = FragmentDisplayUtils.displayFragment(summaryFragment, false, true)
                FragmentDisplayUtils.displayFragment(adviceRecodeFragment, false)
                FragmentDisplayUtils.displayFragment(bottomSubMenuFragment, false)
                FragmentDisplayUtils.displayFragment(weatherFragment, false)
                FragmentDisplayUtils.displayFragment(satelliteFragment, false)
                FragmentDisplayUtils.displayFragment(fieldListFragment, false)
            }
            ADVICE_RECODE -> {
                updateDaily("")// 日割りの表示をリセット（タブ変更のたびに）
                FragmentDisplayUtils.displayFragment(summaryFragment, false)
                lv = FragmentDisplayUtils.displayFragment(adviceRecodeFragment, false, true)
                FragmentDisplayUtils.displayFragment(bottomSubMenuFragment, false)
                FragmentDisplayUtils.displayFragment(weatherFragment, false)
                FragmentDisplayUtils.displayFragment(satelliteFragment, false)
                FragmentDisplayUtils.displayFragment(fieldListFragment, false)
            }
            WEATHER -> {
                // The weather, satellite, field-list and other branches hide only the
                // sub-menu-area children. The summary and advice-record children keep whatever
                // visibility they had.
                FragmentDisplayUtils.displayFragment(bottomSubMenuFragment, false)
                lv = FragmentDisplayUtils.displayFragment(weatherFragment, true)
                FragmentDisplayUtils.displayFragment(satelliteFragment, false)
                FragmentDisplayUtils.displayFragment(fieldListFragment, false)
            }
            SATELLITE -> {
                FragmentDisplayUtils.displayFragment(bottomSubMenuFragment, false)
                FragmentDisplayUtils.displayFragment(weatherFragment, false)
                lv = FragmentDisplayUtils.displayFragment(satelliteFragment, true)
                FragmentDisplayUtils.displayFragment(fieldListFragment, false)
            }
            FIELD_LIST -> {
                FragmentDisplayUtils.displayFragment(bottomSubMenuFragment, false)
                FragmentDisplayUtils.displayFragment(weatherFragment, false)
                FragmentDisplayUtils.displayFragment(satelliteFragment, false)
                lv = FragmentDisplayUtils.displayFragment(fieldListFragment, true)
            }
            DISEASE -> {
                // 病害アプリを起動
                if (mBlock != null) {
                    // The external app is launched only when the block's menu is non-empty and is
                    // not "lite". With no block or a "lite" menu, this branch only hides the other
                    // children.
                    if (!TextUtils.isEmpty(mBlock!!.menu) && mBlock!!.menu != "lite") {
                        try {
                            // Opens the custom URI scheme. If no installed app handles it,
                            // startActivity throws, and the catch opens the store URL from
                            // resources instead.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("dacom-disease://"))
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            activity.startActivity(intent)
                        } catch (e: Exception) {
                            // ここに到達してしまうような理由
                            // 1.端末にアプリがインストールされていない
                            // 2.idでアプリを指定しているのにそのidのアプリがインストールされていない
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.app_dieasee_dacom_googleplay_url)))
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            activity.startActivity(intent)
                        }
                    }
                }

                //病害だけはフラグメントの生成は不要で、メニューボタンの切り替えのみでOK
                FragmentDisplayUtils.displayFragment(summaryFragment, false)
                FragmentDisplayUtils.displayFragment(adviceRecodeFragment, false)
                FragmentDisplayUtils.displayFragment(bottomSubMenuFragment, false)
                FragmentDisplayUtils.displayFragment(weatherFragment, false)
                FragmentDisplayUtils.displayFragment(satelliteFragment, false)
                FragmentDisplayUtils.displayFragment(fieldListFragment, false)
            }
            OTHER -> {
                lv = FragmentDisplayUtils.displayFragment(bottomSubMenuFragment, true)
                FragmentDisplayUtils.displayFragment(weatherFragment, false)
                FragmentDisplayUtils.displayFragment(satelliteFragment, false)
                FragmentDisplayUtils.displayFragment(fieldListFragment, false)
            }
            NONE -> {
                FragmentDisplayUtils.displayFragment(summaryFragment, false)
                FragmentDisplayUtils.displayFragment(adviceRecodeFragment, false)
                FragmentDisplayUtils.displayFragment(bottomSubMenuFragment, false)
                FragmentDisplayUtils.displayFragment(weatherFragment, false)
                FragmentDisplayUtils.displayFragment(satelliteFragment, false)
                FragmentDisplayUtils.displayFragment(fieldListFragment, false)
            }
        }
        // The creation and refresh paths are exclusive. The refresh order is week, then block,
        // then day, then map, and every step acts only on children that are currently showing.
        if (lv) {
            initFragment(childScreen)
        } else {
            updateWeekIndex()
            updateBlock(mBlock)
            updateDaily(selectedDaily)
            updateOther()
        }
        // Runs after the visibility changes, so the highlight reflects childScreen as it now
        // resolves.
        setMenuButtonSelectionView()
    }

    /**
     * Highlights one button by index. For example, WEATHER maps to 3, so the button at position 3
     * gets nextBaseLight and all others get nextBase. NoticeCenter matches no branch, so btnId
     * stays Int.MAX_VALUE and no button is highlighted.
     */
    private fun setMenuButtonSelectionView() {
        if (this.menuButtons == null) return

        val nowChild = this.childScreen
        var btnId = Int.MAX_VALUE
        when (nowChild) {
            SUMMARY -> btnId = 1
            ADVICE_RECODE -> btnId = 0
            WEATHER, SATELLITE, OTHER, DISEASE -> btnId = 3
            FIELD_LIST -> btnId = 4

            NONE -> btnId = 2
            else -> {}
        }

        var id = 0
        for (button in this.menuButtons!!) {
            if (id == btnId) {
                button.setBackgroundResource(R.color.nextBaseLight)
            } else {
                button.setBackgroundResource(R.color.nextBase)
            }
            id++
        }

    }

    /**
     * Creates the child for the given type and adds it under a tag. Summary, advice record and
     * satellite go into lv_fragment; weather, field list and other go into sub_menu_fragment.
     * commitAllowingStateLoss lets the transaction go through even after the activity's state has
     * been saved.
     */
    private fun initFragment(childScreen: ChildScreenType) {
        when (childScreen) {
            NoticeCenter -> {
            }
            SUMMARY -> {
                summaryFragment = SummaryFragment.newInstance(this, mBlock, weekIndex)
                activity.supportFragmentManager.beginTransaction().add(R.id.lv_fragment, summaryFragment!!, "_summary").commitAllowingStateLoss()
                summaryFragment!!.display(true)
            }
            ADVICE_RECODE -> {
                // mBlock!! throws here if no block has been set, unlike the other children, which
                // accept a null block.
                adviceRecodeFragment = AdviceRecodeFragment.newInstance(this, mBlock!!, weekIndex, AdviceRecodeFragment.DataType.Recode)
                activity.supportFragmentManager.beginTransaction().add(R.id.lv_fragment, adviceRecodeFragment!!, "_advice_recode").commitAllowingStateLoss()
                adviceRecodeFragment!!.display(true)
            }
            WEATHER -> {
                weatherFragment = WeatherFragment.newInstance(mBlock, selectedDaily)
                activity.supportFragmentManager.beginTransaction().add(R.id.sub_menu_fragment, weatherFragment!!, "_weather").commitAllowingStateLoss()
                weatherFragment?.display(true)
            }
            SATELLITE -> {
                satelliteFragment = SatelliteFragment.newInstance(mBlock)
                activity.supportFragmentManager.beginTransaction().add(R.id.lv_fragment, satelliteFragment!!, "_satellite").commitAllowingStateLoss()
                satelliteFragment?.display(true)
            }
            FIELD_LIST -> {
                // The field list is built from a fixed false flag and receives neither the block
                // nor the day.
                fieldListFragment = FieldListFragment.newInstance(false)
                activity.supportFragmentManager.beginTransaction().add(R.id.sub_menu_fragment, fieldListFragment!!, "_fieldList").commitAllowingStateLoss()
                fieldListFragment?.display(true)
            }
            OTHER -> {
                bottomSubMenuFragment = BottomSubMenuFragment.newInstance(this, mBlock)
                activity.supportFragmentManager.beginTransaction().add(R.id.sub_menu_fragment, bottomSubMenuFragment!!, "_other").commitAllowingStateLoss()
                bottomSubMenuFragment!!.display(true)
            }
            DISEASE -> {
            }
            NONE -> {
            }
            else -> {
            }
        }
    }

    /**
     * True only when summary or advice record is showing and none of weather, satellite or field
     * list is. For example, summary with weather shown on top gives false, so week swipes are
     * ignored. The bottom sub-menu is not checked.
     */
    private val isWeekIndexChangeEnableScreen: Boolean
        // サマリーまたはアドバイス記録のみが表示されている時だけ週の切り替えを許可する
        get() {
            val isSummaryShowing = summaryFragment != null && summaryFragment!!.isShowing
            val isAdviceRecodeShowing = adviceRecodeFragment != null && adviceRecodeFragment!!.isShowing
            val isWeatherShowing = weatherFragment != null && weatherFragment!!.isShowing
            val isSatelliteShowing = satelliteFragment != null && satelliteFragment!!.isShowing
            val isFieldListFragmentSelected = fieldListFragment != null && fieldListFragment!!.isShowing
            var isEnable = true
            if (isWeatherShowing) {
                isEnable = false
            }
            if (isFieldListFragmentSelected) {
                isEnable = false
            }
            if (isSatelliteShowing) {
                isEnable = false
            }
            if (!(isSummaryShowing || isAdviceRecodeShowing)) {
                isEnable = false
            }
            return isEnable
    }

    /**
     * Resolves the visible child by a fixed priority: NoticeCenter, OTHER, WEATHER, SATELLITE,
     * FIELD_LIST, SUMMARY, ADVICE_RECODE, and NONE if nothing is showing. When summary and weather
     * are both showing, WEATHER wins.
     */
    private val childScreen: ChildScreenType

        get() {
            if (noticeCenterFragmentDispatcher != null && noticeCenterFragmentDispatcher!!.isShowing) {
                return NoticeCenter
            }
            if (bottomSubMenuFragment != null) {
                if (bottomSubMenuFragment!!.isShowing) {
                    return OTHER
                }
            }
            if (weatherFragment != null) {
                if (weatherFragment!!.isShowing) {
                    return WEATHER
                }
            }
            if (satelliteFragment != null) {
                if (satelliteFragment!!.isShowing) {
                    return SATELLITE
                }
            }
            if (fieldListFragment != null) {
                if (fieldListFragment!!.isShowing) {
                    return FIELD_LIST
                }
            }
            if (summaryFragment != null) {
                if (summaryFragment!!.isShowing) {
                    return SUMMARY
                }
            }
            if (adviceRecodeFragment != null) {
                if (adviceRecodeFragment!!.isShowing) {
                    return ADVICE_RECODE
                }
            }
            return NONE
        }

    /**
     * Builds the analytics screen object for the visible child, starting from the activity's
     * crop-detail object, which OTHER and NONE keep. The WEATHER, SATELLITE and FIELD_LIST cases
     * dereference blockId and paramsName with !!, so callers must pass both when those screens may
     * be showing.
     */
    fun getNowScreenObject(blockId: String?, paramsName: ScreenParamsName?): ScreenObject {
        var screenObject: ScreenObject = activity.makeCropDetailScreenObject()
        when (childScreen) {
            NoticeCenter -> screenObject = noticeCenterFragmentDispatcher!!.nowScreenObject
            SUMMARY -> {
                // The summary child can host its own advice-record child. When that nested child
                // is showing, its screen object is reported instead of the plain summary one.
                val isAdviseRecodeShowing = summaryFragment?.adviceRecodeFragment != null && summaryFragment!!.adviceRecodeFragment!!.isShowing
                if (isAdviseRecodeShowing) {
                    screenObject = summaryFragment!!.adviceRecodeFragment!!.getNowScreenObject()
                } else {
                    screenObject = ScreenObject(ScreenName.Summary, ScreenParams.makeParams(), ScreenParamsName.makeParamsName())
                }
            }
            ADVICE_RECODE -> screenObject = adviceRecodeFragment!!.getNowScreenObject()
            WEATHER -> {
                val displayKind = weatherFragment!!.displayKind
                val screen: ScreenName = ScreenName.WEATHER
                val params: ScreenParams = ScreenParams.makeParams(displayKind, blockId!!)
                screenObject = ScreenObject(screen, params, paramsName!!)
            }
            SATELLITE -> {
                val satelliteDisplayDay = satelliteFragment!!.displayDayString
                val satelliteScreen: ScreenName
                val satelliteParams: ScreenParams
                // When the satellite child has no display day, the screen and params come from
                // AnalyticsUtils.Screen.returnScreenObject, but they are still paired with the
                // caller's paramsName.
                if (satelliteDisplayDay != null) {
                    satelliteScreen = ScreenName.SATELLITE
                    val satelliteDisplayKind = satelliteFragment!!.displayKind
                    satelliteParams = ScreenParams.makeParams(satelliteDisplayKind, satelliteDisplayDay, blockId!!)
                } else {
                    val returnScreenObject = AnalyticsUtils.Screen.returnScreenObject
                    satelliteScreen = returnScreenObject.screen
                    satelliteParams = returnScreenObject.screenParams
                }
                screenObject = ScreenObject(satelliteScreen, satelliteParams, paramsName!!)
            }
            FIELD_LIST -> {
                val returnScreen: ScreenName = ScreenName.FIELD_LIST
                val returnParams: ScreenParams = ScreenParams.makeParams(blockId!!)
                screenObject = ScreenObject(returnScreen, returnParams, paramsName!!)
            }

            OTHER, NONE -> {
            }
            else -> {
            }
        }
        return screenObject
    }


    /**
     * Screen states used for toggling, for the visibility inference in childScreen, and for the
     * button index mapping.
     */
    enum class ChildScreenType {
        NONE,
        WEATHER,
        DISEASE,
        SATELLITE,
        FIELD_LIST,
        SUMMARY,
        ADVICE_RECODE,
        OTHER,
        NoticeCenter,
    }

}
