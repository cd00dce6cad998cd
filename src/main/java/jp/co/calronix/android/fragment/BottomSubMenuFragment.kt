/*
 * A bottom tab bar that switches the detail screen between weather, disease and satellite views
 * and logs an analytics event on each tap. Tab taps are forwarded to detailChildScreen, which
 * newInstance supplies along with the current block. The disease tab's icon and label colour
 * depend on that block and are recomputed when the view is created and whenever updateBlock
 * supplies a new block.
 */
package jp.co.calronix.android.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import jp.co.calronix.android.R
import jp.co.calronix.android.activity.subclass.DetailChildScreen
import jp.co.calronix.android.base.BaseFragment
import jp.co.calronix.android.databinding.NextCommonBottomSubMenuBinding
import jp.co.calronix.android.network.bean.block.Block
import jp.co.calronix.android.utils.AnalyticsUtils

class BottomSubMenuFragment : BaseFragment() {

    companion object {
        /**
         * The screen and block are kept in plain fields rather than fragment arguments.
         */
        fun newInstance(detailChildScreen: DetailChildScreen?, block: Block?): BottomSubMenuFragment {
            return BottomSubMenuFragment().also{
                it.setNewInstance(detailChildScreen, block)
            }
        }
    }

    var detailChildScreen: DetailChildScreen? = null
    var mBlock: Block? = null
    lateinit var binding: NextCommonBottomSubMenuBinding

    fun setNewInstance(detailChild: DetailChildScreen?, block: Block?) {
        detailChildScreen = detailChild
        mBlock = block
    }

    /**
     * binding must already be inflated, since changeDiseaseIcon writes to it; calling this before
     * the view exists throws.
     */
    fun updateBlock(block: Block?) {
        mBlock = block
        changeDiseaseIcon()
    }

    override fun initBinding(): View {
        binding = NextCommonBottomSubMenuBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        changeDiseaseIcon()
        // The weather and satellite taps only call checkUpdateScreen, while the disease tap sends
        // an explicit DISEASE screen event.
        binding.tabWeather.setOnClickListener {
            detailChildScreen?.toggleFragment(DetailChildScreen.ChildScreenType.WEATHER)
            AnalyticsUtils.checkUpdateScreen()
        }
        binding.tabDisease.setOnClickListener {
            detailChildScreen?.toggleFragment(DetailChildScreen.ChildScreenType.DISEASE)
            AnalyticsUtils.sendCustomEvent(AnalyticsUtils.Screen.makeBundleScreen(
                AnalyticsUtils.Screen.ScreenName.DISEASE,
                AnalyticsUtils.Screen.ScreenParams.makeParams(),
                AnalyticsUtils.Screen.ScreenParamsName.makeParamsName()
            ))
        }
        binding.tabSatellite.setOnClickListener {
            detailChildScreen?.toggleFragment(DetailChildScreen.ChildScreenType.SATELLITE)
            AnalyticsUtils.checkUpdateScreen()
        }
    }

    /**
     * Only a menu equal to "lite" leaves the tab grey. A null, empty or any other menu, for
     * example "full", shows the active label colour and the warn icon when isDiseaseAlertFlag is
     * true.
     */
    private fun changeDiseaseIcon() {
        val menu = mBlock?.menu
        // The grey defaults are applied first, so a block that changes to "lite" loses any earlier
        // active styling.
        binding.ivDisease.setImageResource(R.drawable.icon_tab_disease_gray)
        binding.tvDisease.setTextColor(Color.rgb(0x7f,0x7f, 0x7f))
        if(menu.isNullOrEmpty()) {
            if (mBlock?.isDiseaseAlertFlag == true) {
                binding.ivDisease.setImageResource(R.drawable.icon_tab_disease_warn)
            } else {
                binding.ivDisease.setImageResource(R.drawable.icon_tab_disease)
            }
            binding.tvDisease.setTextColor(ContextCompat.getColor(mContext, R.color.colorField))
        } else if(menu != "lite") {
            if (mBlock?.isDiseaseAlertFlag == true) {
                binding.ivDisease.setImageResource(R.drawable.icon_tab_disease_warn)
            } else {
                binding.ivDisease.setImageResource(R.drawable.icon_tab_disease)
            }
            binding.tvDisease.setTextColor(ContextCompat.getColor(mContext, R.color.colorField))
        }
    }
}
