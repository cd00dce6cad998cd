/*
 * Lists soil moisture notices and lets the user hide or show them by moisture status through seven
 * toggle icons. The isShowFilter flags are the shared state: an icon click flips one flag, redraws
 * that icon, and rebuilds the list adapter from data filtered by the flags. newInstance supplies
 * data and the dispatcher before the view is built, and onViewCreated attaches the click
 * listeners. display(true) resets every filter to shown and then rebuilds the list.
 */
package jp.co.calronix.android.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.calronix.android.R
import jp.co.calronix.android.adapter.NoticeCenterSoilMoistureAdapter
import jp.co.calronix.android.base.BaseFragment
import jp.co.calronix.android.databinding.FragmentNoticeCenterSoilMoistureBinding
import jp.co.calronix.android.fragment.dispatch.NoticeCenterFragmentDispatcher
import jp.co.calronix.android.network.bean.noticecenter.SoilNoticeBean

class NoticeCenterSoilMoistureFragment : BaseFragment() {

    lateinit var binding: FragmentNoticeCenterSoilMoistureBinding
    var data: SoilNoticeBean? = null
    var dispatcher: NoticeCenterFragmentDispatcher? = null
    /**
     * One flag per soil status, indexed 0 to 6 in the same order as the position mappers below;
     * true means notices with that status are listed.
     */
    var isShowFilter = Array(7) { true }

    companion object {
        fun newInstance(dispatcher: NoticeCenterFragmentDispatcher?, data: SoilNoticeBean?): NoticeCenterSoilMoistureFragment {
            val fragment = NoticeCenterSoilMoistureFragment()
            fragment.data = data
            fragment.dispatcher = dispatcher
            return fragment
        }
    }

    override fun initBinding(): View {
        binding = FragmentNoticeCenterSoilMoistureBinding.inflate(layoutInflater)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only attaches the click listeners; the icons themselves are redrawn by setFilterView.
        for (i in 0..6) setFilter(i)

        binding.backButton.setOnClickListener {
            dispatcher?.type = NoticeCenterFragmentDispatcher.Type.Top
            dispatcher?.display(true)
        }

        binding.noticeSoilList.layoutManager = LinearLayoutManager(mContext).also { manager ->
            manager.orientation = LinearLayoutManager.VERTICAL
        }
        setAdapterWithFilteredList()

        binding.fragmentRoot.setOnTouchListener { _, _ -> true }
    }

    override fun display(show: Boolean) {
        super.display(show)

        if (mContext != null && show) {
            // Each time the screen is shown again, the filters start fresh with every status
            // visible, and earlier toggles are discarded.
            isShowFilter = Array(7) { true }
            for (i in 0..6) setFilterView(i)

            setAdapterWithFilteredList()
        }
    }

    private fun setAdapterWithFilteredList() {
        // A null item or null status falls back to index 0, the no-data slot. For example, status
        // 3 is kept only while isShowFilter[3] is true. If data or soilItems is null, the adapter
        // receives null.
        val filteredList = data?.soilItems?.filter { soil -> isShowFilter[soil?.soilStatus?.toInt() ?: 0] }
        binding.noticeSoilList.adapter = NoticeCenterSoilMoistureAdapter(mContext, filteredList)
    }

    private fun setFilter(filterPosition: Int) {
        // The listener captures filterPosition, so each icon toggles only its own flag, then
        // redraws itself and refilters the list.
        imageViewByFilterPosition(filterPosition).setOnClickListener {
            isShowFilter[filterPosition] = !isShowFilter[filterPosition]
            setFilterView(filterPosition)
            setAdapterWithFilteredList()
        }
    }

    private fun setFilterView(filterPosition: Int) {
        val imageView = imageViewByFilterPosition(filterPosition)
        val textView = textViewByFilterPosition(filterPosition)
        // Shown statuses get the enabled icon and a "・" marker in their label; hidden ones get the
        // disabled icon and an empty label.
        if (isShowFilter[filterPosition]) {
            imageView.setImageResource(enableIconIdByFilterPosition(filterPosition))
            textView.text = "・"
        } else {
            imageView.setImageResource(disableIconIdByFilterPosition(filterPosition))
            textView.text = ""
        }
    }


    /**
     * Positions 1 to 6 map to the too-wet through too-dry icons, and 0 or any other value falls to
     * the no-data icon. All four mappers must keep this order, matching the status indices used by
     * the filter.
     */
    private fun imageViewByFilterPosition(filterPosition: Int): ImageView {
        return when (filterPosition) {
            1 -> binding.noticeCountTooWetIcon
            2 -> binding.noticeCountWetIcon
            3 -> binding.noticeCountOptimalIcon
            4 -> binding.noticeCountUnderCapacityIcon
            5 -> binding.noticeCountDryIcon
            6 -> binding.noticeCountTooDryIcon
            else -> binding.noticeCountNoDataIcon
        }
    }

    private fun textViewByFilterPosition(filterPosition: Int): TextView {
        return when (filterPosition) {
            1 -> binding.noticeCountTooWet
            2 -> binding.noticeCountWet
            3 -> binding.noticeCountOptimal
            4 -> binding.noticeCountUnderCapacity
            5 -> binding.noticeCountDry
            6 -> binding.noticeCountTooDry
            else -> binding.noticeCountNoData
        }
    }

    /**
     * Disabled counterpart of enableIconIdByFilterPosition, using the same position order.
     */
    private fun disableIconIdByFilterPosition(filterPosition: Int) : Int {
        return when (filterPosition) {
            1 -> R.drawable.icon_soil_moisture_too_wet_disable
            2 -> R.drawable.icon_soil_moisture_wet_disable
            3 -> R.drawable.icon_soil_moisture_optimal_disable
            4 -> R.drawable.icon_soil_moisture_under_capacity_disable
            5 -> R.drawable.icon_soil_moisture_dry_disable
            6 -> R.drawable.icon_soil_moisture_too_dry_disable
            else -> R.drawable.icon_soil_moisture_no_data_disable
        }
    }

    private fun enableIconIdByFilterPosition(filterPosition: Int) : Int {
        return when (filterPosition) {
            1 -> R.drawable.icon_soil_moisture_too_wet
            2 -> R.drawable.icon_soil_moisture_wet
            3 -> R.drawable.icon_soil_moisture_optimal
            4 -> R.drawable.icon_soil_moisture_under_capacity
            5 -> R.drawable.icon_soil_moisture_dry
            6 -> R.drawable.icon_soil_moisture_too_dry
            else -> R.drawable.icon_soil_moisture_no_data
        }
    }
}
