/*
 * Runs the notice-center screens of one activity as five fragment panes: top list, soil moisture,
 * satellite, detail and disease. Only the pane matching `type` is shown, and the rest are hidden.
 * pushTransit fetches data for a push message through NoticeCenter calls, stores it in the public
 * fields, sets `type` and calls display. display hands the stored data to the matching fragment
 * and switches visibility, and it creates that fragment through fragmentNewInstance when
 * displayFragment returns true. Data fields must be set before `type` and display, because both
 * the existing and the new fragment read them. nowScreenObject reads `type` and noticeCenterBean
 * to describe the current analytics screen.
 */
package jp.co.calronix.android.fragment.dispatch

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import java.util.TimeZone

import jp.co.calronix.android.R
import jp.co.calronix.android.activity.CropDetailActivity
import jp.co.calronix.android.datafilter.NoticeCenter
import jp.co.calronix.android.firebase.PushMessagingNotification.Messaging
import jp.co.calronix.android.fragment.NoticeCenterDetailFragment
import jp.co.calronix.android.fragment.NoticeCenterDiseaseFragment
import jp.co.calronix.android.fragment.NoticeCenterFragment
import jp.co.calronix.android.fragment.NoticeCenterSatelliteFragment
import jp.co.calronix.android.fragment.NoticeCenterSoilMoistureFragment
import jp.co.calronix.android.network.NetworkUtils
import jp.co.calronix.android.network.bean.noticecenter.DiseaseNoticeBean
import jp.co.calronix.android.network.bean.noticecenter.NoticeCenterBean
import jp.co.calronix.android.network.bean.noticecenter.SoilNoticeBean
import jp.co.calronix.android.network.callback.SimpleCallback
import jp.co.calronix.android.utils.AnalyticsUtils
import jp.co.calronix.android.utils.AnalyticsUtils.Screen.ScreenObject
import jp.co.calronix.android.utils.AnalyticsUtils.Screen.ScreenParams
import jp.co.calronix.android.utils.AnalyticsUtils.Screen.ScreenParamsName
import jp.co.calronix.android.utils.AnalyticsUtils.Screen.ScreenName
import jp.co.calronix.android.utils.FragmentDisplayUtils.displayFragment

/**
 * The activity supplies the supportFragmentManager for adding panes, and its class picks the
 * container view in layoutId.
 */
