/*
 * Fetches a notification setting through NoticeCenterSetting, builds a screen of checkboxes bound
 * directly to the mutable flags of that setting's type object, and passes the edited object to the
 * update call when the close button is pressed. init starts the fetch, and its callback stores the
 * result and calls setUpView. setUpView inflates a fresh binding on every call and sets it as the
 * content view only at the end. Group checkboxes for scout and soil moisture show the AND of their
 * child flags, and clicking a group copies its state into every child. Some rows appear only for
 * certain stored login roles.
 */
package jp.co.calronix.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.calronix.android.R
import jp.co.calronix.android.adapter.NotificationSettingAdapter
import jp.co.calronix.android.base.BaseActivity
import jp.co.calronix.android.databinding.ActivityNoticeCenterSettingBinding
import jp.co.calronix.android.datafilter.NoticeCenterSetting
import jp.co.calronix.android.network.bean.noticecenter.NoticeCenterSettingBean
import jp.co.calronix.android.utils.ScreenUtils
import jp.co.calronix.android.utils.SharedPrefsUtil

class NotificationSettingActivity : BaseActivity() {
    /**
     * Holds the only copy of the user's edits, because the checkboxes write straight into its type
     * object. It stays null until the get callback runs, and while it is null every settings block
     * in setUpView is skipped.
     */
    var noticeCenterSetting: NoticeCenterSettingBean? = null

    /**
     * setUpView runs only from this callback, so this layout is not set as the content view until
     * the fetch hands back a result.
     */
    override fun init() {
        NoticeCenterSetting.callGetAPI(this) {
            this.noticeCenterSetting = it
            this.setUpView()
        }
    }

