/*
 * Shows a two-level list of fertilizer records for one week. Each outer row is one entry of the
 * parent fragment's advice record list and shows its name, a total or average, and a nested list
 * of dated rows from InnerDateItemAdapter. The parent's isField flag chooses between two data sets
 * (fertilizerFieldResult or fertilizerResult), the summary wording, the dialog subtitle and how
 * edits are saved. Both adapters read the parent fragment's results again on every count and bind,
 * so that data is shared state and the outer position must still index the same list when the
 * inner adapter binds. Edits are made in NextDialogFragment, handed to parent.saveFertilizer
 * together with date ranges or a block id, and followed by notifyDataSetChanged.
 */
package jp.co.calronix.android.adapter.advicerecode.fartilizer

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.calronix.android.R
import jp.co.calronix.android.datafilter.DataTask
import jp.co.calronix.android.datafilter.DataTaskSerialManager
import jp.co.calronix.android.datafilter.DateTime
import jp.co.calronix.android.datafilter.Kt
import jp.co.calronix.android.datafilter.NextFertilizerData
import jp.co.calronix.android.datafilter.RangeDateTime
import jp.co.calronix.android.datafilter.UnitChanger
import jp.co.calronix.android.dialog.NextDialogFragment
import jp.co.calronix.android.fragment.advicerecord.fertilizer.FertilizerRecodeFragment
import jp.co.calronix.android.utils.ScreenUtils
import java.util.Date

/**
 * weekIndex chooses the week the rows belong to: 0 is the current week and other values are turned
 * into day offsets from today, while parent supplies the data, the block timezone and the save
 * methods.
 */
