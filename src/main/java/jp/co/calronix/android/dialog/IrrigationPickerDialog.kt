/*
 * Shows a bottom-anchored dialog with two wheels for picking an irrigation amount in hours,
 * millimetres or inches, split into an integer part and a decimal part. The unit string chooses a
 * UnitType, which builds a WheelNumberList holding the formats, the option lists and the
 * separator. The init block then parses the starting value into the two selected strings.
 * onCreateView fills both wheels from those lists, scrolls each to the nearest option, and updates
 * the selection as the user scrolls. Confirm hands both parts and the separator to the listener
 * that newInstance sets, then dismisses; cancel only dismisses.
 */
package jp.co.calronix.android.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter

import java.util.Locale

import jp.co.calronix.android.databinding.DialogIrrigationPickerBinding
import jp.co.calronix.android.datafilter.UnitChanger
import jp.co.calronix.android.utils.ScreenUtils

class IrrigationPickerDialog(value: String? = null, unit: String? = null) : DialogFragment() {

    private var onSubClickListener: (integer: String, decimal: String, boundary: String) -> Unit = { _, _, _ ->
    }

    /**
     * The first branch compares against whatever UnitChanger returns for "hours", so a unit
     * already converted for display still maps to Hours. A null or unrecognised unit falls back to
     * Mm.
     */
    private val unitType = when {
        unit == UnitChanger.changeUnit(UnitChanger.Type.Irrigation, "hours") -> UnitType.Hours
        unit == "hours" -> UnitType.Hours
        unit == "mm" -> UnitType.Mm
        unit == "in" -> UnitType.Inch
        else -> UnitType.Mm
    }


    private val wheelNumberList = WheelNumberList(unitType)
    /**
     * Both parts start at the first option of each wheel, which is zero in every unit, until init
     * overrides them from the value.
     */
    private var numOfInteger: String = wheelNumberList.listOfInteger[0]
    private var numOfDecimal: String = wheelNumberList.listOfDecimal[0]


    enum class UnitType { None, Hours, Mm, Inch }

