/*
 * Builds the notice center's top screen from three separate NoticeCenter requests: soil moisture
 * counts, a disease summary and the scout notice list. They run on view creation and again on each
 * display(true), and each callback writes its result straight into the binding. Tapping the soil
 * or disease tile stores that tile's bean on the dispatcher and switches its type, so the
 * dispatcher can open the matching detail screen. Each scout list result is fed into
 * UnreadItemAggregation, which decides whether the "all read" button is active. Pressing that
 * button sends the unread ids, then reloads the scout list.
 */
package jp.co.calronix.android.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.TimeZone
import jp.co.calronix.android.R
import jp.co.calronix.android.adapter.NotificationBlockLinkedAdapter
import jp.co.calronix.android.base.BaseFragment
import jp.co.calronix.android.databinding.FragmentNoticeCenterBinding
import jp.co.calronix.android.datafilter.NoticeCenter
import jp.co.calronix.android.extension.exElse
import jp.co.calronix.android.fragment.dispatch.NoticeCenterFragmentDispatcher
import jp.co.calronix.android.fragment.dispatch.NoticeCenterFragmentDispatcher.Type
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.noticecenter.NoticeCenterBean
import jp.co.calronix.android.network.calronix.NoticeCenterController

class NoticeCenterFragment : BaseFragment() {
    companion object {
        fun newInstance(dispatcher: NoticeCenterFragmentDispatcher?): NoticeCenterFragment {
            return NoticeCenterFragment().apply {
                this.dispatcher = dispatcher
            }
        }
    }

    lateinit var binding: FragmentNoticeCenterBinding

    var dispatcher: NoticeCenterFragmentDispatcher? = null

    /**
     * The ids are gathered once in init from the list given. A bean with several of scoutId,
     * noticeId and responseId set adds an entry to each matching list.
     */
    class UnreadItemAggregation(noticeList: List<NoticeCenterBean?>) {
        private val unreadScoutList: ArrayList<String> = ArrayList()
        private val unreadNoticeList: ArrayList<String> = ArrayList()
        private val unreadResponseList: ArrayList<String> = ArrayList()

        /**
         * True as soon as any one of the three id lists holds at least one entry.
         */
        val isIncludingUnread: Boolean
            get() = unreadScoutList.size + unreadNoticeList.size + unreadResponseList.size != 0

        /**
         * Sends all three id lists in one request. callBack is passed through
         * CropAPIUtils.getCallback together with the context.
         */
        fun allRead(context: Context, callBack: () -> Unit) {
            NoticeCenterController.requestAllNoticeAlreadyRead(
                    unreadScoutList,
                    unreadNoticeList,
                    unreadResponseList,
                    CropAPIUtils.getCallback(context, callBack)
            )
        }

        init {
            for (bean in noticeList) {
                // A null bean, or one whose isRead is null, is skipped and adds no id to any list.
                val read = bean?.isRead ?: continue
                read.exElse {
                    // Each of the three ids is checked on its own, so a null id is left out
                    // without affecting the other two.
                    bean.scoutId?.let { id ->
                        unreadScoutList.add(id)
                    }
                    bean.noticeId?.let { id ->
                        unreadNoticeList.add(id)
                    }
                    bean.responseId?.let { id ->
                        unreadResponseList.add(id)
                    }
                }
            }
        }
    }

    var unreadItemAggregation: UnreadItemAggregation? = null

    override fun initBinding(): View {
        binding = FragmentNoticeCenterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the first load. Later reloads come through display(true).
        updateApiData()
        // The listener consumes every touch so that none passes through to views underneath.
        binding.fragmentRoot.setOnTouchListener { _, _ -> true }
    }

    override fun display(show: Boolean) {
        super.display(show)
        if (mContext != null && show) {
            updateApiData()
        }
    }

    private fun updateApiData() {
        viewUpdateSoilInfo()
        viewUpdateDiseaseInfo()
        viewUpdateScoutNotice()
    }

