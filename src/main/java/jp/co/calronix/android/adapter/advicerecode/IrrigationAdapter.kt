/*
 * A RecyclerView adapter that lists one irrigation item per day in one of four display modes,
 * fixed by the constructor's DataType. The mode picks the layout, the view holder and which item
 * fields fill the advice and record columns. Tapping an amount opens a NextDialogFragment. On OK,
 * the entered text is converted by UnitChanger.valueStringToString, written into the list item in
 * place, and handed to parent.saveIrrigationData with true for value edits and false for
 * recordValue edits. Tapping a date in the Recode and Advice modes calls screenFieldInit on
 * parent.parent. The first row of week 0 gets emphasised styling.
 */
package jp.co.calronix.android.adapter.advicerecode

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.calronix.android.R
import jp.co.calronix.android.datafilter.NextIrrigationData
import jp.co.calronix.android.datafilter.UnitChanger
import jp.co.calronix.android.dialog.NextDialogFragment
import jp.co.calronix.android.fragment.advicerecord.AdviceRecodeFragment.DataType
import jp.co.calronix.android.fragment.advicerecord.IrrigationFragment
import jp.co.calronix.android.utils.ScreenUtils
import jp.co.calronix.android.utils.SharedPrefsUtil

/**
 * type is fixed for the adapter's lifetime, so every row uses the same layout and holder class.
 * weekIndex is only ever compared with 0, together with the row position. parent supplies strings,
 * hosts the dialogs through its childFragmentManager and saves the edits.
 */
