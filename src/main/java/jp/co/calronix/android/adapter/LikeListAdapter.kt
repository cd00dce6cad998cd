/*
 * Shows users as RecyclerView rows, each with a name and either a round picture or the name's
 * first character in its place. onCreateViewHolder inflates and scales each row, and
 * onBindViewHolder fills it from likeUserList by position. The list is fixed at construction, so
 * the item count is its size.
 */
package jp.co.calronix.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import jp.co.calronix.android.R
import jp.co.calronix.android.datafilter.LikeData
import jp.co.calronix.android.utils.ScreenUtils
import jp.co.calronix.android.utils.Utils
import jp.co.calronix.android.widget.CircleImageView

class LikeListAdapter(val context: Context, val likeUserList: List<LikeData.UserItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewRoot = LayoutInflater.from(context).inflate(R.layout.layout_like, parent, false)
        // initScale runs once per inflated row, not on every rebind, because holders are reused.
        ScreenUtils.initScale(viewRoot)
        return ViewHolder(viewRoot)
    }

    override fun getItemCount() = likeUserList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).run {
            val likeUserItem = likeUserList[position]
            name.text = likeUserItem.name
            // Both the picture and the letter views are set on every bind, because a recycled
            // holder keeps whatever visibility an earlier row left.
            if (likeUserItem.image != null) {
                image.visibility = View.VISIBLE
                imageText.visibility = View.GONE
                // The stored image is turned into a bitmap by Utils.decodeBitmapBytes, and Glide
                // loads it at 300 by 300 into the circle view.
                Glide.with(context).load(Utils.decodeBitmapBytes(likeUserItem.image))
                    .override(300, 300)
                    .into(image)
            } else {
                image.visibility = View.GONE
                imageText.visibility = View.VISIBLE
                // Needs a non-empty name; for example, "abc" shows "a".
                imageText.text = likeUserItem.name.substring(0, 1)
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: CircleImageView = itemView.findViewById(R.id.image)
        val imageText: TextView = itemView.findViewById(R.id.image_text)
        val name: TextView = itemView.findViewById(R.id.name)
    }
}
