/*
 * Shows the satellite photo notices as a vertical list and lets the user go back to the
 * notice-center top screen. newInstance supplies the list and the dispatcher before any view
 * exists. onViewCreated wires the back button and the list, and display(true) rebuilds the adapter
 * so the list reflects whatever data holds at that moment.
 */
package jp.co.calronix.android.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.calronix.android.adapter.NoticeCenterSatelliteAdapter
import jp.co.calronix.android.base.BaseFragment
import jp.co.calronix.android.databinding.FragmentNoticeCenterSatelliteBinding
import jp.co.calronix.android.fragment.dispatch.NoticeCenterFragmentDispatcher
import jp.co.calronix.android.network.bean.noticecenter.NoticeCenterBean

// 衛星写真UI
class NoticeCenterSatelliteFragment : BaseFragment() {

    lateinit var binding: FragmentNoticeCenterSatelliteBinding
    var dispatcher: NoticeCenterFragmentDispatcher? = null
    /**
     * Read on each adapter rebuild, so a newly assigned list appears on the next display(true).
     */
    var data: List<NoticeCenterBean.SatellitePhotoBean>? = null

    companion object {
        fun newInstance(dispatcher: NoticeCenterFragmentDispatcher?, data: List<NoticeCenterBean.SatellitePhotoBean>?): NoticeCenterSatelliteFragment {
            val fragment = NoticeCenterSatelliteFragment()
            fragment.data = data
            fragment.dispatcher = dispatcher
            return fragment
        }
    }

    override fun initBinding(): View {
        binding = FragmentNoticeCenterSatelliteBinding.inflate(layoutInflater)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding

        // Going back does not pop this fragment; it switches the shared dispatcher to Top and asks
        // it to show that screen.
        binding.backButton.setOnClickListener {
            dispatcher?.type = NoticeCenterFragmentDispatcher.Type.Top
            dispatcher?.display(true)
        }

        binding.noticeSatelliteList.layoutManager = LinearLayoutManager(mContext).also { manager ->
            manager.orientation = LinearLayoutManager.VERTICAL
        }
        binding.noticeSatelliteList.adapter = NoticeCenterSatelliteAdapter(mContext, data)

        // Returning true consumes every touch on the root, so taps do not fall through to views
        // lying beneath this fragment.
        binding.fragmentRoot.setOnTouchListener { _, _ -> true }
    }

    override fun display(show: Boolean) {
        super.display(show)

        // Skipped when hiding or when no context is available, because the adapter is built with
        // mContext.
        if (mContext != null && show) {
            binding.noticeSatelliteList.adapter = NoticeCenterSatelliteAdapter(mContext, data)
        }
    }
}
