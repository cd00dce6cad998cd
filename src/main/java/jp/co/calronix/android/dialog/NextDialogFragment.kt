/*
 * A number-entry confirmation dialog. Callers chain setters that store the title, subtitle, button
 * labels, starting value, unit and flags in fields, then show it. onCreateDialog reads those
 * fields once to fill a DialogNextBinding layout, so setters must be called before the dialog is
 * created. When a unit is set, tapping the value opens an IrrigationPickerDialog, and that
 * picker's callback rewrites the value and unlocks OK. OK passes the shown text to okListener and
 * closes the dialog; cancel calls ngListener and closes it.
 */
package jp.co.calronix.android.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import jp.co.calronix.android.R
import jp.co.calronix.android.databinding.DialogNextBinding

class NextDialogFragment : DialogFragment() {

    /**
     * Receives the value text exactly as shown. The default does nothing, so with no listener set,
     * OK only closes the dialog.
     */
    private var okListener: (String) -> Unit = {}
    private var ngListener: () -> Unit = {}
    private var titleString: String? = null
    private var positiveString: String? = null
    private var negativeString: String? = null
    private var defaultValueString: String? = null
    private var subTitleString: String? = null
    private var isEmphasis = false
    private var isSubEmphasis = false
    private var unitString: String? = null
    /**
     * When true, OK gets the invalid background and ignores taps until a picker choice clears the
     * flag; only setNotInputDisable sets it to true.
     */
    private var isNotInputDisable = false

    /**
     * Every setter returns this, so calls can be chained before show().
     */
    fun setOnOkClick(listener: ((value: String) -> Unit)): NextDialogFragment {
        this.okListener = listener
        return this
    }

    fun setCancelOkClick(listener: () -> Unit): NextDialogFragment {
        this.ngListener = listener
        return this
    }

    fun setTextTitle(str: String): NextDialogFragment {
        this.titleString = str
        return this
    }

    fun setTextSubTitle(str: String): NextDialogFragment {
        this.subTitleString = str
        return this
    }

    fun setTextPositiveButton(str: String): NextDialogFragment {
        this.positiveString = str
        return this
    }

    fun setTextNegativeButton(str: String): NextDialogFragment {
        this.negativeString = str
        return this
    }

    fun setTextDefaultValue(str: String): NextDialogFragment {
        this.defaultValueString = str
        return this
    }

    fun setEmphasis(_bool: Boolean): NextDialogFragment {
        this.isEmphasis = _bool
        return this
    }

    fun setSubEmphasis(_bool: Boolean): NextDialogFragment {
        this.isSubEmphasis = _bool
        return this
    }

    fun setUnit(str: String): NextDialogFragment {
        this.unitString = str
        return this
    }

    fun setNotInputDisable(_bool: Boolean): NextDialogFragment {
        this.isNotInputDisable = _bool
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The options and listeners live only in fields, so a dialog re-created by the system closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Building needs the host activity; if there is none, the let yields null and the method
        // throws below.
        val dialog: AlertDialog? = this.activity?.let {

            val binding = DialogNextBinding.inflate(it.layoutInflater)

            titleString?.let {
                binding.title.text = it
            }

            // The subtitle is made visible only when text was supplied; otherwise it keeps the
            // layout's own visibility.
            subTitleString?.let {
                binding.subTitle.visibility = View.VISIBLE
                binding.subTitle.text = it
                if (isSubEmphasis) {
                    binding.subTitle.setTextColor(ContextCompat.getColor(context!!, R.color.nextAccent))
                } else {
                    binding.subTitle.setTextColor(ContextCompat.getColor(context!!, R.color.nextBase))
                }
            }

            // The title colour is applied even when no title text was set, so the layout's default
            // text still follows the emphasis flag.
            if (isEmphasis) {
                binding.title.setTextColor(ContextCompat.getColor(context!!, R.color.nextAccent))
            } else {
                binding.title.setTextColor(ContextCompat.getColor(context!!, R.color.nextBase))
            }

            positiveString?.let { binding.okButton.text = it }
            negativeString?.let { binding.cancelButton.text = it }
            defaultValueString?.let {
                binding.value.text = it
            }
            // Without a unit, the value is not tappable and keeps the default text.
            unitString?.let { unit ->
                binding.value.setOnClickListener { _ ->
                    callPickerDialog(unit, binding.value.text as String, { numOfInteger, numOfDecimal, boundaryString ->
                        isNotInputDisable = false
                        // A picker choice clears the lock and swaps in the enabled background, so
                        // later OK taps go through.
                        binding.okButton.background = ContextCompat.getDrawable(it, R.drawable.bg_summary_button_12radius)
                        // Joined as integer, boundary, decimal: integer "12", boundary "." and
                        // decimal "5" give "12.5".
                        binding.value.text = numOfInteger + boundaryString + numOfDecimal
                    })
                }
            }

            // Only the starting state is set here; once the picker is used, its callback overrides
            // this background.
            if (isNotInputDisable) {
                binding.okButton.background = ContextCompat.getDrawable(it, R.drawable.bg_invalid_button_12radius)
            }
            val builder = AlertDialog.Builder(it)
            builder.setView(binding.root)

            // Create the AlertDialog object and return it
            val dialog = builder.create()
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding.okButton.setOnClickListener {
                // While locked, OK taps do nothing and the dialog stays open.
                if (!isNotInputDisable) {
                    okListener(binding.value.text as String)
                    dialog.dismiss()
                }
            }
            binding.cancelButton.setOnClickListener {
                ngListener()
                dialog.dismiss()
            }

            dialog
        }
        if (dialog != null) {
            return dialog
        } else {
            throw IllegalStateException("Activity cannot be null")
        }
    }

    /**
     * Shown through childFragmentManager, so the picker is nested under this dialog. The listener
     * gets the integer part, decimal part and boundary string in that order.
     */
    fun callPickerDialog(unit: String, defaultValue: String, listener: (String, String, String) -> Unit) {
       val dialog = IrrigationPickerDialog.newInstance(unit, defaultValue, listener)
            dialog.show(childFragmentManager, "IrrigationPickerDialog")
    }
}
