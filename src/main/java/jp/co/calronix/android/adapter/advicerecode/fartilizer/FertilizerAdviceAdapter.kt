/*
 * Shows a week of fertilizer advice in one of several layouts, picked by the ScreenType given at
 * construction and fixed for the adapter's life. In the View, ViewField, DateRegister and
 * DateFieldRegister modes each outer row is one weekly fertilizer entry from getUseList, and it
 * hosts a nested list driven by InnerDateItemAdapter with one row per date showing weather, value
 * and, when registering, a checkbox. AmountRegisterByFertilizer lists registered fertilizers that
 * updateListData copies into a private list, and ChoseFertilizer lists fertilizers as
 * single-choice radio rows tracked by selectPosition. Most data is re-read from parent.parent on
 * each bind. The inner adapters are kept in dateRegisterAdapter so allSelect can reach them.
 */
package jp.co.calronix.android.adapter.advicerecode.fartilizer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.co.calronix.android.R
import jp.co.calronix.android.datafilter.NextFertilizerData
import jp.co.calronix.android.datafilter.UnitChanger
import jp.co.calronix.android.dialog.NextDialogFragment
import jp.co.calronix.android.exception.FertilizerScreenTypeException
import jp.co.calronix.android.fragment.advicerecord.fertilizer.FertilizerAdviceFragment
import jp.co.calronix.android.fragment.advicerecord.fertilizer.FertilizerAdviceFragment.InnerFragment
import jp.co.calronix.android.fragment.advicerecord.fertilizer.FertilizerAdviceFragment.ScreenType
import jp.co.calronix.android.utils.ScreenUtils

/**
 * weekIndex only affects styling: with position 0 it marks the first date of the first week. The
 * list data comes from parent.parent, and when that is null every list counts as empty.
 */