    /**
     * 土壌水分情報を更新
     */
    private fun viewUpdateSoilInfo() {
        // statusMap keys "0" to "6" map to the seven count labels in order. A missing key gives
        // null, which toString shows as "null".
        NoticeCenter.callSoilInfoAPI(mContext) { bean ->
            bean?.statusMap?.let { statusMap ->
                binding.noticeCountNoData.text = statusMap["0"].toString()
                binding.noticeCountTooWet.text = statusMap["1"].toString()
                binding.noticeCountWet.text = statusMap["2"].toString()
                binding.noticeCountOptimal.text = statusMap["3"].toString()
                binding.noticeCountUnderCapacity.text = statusMap["4"].toString()
                binding.noticeCountDry.text = statusMap["5"].toString()
                binding.noticeCountTooDry.text = statusMap["6"].toString()
            }
            // The listener is set even when bean is null, so a tap can store a null soilNoticeBean
            // on the dispatcher.
            binding.noticeSoilMoisture.setOnClickListener {
                dispatcher?.soilNoticeBean = bean
                dispatcher?.type = Type.SoilMoisture
                dispatcher?.display(true)
            }
        }
    }

    /**
     * 病害情報を更新
     */
    private fun viewUpdateDiseaseInfo() {
        NoticeCenter.callDiseaseInfo(mContext) { bean ->
            if (bean != null) {
                binding.noticeDiseaseFrame.visibility = View.VISIBLE
                bean.updateDate?.let {
                    // The date is formatted using the device's default time zone id.
                    binding.noticeDiseaseDate.text = NoticeCenter.getNoticeDateString(
                            it,
                            TimeZone.getDefault().id
                    )
                }
                bean.diseaseStatusMap?.let {
                    // Key "1" fills the new count and key "2" fills the ongoing count, the same
                    // keys the disease screen uses for its two lists.
                    binding.noticeDiseaseCountNew.text = it["1"].toString()
                    binding.noticeDiseaseCountOnGoing.text = it["2"].toString()
                }
                binding.noticeDiseaseFrame.setOnClickListener {
                    // The dispatcher receives the item map, not the whole bean.
                    dispatcher?.diseaseNoticeBeanItem = bean.diseaseItems
                    dispatcher?.type = Type.Disease
                    dispatcher?.display(true)
                }
            } else {
                binding.noticeDiseaseFrame.visibility = View.GONE
            }
        }
    }

    /**
     * スカウトの通知情報を更新
     */
    private fun viewUpdateScoutNotice() {
        NoticeCenter.callAllScoutNotice(mContext) { list ->
            if (list != null) {
                //Listの表示
                binding.noticeScoutList.layoutManager = LinearLayoutManager(mContext).apply {
                    orientation = RecyclerView.VERTICAL
                }
                // The fourth argument is null in this mode.
                binding.noticeScoutList.adapter = NotificationBlockLinkedAdapter(
                        mContext, dispatcher, NotificationBlockLinkedAdapter.Type.NoticeCenter, null, list
                )

                //全て既読用処理の用意
                val itemAggregation = UnreadItemAggregation(list)
                // The button state is worked out from this fresh list before the aggregation is
                // stored.
                viewUpdateNoticeAllRead(itemAggregation)
                unreadItemAggregation = itemAggregation
            }
        }
    }

    /**
     * 全て既読のボタンの表示更新
     * @param itemAggregation :UnreadItemAggregation
     */
    private fun viewUpdateNoticeAllRead(itemAggregation: UnreadItemAggregation) {
        if (itemAggregation.isIncludingUnread) {
            binding.noticeAllRead.apply {
                // This branch gives the active look, and the listener binds this particular
                // aggregation, so a later reload must call this method again to refresh it.
                binding.noticeAllRead.background = ContextCompat.getDrawable(
                        mContext, R.color.nextBase
                )
                binding.noticeAllRead.setOnClickListener {
                    // The list stays hidden while the all-read request runs. Its callback reloads
                    // the notices and shows the list again.
                    binding.noticeScoutList.visibility = View.GONE
                    itemAggregation.allRead(mContext) {
                        viewUpdateScoutNotice()
                        binding.noticeScoutList.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            binding.noticeAllRead.apply {
                this.background = ContextCompat.getDrawable(
                        mContext, R.color.nextInvalidDark
                )
                // The old listener is removed so that a tap on the inactive button cannot send an
                // earlier aggregation's ids.
                this.setOnClickListener(null)
            }
        }
    }
}
