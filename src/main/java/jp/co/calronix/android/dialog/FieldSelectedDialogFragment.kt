/*
 * Shows a fixed confirmation layout with OK and cancel buttons. Each button runs its stored
 * callback and then closes the dialog. Both callbacks do nothing by default.
 */
package jp.co.calronix.android.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.co.calronix.android.R

class FieldSelectedDialogFragment: DialogFragment() {

    /**
     * The click handlers read this field at tap time, so replacing it after the dialog is built
     * still takes effect.
     */
    var okListener: () -> Unit = {}
    var ngListener: () -> Unit = {}

    fun setOnOkClick(listener: () -> Unit) {
        this.okListener = listener
    }

    fun setCancelOkClick(listener: () -> Unit) {
        this.ngListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listeners live only in fields, so a dialog re-created by the system closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog: AlertDialog? = null
        // With no attached activity no dialog is built, and the null check below throws instead.
        activity?.let {
            val activity = it
            val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_field_selected, null)
            val builder = AlertDialog.Builder(activity)
            builder.setView(rootView)
            dialog = builder.create()
            rootView.findViewById<TextView>(R.id.ok_button).setOnClickListener {
                okListener()
                dialog?.dismiss()
            }
            rootView.findViewById<TextView>(R.id.cancel_button).setOnClickListener {
                ngListener()
                dialog?.dismiss()
            }
        }
        return dialog ?: throw IllegalStateException("Activity cannot be null")
    }

}