class FertilizerAdviceAdapter(
    val context: Context,
    val type: ScreenType,
    val weekIndex: Int,
    val parent: InnerFragment
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Lists the dates of the weekly entry at fertiliserIndex in getUseList. Every bind looks the
     * entry up again by index instead of holding the item objects.
     */
    class InnerDateItemAdapter(
        val context: Context,
        val type: ScreenType,
        val weekIndex: Int,
        val parent: InnerFragment,
        val fertiliserIndex: Int
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * One flag per date row, all unchecked at first. It is sized from this entry's date
         * count, or 7 slots when there is no data, and is indexed by row position in
         * setDateRegisterStyle.
         */
        var checkList = Array(getUseList()?.get(fertiliserIndex)?.fertilizerItem?.size ?: 7) { false }
        /** The date list this adapter was made for; a rebuilt list needs a new adapter. */
        val dates = getUseList()?.getOrNull(fertiliserIndex)?.fertilizerItem

        /**
         * Replaces checkList with a fresh array with every flag set to check, then rebinds all
         * rows. In the date-register modes each row then recomputes its value; for example, with 3
         * dates and allSelect(true) in a non-field screen, each date gets weeklyTotal / 3.
         */
        fun allSelect(check: Boolean) {
            checkList = Array(getUseList()?.get(fertiliserIndex)?.fertilizerItem?.size ?: 7) { check }
            notifyDataSetChanged()
        }

        /**
         * Views of one date row from layout_next_date_list_item; they are looked up once per
         * holder and reused on every rebind.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val itemFrame: LinearLayout = itemView.findViewById(R.id.item_frame)
            val icon: ImageView = itemView.findViewById(R.id.weather_icon)
            val fertilizerDate: TextView = itemView.findViewById(R.id.fertilizer_date)
            val fertilizerCheckBox: CheckBox = itemView.findViewById(R.id.fertilizer_checkbox)
            val fertilizerValue: TextView = itemView.findViewById(R.id.fertilizer_value)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_next_date_list_item, parent, false)
            ScreenUtils.initScale(view)
            return ViewHolder(view)
        }

        /**
         * Field screens read fertilizerFieldResult and the others read fertilizerResult. The list
         * is fetched again on every call, so a list the fragment replaces shows up on the next
         * bind. It returns null when the fragment or result is missing.
         */
        fun getUseList(): ArrayList<NextFertilizerData.FertilizerWeekListItem>? {
            return when (type) {
                ScreenType.ViewField,
                ScreenType.DateFieldRegister -> {
                    parent.parent?.fertilizerFieldResult?.adviceRecodeList
                }

                else -> {
                    parent.parent?.fertilizerResult?.adviceRecodeList
                }
            }
        }

        /**
         * The weather icon is set first because setDateRegisterStyle then hides it. Calling them
         * the other way round would show icons in the register modes.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as ViewHolder
            setWeatherIcon(holder, position)
            when (type) {
                ScreenType.ViewField -> {
                    setViewStyle(holder, position)
                    setViewFieldTitleStyle(holder, position)
                    setTitleFieldStyle(holder, position)
                }

                ScreenType.DateFieldRegister -> {
                    setDateRegisterStyle(holder, position)
                    setTitleFieldStyle(holder, position)
                }

                ScreenType.View -> {
                    setViewStyle(holder, position)
                    setViewTitleStyle(holder, position)
                    setTitleStyle(holder.fertilizerDate, position)
                }

                ScreenType.DateRegister -> {
                    setDateRegisterStyle(holder, position)
                    // In DateRegister the date text is the checkbox label, so the checkbox gets
                    // the title styling instead of fertilizerDate.
                    setTitleStyle(holder.fertilizerCheckBox, position)
                }

                else -> {}
            }
        }

        /**
         * Maps the item's weather string to a drawable. The icon is made VISIBLE first because
         * holders are recycled and may have been hidden before. A null or unlisted weather value
         * leaves it INVISIBLE, so the row keeps its space.
         */
        private fun setWeatherIcon(holder: ViewHolder, position: Int) {
            val data = getUseList()?.get(fertiliserIndex)?.fertilizerItem?.get(position)
            holder.icon.visibility = View.VISIBLE
            when (data?.weather) {
                "SUNNY" -> {
                    holder.icon.setImageResource(R.drawable.next_weather_icon_sun)
                }

                "PARTLY_CLOUDY" -> {
                    holder.icon.setImageResource(R.drawable.next_weather_icon_cloud_sun)
                }

                "CLOUDY" -> {
                    holder.icon.setImageResource(R.drawable.next_weather_icon_cloud)
                }

                "CLOUDY_HEAVY_RAIN" -> {
                    holder.icon.setImageResource(R.drawable.next_weather_icon_heavy_rain)
                }

                "PARTLY_CLOUDY_HEAVY_RAIN" -> {
                    holder.icon.setImageResource(R.drawable.next_weather_icon_heavy_rain_sun)
                }

                "CLOUDY_LIGHT_RAIN" -> {
                    holder.icon.setImageResource(R.drawable.next_weather_icon_light_rain)
                }

                "PARTLY_CLOUDY_LIGHT_RAIN" -> {
                    holder.icon.setImageResource(R.drawable.next_weather_icon_light_rain_sun)
                }

                else -> {
                    holder.icon.visibility = View.INVISIBLE
                }
            }
        }

        /**
         * Turns the date text into a button. Tapping it asks parent.parent to switch the inner
         * screen to ViewField for that item's dateYMDString, which the click captures at bind
         * time.
         */
        private fun setViewTitleStyle(holder: ViewHolder, position: Int) {
            val data = getUseList()?.get(fertiliserIndex)?.fertilizerItem?.get(position)
            holder.fertilizerDate.background = ContextCompat.getDrawable(
                context,
                R.drawable.bg_white_button_12radius
            )
            holder.fertilizerDate.setOnClickListener {
                parent.parent?.changeInnerScreen(
                    FertilizerAdviceFragment.ScreenType.ViewField,
                    data?.dateYMDString!!
                )
            }
        }

        /**
         * In ViewField the date is plain text, so the button background used by View is cleared.
         */
        private fun setViewFieldTitleStyle(holder: ViewHolder, position: Int) {
            holder.fertilizerDate.background = null
        }

        /**
         * Shows the date text and hides the checkbox. The stored value is printed as is, with "-"
         * when it is null, followed by the unit from UnitChanger; a missing unit falls back to
         * "L/ha".
         */
        private fun setViewStyle(holder: ViewHolder, position: Int) {
            val data = getUseList()?.get(fertiliserIndex)?.fertilizerItem?.get(position)
            holder.fertilizerDate.visibility = View.VISIBLE
            holder.fertilizerCheckBox.visibility = View.GONE
            holder.fertilizerDate.text = data?.title
            val unit = UnitChanger.changeUnit(UnitChanger.Type.Fertilizer, data?.unit ?: "L/ha")
            holder.fertilizerValue.text = "${data?.value ?: "-"}$unit"
        }

        /**
         * Works out each checked date's share of the weekly total and writes it back into the
         * shared item's value, so the fragment's list holds the current split. Example for a
         * non-field screen: weeklyTotal 30 with 3 of 5 dates checked gives 10.0 for each checked
         * date and "0.0" for each unchecked one. On a field screen each checked date gets the full
         * 30.0. The division only runs for a checked row, so the count is at least 1.
         */
        private fun setDateRegisterStyle(holder: ViewHolder, position: Int) {
            val data = getUseList()?.get(fertiliserIndex)?.fertilizerItem?.get(position)
            holder.icon.visibility = View.INVISIBLE
            holder.fertilizerDate.visibility = View.GONE
            holder.fertilizerCheckBox.visibility = View.VISIBLE
            // The state is set through isChecked while changes are read through a click listener,
            // so setting the box here during binding does not count as a user change.
            holder.fertilizerCheckBox.isChecked = checkList[position]
            // The position is captured at bind time. After a tap, every row is rebound because the
            // number of checked dates changes the share of every other checked row.
            holder.fertilizerCheckBox.setOnClickListener {
                checkList[position] = holder.fertilizerCheckBox.isChecked
                notifyDataSetChanged()
            }
            val unit = UnitChanger.changeUnit(UnitChanger.Type.Fertilizer, data?.unit ?: "L/ha")
            if (checkList[position]) {
                val value = if (parent.parent?.parent?.isField == true) {
                    getUseList()?.get(fertiliserIndex)?.weeklyTotal?.toDouble()
                } else {
                    // Spread the weekly total evenly over the checked dates
                    (getUseList()?.get(fertiliserIndex)?.weeklyTotal?.toDouble())?.div(
                        checkList.count { it }.toDouble()
                    )
                }
                data?.value = value.toString()
                // digitCalculate formats the stored value for its raw unit, and the converted unit
                // label is then appended.
                holder.fertilizerValue.text = UnitChanger.digitCalculate(
                    UnitChanger.Type.Fertilizer,
                    (data?.value ?: 0.0).toString(),
                    data?.unit
                ) + unit
            } else {
                data?.value = "0.0"
                holder.fertilizerValue.text =
                    UnitChanger.viewStringToString("0.0") + unit
            }
            holder.fertilizerCheckBox.text = data?.title
        }

        /**
         * Only the first date of week 0 gets the accent colour and the bold font. Every other row
         * is set back to base colour and regular font, because a recycled view may still carry the
         * highlight.
         */
        private fun setTitleStyle(textView: TextView, position: Int) {
            if (weekIndex == 0 && position == 0) {
                textView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.nextAccent
                    )
                )
                textView.typeface = ResourcesCompat.getFont(
                    context,
                    R.font.source_han_sans_jp_bold
                )
            } else {
                textView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.nextBase
                    )
                )
                textView.typeface = ResourcesCompat.getFont(
                    context,
                    R.font.source_han_sans_jp_regular
                )
            }
        }

        /**
         * Rows whose blockId matches parent.parent's block id get the light background, and the
         * rest are white. When both ids are null they compare equal, so that row is highlighted
         * too.
         */
        private fun setTitleFieldStyle(holder: ViewHolder, position: Int) {
            val data = getUseList()?.get(fertiliserIndex)?.fertilizerItem?.get(position)
            if (parent.parent?.block?.id == data?.blockId) {
                holder.itemFrame.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.nextLightBase
                    )
                )
            } else {
                holder.itemFrame.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.nextWhiteBase
                    )
                )
            }
        }

        /**
         * Is 0 when there is no list, even though checkList then falls back to 7 slots.
         */
        override fun getItemCount(): Int = getUseList()?.get(fertiliserIndex)?.fertilizerItem?.size ?: 0

    }

    /**
     * Position of the chosen radio row in ChoseFertilizer; null means nothing is chosen.
     */
    var selectPosition: Int? = null
    /**
     * Holds the same item objects as parent.parent.fertilizerListItem, not copies. Amount edits
     * made through the dialog therefore change the fragment's items.
     */
    private val amountRegisterByFertilizerList = arrayListOf<NextFertilizerData.FertilizerListItem>()

    /**
     * Inner adapters for the date-register modes, indexed by outer row position. Other modes leave
     * it empty.
     */
    var dateRegisterAdapter = arrayListOf<InnerDateItemAdapter>()

    inner class ViewAndDateRegisterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.fertilizer_list_title)
        val total: TextView = itemView.findViewById(R.id.fertilizer_list_total)
        val dateList: RecyclerView = itemView.findViewById(R.id.date_item_list)
    }

    inner class AmountRegisterByFertilizerViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val fertilizerName: TextView = itemView.findViewById(R.id.fertilizer_name)
        val fertilizerNpk: TextView = itemView.findViewById(R.id.fertilizer_npk)
        val adviceAmount: TextView = itemView.findViewById(R.id.advice_amount)
    }

    inner class ChoseFertilizerViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val frame: LinearLayout = itemView.findViewById(R.id.item_frame)
        val fertilizerName: AppCompatRadioButton = itemView.findViewById(R.id.radio_button)
        val fertilizerNameLabel: TextView = itemView.findViewById(R.id.name_label)
        val nValue: TextView = itemView.findViewById(R.id.n_value)
        val pValue: TextView = itemView.findViewById(R.id.p_value)
        val kValue: TextView = itemView.findViewById(R.id.k_value)
    }

    /**
     * The four date modes share one outer layout. Any other ScreenType throws
     * FertilizerScreenTypeException. updateListData runs on every holder creation, so the
     * registered-fertilizer list is rebuilt before new rows bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout: Int = when (type) {
            ScreenType.View,
            ScreenType.ViewField,
            ScreenType.DateRegister,
            ScreenType.DateFieldRegister -> R.layout.layout_next_date_list

            ScreenType.AmountRegisterByFertilizer -> R.layout.layout_next_fertilizer_advice_amount_list
            ScreenType.ChoseFertilizer -> R.layout.layout_next_fertilizer_list
            else -> throw FertilizerScreenTypeException()
        }
        val view = LayoutInflater.from(context).inflate(layout, parent, false)

        ScreenUtils.initScale(view)
        updateListData()

        return when (type) {
            ScreenType.View, ScreenType.ViewField,
            ScreenType.DateRegister,
            ScreenType.DateFieldRegister -> {
                ViewAndDateRegisterViewHolder(view)
            }

            ScreenType.AmountRegisterByFertilizer -> AmountRegisterByFertilizerViewHolder(view)
            ScreenType.ChoseFertilizer -> ChoseFertilizerViewHolder(view)
            else -> throw FertilizerScreenTypeException()
        }
    }

    /**
     * Only AmountRegisterByFertilizer does any work here. It clears the list, then keeps the items
     * whose isRegistered is exactly true, so both null and false are left out. If the fragment's
     * list is null it returns with the list empty, giving 0 rows. Nothing here notifies the
     * adapter.
     */
    fun updateListData() {
        when (type) {
            ScreenType.View,
            ScreenType.ViewField,
            ScreenType.ChoseFertilizer,
            ScreenType.DateRegister,
            ScreenType.DateFieldRegister -> {
            }

            ScreenType.AmountRegisterByFertilizer -> {
                amountRegisterByFertilizerList.clear()
                val tmpList = parent.parent?.fertilizerListItem ?: return
                val registerList = arrayListOf<NextFertilizerData.FertilizerListItem>()
                tmpList.forEach {
                    if (it.isRegistered == true) registerList.add(it)
                }
                amountRegisterByFertilizerList.addAll(registerList)
            }

            else -> throw FertilizerScreenTypeException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var unit: String
        when (type) {
            ScreenType.ChoseFertilizer -> {
                val data = parent.parent?.fertilizerListItem?.get(position)
                holder as ChoseFertilizerViewHolder
                holder.nValue.text = data?.n
                holder.pValue.text = data?.p
                holder.kValue.text = data?.k
                // Reads the value of the nutrient the fragment has selected as a Double. With no
                // selected type the value is 0.0, so every row is inactive.
                val selectNPKValue = when (parent.parent?.selectNPKType) {
                    FertilizerAdviceFragment.SelectNPKType.N -> data?.n?.toDouble()
                    FertilizerAdviceFragment.SelectNPKType.P -> data?.p?.toDouble()
                    FertilizerAdviceFragment.SelectNPKType.K -> data?.k?.toDouble()
                    else -> 0.0
                }

                // Only fertilizers with a positive amount of the selected nutrient can be chosen.
                // For example, with N selected and n = "0" the row is greyed out, its radio is
                // hidden and its name is shown as a label.
                val isActive = (selectNPKValue ?: 0.0) > 0.0
                if (!isActive) {
                    holder.frame.background = ContextCompat.getDrawable(context, R.color.nextInvalidDark)
                    holder.fertilizerName.visibility = View.GONE
                    holder.fertilizerNameLabel.visibility = View.VISIBLE
                    holder.fertilizerNameLabel.text = data?.name
                    // A chosen row that has become inactive loses the selection, so selectPosition
                    // never points at a greyed-out row. The early return skips the radio setup.
                    if (selectPosition != null && selectPosition == position) {
                        holder.fertilizerName.isChecked = false
                        selectPosition = null
                    }
                    return
                }
                holder.frame.background = ContextCompat.getDrawable(context, R.color.nextWhiteBase)
                holder.fertilizerName.visibility = View.VISIBLE
                holder.fertilizerNameLabel.visibility = View.GONE
                // Single choice comes from selectPosition rather than a radio group. A tap records
                // the position, and the full rebind unchecks the previously chosen row.
                holder.fertilizerName.setOnClickListener {
                    selectPosition = position
                    notifyDataSetChanged()
                }
                holder.fertilizerName.isChecked = selectPosition == position
                holder.fertilizerName.text = data?.name

            }

            ScreenType.AmountRegisterByFertilizer -> {
                val data = amountRegisterByFertilizerList[position]
                holder as AmountRegisterByFertilizerViewHolder
                unit = UnitChanger.changeUnit(
                    UnitChanger.Type.Fertilizer,
                    data.unit ?: "L/ha"
                )
                holder.fertilizerName.text = data.name ?: "-"
                // The nutrients are shown as "n-p-k" from the raw strings, for example "8-8-8".
                holder.fertilizerNpk.text = data.n + "-" + data.p + "-" + data.k
                holder.adviceAmount.text = (data.value ?: 0.0).toString() + unit
                // The dialog opens with the current amount and unit. On OK the entered text is
                // parsed with valueStringToDouble into data.value, and only this row's text is
                // updated, without a rebind. The dialog is shown through the InnerFragment's child
                // fragment manager.
                holder.adviceAmount.setOnClickListener {
                    NextDialogFragment()
                        .setTextTitle(data.name ?: "-")
                        .setTextPositiveButton(context.getString(R.string.profile_save))
                        .setTextNegativeButton(context.getString(R.string.label_cancel))
                        .setTextDefaultValue((data.value ?: 0.0).toString())
                        .setUnit(data.unit.toString())
                        .setOnOkClick { data.value = UnitChanger.valueStringToDouble(it); holder.adviceAmount.text = data.value.toString() + unit }
                        .show(parent.childFragmentManager, "dialog")
                }
            }

            ScreenType.View, ScreenType.ViewField -> {
                holder as ViewAndDateRegisterViewHolder
                // Outer row positions match indexes in the weekly list.
                val data = getUseList()?.get(position)
                holder.title.text = data?.fertilizerName
                // Without a weeklyTotal the row shows just the name, and its total and date list
                // are cleared.
                val total = data?.weeklyTotal ?: run {
                    holder.total.text = ""
                    holder.dateList.adapter = null
                    return
                }
                val unit = UnitChanger.changeUnit(
                    UnitChanger.Type.Fertilizer,
                    data.fertilizerItem?.firstOrNull()?.unit ?: "L/ha"
                )
                val average = context.getString(R.string.next_summary_average)
                val totalText = context.getString(R.string.next_summary_total)
                val isField = parent.parent?.parent?.isField == true
                // Field screens label the figure as an average and others as a total. Here the
                // weeklyTotal is printed without digitCalculate formatting, unlike in the register
                // modes.
                holder.total.text = "${if (isField) average else totalText} $total${unit}"
                // A fresh inner adapter is made on every bind, because view modes have no checked
                // state to keep.
                val innerAdapter = InnerDateItemAdapter(
                    context, type,
                    weekIndex, parent, position
                )
                holder.dateList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                holder.dateList.adapter = innerAdapter
            }

            ScreenType.DateRegister, ScreenType.DateFieldRegister -> {
                holder as ViewAndDateRegisterViewHolder
                val data = getUseList()?.get(position)
                holder.title.text = data?.fertilizerName
                // The unit comes from the first date item and falls back to "L/ha" when there are
                // no dates.
                val rawUnit = data?.fertilizerItem?.firstOrNull()?.unit ?: "L/ha"
                val digit = UnitChanger.digitCalculate(
                    UnitChanger.Type.Fertilizer,
                    (data?.weeklyTotal ?: 0.0).toString(),
                    rawUnit
                )
                unit = UnitChanger.changeUnit(
                    UnitChanger.Type.Fertilizer,
                    rawUnit
                )
                val average = context.getString(R.string.next_summary_average)
                val totalText = context.getString(R.string.next_summary_total)
                val isField = parent.parent?.parent?.isField == true
                holder.total.text = "${if (isField) average else totalText} $digit$unit"

                // A kept adapter is reused only if it was made for this index and for the very
                // same date list instance, compared with ===. If the fragment replaces the list, a
                // new adapter is made and its dates start unchecked.
                val innerAdapter = dateRegisterAdapter.getOrNull(position)
                    ?.takeIf { it.fertiliserIndex == position && it.dates === data?.fertilizerItem }
                    ?: InnerDateItemAdapter(
                        context, type,
                        weekIndex, parent, position
                    )

                // Keeps one inner adapter per outer position so allSelect can reach every visible
                // date list. A rebind reuses the adapter kept for that position while its date list
                // is the same, so its checked dates stay.
                if (dateRegisterAdapter.size > position) dateRegisterAdapter[position] = innerAdapter
                else dateRegisterAdapter.add(innerAdapter)

                // The layout manager is set again on each bind because the nested RecyclerView may
                // be recycled from another row.
                holder.dateList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                holder.dateList.adapter = innerAdapter
            }

            else -> throw FertilizerScreenTypeException()
        }
    }

    /**
     * Chooses the same source as the inner adapter's getUseList, so outer rows and their inner
     * lists read the same data.
     */
    fun getUseList(): ArrayList<NextFertilizerData.FertilizerWeekListItem>? {
        return when (type) {
            ScreenType.ViewField,
            ScreenType.DateFieldRegister -> {
                parent.parent?.fertilizerFieldResult?.adviceRecodeList
            }

            else -> {
                parent.parent?.fertilizerResult?.adviceRecodeList
            }
        }
    }

    /**
     * The source for each mode matches getUseList and onBindViewHolder, so positions stay in
     * range. A missing fragment or result gives 0 rows, and any other type throws.
     */
    override fun getItemCount(): Int {
        return when (type) {
            ScreenType.View,
            ScreenType.DateRegister -> {
                parent.parent?.fertilizerResult?.adviceRecodeList?.size ?: 0
            }

            ScreenType.ViewField,
            ScreenType.DateFieldRegister -> {
                parent.parent?.fertilizerFieldResult?.adviceRecodeList?.size ?: 0
            }

            ScreenType.AmountRegisterByFertilizer -> {
                amountRegisterByFertilizerList.size
            }

            ScreenType.ChoseFertilizer -> {
                parent.parent?.fertilizerListItem?.size ?: 0
            }

            else -> throw FertilizerScreenTypeException()
        }
    }

    /**
     * Reaches only the inner adapters kept in dateRegisterAdapter, which exist for outer rows
     * already bound in a date-register mode. In the other modes the list is empty, so this does
     * nothing.
     */
    fun allSelect(check: Boolean) {
        dateRegisterAdapter.forEach { it.allSelect(check) }
    }
}