    /**
     * Each call inflates a new binding and replaces the content view, which drops the old views
     * and their listeners. This is why a rebuild after the init call leaves no stale handlers
     * behind.
     */
    fun setUpView() {
        val binding = ActivityNoticeCenterSettingBinding.inflate(layoutInflater)
        ScreenUtils.initScale(binding.root)

        binding.closeButton.setOnClickListener {
            // The update call is made only when a setting has been loaded. finish runs in every
            // case, so with a null setting the screen closes without saving anything.
            this.noticeCenterSetting?.let { setting ->
                NoticeCenterSetting.callUpdateAPI(this, setting)
            }
            finish()
        }

        // When either the setting or its type is null, the reset button gets no listener and every
        // checkbox keeps its layout default.
        this.noticeCenterSetting?.let { setting ->
            setting.type?.let { type ->
                binding.settingInitButton.setOnClickListener {
                    // The result replaces the stored setting before the rebuild, so edits made to
                    // the previous type object are discarded.
                    NoticeCenterSetting.callInitAPI(this) {
                        this.noticeCenterSetting = it
                        setUpView()
                    }
                }
                // This lambda reads the flags at the moment it is called rather than capturing
                // them. For example, report=true, alert=true and comment=false gives false, so the
                // group box shows unchecked.
                val getScoutSetting = {
                    type.report && type.alert && type.comment
                }
                binding.ckSettingScout.isChecked = getScoutSetting()
                // A group click overwrites all three flags, including report even when its row is
                // hidden, and then syncs the child boxes to the new values.
                binding.ckSettingScout.setOnClickListener {
                    type.report = binding.ckSettingScout.isChecked
                    type.alert = binding.ckSettingScout.isChecked
                    type.comment = binding.ckSettingScout.isChecked
                    binding.ckSettingScoutReport.isChecked = type.report
                    binding.ckSettingScoutAlert.isChecked = type.alert
                    binding.ckSettingScoutComment.isChecked = type.comment
                }

                // The role string is compared exactly and case-sensitively below, so any other
                // value, or a missing value, hides the report row.
                val role = SharedPrefsUtil.getStringValue("user_login_user_roll")
                val showReportRole =
                    (role != null)
                            && ((role == "Agronomist")
                            || (role == "CountryAffiliate")
                            || (role == "ServiceDesk"))
                if (showReportRole) {
                    binding.ckSettingScoutReport.visibility = View.VISIBLE
                    binding.ckSettingScoutReport.isChecked = type.report
                    binding.ckSettingScoutReport.setOnClickListener {
                        type.report = binding.ckSettingScoutReport.isChecked
                        binding.ckSettingScout.isChecked = getScoutSetting()
                    }
                } else {
                    // The hidden report flag still counts in getScoutSetting. With report=false,
                    // the scout box stays unchecked even when alert and comment are both checked,
                    // until a scout click sets report to true.
                    binding.ckSettingScoutReport.visibility = View.GONE
                }
                // Each child click writes only its own flag and then recomputes the group box, so
                // the group becomes checked exactly when the last child is turned on.
                binding.ckSettingScoutAlert.isChecked = type.alert
                binding.ckSettingScoutAlert.setOnClickListener {
                    type.alert = binding.ckSettingScoutAlert.isChecked
                    binding.ckSettingScout.isChecked = getScoutSetting()
                }
                binding.ckSettingScoutComment.isChecked = type.comment
                binding.ckSettingScoutComment.setOnClickListener {
                    type.comment = binding.ckSettingScoutComment.isChecked
                    binding.ckSettingScout.isChecked = getScoutSetting()
                }

                // All six soil flags must be true for the group to show checked. Turning off any
                // single one, for example soilDry, clears the group box.
                val getSoilMoistureSetting = {
                    type.soilTooWet && type.soilWet && type.soilOptimal && type.soilUderFc && type.soilTooDry && type.soilDry
                }
                binding.ckSettingSoilMoisture.isChecked = getSoilMoistureSetting()
                // This follows the same pattern as the scout group: the group state is copied into
                // all six flags, and then every child box is refreshed from the flags.
                binding.ckSettingSoilMoisture.setOnClickListener {
                    type.soilTooWet = binding.ckSettingSoilMoisture.isChecked
                    type.soilWet = binding.ckSettingSoilMoisture.isChecked
                    type.soilOptimal = binding.ckSettingSoilMoisture.isChecked
                    type.soilUderFc = binding.ckSettingSoilMoisture.isChecked
                    type.soilTooDry = binding.ckSettingSoilMoisture.isChecked
                    type.soilDry = binding.ckSettingSoilMoisture.isChecked

                    binding.ckSettingSoilTooWet.isChecked = type.soilTooWet
                    binding.ckSettingSoilWet.isChecked = type.soilWet
                    binding.ckSettingSoilOptimal.isChecked = type.soilOptimal
                    binding.ckSettingSoilUnderCapacity.isChecked = type.soilUderFc
                    binding.ckSettingSoilTooDry.isChecked = type.soilTooDry
                    binding.ckSettingSoilDry.isChecked = type.soilDry
                }
                binding.ckSettingSoilTooWet.isChecked = type.soilTooWet
                binding.ckSettingSoilTooWet.setOnClickListener {
                    type.soilTooWet = binding.ckSettingSoilTooWet.isChecked
                    binding.ckSettingSoilMoisture.isChecked = getSoilMoistureSetting()
                }
                binding.ckSettingSoilWet.isChecked = type.soilWet
                binding.ckSettingSoilWet.setOnClickListener {
                    type.soilWet = binding.ckSettingSoilWet.isChecked
                    binding.ckSettingSoilMoisture.isChecked = getSoilMoistureSetting()
                }
                binding.ckSettingSoilOptimal.isChecked = type.soilOptimal
                binding.ckSettingSoilOptimal.setOnClickListener {
                    type.soilOptimal = binding.ckSettingSoilOptimal.isChecked
                    binding.ckSettingSoilMoisture.isChecked = getSoilMoistureSetting()
                }
                binding.ckSettingSoilUnderCapacity.isChecked = type.soilUderFc
                binding.ckSettingSoilUnderCapacity.setOnClickListener {
                    type.soilUderFc = binding.ckSettingSoilUnderCapacity.isChecked
                    binding.ckSettingSoilMoisture.isChecked = getSoilMoistureSetting()
                }
                binding.ckSettingSoilTooDry.isChecked = type.soilTooDry
                binding.ckSettingSoilTooDry.setOnClickListener {
                    type.soilTooDry = binding.ckSettingSoilTooDry.isChecked
                    binding.ckSettingSoilMoisture.isChecked = getSoilMoistureSetting()
                }
                binding.ckSettingSoilDry.isChecked = type.soilDry
                binding.ckSettingSoilDry.setOnClickListener {
                    type.soilDry = binding.ckSettingSoilDry.isChecked
                    binding.ckSettingSoilMoisture.isChecked = getSoilMoistureSetting()
                }

                // Satellite and disease are standalone toggles with no group, so each click
                // affects only its own flag.
                binding.ckSettingSatellite.isChecked = type.satellite
                binding.ckSettingSatellite.setOnClickListener {
                    type.satellite = binding.ckSettingSatellite.isChecked
                }
                binding.ckSettingDisease.isChecked = type.disease
                binding.ckSettingDisease.setOnClickListener {
                    type.disease = binding.ckSettingDisease.isChecked
                }

                // This row is shown only for the exact role "Owner". For other roles the owner
                // flag stays as loaded and is still sent by the update call.
                val showOwnerRole = ((role != null) && (role == "Owner"))
                if (showOwnerRole) {
                    binding.ckSettingOwner.visibility = View.VISIBLE
                    binding.ckSettingOwner.isChecked = type.owner
                    binding.ckSettingOwner.setOnClickListener {
                        type.owner = binding.ckSettingOwner.isChecked
                    }
                } else {
                    binding.ckSettingOwner.visibility = View.GONE
                }
                // The system toggle is shown for every role.
                binding.ckSettingSystem.isChecked = type.system
                binding.ckSettingSystem.setOnClickListener {
                    type.system = binding.ckSettingSystem.isChecked
                }


            }
        }
        // unPushFieldsItems is a single PushFields value, and arrayListOf wraps it as the only
        // element of the list given to the adapter.
        this.noticeCenterSetting?.let { setting ->
            setting.unPushFieldsItems?.let { list ->
                val unPushFields: ArrayList<NoticeCenterSettingBean.PushFields> =
                    arrayListOf(list)
                binding.fieldList.layoutManager =
                    LinearLayoutManager(this).apply {
                        orientation = LinearLayoutManager.VERTICAL
                    }
                binding.fieldList.adapter = NotificationSettingAdapter(
                    this,
                    unPushFields,
                    0,
                )
            }
        }

        // Setting the content view after all the wiring means the user never sees a partly bound
        // layout. It also means every rebuild replaces the screen.
        setContentView(binding.root)
    }

    companion object {
        /**
         * The context must be an AppCompatActivity, because it is cast after startActivity to
         * apply the bottom-to-top enter animation. The bundle added to the intent is empty.
         */
        fun start(context: Context) {
            val intent = Intent(context, NotificationSettingActivity::class.java)
            val bundle = Bundle()
            intent.putExtras(bundle)
            context.startActivity(intent)
            (context as AppCompatActivity).overridePendingTransition(
                R.anim.activity_enter_down_to_top,
                R.anim.activity_anim_stationary,
            )
        }
    }
}
