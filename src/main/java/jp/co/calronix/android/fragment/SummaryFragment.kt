/*
 * Shows a weekly summary of tiles for one block, where week 0 is the current week and negative
 * indexes are past weeks. A host screen calls updateBlock, which fetches a summary and then the
 * latest notices, and rebuilds the adapter, the header date ranges and the week buttons from the
 * result. Users can reorder tiles by drag in a sort mode, then save the order or discard it by
 * fetching again. An advice fragment can be added on top and is hidden whenever the block or this
 * fragment's visibility changes.
 */
package jp.co.calronix.android.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import java.util.TimeZone
import jp.co.calronix.android.R
import jp.co.calronix.android.activity.subclass.DetailChildScreen
import jp.co.calronix.android.adapter.SummaryGroupAdapter
import jp.co.calronix.android.base.BaseFragment
import jp.co.calronix.android.databinding.FragmentSummaryBinding
import jp.co.calronix.android.datafilter.DateTime
import jp.co.calronix.android.datafilter.Kt
import jp.co.calronix.android.datafilter.NoticeCenter
import jp.co.calronix.android.datafilter.SummaryDTO
import jp.co.calronix.android.datafilter.SummaryTileGroup
import jp.co.calronix.android.fragment.advicerecord.AdviceRecodeFragment
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.block.Block
import jp.co.calronix.android.network.bean.summary.SummaryBean
import jp.co.calronix.android.network.callback.SimpleCallback
import jp.co.calronix.android.utils.FragmentDisplayUtils

class SummaryFragment : BaseFragment() {

    lateinit var binding: FragmentSummaryBinding

    var parent: DetailChildScreen? = null
    var block: Block? = null

    var adapter: SummaryGroupAdapter? = null
    /**
     * Holds dummy tiles until the first summary response replaces the list; drag moves and
     * saveOrder work on this list.
     */
    var summaryTileGroupList =  SummaryTileGroup.Builder().createDummyData()
    var isUserSortedMode = false
    var adviceRecodeFragment: AdviceRecodeFragment? = null
    var todayYMD: String? = null
    /**
     * Zero means the current week; -1 is one week back.
     */
    var weekIndex = 0



    /**
     * Today's date is taken in the block's own time zone, so crossing midnight there counts as a
     * change. A fetch happens only when the block, that date or the week differs from the stored
     * one. When mContext is null, only the fields are stored, and onViewCreated does the first
     * fetch later. todayYMD is written after the fetch starts, so a date change triggers it once.
     */
    fun updateBlock(_parent: DetailChildScreen, _block: Block?, _weekIndex: Int) {
        val todayYmd =
            if (_block == null)
                null
            else
                Kt.DateUtils.Factory.getTodayDateYMD(TimeZone.getTimeZone(_block.timezoneId))
        val isChangeBlock = block != _block
        val isChangeDate = todayYMD != todayYmd
        val isChangeWeek = weekIndex != _weekIndex
        parent = _parent
        if (isChangeBlock) {
            adviceRecodeFragment?.display(false)
        }
        if (isChangeDate || isChangeBlock || isChangeWeek) {
            block = _block
            weekIndex = _weekIndex
            if (mContext != null) {
                updateSummaryTileGroup()
            }
            todayYMD = todayYmd
        }
    }