    init {
        // "-" means no value yet; otherwise split "12.5" / "12,5" (or hours "2:30") into integer and decimal parts
        if (value != "-") {
            // For example, with Hours the value "2:30" splits into "2" and "30", and with Mm the
            // value "12,5" becomes "12.5", then "12" and "5". A value with no separator leaves the
            // decimal at 0. A part that is not numeric makes toInt throw NumberFormatException.
            value?.replace(",", ".")?.split(".", ":")?.toTypedArray()?.let {
                // The parsed part is formatted but not checked against the wheel options; the
                // index lookups below snap it to an option.
                numOfInteger = String.format(Locale.US, wheelNumberList.formatOfInteger, it[0].toInt())
                numOfDecimal = String.format(Locale.US, wheelNumberList.formatOfDecimal, it.getOrNull(1)?.toInt() ?: 0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The value, unit and listener live only in fields, so a dialog re-created by the system
        // closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates with the host activity's inflater and throws if the fragment is not attached.
        val binding = DialogIrrigationPickerBinding.inflate(activity?.layoutInflater ?: throw IllegalStateException("Activity cannot be null"))
        ScreenUtils.initScale(binding.root)
        dialog?.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setCanceledOnTouchOutside(false)
            it.window?.apply {
                // The transparent background and the bottom gravity leave only the layout's own
                // drawing, anchored to the bottom edge.
                setBackgroundDrawable(ColorDrawable(0x0000))
                setGravity(Gravity.BOTTOM)
            }
        }

        binding.wheelviewInt.apply {
            setTextSize(20f)
            setLineSpacingMultiplier(2.0f)
            setItemsVisibleCount(5)
            adapter = ArrayWheelAdapter(wheelNumberList.listOfInteger)
            setOnItemSelectedListener {
                numOfInteger = wheelNumberList.listOfInteger[it]
            }
            currentItem = wheelNumberList.getIntegerIndex(numOfInteger.toInt())
        }

        binding.wheelviewPoint.apply {
            setTextSize(20f)
            setLineSpacingMultiplier(2.0f)
            setItemsVisibleCount(5)
            adapter = ArrayWheelAdapter(wheelNumberList.listOfDecimal)
            setOnItemSelectedListener {
                numOfDecimal = wheelNumberList.listOfDecimal[it]
            }
            // For example, an Mm decimal of 5 selects index 3, which is "6", the first option not
            // below 5.
            currentItem = wheelNumberList.getDecimalIndex(numOfDecimal.toInt())
        }

        binding.boundaryString.text = wheelNumberList.boundaryString


        binding.btnConfirm.setOnClickListener {
            onSubClickListener.invoke(numOfInteger, numOfDecimal, wheelNumberList.boundaryString)
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    companion object {
        /**
         * This is the only place the listener is set; a dialog built through the constructor keeps
         * the no-op listener.
         */
        fun newInstance(unit: String?, value: String?, onEventSelectListener: (integer: String, decimal: String, boundary: String) -> Unit): IrrigationPickerDialog {
            val dialog = IrrigationPickerDialog(value, unit)
            dialog.setOnSubClickListener(onEventSelectListener)
            return dialog
        }

    }


    private fun setOnSubClickListener(listener: (integer: String, decimal: String, boundary: String) -> Unit) {
        onSubClickListener = listener
    }


    private class WheelNumberList(unitType: UnitType) {
        val formatOfInteger: String
        val formatOfDecimal: String
        val listOfInteger: List<String>
        val listOfDecimal: List<String>
        val boundaryString: String

        init {
            when (unitType) {
                UnitType.Hours -> {
                    formatOfInteger = "%d"
                    formatOfDecimal = "%02d"
                    listOfInteger = getNumListForRange(0, 23, 1, formatOfInteger)
                    // Hours offers 0 to 23 for the integer part and minutes 00, 10 up to 50 for
                    // the decimal part.
                    listOfDecimal = getNumListForRange(0, 50, 10, formatOfDecimal)
                    boundaryString = ":"
                }
                UnitType.Mm -> {
                    formatOfInteger = "%d"
                    formatOfDecimal = "%1d"
                    listOfInteger = getNumListForRange(0, 50, 1, formatOfInteger)
                    // Mm offers tenths 0, 2, 4, 6 and 8 only.
                    listOfDecimal = getNumListForRange(0, 9, 2, formatOfDecimal)
                    boundaryString = UnitChanger.decimalPoint
                }
                UnitType.Inch -> {
                    formatOfInteger = "%d"
                    formatOfDecimal = "%02d"
                    listOfInteger = getNumListForRange(0, 50, 1, formatOfInteger)
                    // Inch offers hundredths 00, 02 up to 98; 99 is never reached with a step of
                    // 2.
                    listOfDecimal = getNumListForRange(0, 99, 2, formatOfDecimal)
                    boundaryString = UnitChanger.decimalPoint
                }
                // The unitType mapping above never produces None, so this branch only mirrors
                // Hours.
                UnitType.None -> {
                    formatOfInteger = "%d"
                    formatOfDecimal = "%02d"
                    listOfInteger = getNumListForRange(0, 23, 1, formatOfInteger)
                    listOfDecimal = getNumListForRange(0, 50, 10, formatOfDecimal)
                    boundaryString = ":"
                }
            }
        }

        /**
         * Returns the first option not below num, and 0 when num is above every option. For
         * example, Hours with 30 gives index 0.
         */
        fun getIntegerIndex(num: Int): Int {
            listOfInteger.forEachIndexed { index, element ->
                if (element.toInt() >= num) {
                    return index
                }
            }
            return 0
        }

        /**
         * Same rule as getIntegerIndex; for Inch, 99 is above the last option 98 and falls back to
         * index 0.
         */
        fun getDecimalIndex(num: Int): Int {
            listOfDecimal.forEachIndexed { index, element ->
                if (element.toInt() >= num) {
                    return index
                }

            }
            return 0
        }


        private fun getNumListForRange(first: Int, last: Int, step: Int, format: String): MutableList<String> {
            val result = mutableListOf<String>()

            if (step <= 0) throw IllegalArgumentException("Step must be positive, was: $step.")

            // The range includes last only when a step lands on it exactly.
            for (next in first..last step step) {
                result.add(String.format(Locale.US, format, next))
            }

            return result
        }

    }
}
