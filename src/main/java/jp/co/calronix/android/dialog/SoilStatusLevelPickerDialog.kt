/*
 * A bottom-anchored wheel picker for choosing one soil status. The status list is loaded from
 * ScoutsDataFilter at construction, and newInstance stores the starting label and the selection
 * callback. onCreateView fills the wheel with the status labels and preselects the one matching
 * the starting label. Confirm passes the status under the wheel to the callback and closes; cancel
 * just closes.
 */
package jp.co.calronix.android.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import jp.co.calronix.android.base.BaseApplication
import jp.co.calronix.android.databinding.DialogSoilStatusLevelPickerBinding
import jp.co.calronix.android.datafilter.ScoutsDataFilter
import jp.co.calronix.android.utils.ScreenUtils

/**
 * The argument is the label to preselect; an empty or unknown label falls back to the first entry.
 */
class SoilStatusLevelPickerDialog(value: String = "") : DialogFragment() {

    private var level: String
    private val listOfLevel: List<ScoutsDataFilter.SoilStatus>
    private var onSubClickListener: ((status: ScoutsDataFilter.SoilStatus) -> Unit) = {}

    init {

        this.level = value
        val context = BaseApplication.getContext()
        // Loaded once through the application context, so the list stays fixed for this dialog's
        // life.
        listOfLevel = ScoutsDataFilter.getSoilStatusList(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The level and listener live only in fields, so a dialog re-created by the system closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflated with the activity's inflater instead of the one passed in; with no activity, an
        // exception is thrown.
        val binding = activity?.let { DialogSoilStatusLevelPickerBinding.inflate(it.layoutInflater) }
            ?: throw IllegalStateException("Activity cannot be null")

        ScreenUtils.initScale(binding.root)

        // The dialog already exists when onCreateView runs, so its title bar is removed before the
        // returned view becomes its content.
        dialog?.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Touches outside are ignored; only the buttons close the picker.
            it.setCanceledOnTouchOutside(false)
            it.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setGravity(Gravity.BOTTOM)
            }
        }

        binding.wheelviewLevel.run {
            setTextSize(20f)
            setLineSpacingMultiplier(2f)
            setItemsVisibleCount(5)
            adapter = ArrayWheelAdapter(listOfLevel.map { item -> item.label })
            // indexOfFirst gives -1 when no label matches, and coerceAtLeast(0) turns that into
            // index 0; for example, level "" selects the first status.
            setCurrentItem(listOfLevel.indexOfFirst { item -> item.label == level }.coerceAtLeast(0))
            // 条目选择事件
            setOnItemSelectedListener {
                setCurrentItem(it)
                // Keeps level in step with the wheel's current label.
                level = listOfLevel[it].label
            }
        }

        // 确定
        binding.btnConfirm.setOnClickListener {
            // Reads the wheel's current index, so the callback receives the whole status object,
            // not just its label.
            onSubClickListener(listOfLevel[binding.wheelviewLevel.currentItem])
            dismiss()
        }

        // 取消
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    /**
     * Private, so the callback can only be supplied through newInstance.
     */
    private fun setOnSubClickListener(onSubClickListener: ((status: ScoutsDataFilter.SoilStatus) -> Unit)) {
        this.onSubClickListener = onSubClickListener
    }

    companion object {
        fun newInstance(value: String, onEventSelectListener: ((status: ScoutsDataFilter.SoilStatus) -> Unit)):
            SoilStatusLevelPickerDialog {
            val fragment = SoilStatusLevelPickerDialog(value)
            fragment.setOnSubClickListener(onEventSelectListener)
            return fragment
        }
    }
}