    /**
     * Two calls are chained: the summary request, then the latest notices, and only after both
     * return is a new adapter built. parent and block must be non-null by the time those callbacks
     * run.
     */
    fun updateSummaryTileGroup() {
        // The API expects past weeks as a positive offset, and an empty value for the current week
        val weekRequest = if (weekIndex == 0) "" else (-weekIndex).toString()
        CropAPIUtils.requestSummaryGet(
            block?.id,
            weekRequest,
            object : SimpleCallback(mContext, true) {
                override fun doSuccess(tag: String, data: Any) {
                    super.doSuccess(tag, data)
                    val summary = data as SummaryBean
                    NoticeCenter.callLatestNotificationAPI(mContext, block!!) {
                        val dto = SummaryDTO()
                        dto.data = summary
                        dto.notice = it
                        // A new adapter is made on each response, so any state held by the old one
                        // is dropped.
                        adapter = SummaryGroupAdapter(mContext, block!!, this@SummaryFragment)
                        summaryTileGroupList = SummaryTileGroup.Builder().createSummaryTileGroupList(dto, weekIndex, adapter)
                        updateSummaryDate()
                        updateCloseAdviceDate()
                        updateSwipeButton()
                        adviceRecodeFragment?.screenInit(parent!!, block!!, weekIndex, AdviceRecodeFragment.DataType.Advice)
                        adapter?.setGroup(summaryTileGroupList)
                        adapter?.notifyDataSetChanged()
                        // Setting the adapter again here makes the new instance the one shown,
                        // replacing the list built from dummy data.
                        binding.userSortedList.adapter = adapter
                    }
                }
            }
        )
    }

    override fun initBinding(): View {
        binding = FragmentSummaryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateSummaryDate()
        updateCloseAdviceDate()
        updateSwipeButton()
        // Rows are laid out vertically in a single column.
        binding.userSortedList.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        updateSummaryTileGroup()
        binding.sortEnableView.visibility = View.GONE
        binding.sortDisableView.visibility = View.VISIBLE

        binding.sortStartButton.setOnClickListener {
            userSortedEnable()
        }
        binding.sortCancelButton.setOnClickListener {
            // Cancel throws away the local order by fetching the summary again instead of undoing
            // the moves.
            userSortedDisable()
            updateSummaryTileGroup()
        }
        binding.sortApplyButton.setOnClickListener {
            userSortedDisable()
            // Only Apply persists the order; the moves themselves change just the in-memory list.
            SummaryTileGroup.OrderUtil.saveOrder(summaryTileGroupList)
        }
        binding.closeAdviceView.setOnClickListener {
            // A new AdviceRecodeFragment is built and added under lv_fragment only when
            // displayFragment returns true. commitAllowingStateLoss lets the add go through even
            // after the state has been saved, at the cost that the add may be lost if the state is
            // restored.
            if (FragmentDisplayUtils.displayFragment(adviceRecodeFragment, true)) {
                adviceRecodeFragment = AdviceRecodeFragment.newInstance(parent!!, block!!, weekIndex, AdviceRecodeFragment.DataType.Advice)
                val ft = childFragmentManager.beginTransaction().apply {
                    add(R.id.lv_fragment, adviceRecodeFragment!!, "_summary_advice")
                }
                ft.commitAllowingStateLoss()
                adviceRecodeFragment?.display(true)
            }
        }
        binding.prevButton.setOnClickListener {
            parent?.setWeekPast()
        }
        binding.nextButton.setOnClickListener {
            parent?.setWeekFuture()
        }
    }

    /**
     * Whenever this fragment is shown or hidden, the advice overlay is closed.
     */
    override fun display(show: Boolean) {
        super.display(show)
        adviceRecodeFragment?.display(false)
    }

    /**
     * Week 0 or later shows only the back button, -2 or earlier only the forward button, and -1
     * shows both; the host's setWeekPast and setWeekFuture move between these.
     */
    private fun updateSwipeButton() {
        if (weekIndex >= 0) {
            binding.prevButton.visibility = View.VISIBLE
            binding.nextButton.visibility = View.GONE
        } else if (weekIndex <= -2 ) {
            binding.prevButton.visibility = View.GONE
            binding.nextButton.visibility = View.VISIBLE
         } else {
            binding.prevButton.visibility = View.VISIBLE
            binding.nextButton.visibility = View.VISIBLE
        }
    }

