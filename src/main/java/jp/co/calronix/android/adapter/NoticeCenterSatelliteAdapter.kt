/*
 * Lists satellite photo notices as rows of label text. Tapping a row opens CropDetailActivity for
 * that notice's block through startFromNoticeCenter. A null satelliteList gives a count of zero,
 * so no rows are bound.
 */
package jp.co.calronix.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import jp.co.calronix.android.R
import jp.co.calronix.android.activity.CropDetailActivity
import jp.co.calronix.android.network.bean.noticecenter.NoticeCenterBean
import jp.co.calronix.android.utils.ScreenUtils

class NoticeCenterSatelliteAdapter(
    val context: Context,
    val satelliteList: List<NoticeCenterBean.SatellitePhotoBean>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewRoot = LayoutInflater.from(context).inflate(R.layout.layout_notification_satellite_detail, parent, false)
        ScreenUtils.initScale(viewRoot)
        return ViewHolder(viewRoot)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).run {
            val satellitePhotoBean = satelliteList?.get(position)
            // When the bean or its label is null, the TextView is given null and shows empty text.
            text.text = satellitePhotoBean?.label

            frame.setOnClickListener {
                // The bean is captured when the row is bound, so a tap uses the block of the row
                // as last bound. blockId may be passed on as null.
                CropDetailActivity.startFromNoticeCenter(context, satellitePhotoBean?.blockId)
            }
        }
    }

    override fun getItemCount() = satelliteList?.size?:0

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val frame: LinearLayout = itemView.findViewById(R.id.frame)
        val text: TextView = itemView.findViewById(R.id.text)
    }
}
