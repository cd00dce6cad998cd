/*
 * Shows a list of fertilizers, each with a name and an N-P-K line, and hands the user's choice
 * back through callbacks. The chained setters store the mode, the first-row flag and the listeners
 * in fields. onCreateDialog reads the mode and the first-row flag once, so those setters must run
 * before the dialog is built, while the listeners are only read when a button is tapped.
 * InnerAdapter keeps the selection, either one position or one Boolean per row, and after each tap
 * reports whether anything is selected so the fragment can enable or grey out OK. OK passes the
 * adapter's selection to the listener for the current mode and closes the dialog, and cancel runs
 * its own listener and closes it.
 */
package jp.co.calronix.android.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.calronix.android.R
import jp.co.calronix.android.datafilter.NextFertilizerData
import jp.co.calronix.android.utils.ScreenUtils

class FertilizerListDialogFragment(
    val fertilizerlist: List<NextFertilizerData.FertilizerListItem> = listOf()
) : DialogFragment() {

    private var rootView: View? = null
    private var isMulti: Boolean = false
    private var okListener: (Int?) -> Unit = {}
    private var ngListener: () -> Unit = {}
    private var okListenerMulti: (Array<Boolean>) -> Unit = {}
    /**
     * When true, row 0 starts selected and OK starts enabled, but the adapter only applies this in
     * multi mode.
     */
    private var isFirstItemSelect: Boolean = false

    fun isFirstItemSelect(isFirstItemSelect: Boolean): FertilizerListDialogFragment {
        this.isFirstItemSelect = isFirstItemSelect
        return this
    }

    /**
     * Multi mode is copied into the adapter when the dialog is built, so calling this afterwards
     * does not change a dialog that is already showing.
     */
    fun setOnOkClickMulti(listener: (Array<Boolean>) -> Unit): FertilizerListDialogFragment {
        isMulti = true
        this.okListenerMulti = listener
        return this
    }

    fun setOnOkClick(listener: (Int?) -> Unit): FertilizerListDialogFragment {
        this.okListener = listener
        return this
    }

    fun setCancelOkClick(listener: () -> Unit): FertilizerListDialogFragment {
        this.ngListener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list and listeners live only in fields, so a dialog re-created by the system closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog: AlertDialog? = null
        activity?.let {
            val activity: FragmentActivity = it
            rootView = LayoutInflater.from(context).inflate(R.layout.dialog_fertilizer_list, null)
            rootView?.let {
                // isMulti is passed by value, so this adapter keeps the mode it had at build time.
                val adapter = InnerAdapter(context!!, fertilizerlist, isMulti)
                it.findViewById<RecyclerView>(R.id.fertilizer_list).apply {
                    layoutManager = LinearLayoutManager(this@FertilizerListDialogFragment.context, LinearLayoutManager.VERTICAL, false)
                    this.adapter = adapter
                }
                val builder = AlertDialog.Builder(activity)
                builder.setView(it)
                dialog = builder.create()
                // The window background is cleared so that only the inflated layout's own
                // background is visible.
                dialog?.window?.also { window ->
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                val okButton = it.findViewById<TextView>(R.id.ok_button)
                val ngButton = it.findViewById<TextView>(R.id.cancel_button)
                okButton.setOnClickListener {
                    if (isMulti) {
                        // The adapter's live array is indexed like fertilizerlist and holds true
                        // for each checked row.
                        okListenerMulti(adapter.multiSelect)
                    } else {
                        okListener(adapter.selectPosition)
                    }
                    dialog?.dismiss()
                }
                if (isFirstItemSelect) {
                    okButton.background = ContextCompat.getDrawable(activity, R.drawable.bg_summary_button_12radius)
                    adapter.isFirstItemSelect(true)
                } else {
                    // This runs after setOnClickListener, which makes the view clickable again, so
                    // OK stays inert until a row is picked.
                    okButton.isClickable = false
                }
                // The adapter calls this after every row tap with its isSelected result, so OK
                // follows whether anything is selected.
                adapter.onSelectListener = { boolean ->
                    if (boolean) {
                        okButton.background = ContextCompat.getDrawable(activity, R.drawable.bg_summary_button_12radius)
                        okButton.isClickable = true
                    } else {
                        okButton.background = ContextCompat.getDrawable(activity, R.drawable.bg_invalid_button_12radius)
                        okButton.isClickable = false
                    }
                }
                ngButton.setOnClickListener {
                    ngListener()
                    dialog?.dismiss()
                }
            }
        }
        return dialog ?: throw IllegalStateException("Activity cannot be null")
    }

    class InnerAdapter(
        val context: Context,
        val fertilizerlist: List<NextFertilizerData.FertilizerListItem>,
        val isMulti: Boolean
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * There is one flag per row, and a tap toggles it even in single mode, where only
         * selectPosition is read.
         */
        var multiSelect: Array<Boolean> = Array(fertilizerlist.size, {false})
        var selectPosition: Int? = null
        var onSelectListener: (Boolean) -> Unit = {}

        inner class InnerViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
            val itemFrame: LinearLayout = itemView.findViewById(R.id.item_frame)
            val fertilizerName: TextView = itemView.findViewById(R.id.fertilizer_name)
            val fertilizerNpk: TextView = itemView.findViewById(R.id.fertilizer_npk)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_next_fertilizer_list_dialog, parent, false)
            ScreenUtils.initScale(view)
            return InnerViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val innerHolder = holder as InnerViewHolder
            // In single mode only the last tapped row is highlighted.
            val isSelected = if (isMulti) {
                multiSelect[position]
            } else {
                (selectPosition != null && position == selectPosition)
            }
            if (isSelected) {
                innerHolder.itemFrame.background = ContextCompat.getDrawable(context, R.color.nextLightBase)
            } else {
                innerHolder.itemFrame.background = ContextCompat.getDrawable(context, R.color.nextWhiteBase)
            }
            val list = fertilizerlist[position]
            innerHolder.fertilizerName.text = list.name ?: "-"
            // Missing values print as dashes, so n=10, p=null, k=5 shows "10---5".
            innerHolder.fertilizerNpk.text = "${list.n ?: "-"}-${list.p ?: "-"}-${list.k ?: "-"}"

            // The listener captures this bind's position, and the full rebind after each tap keeps
            // every highlight in step.
            innerHolder.itemFrame.setOnClickListener {
                // In multi mode, flags [false, true, false] become all false when row 1 is tapped,
                // so isSelected returns false and OK is disabled.
                multiSelect[position] = !multiSelect[position]
                // In single mode, tapping the same row again keeps it selected, because
                // selectPosition never returns to null.
                selectPosition = position
                onSelectListener(isSelected())
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int {
            return fertilizerlist.size
        }

        /**
         * Multi mode ORs all the flags together, and single mode returns true once any row has
         * been tapped.
         */
        fun isSelected(): Boolean {
            if (isMulti) {
                return multiSelect.reduce{b, v -> b or v}
            } else {
                if (selectPosition != null) {
                    return true
                }
            }
            return false
        }
        fun isFirstItemSelect(isFirstItemSelect: Boolean) {
            // Only multi mode uses this, and an empty list has no row 0 to set.
            if (!isMulti) return
            if (multiSelect.isEmpty()) return
            multiSelect[0] = isFirstItemSelect
            notifyDataSetChanged()
        }
    }
}