    /**
     * The range starts weekIndex*7 days from now and ends (weekIndex+1)*7-1 days from now. For
     * weekIndex -1 that is -7 and -1; for 0 it is 0 and 6. UTC is used when there is no block. The
     * start date is accented only for the current week.
     */
    private fun updateSummaryDate() {
        binding.summaryStartDate.text =DateTime(Date(),(block?.timezoneId?:"UTC")).offsetDay(weekIndex * 7).toSummaryString()
        binding.summaryEndDate.text = "-" + DateTime(Date(),(block?.timezoneId?:"UTC")).offsetDay((weekIndex + 1) * 7 - 1).toSummaryString()
        if (weekIndex == 0) {
            binding.summaryStartDate.setTextColor(ContextCompat.getColor(mContext, R.color.nextAccent))
        } else {
            binding.summaryStartDate.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite))
        }
    }

    /**
     * Applies the same date range as the summary header to the advice bar, with a different
     * non-current colour.
     */
    private fun updateCloseAdviceDate() {
        binding.startDate.text = DateTime(Date(),(block?.timezoneId?:"UTC")).offsetDay(weekIndex * 7).toSummaryString()
        binding.endDate.text = "-" + DateTime(Date(),(block?.timezoneId?:"UTC")).offsetDay((weekIndex + 1) * 7 - 1).toSummaryString()
        if (weekIndex == 0) {
            binding.startDate.setTextColor(ContextCompat.getColor(mContext, R.color.nextAccent))
        } else {
            binding.startDate.setTextColor(ContextCompat.getColor(mContext, R.color.nextBase))
        }
    }


    /**
     * Drag is allowed in all four directions and the swipe flags are 0, so items can be moved but
     * never swiped away.
     */
    private val itemTouchHelper = ItemTouchHelper(
        object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP.or(ItemTouchHelper.DOWN).or(ItemTouchHelper.START).or(ItemTouchHelper.END), 0) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val fromPos = viewHolder.adapterPosition
                val toPos = target.adapterPosition
                // Tiles move only between rows of the same view type. For example, dragging from 3
                // to 1 removes index 3 and inserts it at 1. onMove returns true even when nothing
                // moved.
                if (viewHolder.itemViewType == target.itemViewType) {
                    summaryTileGroupList.add(toPos, summaryTileGroupList.removeAt(fromPos))
                    adapter?.setGroup(summaryTileGroupList)
                    adapter?.notifyItemMoved(fromPos, toPos)
                }
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                //無視
            }
        }
    )

    /**
     * Drags start only in sort mode; at other times the call does nothing.
     */
    fun startDragging(viewHolder: RecyclerView.ViewHolder) {
        if (isUserSortedMode) itemTouchHelper.startDrag(viewHolder)
    }

    private fun userSortedEnable() {
        isUserSortedMode = true
        // Attaching the helper turns dragging on; userSortedDisable detaches it with null.
        itemTouchHelper.attachToRecyclerView(binding.userSortedList)
        // Rebinds all rows so they show the new mode.
        adapter?.notifyDataSetChanged()
        binding.sortEnableView.visibility = View.VISIBLE
        binding.sortDisableView.visibility = View.GONE
    }

    private fun userSortedDisable() {
        isUserSortedMode = false
        itemTouchHelper.attachToRecyclerView(null)
        adapter?.notifyDataSetChanged()
        binding.sortEnableView.visibility = View.GONE
        binding.sortDisableView.visibility = View.VISIBLE
    }



    companion object {
        /**
         * The block goes into the arguments, and updateBlock is called right away, so the block
         * and week are set before the view exists and the fetch waits for onViewCreated.
         */
        fun newInstance(parent: DetailChildScreen, block: Block?, weekIndex: Int) : SummaryFragment {
            val bundle = Bundle().apply {
                putSerializable("block", block)
            }
            return SummaryFragment().apply {
                arguments = bundle
                updateBlock(parent, block, weekIndex)
            }
        }
    }
}