class IrrigationAdapter(val context: Context, val type: DataType, val weekIndex: Int, val parent: IrrigationFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is replaced by assignment and nothing here notifies the RecyclerView, so the caller
     * must do that after assigning. Items are also mutated in place by the dialog callbacks below.
     */
    var irrigationDataList: List<NextIrrigationData.IrrigationViewItem> = mutableListOf()

    /**
     * Serves the Recode, FieldRecode and FieldAdvice modes, which all inflate
     * layout_next_irrigation_recode.
     */
    inner class RecodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val listItemFrame: LinearLayout = itemView.findViewById(R.id.list_item_frame)
        val dateText: TextView = itemView.findViewById(R.id.date_text)
        val adviceAmount: TextView = itemView.findViewById(R.id.advice_amount)
        val recodeAmount: TextView = itemView.findViewById(R.id.record_amount)
        val soilStatus: TextView = itemView.findViewById(R.id.soil_status_level)
        // Styling from the layout, restored when a reused view returns to the normal look.
        val defaultFrameBackground = listItemFrame.background
        val defaultDateBackground = dateText.background
        val defaultRecodeBackground = recodeAmount.background
        // Captured as ColorStateLists when the holder is created, before any bind recolours the
        // views, so setTitleFieldStyle can restore them for non-selected rows.
        val defaultDateTextColors = dateText.textColors
        val defaultSoilTextColors = soilStatus.textColors
        val defaultAdviceTextColors = adviceAmount.textColors
        val defaultRecodeTextColors = recodeAmount.textColors
    }

    /**
     * Used only in Advice mode, whose layout carries the weather icon.
     */
    inner class AdviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.weather_icon)
        val dateText: TextView = itemView.findViewById(R.id.date_text)
        val adviceAmount: TextView = itemView.findViewById(R.id.advice_amount)
    }

    /**
     * viewType is ignored because all rows share the adapter's type. The two when blocks must stay
     * paired, since each holder looks up its view ids in the layout inflated here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val layoutResource = when (type) {
            DataType.Recode -> R.layout.layout_next_irrigation_recode
            DataType.FieldRecode -> R.layout.layout_next_irrigation_recode
            DataType.Advice -> R.layout.layout_next_irrigation_advice
            DataType.FieldAdvice -> R.layout.layout_next_irrigation_recode
        }
        val view = inflater.inflate(layoutResource, parent, false)
        ScreenUtils.initScale(view)
        return when (type) {
            DataType.Recode -> RecodeViewHolder(view)
            DataType.Advice -> AdviceViewHolder(view)
            DataType.FieldRecode -> RecodeViewHolder(view)
            DataType.FieldAdvice -> RecodeViewHolder(view)
        }
    }

    /**
     * Holders are reused across positions, so each branch resets any view state an earlier bind in
     * the same mode may have changed, such as listeners, backgrounds, visibility, colours and
     * fonts.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
                DataType.Recode -> {
                    val recodeViewHolder = holder as RecodeViewHolder
                    val data = irrigationDataList[position]

                    // Recode mode has no soil column.
                    recodeViewHolder.soilStatus.visibility = View.GONE

                    setEmphasisTitleText(recodeViewHolder.dateText, position)

                    recodeViewHolder.adviceAmount.text = getValueString(data.value, data.unit)
                    recodeViewHolder.recodeAmount.text = getValueAddString(data.recordValue, data.unit)

                    // In week 0 only the first row stays editable. For example, weekIndex 0 at
                    // position 2 is locked, while weekIndex 1 at position 2 is editable.
                    if (weekIndex == 0 && position != 0) {
                        // Clearing the listeners matters because a reused holder may still carry
                        // the click handlers of an earlier editable row.
                        recodeViewHolder.dateText.setOnClickListener(null)
                        recodeViewHolder.recodeAmount.setOnClickListener(null)
                        recodeViewHolder.listItemFrame.background = ContextCompat.getDrawable(context, R.color.nextInvalidDark)
                        recodeViewHolder.recodeAmount.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_white_boder_button_12radius)
                        recodeViewHolder.dateText.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_white_boder_button_12radius)
                    } else {
                        // Restores the layout's own backgrounds, which a locked row bound earlier
                        // to this holder may have replaced.
                        recodeViewHolder.listItemFrame.background = recodeViewHolder.defaultFrameBackground
                        recodeViewHolder.recodeAmount.background = recodeViewHolder.defaultRecodeBackground
                        recodeViewHolder.dateText.background = recodeViewHolder.defaultDateBackground
                        recodeViewHolder.dateText.setOnClickListener {
                            // The !! throws if the item has no ymdString.
                            parent.parent?.screenFieldInit(data.ymdString!!)
                        }

                        recodeViewHolder.recodeAmount.setOnClickListener {
                            val unit = UnitChanger.changeUnit(UnitChanger.Type.Irrigation, data.unit)

                            // The dialog title reuses the date text that setEmphasisTitleText just
                            // wrote. The default value is the current record, or "-" when none
                            // exists.
                            NextDialogFragment()
                                .setTextTitle(recodeViewHolder.dateText.text as String)
                                .setTextPositiveButton(parent.getString(R.string.profile_save))
                                .setTextNegativeButton(parent.getString(R.string.label_cancel))
                                .setTextDefaultValue(data.recordValue ?: "-")
                                .setUnit(unit)
                                .setEmphasis(weekIndex == 0 && position == 0)
                                .setOnOkClick {
                                    // The item is updated before saving, so the list already holds
                                    // the new record. false marks a recordValue edit.
                                    data.recordValue = UnitChanger.valueStringToString(it)

                                    parent.saveIrrigationData(data, false)
                                }
                                .show(parent.childFragmentManager, "dialog")
                        }
                    }
                }
                DataType.Advice -> {
                    val adviceViewHolder = holder as AdviceViewHolder
                    // Reset on every bind because the weather mapping below hides the icon for
                    // unknown codes.
                    adviceViewHolder.icon.visibility = View.VISIBLE
                    val data = irrigationDataList[position]

                    setEmphasisTitleText(adviceViewHolder.dateText, position)

                    adviceViewHolder.dateText.setOnClickListener {
                        parent.parent?.screenFieldInit(data.ymdString!!)
                    }

                    adviceViewHolder.adviceAmount.text = getValueAddString(data.value, data.unit)

                    // Only these roles may edit the advised amount
                    val roll = SharedPrefsUtil.getStringValue("user_login_user_roll")
                    // Only these three role strings from SharedPrefs get the button background and
                    // an edit listener. Every other role, including a missing one, gets the plain
                    // white base background.
                    if (roll == "Agronomist" ||roll == "ServiceDesk" ||roll == "CountryAffiliate") {
                        val unit = UnitChanger.changeUnit(UnitChanger.Type.Irrigation, data.unit)

                        adviceViewHolder.adviceAmount.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_white_base_button_12radius)

                        adviceViewHolder.adviceAmount.setOnClickListener {
                            NextDialogFragment()
                                .setTextTitle(adviceViewHolder.dateText.text as String)
                                .setTextPositiveButton(parent.getString(R.string.profile_save))
                                .setTextNegativeButton(parent.getString(R.string.label_cancel))
                                .setTextDefaultValue(data.value ?: "-")
                                .setUnit(unit)
                                .setEmphasis(weekIndex == 0 && position == 0)
                                .setOnOkClick {
                                    // Advice edits overwrite value, and true marks a value edit
                                    // for saveIrrigationData.
                                    data.value = UnitChanger.valueStringToString(it)

                                    parent.saveIrrigationData(data, true)
                                }
                                .show(parent.childFragmentManager, "dialog")
                        }
                    } else {
                        adviceViewHolder.adviceAmount.background =
                            ContextCompat.getDrawable(context, R.color.nextWhiteBase)
                    }

                    // Any weather code not listed, including null, makes the icon INVISIBLE, so
                    // the row keeps its layout space.
                    when (data.weather) {
                        "CLOUDY_HEAVY_RAIN" -> adviceViewHolder.icon.setImageResource(R.drawable.next_weather_icon_heavy_rain)
                        "PARTLY_CLOUDY_HEAVY_RAIN" -> adviceViewHolder.icon.setImageResource(R.drawable.next_weather_icon_heavy_rain_sun)
                        "PARTLY_CLOUDY" -> adviceViewHolder.icon.setImageResource(R.drawable.next_weather_icon_cloud_sun)
                        "SUNNY" -> adviceViewHolder.icon.setImageResource(R.drawable.next_weather_icon_sun)
                        "CLOUDY_LIGHT_RAIN" -> adviceViewHolder.icon.setImageResource(R.drawable.next_weather_icon_light_rain)
                        "PARTLY_CLOUDY_LIGHT_RAIN" -> adviceViewHolder.icon.setImageResource(R.drawable.next_weather_icon_light_rain_sun)
                        "CLOUDY" -> adviceViewHolder.icon.setImageResource(R.drawable.next_weather_icon_cloud)
                        else -> adviceViewHolder.icon.visibility = View.INVISIBLE
                    }
                }
                DataType.FieldRecode ->{
                    val recodeViewHolder = holder as RecodeViewHolder
                    val data = irrigationDataList[position]

                    recodeViewHolder.soilStatus.visibility = View.VISIBLE
                    // An empty string, the literal text "null", or a null soilStatus all show as
                    // "-".
                    recodeViewHolder.soilStatus.text = if (data.soilStatus == "" || data.soilStatus == "null") "-" else {data.soilStatus ?: "-"}
                    // Dropping the background removes the date's button look. Field modes set no
                    // date click listener.
                    recodeViewHolder.dateText.background = null
                    recodeViewHolder.dateText.text = irrigationDataList[position].dateString
                    recodeViewHolder.adviceAmount.text = getValueString(data.value, data.unit)
                    recodeViewHolder.recodeAmount.text = getValueAddString(data.recordValue, data.unit)

                    // Highlights the rows that belong to the block currently selected in the
                    // grandparent screen.
                    setTitleFieldStyle(recodeViewHolder, position)
                    val unit = UnitChanger.changeUnit(UnitChanger.Type.Irrigation, data.unit)

                    recodeViewHolder.recodeAmount.setOnClickListener {
                        NextDialogFragment()
                            .setTextTitle(recodeViewHolder.dateText.text as String)
                            .setTextPositiveButton(parent.getString(R.string.profile_save))
                            .setTextNegativeButton(parent.getString(R.string.label_cancel))
                            .setTextDefaultValue(data.recordValue ?: "-")
                            .setUnit(unit)
                            .setEmphasis(weekIndex == 0 && position == 0)
                            .setOnOkClick {
                                data.recordValue = UnitChanger.valueStringToString(it)

                                parent.saveIrrigationData(data, false)
                            }
                            .show(parent.childFragmentManager, "dialog")
                    }
                }
                // Here the advice column shows recommendValue, and the editable record column
                // shows value. Edits therefore write value and save with true, unlike FieldRecode.
                DataType.FieldAdvice ->{
                    val recodeViewHolder = holder as RecodeViewHolder
                    val data = irrigationDataList[position]
                    recodeViewHolder.soilStatus.visibility = View.GONE
                    recodeViewHolder.dateText.background = null
                    recodeViewHolder.dateText.text = irrigationDataList[position].dateString
                    recodeViewHolder.adviceAmount.text = getValueString(data.recommendValue, data.unit)
                    recodeViewHolder.recodeAmount.text = getValueAddString(data.value, data.unit)

                    setTitleFieldStyle(recodeViewHolder, position)
                    val unit = UnitChanger.changeUnit(UnitChanger.Type.Irrigation, data.unit)

                    recodeViewHolder.recodeAmount.setOnClickListener {
                        NextDialogFragment()
                            .setTextTitle(recodeViewHolder.dateText.text as String)
                            .setTextPositiveButton(parent.getString(R.string.profile_save))
                            .setTextNegativeButton(parent.getString(R.string.label_cancel))
                            .setTextDefaultValue(data.value ?: "-")
                            .setUnit(unit)
                            .setEmphasis(weekIndex == 0 && position == 0)
                            .setOnOkClick {
                                data.value = UnitChanger.valueStringToString(it)

                                parent.saveIrrigationData(data, true)
                            }
                            .show(parent.childFragmentManager, "dialog")
                    }
                }
        }
    }

    /**
     * Returns "-" for a null or "-" value. Otherwise it appends the unit from UnitChanger, except
     * for "hours", where the number is shown bare: "3" with unit "hours" gives "3".
     */
    private fun getValueString(text: String?, unitString: String?): String? {
        val unit = UnitChanger.changeUnit(UnitChanger.Type.Irrigation, unitString)
        return if (text != null && text != "-") {
            text + if (unitString == "hours") "" else unit
        } else "-"
    }

    /**
     * Same formatting as getValueString, but a missing value shows the next_advice_recode_add
     * prompt instead of "-", inviting the user to tap and enter one.
     */
    private fun getValueAddString(text: String?, unitString: String?): String? {
        val unit = UnitChanger.changeUnit(UnitChanger.Type.Irrigation, unitString)
        return if (text != null && text != "-") {
            text + if (unitString == "hours") "" else unit
        } else context.getString(R.string.next_advice_recode_add)
    }

    private fun setTitleFieldStyle(holder: RecodeViewHolder, position: Int){
        val data = irrigationDataList[position]
        // When parent.parent or its block is null, the left side is null, so the row matches only
        // if its blockId is also null.
        if (parent.parent?.block?.id == data.blockId) {
            holder.dateText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            holder.soilStatus.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            holder.adviceAmount.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            holder.recodeAmount.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            holder.recodeAmount.background =
                ContextCompat.getDrawable(context, R.drawable.bg_white_boder_button_12radius)
            // The selected row gets white text, a bordered record button and the nextLightBase
            // frame colour.
            holder.listItemFrame.setBackgroundColor(ContextCompat.getColor(context, R.color.nextLightBase))
        } else {
            holder.dateText.setTextColor(holder.defaultDateTextColors)
            holder.soilStatus.setTextColor(holder.defaultSoilTextColors)
            holder.adviceAmount.setTextColor(holder.defaultAdviceTextColors)
            holder.recodeAmount.setTextColor(holder.defaultRecodeTextColors)
            holder.recodeAmount.background = holder.defaultRecodeBackground
            // Text colours and the record background return to their captured defaults. The frame,
            // however, is set to the nextWhiteBase colour rather than the saved frame background.
            holder.listItemFrame.setBackgroundColor(ContextCompat.getColor(context, R.color.nextWhiteBase))
        }
    }

    /**
     * Writes the date and picks the accent colour and bold font only for week 0, position 0. Both
     * branches set colour and font, so a reused view never keeps the emphasis.
     */
    private fun setEmphasisTitleText(titleTextView: TextView, position: Int) {
        titleTextView.text = irrigationDataList[position].dateString

        if (weekIndex == 0 && position == 0) {
            titleTextView.setTextColor(ContextCompat.getColor(context, R.color.nextAccent))
            titleTextView.typeface =
                ResourcesCompat.getFont(context, R.font.source_han_sans_jp_bold)
        } else {
            titleTextView.setTextColor(ContextCompat.getColor(context, R.color.nextBase))
            titleTextView.typeface =
                ResourcesCompat.getFont(context, R.font.source_han_sans_jp_regular)
        }
    }

    /**
     * Reads the current list, so a reassigned list changes the count only once the RecyclerView is
     * notified.
     */
    override fun getItemCount(): Int {
        return irrigationDataList.size
    }
}