class NoticeCenterFragmentDispatcher(val activity: AppCompatActivity) {
    var soilNoticeBean: SoilNoticeBean? = null
    var satellitePhotoList: List<NoticeCenterBean.SatellitePhotoBean>? = null
    var noticeCenterBean: NoticeCenterBean? = null
    /**
     * Starts at Top. It picks which branch display, fragmentNewInstance and nowScreenObject take.
     */
    var type = Type.Top
    var diseaseNoticeBeanItem: Map<String, List<DiseaseNoticeBean.Item>>? = null
    /**
     * Each pane stays null until fragmentNewInstance creates it for its type. Until then, display
     * skips the data assignment through the safe call, and the new fragment takes the data from
     * newInstance instead.
     */
    private var noticeCenterFragment: NoticeCenterFragment? = null
    private var noticeCenterSoilMoistureFragment: NoticeCenterSoilMoistureFragment? = null
    private var noticeCenterSatelliteFragment: NoticeCenterSatelliteFragment? = null
    private var noticeCenterDetailFragment: NoticeCenterDetailFragment? = null
    private var noticeCenterDiseaseFragment: NoticeCenterDiseaseFragment? = null
    fun pushTransit(context: Context, pushMessaging: Messaging) {
        when (pushMessaging.type) {
            // The callback stores the result even when it is null, then shows the soil pane.
            Messaging.Type.SoilMoisture -> NoticeCenter.callSoilInfoAPI(
                context
            ) { noticeCenterBean: SoilNoticeBean? ->
                soilNoticeBean = noticeCenterBean
                type = Type.SoilMoisture
                display(true)
            }
            Messaging.Type.Satellite -> NoticeCenter.callAllScoutNotice(
                context
            ) { list: List<NoticeCenterBean>? ->
                if (list != null) {
                    // Every entry of type 2 overwrites satellitePhotoList and calls display(true).
                    // With two such entries, display runs twice and the second list is the one
                    // that stays.
                    for (noticeCenterBean in list) {
                        if (noticeCenterBean != null && noticeCenterBean.type == 2) {
                            satellitePhotoList = noticeCenterBean.satelliteItems
                            type = Type.Satellite
                            display(true)
                        }
                    }
                }
            }
            Messaging.Type.SystemOrOwner -> NoticeCenter.callAllScoutNotice(
                context
            ) { list: List<NoticeCenterBean>? ->
                if (list != null) {
                    for (noticeCenterBean in list) {
                        // A null entry gives a null type, so it fails the check below.
                        val isType =
                            if (noticeCenterBean != null) noticeCenterBean.type else null
                        // Only type 3 entries whose noticeId equals the push message's noticeId
                        // are shown.
                        if (isType != null && isType == 3) {
                            // プッシュ通知のお知らせと一致した場合
                            if (noticeCenterBean.noticeId == pushMessaging.noticeId) {
                                // The matched notice becomes the detail data and is reported as
                                // read. The anonymous SimpleCallback adds no handling of its own.
                                this.noticeCenterBean = noticeCenterBean
                                type = Type.Detail
                                display(true)
                                // API通信:読み済み
                                NetworkUtils.getInstance().requestNoticeRead(
                                    noticeCenterBean.noticeId,
                                    object : SimpleCallback(context, false) {}
                                )
                            }
                        }
                    }
                }
            }
            // When the bean is null, the fields and type stay as they were and nothing is
            // displayed.
            Messaging.Type.Disease -> NoticeCenter.callDiseaseInfo(
                context
            ) { diseaseNoticeBean: DiseaseNoticeBean? ->
                if (diseaseNoticeBean != null) {
                    diseaseNoticeBeanItem = diseaseNoticeBean.diseaseItems
                    type = Type.Disease
                    display(true)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Uses the same flag for both toggling and forcing the pane to show.
     */
    fun display(show: Boolean) {
        display(show, show)
    }

    /**
     * 表示の切り換え
     */
    fun display(toggleDisplay: Boolean, forceShow: Boolean) {
        // Only the active type's fragment can set this. Every other pane is hidden by passing
        // false.
        var isNewable = false
        when (type) {
            Type.Top -> {
                isNewable = displayFragment(noticeCenterFragment, toggleDisplay, forceShow)
                displayFragment(noticeCenterSoilMoistureFragment, false)
                displayFragment(noticeCenterSatelliteFragment, false)
                displayFragment(noticeCenterDetailFragment, false)
                displayFragment(noticeCenterDiseaseFragment, false)
            }
            Type.SoilMoisture -> {
                // The data is handed over before visibility changes. If the fragment is still
                // null, fragmentNewInstance passes the same field to newInstance.
                noticeCenterSoilMoistureFragment?.data = soilNoticeBean
                displayFragment(noticeCenterFragment, false)
                isNewable = displayFragment(noticeCenterSoilMoistureFragment, toggleDisplay, forceShow)
                displayFragment(noticeCenterSatelliteFragment, false)
                displayFragment(noticeCenterDetailFragment, false)
                displayFragment(noticeCenterDiseaseFragment, false)
            }
            Type.Satellite -> {
                noticeCenterSatelliteFragment?.data = satellitePhotoList
                displayFragment(noticeCenterFragment, false)
                displayFragment(noticeCenterSoilMoistureFragment, false)
                isNewable = displayFragment(noticeCenterSatelliteFragment, toggleDisplay, forceShow)
                displayFragment(noticeCenterDetailFragment, false)
                displayFragment(noticeCenterDiseaseFragment, false)
            }
            Type.Detail -> {
                noticeCenterDetailFragment?.data = noticeCenterBean
                displayFragment(noticeCenterFragment, false)
                displayFragment(noticeCenterSoilMoistureFragment, false)
                displayFragment(noticeCenterSatelliteFragment, false)
                isNewable = displayFragment(noticeCenterDetailFragment, toggleDisplay, forceShow)
                displayFragment(noticeCenterDiseaseFragment, false)
            }
            Type.Disease -> {
                noticeCenterDiseaseFragment?.data = diseaseNoticeBeanItem
                displayFragment(noticeCenterFragment, false)
                displayFragment(noticeCenterSoilMoistureFragment, false)
                displayFragment(noticeCenterSatelliteFragment, false)
                displayFragment(noticeCenterDetailFragment, false)
                isNewable = displayFragment(noticeCenterDiseaseFragment, toggleDisplay, forceShow)
            }
        }
        // A fragment is created only for the active type, and only when its displayFragment call
        // returned true.
        if (isNewable) {
            fragmentNewInstance(type)
        }
        // Runs after every switch, whether or not a fragment was created.
        AnalyticsUtils.checkUpdateScreen()
    }

    /**
     * Each branch builds the fragment with this dispatcher and the current data field, and adds it
     * to the layoutId container. All five share the tag "_notice". commitAllowingStateLoss does
     * not throw after the activity state is saved, and the transaction is only scheduled. So
     * display(true) runs on the fragment before it is attached, and the reference is then kept for
     * later display calls.
     */
    private fun fragmentNewInstance(type: Type) {
        when (type) {
            Type.Top -> {
                val f = NoticeCenterFragment.newInstance(this)
                activity.supportFragmentManager.beginTransaction()
                    .add(layoutId, f, "_notice")
                    .commitAllowingStateLoss()
                f.display(true)
                noticeCenterFragment = f
            }
            Type.SoilMoisture -> {
                // soilNoticeBean may still be null here, for example when display(true) is called
                // with type SoilMoisture before any push.
                val soil = NoticeCenterSoilMoistureFragment.newInstance(this, soilNoticeBean)
                activity.supportFragmentManager.beginTransaction()
                    .add(layoutId, soil, "_notice")
                    .commitAllowingStateLoss()
                soil.display(true)
                noticeCenterSoilMoistureFragment = soil
            }
            Type.Satellite -> {
                val satellite =
                    NoticeCenterSatelliteFragment.newInstance(this, satellitePhotoList)
                activity.supportFragmentManager.beginTransaction()
                    .add(layoutId, satellite, "_notice")
                    .commitAllowingStateLoss()
                satellite.display(true)
                noticeCenterSatelliteFragment = satellite
            }
            Type.Detail -> {
                val detail = NoticeCenterDetailFragment.newInstance(this, noticeCenterBean)
                activity.supportFragmentManager.beginTransaction()
                    .add(layoutId, detail, "_notice")
                    .commitAllowingStateLoss()
                detail.display(true)
                noticeCenterDetailFragment = detail
            }
            Type.Disease -> {
                val disease =
                    NoticeCenterDiseaseFragment.newInstance(this, diseaseNoticeBeanItem)
                activity.supportFragmentManager.beginTransaction()
                    .add(layoutId, disease, "_notice")
                    .commitAllowingStateLoss()
                disease.display(true)
                noticeCenterDiseaseFragment = disease
            }
        }
    }

    /**
     * CropDetailActivity uses its full-screen container, and every other activity uses
     * lv_fragment.
     */
    private val layoutId: Int
        get() = if (activity is CropDetailActivity) {
            R.id.all_over_fragment
        } else {
            R.id.lv_fragment
        }

    /**
     * True when any created pane reports it is showing. Panes never created count as not showing.
     */
    val isShowing: Boolean
        get() = (noticeCenterFragment?.isShowing ?: false
                || noticeCenterSoilMoistureFragment?.isShowing ?: false
                || noticeCenterSatelliteFragment?.isShowing ?: false
                || noticeCenterDetailFragment?.isShowing ?: false
                || noticeCenterDiseaseFragment?.isShowing ?: false)

    /**
     * 現在表示されているスクリーンオブジェクトを取得します
     *
     * @return スクリーンオブジェクト
     */
    val nowScreenObject: ScreenObject
        get() {
            // 画面を表示していない場合
            var screen = ScreenName.UNDEF
            // UNDEF with empty params stays the result for Detail when noticeType is neither 1 nor
            // 2, for example when noticeCenterBean is null.
            var params = ScreenParams.makeParams()
            when (type) {
                Type.Top -> {
                    screen = ScreenName.NOTICE_CENTER
                    // The top screen reports the device's default time zone id as its parameter.
                    val zoneId = TimeZone.getDefault().id
                    params = ScreenParams.makeParams(zoneId)
                }
                Type.SoilMoisture -> screen = ScreenName.NOTICE_CENTER_SOIL
                Type.Satellite -> screen = ScreenName.NOTICE_CENTER_SATELLITE
                Type.Detail -> {
                    val noticeType = noticeCenterBean?.noticeType
                    // A missing bean or id becomes "", so the system and owner screens always get
                    // a string parameter.
                    val noticeId = noticeCenterBean?.noticeId ?: ""
                    // Type 1 is reported as a system notice and type 2 as an owner notice, each
                    // with the notice id as its parameter.
                    if (noticeType == 1) {
                        screen = ScreenName.NOTICE_CENTER_SYSTEM
                        params = ScreenParams.makeParams(noticeId)
                    } else if (noticeType == 2) {
                        screen = ScreenName.NOTICE_CENTER_OWNER
                        params = ScreenParams.makeParams(noticeId)
                    }
                }
                Type.Disease -> screen = ScreenName.NOTICE_CENTER_DISEASE
            }
            // The params names come from makeParamsName() with no arguments, whatever screen was
            // chosen.
            return ScreenObject(screen, params, ScreenParamsName.makeParamsName())
        }

    /**
     * Each value has one fragment field and one branch in display, fragmentNewInstance and
     * nowScreenObject. A new value needs all four.
     */
    enum class Type {
        Top,
        SoilMoisture,
        Satellite,
        Detail,
        Disease,
    }
}
