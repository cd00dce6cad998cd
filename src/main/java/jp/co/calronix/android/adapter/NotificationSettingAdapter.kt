/*
 * Builds a nested checkbox tree of push-notification settings, where each row shows one PushFields
 * entry and rows at layer 0 and 1 can expand into a child NotificationSettingAdapter built from
 * that entry's getItems() with layerCount + 1. Ticking a box writes setPush onto the entry and
 * onto its descendants, then refreshes the child list. isOpen and childAdapter are parallel
 * per-position lists sized to pushFieldList. The expand toggle fills or clears a childAdapter slot
 * and then calls notifyDataSetChanged, so onBindViewHolder and setOpenClose reattach the child
 * list. Rows at layer 2 or deeper hide the separators and the toggle.
 */
package jp.co.calronix.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.co.calronix.android.R
import jp.co.calronix.android.network.bean.noticecenter.NoticeCenterSettingBean
import jp.co.calronix.android.utils.ScreenUtils

class NotificationSettingAdapter(
    val context: Context,
    private val pushFieldList: List<NoticeCenterSettingBean.PushFields>,
    private val layerCount: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Open flag per row, all closed at first; its size is fixed at construction, so pushFieldList
     * must keep the same length while this adapter is in use.
     */
    private val isOpen = MutableList(pushFieldList.size) { false}
    /**
     * Holds a child adapter only for rows whose toggle has opened them and created one; it is null
     * otherwise, and each bind reads it to decide what the nested list shows.
     */
    private var childAdapter: MutableList<NotificationSettingAdapter?> = MutableList(pushFieldList.size) { null }

    /**
     * 描画ページ作成
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_settng_field, parent, false)
        ScreenUtils.initScale(view)
        return ViewHolder(view)
    }

    /**
     * 描画
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always returns this class's ViewHolder.
        holder as ViewHolder
        val pushFields = pushFieldList[position]

        // CheckBoxの各種設定
        holder.fieldItem.also {
            // Set on every bind because holders are recycled and would otherwise keep another
            // row's state.
            it.isChecked = pushFields.isPush()
            it.setText(pushFields.getLabel())
        }

        // fieldListの各種設定
        holder.fieldList.also {
            // 子要素へのadapterセットと反映
            childAdapter[position]?.let { nestAdapter ->
                val layoutManager = LinearLayoutManager(it.context)
                // A fresh vertical layout manager is attached whenever a child adapter exists for
                // this row.
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                it.layoutManager = layoutManager
                it.adapter = nestAdapter
                it.adapter?.notifyDataSetChanged()
            }
        }

        // 階層ごとに必要な処理を行う
        when( layerCount ){
            // Layer 0 replaces the label from getLabel with the fixed all-fields string.
            0 -> {
                holder.fieldItem.setText(context.getText(R.string.setting_all_fields))
                holder.fieldItem.setOnClickListener {
                    // The listener runs after the CheckBox has toggled itself, so isChecked is the
                    // new state; at layer 0, unchecking sets false on the entry, on its items and
                    // on their items, three levels in all.
                    pushFields.setPush( holder.fieldItem.isChecked )
                    pushFields.getItems()?.forEach {
                        it.setPush( holder.fieldItem.isChecked )
                        it.getItems()?.forEach {
                            it.setPush( holder.fieldItem.isChecked )
                        }
                    }
                    // Rebinds the open child list so its checkboxes show the values just written;
                    // when the row is closed the adapter is null and nothing happens.
                    holder.fieldList.adapter?.notifyDataSetChanged()
                }
                setOpenClose(holder, position)
            }
            1 -> {
                // Layer 1 pushes the new state one level down, onto its own items only.
                holder.fieldItem.setOnClickListener {
                    pushFields.setPush( holder.fieldItem.isChecked )
                    pushFields.getItems()?.forEach{
                        it.setPush( holder.fieldItem.isChecked )
                    }
                    holder.fieldList.adapter?.notifyDataSetChanged()
                }
                setOpenClose(holder, position)
            }
            else -> {
                // Rows at layer 2 or deeper change only their own flag.
                holder.fieldItem.setOnClickListener {
                    pushFields.setPush( holder.fieldItem.isChecked )
                }
                // Hiding the toggle here stops nesting, so the tree never shows more than three
                // levels.
                holder.fieldListTopSeparator.visibility = View.GONE
                holder.fieldListBottomSeparator.visibility = View.GONE
                holder.changeOpenClose.visibility = View.GONE
            }
        }
    }

    /**
     * 開閉処理
     */
    private fun setOpenClose(holder: ViewHolder, position: Int){

        val pushFields = pushFieldList[position]

        // 区切り線を一旦非表示
        holder.fieldListTopSeparator.visibility = View.GONE

        // 前の項目が開いていた場合、区切り線を表示
        if ( position-1 >= 0 && isOpen[position-1] ){
            // The top separator shows only when the row above is open; for example, row 2 shows it
            // when isOpen[1] is true, while row 0 never does.
            holder.fieldListTopSeparator.visibility = View.VISIBLE
        }

        // 区切り線を表示
        holder.fieldListBottomSeparator.visibility = View.VISIBLE

        holder.changeOpenClose.visibility = View.VISIBLE
        holder.fieldList.also {
            val layoutManager = LinearLayoutManager(it.context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            it.layoutManager = layoutManager
            // Sets the stored child adapter or null, which also clears a nested list left on a
            // recycled holder.
            it.adapter = childAdapter[position]
            it.adapter?.notifyDataSetChanged()
        }

        // 開閉フラグの処理
        if ( isOpen[position] ){
            holder.changeOpenClose.setImageResource(R.drawable.keyboard_arrow_up)
            holder.changeOpenClose.setOnClickListener {
                isOpen[position] = false
                childAdapter[position] = null
                notifyDataSetChanged()
            }
        } else {
            holder.changeOpenClose.setImageResource(R.drawable.keyboard_arrow_down)
            holder.changeOpenClose.setOnClickListener {
                isOpen[position] = true
                pushFields.getItems()?.let { it ->
                    childAdapter[position] = NotificationSettingAdapter(context, it, layerCount + 1)
                }
                notifyDataSetChanged()
            }
        }

        // クリック時処理
        holder.changeOpenClose.setOnClickListener {
            // Closing drops the child adapter, so the next open builds a new one from the entry's
            // current items; opening creates one only when getItems is non-null, so an entry
            // without items is marked open but shows no child list.
            if ( isOpen[position] ){
                isOpen[position] = false
                holder.fieldList.also {
                    childAdapter[position] = null
                    it.adapter = childAdapter[position]
                }
            } else {
                isOpen[position] = true
                pushFields.getItems()?.let { items ->
                    holder.fieldList.also {
                        if ( childAdapter[position] == null ){
                            val layoutManager = LinearLayoutManager(it.context)
                            layoutManager.orientation = LinearLayoutManager.VERTICAL
                            it.layoutManager = layoutManager
                            childAdapter[position] = NotificationSettingAdapter(it.context, items, layerCount + 1)
                            it.adapter = childAdapter[position]
                        } else {
                            it.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
            // A full rebind is needed because the next row's top separator depends on the open
            // flag just changed.
            notifyDataSetChanged()
        }
    }

    /**
     * リストのサイズを返却する
     */
    override fun getItemCount(): Int {
        return pushFieldList.size
    }

    /**
     * ViewHolder
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each view is looked up once per inflated row and reused across binds.
         */
        var fieldListTopSeparator: View = itemView.findViewById(R.id.field_list_top_separator)
        var fieldItem: CheckBox = itemView.findViewById(R.id.ck_field_item)
        var changeOpenClose: ImageView = itemView.findViewById(R.id.change_open_close)
        var fieldListBottomSeparator: View = itemView.findViewById(R.id.field_list_bottom_separator)
        var fieldList: RecyclerView = itemView.findViewById(R.id.field_list)

    }
}
