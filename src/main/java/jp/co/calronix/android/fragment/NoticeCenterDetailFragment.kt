/*
 * Shows the title and body of one notice-center entry as an overlay. The back button sets the
 * shared dispatcher's type to Top and redisplays, handing control back to the list. display(true)
 * re-applies the text so a newly assigned entry shows up.
 */
package jp.co.calronix.android.fragment

import android.os.Bundle
import android.view.View

import jp.co.calronix.android.base.BaseFragment
import jp.co.calronix.android.databinding.FragmentNoticeCenterDetailBinding
import jp.co.calronix.android.fragment.dispatch.NoticeCenterFragmentDispatcher
import jp.co.calronix.android.network.bean.noticecenter.NoticeCenterBean

class NoticeCenterDetailFragment : BaseFragment() {

    companion object {
        fun newInstance(dispatcher: NoticeCenterFragmentDispatcher?, data: NoticeCenterBean?): NoticeCenterDetailFragment {
            return NoticeCenterDetailFragment().also {
                it.data = data
                it.dispatcher = dispatcher
            }
        }
    }

    var dispatcher: NoticeCenterFragmentDispatcher? = null
    var data: NoticeCenterBean? = null

    lateinit var binding: FragmentNoticeCenterDetailBinding

    override fun initBinding(): View {
        binding = FragmentNoticeCenterDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            dispatcher?.type = NoticeCenterFragmentDispatcher.Type.Top
            dispatcher?.display(true)
        }

        binding.detailTitle.text = data?.title
        binding.detailText.text = data?.content
        // 触らせない
        binding.fragmentRoot.setOnTouchListener { v, event ->
            return@setOnTouchListener true
        }
    }

    override fun display(show: Boolean) {
        super.display(show)
        // Returns before binding is touched while mContext is null.
        if (mContext == null) return
        if (show) {
            // Refreshes the text from data, which newInstance or a caller may have replaced after
            // the view was created.
            binding.detailTitle.text = data?.title
            binding.detailText.text = data?.content
        }
    }
}
