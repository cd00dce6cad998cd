/*
 * Shows two vertical lists of disease notices, fed from the map entries under keys "1" (new list)
 * and "2" (ongoing list). The map and the dispatcher are set by newInstance before the view
 * exists. onViewCreated wires the back button and builds both adapters, and display(true) rebuilds
 * them so the lists show whatever map is held at that moment. The back button hands control back
 * to the dispatcher's Top screen.
 */
package jp.co.calronix.android.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.calronix.android.adapter.NoticeCenterDiseaseAdapter
import jp.co.calronix.android.base.BaseFragment
import jp.co.calronix.android.databinding.FragmentNoticeCenterDiseaseBinding
import jp.co.calronix.android.fragment.dispatch.NoticeCenterFragmentDispatcher
import jp.co.calronix.android.fragment.dispatch.NoticeCenterFragmentDispatcher.Type
import jp.co.calronix.android.network.bean.noticecenter.DiseaseNoticeBean

class NoticeCenterDiseaseFragment: BaseFragment() {
    companion object {
        /**
         * Both values go into plain properties, not into the arguments Bundle, and either may be
         * null.
         */
        fun newInstance(
                dispatcher: NoticeCenterFragmentDispatcher?,
                data: Map<String, List<DiseaseNoticeBean.Item>>?): NoticeCenterDiseaseFragment {
            return NoticeCenterDiseaseFragment().apply {
                this.data = data
                this.dispatcher = dispatcher
            }
        }
    }
    var data: Map<String, List<DiseaseNoticeBean.Item>>? = null
    var dispatcher: NoticeCenterFragmentDispatcher? = null
    lateinit var binding: FragmentNoticeCenterDiseaseBinding

    override fun initBinding(): View {
        binding = FragmentNoticeCenterDiseaseBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener {
            // The type is set before display(true) so that the dispatcher shows the Top screen,
            // not the screen it was last on.
            dispatcher?.type = Type.Top
            dispatcher?.display(true)
        }
        binding.diseaseNewList.layoutManager = LinearLayoutManager(mContext).apply {
            orientation = RecyclerView.VERTICAL
        }
        // When data is null or has no "1" key, the adapter receives null.
        binding.diseaseNewList.adapter = NoticeCenterDiseaseAdapter(mContext, data?.get("1"))
        binding.diseaseOnGoingList.layoutManager = LinearLayoutManager(mContext).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.diseaseOnGoingList.adapter = NoticeCenterDiseaseAdapter(mContext, data?.get("2"))
        // Returning true consumes every touch on the root, so it does not reach views lying
        // beneath this fragment.
        binding.fragmentRoot.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }
    }

    override fun display(show: Boolean) {
        super.display(show)
        // mContext is checked because the adapters need it. Rebuilding here means that changes to
        // data made after onViewCreated reach the lists.
        if (mContext != null && show) {
            binding.diseaseNewList.adapter = NoticeCenterDiseaseAdapter(mContext, data?.get("1"))
            binding.diseaseOnGoingList.adapter =
                NoticeCenterDiseaseAdapter(mContext, data?.get("2"))
        }
    }
}