class FertilizerRecodeAdapter(val context: Context, val weekIndex: Int, val parent: FertilizerRecodeFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_next_date_list_recode, parent,
            false)
        // The inflated row is passed through ScreenUtils.initScale before it is wrapped, so every
        // outer row is scaled the same way.
        ScreenUtils.initScale(view)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dateList: RecyclerView = itemView.findViewById(R.id.date_item_list)
        val title: TextView = itemView.findViewById(R.id.fertilizer_list_title)
        val total: TextView = itemView.findViewById(R.id.fertilizer_list_total)
        val copyPlan: TextView = itemView.findViewById(R.id.copy_plan)
        val inputWeek: TextView = itemView.findViewById(R.id.input_week)
    }

    @SuppressLint("SetTextI18n")
    private fun updateTotal(weekItem: NextFertilizerData.FertilizerWeekListItem?, textView: TextView) {
        var total = 0.0
        var unit = "-"
        val manager = DataTaskSerialManager()
        if (null != weekItem) {
            weekItem.fertilizerItem?.forEach { fertilizerItem ->
                unit = fertilizerItem.unit ?: "-"
                manager.add(DataTask<Int>().apply {
                    setTask {
                        // An item with no recorded value adds nothing to the sum, but it still
                        // counts toward the average's divisor further down.
                        fertilizerItem.recodeValue?.let { value ->
                            total += UnitChanger.valueStringToDouble(value)
                        }
                        // The lambda argument is handed back to the manager to mark this task as
                        // done.
                        manager.setTaskFinally(it)
                    }
                })
            }
        }
        manager.onSeriesFinally {
            if (parent.parent?.isField == true) {
                var isVisible = false
                weekItem?.fertilizerItem?.let {
                    val size = it.size
                    // The divisor is the number of items, not the number that have values. For
                    // example, values "10", "20" and null give total 30.0 and size 3, so "10.0" is
                    // passed to digitCalculate.
                    val average = UnitChanger.digitCalculate(UnitChanger.Type.Fertilizer, (total / size).toString(), unit)
                    textView.text =
                        context.getString(R.string.next_summary_average) + " " + average +
                                UnitChanger.changeUnit(UnitChanger.Type.Fertilizer, unit)
                    isVisible = true
                }
                // This branch runs only when weekItem or its item list is null, and it shows "-"
                // in place of a number.
                if (!isVisible) {
                    textView.text = context.getString(R.string.next_summary_average) + " " +
                            "-" + UnitChanger.changeUnit(UnitChanger.Type.Fertilizer, unit)
                }
            } else {
                // The total uses the same sum with no division. For example, "10" and "20" give
                // "30.0" before digitCalculate formats it.
                textView.text =
                    context.getString(R.string.next_summary_total) + " " + UnitChanger.digitCalculate(
                            UnitChanger.Type.Fertilizer, total.toString(), unit) +
                            UnitChanger.changeUnit(UnitChanger.Type.Fertilizer, unit)
            }
        }
        // Starts the chain after onSeriesFinally is registered, so the text is written only after
        // every value has been added.
        manager.execute()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val isField = parent.parent?.isField == true
        val dataList = if (isField) parent.fertilizerFieldResult else parent.fertilizerResult
        // The position indexes the advice record list of whichever result set isField chooses, the
        // same list getItemCount measured.
        val weekItem = dataList?.adviceRecodeList?.get(position)
        holder as ViewHolder
        holder.title.text = weekItem?.fertilizerName
        updateTotal(weekItem, holder.total)
        // A new inner adapter is built on every bind, with this position as its index into the
        // same list, so the nested rows always follow the current data.
        val adapter = InnerDateItemAdapter(context, weekIndex, parent, position)
        holder.dateList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        holder.dateList.adapter = adapter
        holder.copyPlan.setOnClickListener {
            weekItem?.apply {
                // Copying the plan saves with a null value through saveWeeklyFertilizer, and the
                // whole list is then redrawn so the totals recompute.
                saveCopyAdviceFertilizer(this)
            }
            notifyDataSetChanged()
        }
        holder.inputWeek.text = context.getString(
            if (isField) R.string.recommend_input_all_blocks else R.string.next_advice_recode_input_week
        )
        holder.inputWeek.setOnClickListener {
            // True only for the first row of the current week outside field mode, and it both puts
            // today's date in the subtitle and turns on its emphasis.
            val isInitSubTitle = weekIndex == 0 && position == 0 && parent.parent?.isField != true
            val timezoneId = parent.block?.timezoneId ?: "UTC"
            // In field mode the subtitle is the parent's date string formatted in the block
            // timezone, and the !! throws if that formatting returns null.
            val subTitle = if (parent.parent?.isField == true) {
                DateTime(
                    Kt.DateUtils.dateFormat(
                        parent.parent?.dateString,
                        parent.block?.timezoneId
                    )!!, timezoneId
                ).toSummaryString()
            } else {
                if (isInitSubTitle) {
                    DateTime(
                        Date(), timezoneId
                    ).toSummaryString()
                } else {
                    // Otherwise the subtitle covers day offsets weekIndex*7 to (weekIndex+1)*7-1
                    // from today. For example, weekIndex 1 gives days 7 to 13, and weekIndex 0 on
                    // a later row gives days 0 to 6.
                    DateTime(Date(), timezoneId
                    ).getRangeDate(weekIndex * 7, (weekIndex + 1) * 7 - 1).toSummaryString()
                }
            }
            val type = UnitChanger.Type.Fertilizer
            // The dialog unit comes from the first item and falls back to "L/ha" when there is
            // none, and changeUnit turns it into the shown label.
            val unit = weekItem?.fertilizerItem?.firstOrNull()?.unit ?: "L/ha"
            val pai = UnitChanger.changeUnit(type, unit)
            NextDialogFragment()
                .setTextTitle(holder.title.text as String)
                .setTextSubTitle(subTitle)
                .setTextPositiveButton(parent.getString(R.string.profile_save))
                .setTextNegativeButton(parent.getString(R.string.label_cancel))
                .setTextDefaultValue("-")
                .setUnit(pai)
                .setSubEmphasis(isInitSubTitle)
                .setNotInputDisable(true)
                .setOnOkClick {
                    weekItem?.apply {
                        // The value typed in the dialog is saved for the whole week, then every
                        // outer row is rebound.
                        saveWeeklyFertilizer(this, it)
                    }
                    notifyDataSetChanged()
                }
                .show(parent.childFragmentManager, "dialog")
        }
    }

    private fun saveCopyAdviceFertilizer(weekItem: NextFertilizerData.FertilizerWeekListItem) {
        // A copy is a weekly save with a null value, and parent.saveFertilizer decides what null
        // means.
        saveWeeklyFertilizer(weekItem, null)
    }

    /**
     * Turns the week's dates into RangeDateTime.Calculator values and passes them to
     * parent.saveFertilizer together with the item and the new value.
     */
    fun saveWeeklyFertilizer(weekItem: NextFertilizerData.FertilizerWeekListItem, newValue: String?) {
        val isField = parent.parent?.isField == true
        // The timezone falls back to "UTC" when the block or its timezoneId is missing.
        val id = parent.block?.timezoneId ?: "UTC"
        if (isField) {
            // In field mode the dates come from the parent's date string, and the current time is
            // used if that string cannot be parsed.
            val date = Kt.DateUtils.Convert.getYMDdate(this.parent.parent?.dateString, id) ?: Date()
            val dateTime = DateTime(date, id)
            parent.saveFertilizer(dateTime.rangeDateList.map {
                RangeDateTime.Calculator(
                    it
                )
            }, weekItem, newValue)

        } else {
            // A nonzero weekIndex takes that week's dates from getRangeDateListByWeekIndex, while
            // week 0 uses the current rangeDateList.
            val dateTime = if (weekIndex != 0) {
                DateTime(Date(), id)
                    .getRangeDateListByWeekIndex(weekIndex).map { dateTime ->
                        RangeDateTime.Calculator(
                            dateTime
                        )
                    }
            } else {
                DateTime(Date(), id).rangeDateList.map { dateTime ->
                    RangeDateTime.Calculator(
                        dateTime
                    )
                }
            }
            parent.saveFertilizer(dateTime, weekItem, newValue)
        }
    }

    override fun getItemCount(): Int {
        val isField = parent.parent?.isField == true
        val dataList = if (isField) parent.fertilizerFieldResult else parent.fertilizerResult
        // Returns 0 when the result set or its list is null, so nothing is bound until the data
        // exists.
        return dataList?.adviceRecodeList?.size ?: 0
    }

    /**
     * Lists the dated items of one outer entry. fertiliserIndex picks that entry out of the
     * parent's list on every count and bind, and each row is one element of its fertilizerItem
     * list.
     */
    class InnerDateItemAdapter(
        val context: Context,
        val weekIndex: Int,
        val parent: FertilizerRecodeFragment,
        val fertiliserIndex: Int
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_next_date_list_item_recode, parent,
                false)
            ScreenUtils.initScale(view)
            return ViewHolder(view)
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val listItemFrame: LinearLayout = itemView.findViewById(R.id.list_item_frame)
            val fertilizerDate: TextView = itemView.findViewById(R.id.date_text)
            val fertilizerAdviceValue: TextView = itemView.findViewById(R.id.advice_amount)
            val fertilizerRecodeValue: TextView = itemView.findViewById(R.id.record_amount)
        }

        /**
         * Fills the date, advice and record columns, then chooses between an editable and a
         * disabled look. Because holders are recycled, every branch sets both the listeners and
         * the backgrounds.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as ViewHolder
            val isField = parent.parent?.isField == true
            val dataList = if (isField) parent.fertilizerFieldResult else parent.fertilizerResult
            val weekItem = dataList?.adviceRecodeList?.get(fertiliserIndex)
            val fertilizerItem = weekItem?.fertilizerItem?.get(position)
            val type = UnitChanger.Type.Fertilizer
            val unit = fertilizerItem?.unit ?: "L/ha"
            val pai = UnitChanger.changeUnit(type, unit)
            // Calling toString on a nullable value gives the text "null" when the item or its
            // title is null.
            holder.fertilizerDate.text = (fertilizerItem?.title).toString()
            // The advice amount is shown with its unit only when it is not null, "-" or empty. For
            // example, "12" becomes "12" plus the unit label, and anything else shows "-".
            if (fertilizerItem?.value != null && fertilizerItem.value != "-" && fertilizerItem.value != "") {
                holder.fertilizerAdviceValue.text = fertilizerItem.value + pai
            } else {
                holder.fertilizerAdviceValue.text = "-"
            }
            if (fertilizerItem?.recodeValue != null
                && fertilizerItem.recodeValue != "-"
                && fertilizerItem.recodeValue != ""
            ) {
                holder.fertilizerRecodeValue.text = fertilizerItem.recodeValue + pai
            } else {
                // An empty record shows the add prompt string instead of a number.
                holder.fertilizerRecodeValue.text = context.getString(R.string.next_advice_recode_add)
            }

            // Outside field mode, only the first row of the current week can be edited
            if (weekIndex != 0 || position == 0 || isField) {
                // The listener is attached when the week is not the current one, when the row is
                // first, or in field mode. For example, weekIndex 0 and position 2 outside field
                // mode falls to the else branch.
                holder.fertilizerRecodeValue.setOnClickListener {
                    // findLast picks the last fertilizer in the parent's list whose id matches
                    // this entry's fertilizerId.
                    val fertilizerListItem = parent.fertilizerListItem?.findLast {
                        it.id == weekItem?.fertilizerId
                    }
                    val id = parent.block?.timezoneId ?: "UTC"
                    // The subtitle is the parent's date in field mode. Otherwise it is the N-P-K
                    // values joined by dashes, with "-" for any missing value, or "-----" when no
                    // fertilizer matched.
                    val subTitle = when {
                        parent.parent?.isField == true -> {
                            DateTime(
                                Kt.DateUtils.dateFormat(parent.parent?.dateString, parent.block?.timezoneId)!!,
                                id
                            ).toSummaryString()
                        }
                        fertilizerListItem != null -> {
                            "${fertilizerListItem.n ?: "-"}-${fertilizerListItem.p ?: "-"}-${fertilizerListItem.k ?: "-"}"
                        }
                        else -> "-----"
                    }
                    val type = UnitChanger.Type.Fertilizer
                    val unit = fertilizerListItem?.unit ?: "L/ha"
                    val pai = UnitChanger.changeUnit(type, unit)

                    NextDialogFragment()
                        .setTextTitle(fertilizerListItem?.name ?: "-")
                        .setTextSubTitle(subTitle)
                        .setTextPositiveButton(parent.getString(R.string.profile_save))
                        .setTextNegativeButton(parent.getString(R.string.label_cancel))
                        .setTextDefaultValue(fertilizerItem?.recodeValue ?: "-")
                        .setUnit(pai)
                        .setNotInputDisable(true)
                        .setOnOkClick {
                            if (parent.parent?.isField == true) {
                                // In field mode the record is saved by the item's block id.
                                // Otherwise it is saved over the date range built from the item's
                                // date. Either !! throws if that value is null.
                                parent.saveFertilizer(fertilizerItem?.blockId!!, weekItem, it)
                            } else {
                                parent.saveFertilizer(
                                    DateTime(
                                        fertilizerItem?.date!!,
                                        parent.block?.timezoneId ?: "UTC"
                                    ).rangeDateList.map { dateTime ->
                                        RangeDateTime.Calculator(
                                            dateTime
                                        )
                                    }, weekItem, it
                                )
                            }
                            // Refreshes through the parent's outer adapter, so the outer totals
                            // and every nested list rebind.
                            parent.viewAdapter?.notifyDataSetChanged()
                        }
                        .show(parent.childFragmentManager, "dialog")
                }
                holder.fertilizerRecodeValue.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_white_base_button_12radius
                    )
                )
                if (isField) {
                    // In field mode the row for the parent's current block gets the light base
                    // color, and other blocks get white.
                    if (parent.parent?.block?.id == fertilizerItem?.blockId){
                        holder.listItemFrame.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.nextLightBase
                            )
                        )
                    } else {
                        holder.listItemFrame.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.nextWhiteBase
                            )
                        )
                    }
                } else {
                    holder.listItemFrame.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.color.nextWhiteBase
                        )
                    )
                    holder.fertilizerDate.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_white_button_12radius
                        )
                    )
                    // Tapping the date first calls uploadFertilizer, then asks the grandparent to
                    // open its field screen for that item's date, and the !! throws if that date
                    // is null.
                    holder.fertilizerDate.setOnClickListener {
                        parent.uploadFertilizer()
                        parent.parent?.screenFieldInit(fertilizerItem?.dateYMDString!!)
                    }
                }

            } else {
                // Clears any listeners a recycled view may still hold, so a disabled row cannot
                // open the dialog or change screens.
                holder.fertilizerRecodeValue.setOnClickListener(null)
                holder.fertilizerDate.setOnClickListener(null)
                holder.listItemFrame.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.color.nextInvalidDark
                    )
                )
                holder.fertilizerRecodeValue.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_white_boder_button_12radius
                    )
                )
                // Outside field mode the date cell also gets the bordered look, which matches the
                // date listener being active only in that mode.
                if (!isField) {
                    holder.fertilizerDate.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_white_boder_button_12radius
                        )
                    )
                }
            }
            if (!isField) {
                // Title styling applies only outside field mode, where the rows are dates within a
                // week.
                setTitleStyle(holder.fertilizerDate, position)
            }
        }

        private fun setTitleStyle(fertilizerDate: TextView, position: Int) {
            // The first row of the current week is drawn in the accent color with the bold font
            // and every other row in the base color with the regular font, so both branches reset
            // recycled views.
            if ((weekIndex == 0) && position == 0) {
                fertilizerDate.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.nextAccent
                    )
                )
                fertilizerDate.typeface = ResourcesCompat.getFont(
                    context, R.font.source_han_sans_jp_bold
                )
            } else {
                fertilizerDate.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.nextBase
                    )
                )
                fertilizerDate.typeface = ResourcesCompat.getFont(
                    context, R.font.source_han_sans_jp_regular
                )
            }

        }

        override fun getItemCount(): Int {
            val isField = parent.parent?.isField == true
            val dataList = if (isField) parent.fertilizerFieldResult else parent.fertilizerResult
            // Counts the items of the entry at fertiliserIndex and returns 0 when the result set,
            // the entry or its item list is null.
            return dataList?.adviceRecodeList?.get(fertiliserIndex)?.fertilizerItem?.size ?: 0
        }
    }
}
