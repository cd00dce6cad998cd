/*
 * Lists disease notices, with each row showing a title and up to three disease labels chosen by
 * numeric code. Tapping any row opens a separate disease app through a custom URI scheme, or the
 * Google Play page from a string resource when that fails. diseaseList may be null; getItemCount
 * then reports zero, so onBindViewHolder is never asked for a position.
 */
package jp.co.calronix.android.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import jp.co.calronix.android.R
import jp.co.calronix.android.network.bean.noticecenter.DiseaseNoticeBean
import jp.co.calronix.android.utils.ScreenUtils

class NoticeCenterDiseaseAdapter(
    val context: Context,
    val diseaseList: List<DiseaseNoticeBean.Item>?
) :RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewRoot = LayoutInflater.from(context).inflate(R.layout.layout_notification_disease, parent, false)
        ScreenUtils.initScale(viewRoot)
        return ViewHolder(viewRoot)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).run {
            val diseaseItem = diseaseList?.get(position)
            diseaseItem?.let {
                diseaseTitle.text = it.diseaseTitle
                // All three labels are hidden first so that a recycled row shows only the current
                // item's codes. Codes other than 1, 2 and 3 show nothing; for example, [2, 5]
                // shows botrytis alone, and a null code list shows no label.
                phytophthora.visibility = View.GONE
                botrytis.visibility = View.GONE
                altenariaSolani.visibility = View.GONE
                it.diseaseCode?.forEach { diseaseCode ->
                    when (diseaseCode) {
                        1 -> phytophthora.visibility = View.VISIBLE
                        2 -> botrytis.visibility = View.VISIBLE
                        3 -> altenariaSolani.visibility = View.VISIBLE
                    }
                }
            }
            // The listener is set even when the item is null, and it does not use the row's data,
            // so every row opens the same target.
            frame.setOnClickListener {
                //アプリを開き、開けない場合はGoogle Playを開く
                try {
                    // NEW_TASK is added because context need not be an Activity, and starting an
                    // activity from a non-Activity context requires that flag.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("dacom-disease://")).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                } catch (e: Exception){
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.app_dieasee_dacom_googleplay_url))).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                }
            }
        }
    }

    override fun getItemCount() = diseaseList?.size?:0

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val frame: LinearLayout = itemView.findViewById(R.id.frame)
        val diseaseTitle: TextView = itemView.findViewById(R.id.disease_title)
        val phytophthora: TextView = itemView.findViewById(R.id.phytophthora)
        val botrytis: TextView = itemView.findViewById(R.id.botrytis)
        val altenariaSolani: TextView = itemView.findViewById(R.id.altenaria_solani)
    }
}
