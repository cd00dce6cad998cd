/*
 * Shows an end-user agreement screen for the type reported by EulaData.getViewEulaData(),
 * rendering its Markdown description as HTML in a web view. The agree checkbox is hidden until the
 * text is scrolled to the bottom, and the apply button stays unclickable until that checkbox is
 * checked. Tapping apply saves the agreement through CropAPIUtils. On success, the view data is
 * marked agreed and EulaData is queried again: a None result goes to HomeActivity, otherwise this
 * activity restarts for the next document, carrying the original extras along.
 */
package jp.co.calronix.android.activity.eula

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.github.rjeschke.txtmark.Processor

import jp.co.calronix.android.R
import jp.co.calronix.android.activity.HomeActivity
import jp.co.calronix.android.base.BaseActivity
import jp.co.calronix.android.databinding.ActivityEulaLicenseAgreementBinding
import jp.co.calronix.android.datafilter.EulaData
import jp.co.calronix.android.datafilter.EulaData.EulaType
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.callback.SimpleCallback
import jp.co.calronix.android.utils.ScreenUtils

class EulaAgreementActivity : BaseActivity() {

    /**
     * Launch extras kept from init() so they can be passed on unchanged to whichever screen opens
     * after a successful save.
     */
    var bundle: Bundle? = null

    companion object {

        fun start(context: Context) {
            start(context, null)
        }

        fun start(context: Context, fcmData: Bundle?) {
            val intent = Intent(context, EulaAgreementActivity::class.java)
            // NEW_TASK plus CLEAR_TASK replaces the whole task, so restarting for the next
            // document leaves no earlier agreement screen on the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            fcmData?.let {
                intent.putExtras(it)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Builds all views and listeners before setContentView; if the type is None, only the shared
     * button, checkbox and scroll wiring is applied.
     */
    override fun init() {
        val binding = ActivityEulaLicenseAgreementBinding.inflate(layoutInflater)
        ScreenUtils.initScale(binding.root)

        bundle = intent.extras

        EulaData.getViewEulaData().let { viewEulaData ->
            when (viewEulaData.type) {
                EulaType.None -> {
                    /** No Process  */
                }
                EulaType.License -> {
                    binding.eulaTitle.text = getString(R.string.eula_licence_agreement)
                    // The Markdown is converted with txtmark and wrapped in a coloured div; %23 is
                    // the percent-encoded '#' that loadData needs because it treats its data like
                    // a URL.
                    binding.eulaDescription.loadData(
                        "<div style=\"color:%23003628;\">" + Processor.process(EulaData.data.license.description) + "</div>",
                        "text/html",
                        "utf-8"
                    )
                    binding.eulaAgree.text = getString(R.string.eula_licence_agreement_agree)
                    // When privacy is already agreed, the license is the final step, so the button
                    // offers to start the app rather than go to the next document.
                    binding.eulaAgreeApply.text = if (EulaData.data.privacy.isAgree) {
                        getString(R.string.eula_start_crop_scope)
                    } else {
                        getString(R.string.eula_next)
                    }
                }
                EulaType.Privacy -> {
                    binding.eulaTitle.text = getString(R.string.eula_privacy_policy)
                    binding.eulaDescription.loadData(
                        "<div style=\"color:%23003628;\">" + Processor.process(EulaData.data.privacy.description) + "</div>",
                        "text/html",
                        "utf-8"
                    )
                    binding.eulaAgree.text = getString(R.string.eula_privacy_policy_agree)
                    binding.eulaAgreeApply.text = getString(R.string.eula_start_crop_scope)
                }
            }

            // The callback captures viewEulaData from this init pass, so it is that object whose
            // isAgree is set, not a fresh lookup.
            binding.eulaAgreeApply.setOnClickListener {
                CropAPIUtils.requestTermSave(
                    viewEulaData.id,
                    viewEulaData.typeForApi,
                    object : SimpleCallback(mContext, true) {
                        override fun doSuccess(tag: String?, data: Any?) {
                            super.doSuccess(tag, data)
                            viewEulaData.isAgree = true

                            // Called after isAgree is set, so the type it reports decides where to
                            // go next.
                            when (EulaData.getViewEulaData().type) {
                                EulaType.None -> {
                                    HomeActivity.start(mContext, bundle)
                                }
                                EulaType.License -> {
                                    start(mContext, bundle)
                                }
                                EulaType.Privacy -> {
                                    start(mContext, bundle)
                                }
                            }
                        }
                    })
            }

            // Must come after setOnClickListener, which makes the view clickable again; without
            // this the button would work before the checkbox is checked.
            binding.eulaAgreeApply.isClickable = false
            // Toggles clickability together with the enabled or disabled styling, so the button's
            // look always matches whether it can be tapped.
            binding.eulaAgree.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    binding.eulaAgreeApply.isClickable = true
                    binding.eulaAgreeApply.background =
                        ContextCompat.getDrawable(mContext, R.drawable.bg_summary_button_12radius)
                    binding.eulaAgreeApply.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.colorWhite
                        )
                    )
                } else {
                    binding.eulaAgreeApply.isClickable = false
                    binding.eulaAgreeApply.background =
                        ContextCompat.getDrawable(mContext, R.drawable.bg_invalid_button_12radius)
                    binding.eulaAgreeApply.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.nextBase
                        )
                    )
                }
            }
            binding.eulaAgree.visibility = View.GONE
            binding.eulaAgreeDisable.visibility = View.VISIBLE
            binding.eulaScroll.setScrollToBottomListener {
                binding.eulaAgree.visibility = View.VISIBLE
                binding.eulaAgreeDisable.visibility = View.GONE
            }
        }
        setContentView(binding.root)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_eula_license_agreement
    }
}
