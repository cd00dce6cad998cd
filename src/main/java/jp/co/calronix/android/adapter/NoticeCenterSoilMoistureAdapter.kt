/*
 * Lists soil-moisture notices, with each row showing a status icon and the point title followed by
 * the sensor serial number. A tap does not use data held in the row. It requests the block by id,
 * finds the notice's point among the block's points, and opens SoilSensorChatActivity with the
 * block's time zone and that point. A null noticeList gives a count of zero.
 */
package jp.co.calronix.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import jp.co.calronix.android.R
import jp.co.calronix.android.activity.SoilSensorChatActivity
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.block.Block
import jp.co.calronix.android.network.bean.noticecenter.SoilNoticeBean
import jp.co.calronix.android.network.callback.SimpleCallback
import jp.co.calronix.android.utils.ScreenUtils

class NoticeCenterSoilMoistureAdapter(
    val context: Context,
    var noticeList: List<SoilNoticeBean.SoilNoticeItem>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewRoot = LayoutInflater.from(context).inflate(R.layout.layout_notification_soil_moisture, parent, false)
        ScreenUtils.initScale(viewRoot)
        return ViewHolder(viewRoot)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).run {
            noticeList?.get(position)?.let { item ->
                val imageRes = when (item.soilStatus?.toInt()) {
                    1 -> R.drawable.icon_soil_moisture_too_wet
                    2 -> R.drawable.icon_soil_moisture_wet
                    3 -> R.drawable.icon_soil_moisture_optimal
                    4 -> R.drawable.icon_soil_moisture_under_capacity
                    5 -> R.drawable.icon_soil_moisture_dry
                    6 -> R.drawable.icon_soil_moisture_too_dry
                    else -> R.drawable.icon_soil_moisture_no_data
                }
                icon.setImageResource(imageRes)
                // serialNumber goes through toInt, so it prints without a fractional part. A null
                // title or serial prints as the text "null" in the template.
                text.text = "${item.pointSoilTitle} ${item.serialNumber?.toInt()}"
                frame.setOnClickListener {
                    // The block is fetched again on every tap. doSuccess casts data to Block, so
                    // the success payload for this request must be a Block.
                    CropAPIUtils.requestBlock(item.blockId, "", object : SimpleCallback(context, true) {
                        override fun doSuccess(tag: String?, data: Any?) {
                            super.doSuccess(tag, data)
                            val block = data as Block
                            // Every point whose id equals the notice's pointId starts the screen.
                            // Duplicate ids would open it more than once, and no match opens
                            // nothing.
                            block.pointVo.forEach {
                                if (it.id == item.pointId) {
                                    SoilSensorChatActivity.start(context, block.timezoneId, it)
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    override fun getItemCount() = noticeList?.size?:0

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val frame: LinearLayout = itemView.findViewById(R.id.frame)
        val icon: ImageView = itemView.findViewById(R.id.icon)
        val text: TextView = itemView.findViewById(R.id.text)
    }
}
