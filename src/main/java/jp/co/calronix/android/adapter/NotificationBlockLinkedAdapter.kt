/*
 * Renders notices as RecyclerView rows and wires up taps on them. onBindViewHolder reads each
 * bean's type and hands the row to one of three binders: scout (1), satellite (2) or other (3).
 * Each binder first calls setView for the read/unread styling, then sets text, visibility and
 * click listeners. It sets these every time because holders are recycled between rows. Taps change
 * the beans in noticeList in place (isRead, isPressLike, likeUserCount). Satellite and other rows
 * pass their data to the dispatcher before calling display(true).
 */
package jp.co.calronix.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.util.TimeZone
import jp.co.calronix.android.R
import jp.co.calronix.android.activity.CropDetailActivity
import jp.co.calronix.android.base.BaseApplication
import jp.co.calronix.android.datafilter.LikeData
import jp.co.calronix.android.datafilter.NoticeCenter
import jp.co.calronix.android.datafilter.ScoutsDataFilter
import jp.co.calronix.android.fragment.dispatch.NoticeCenterFragmentDispatcher
import jp.co.calronix.android.network.NetworkUtils
import jp.co.calronix.android.network.bean.block.Block
import jp.co.calronix.android.network.bean.noticecenter.NoticeCenterBean
import jp.co.calronix.android.network.callback.SimpleCallback
import jp.co.calronix.android.utils.ScreenUtils
import jp.co.calronix.android.utils.Utils
import jp.co.calronix.android.utils.ViewUtils
import jp.co.calronix.android.widget.CircleImageView

/**
 * getItemCount reads noticeList on every call, so when a caller replaces the list it must also
 * notify the adapter. block only supplies the time zone used for dates; when it is null the device
 * default is used.
 */
class NotificationBlockLinkedAdapter(
    val context: Context,
    val dispatcher: NoticeCenterFragmentDispatcher?,
    val type: Type,
    val block: Block?,
    var noticeList: List<NoticeCenterBean>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Looks up every row view once, when the holder is created. Each holder also owns one
     * PopupWindow, which is reused whenever the like list for that row is shown.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val listItemFrame: FrameLayout
        val listTransitFrame: FrameLayout
        val image: CircleImageView
        val imageText: TextView
        val reportType: TextView
        val reportFieldIcon: ImageView
        val reportBlockName: TextView
        val reportDate: TextView
        val satelliteDate: TextView
        val reportDescription: TextView
        val reportSoilStatus: TextView
        val tvLikeCount: TextView
        val flLikeImage: FrameLayout
        val tvLikeImage: ImageView
        val popupWindow: PopupWindow
        init {
            listItemFrame = itemView.findViewById(R.id.list_item_frame)
            listTransitFrame = itemView.findViewById(R.id.list_transit_frame)
            image = itemView.findViewById(R.id.image)
            imageText = itemView.findViewById(R.id.image_text)
            reportType = itemView.findViewById(R.id.report_type)
            reportFieldIcon = itemView.findViewById(R.id.report_field_icon)
            reportBlockName = itemView.findViewById(R.id.report_block_name)
            reportDate = itemView.findViewById(R.id.report_date)
            satelliteDate = itemView.findViewById(R.id.satellite_date)
            reportDescription = itemView.findViewById(R.id.report_description)
            reportSoilStatus = itemView.findViewById(R.id.report_soil_status)
            tvLikeCount = itemView.findViewById(R.id.tv_like_count)
            flLikeImage = itemView.findViewById(R.id.fl_like_image)
            tvLikeImage = itemView.findViewById(R.id.tv_like_image)
            // 吹き出し
            val popup = PopupWindow(context)
            popup.isOutsideTouchable = true
            popup.isFocusable = true
            popup.setBackgroundDrawable(null)
            popupWindow = popup
        }
    }

    /**
     * Picks the row layout and the colour scheme for read scout rows. NoticeCenter uses a white
     * background with base-coloured text, and NoticeBlock uses the reverse.
     */
    enum class Type {
        NoticeCenter, NoticeBlock
    }

    // List に表示するアイテムを作成
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemView = LayoutInflater.from(context).inflate(
            when (type) {
                Type.NoticeCenter -> R.layout.layout_notification_scout
                Type.NoticeBlock -> R.layout.layout_notification_scout_block
            }, parent, false)
        ScreenUtils.initScale(itemView)

        return ViewHolder(itemView)
    }

    // 表示するアイテムの個数を返す
    override fun getItemCount(): Int {
        // A null list shows zero rows.
        return noticeList?.size ?: 0
    }

    // 各アイテムに表示するデータを設定
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        val viewHolder = holder as ViewHolder
        // For a null bean, or a type other than 1, 2 or 3, nothing is set, so the holder keeps
        // whatever its last binding showed.
        noticeList?.get(position)?.let { noticeCenterBean ->
            when (noticeCenterBean.type) {
                null -> {}
                1 -> {
                    setScoutNotice(viewHolder, noticeCenterBean)
                }
                2 -> {
                    setSatelliteNotice(viewHolder, noticeCenterBean)
                }
                3 -> {
                    setOtherNotice(viewHolder, noticeCenterBean)
                }
                else -> {}
            }
        }
    }

    private fun setScoutNotice(holder: ViewHolder, item: NoticeCenterBean) {
        // 背景とテキスト色変更
        if (item.isRead == true) {
            // Unread scout rows use the same light background and bold font in both Types; only
            // read rows depend on Type.
            when (type) {
                Type.NoticeCenter -> {
                    setView(holder, item, R.color.colorWhite, R.font.source_han_sans_jp_regular, R.color.nextBase, R.drawable.icon_field, R.drawable.like_on_green, R.drawable.like_off_green)
                }
                Type.NoticeBlock -> {
                    setView(holder, item, R.color.nextBase, R.font.source_han_sans_jp_regular, R.color.colorWhite, R.drawable.icon_field_white, R.drawable.like_on, R.drawable.like_off)
                }
            }
        } else {
            setView(holder, item, R.color.nextLightBase, R.font.source_han_sans_jp_bold, R.color.nextBase, R.drawable.icon_field, R.drawable.like_on_green, R.drawable.like_off_green)
        }

        // 所属ブロック
        holder.reportFieldIcon.visibility = View.VISIBLE
        holder.reportBlockName.visibility = View.VISIBLE
        holder.reportBlockName.text = item.blockName

        // タイトル表示
        holder.reportType.text = NoticeCenter.getNoticeTypeString(context, item)

        // 時間
        holder.reportDate.visibility = View.VISIBLE
        // Uses the block's timezoneId when the block and its id are both present, otherwise the
        // device default. For example, a null block formats the date in the device zone.
        holder.reportDate.text = NoticeCenter.getNoticeDateString(item.datetime, block?.timezoneId ?: TimeZone.getDefault().id)
        holder.satelliteDate.visibility = View.GONE

        // 本文
        ViewUtils.setMultilineEllipsizeEnd(holder.reportDescription, 2, item.content ?: "-")
        // Hidden first so that a recycled row never keeps an old soil status; it is shown again
        // only when a level matches below.
        holder.reportSoilStatus.visibility = View.GONE

        // 土壌状態
        ScoutsDataFilter.getSoilStatusList(BaseApplication.getContext()).firstOrNull { x -> x.value == item.soilStatusLevel }?.let {
            holder.reportSoilStatus.visibility = View.VISIBLE
            holder.reportSoilStatus.text = context.getString(R.string.soil_status_level_label) + ":" + it.label
        }

        // 画像
        if (item.avatar != null) {
            holder.image.visibility = View.VISIBLE
            holder.imageText.visibility = View.GONE
            // The avatar bytes are decoded and loaded at 300 by 300 pixels.
            Glide.with(context).load(Utils.decodeBitmapBytes(item.avatar)).override(300, 300).into(holder.image)
        } else {
            holder.image.visibility = View.GONE
            holder.imageText.visibility = View.VISIBLE
            // With no avatar, the first character of content stands in for it; null content leaves
            // the text empty.
            holder.imageText.text = item.content?.take(1)
        }

        // like ボタン
        holder.tvLikeImage.visibility = View.VISIBLE
        holder.tvLikeCount.visibility = View.VISIBLE
        holder.flLikeImage.setOnClickListener {
            // Sends the opposite of the current like state. On the callback it flips the local
            // flag, stores the returned count (null becomes 0) and rebinds every row, which
            // updates the like icon through setView.
            LikeData.pushedAPI(context, !(item.isPressLike == true), item.scoutId, item.responseId) {
                item.isPressLike = item.isPressLike != true
                item.likeUserCount = it ?: 0
                notifyDataSetChanged()
            }
        }
        holder.tvLikeCount.text = item.likeUserCount.toString()
        holder.tvLikeCount.setOnClickListener {
            // A zero count makes no list request, so no popup appears.
            if (item.likeUserCount == 0) {
                return@setOnClickListener
            }
            LikeData.listAPI(context, item.scoutId, item.responseId) {
                it?.let {
                    // An empty or null result also shows nothing.
                    if (it.size > 0) {
                        val view = LayoutInflater.from(context).inflate(R.layout.fragment_like_list, null)
                        view?.findViewById<RecyclerView>(R.id.like_list)?.let { rv ->
                            rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.VERTICAL, false)
                            rv.adapter = LikeListAdapter(rv.context, it)
                        }
                        // Replaces the popup content on each tap and anchors it directly below the
                        // count with no offset.
                        holder.popupWindow.contentView = view
                        holder.popupWindow.showAsDropDown(holder.tvLikeCount, 0, 0)
                    }
                }
            }
        }

        // 作物詳細へ遷移して既読表示にする
        holder.listTransitFrame.visibility = View.VISIBLE
        // Clears any listener a recycled satellite or other row left on the item frame, so that
        // taps on scout rows go only through the transit frame.
        holder.listItemFrame.setOnClickListener(null)
        holder.listTransitFrame.setOnClickListener {
            // Opens crop detail, marks the bean read only locally, and restyles just this holder
            // as read without notifying the adapter.
            CropDetailActivity.startFromNoticeCenter(context, item.blockId, item.blockName, item.scoutId)
            item.isRead = true
            when (type) {
                Type.NoticeCenter -> {
                    setView(holder, item, R.color.colorWhite, R.font.source_han_sans_jp_regular, R.color.nextBase, R.drawable.icon_field, R.drawable.like_on_green, R.drawable.like_off_green)
                }
                Type.NoticeBlock -> {
                    setView(holder, item, R.color.nextBase, R.font.source_han_sans_jp_regular, R.color.colorWhite, R.drawable.icon_field_white, R.drawable.like_on, R.drawable.like_off)
                }
            }
        }
    }

    /**
     * Satellite rows always get the read styling, whatever isRead holds.
     */
    private fun setSatelliteNotice(holder: ViewHolder, item: NoticeCenterBean) {
        // 背景とテキスト色変更
        setView(holder, item, R.color.colorWhite, R.font.source_han_sans_jp_regular, R.color.nextBase, R.drawable.icon_field, R.drawable.like_on_green, R.drawable.like_off_green)

        // タイトル表示
        holder.reportType.text = context.getText(R.string.notice_center_satellite_update)

        // 時間
        holder.reportDate.visibility = View.GONE
        holder.satelliteDate.visibility = View.VISIBLE
        // The date goes into satelliteDate rather than reportDate, which is hidden.
        holder.satelliteDate.text = NoticeCenter.getNoticeDateString(item.datetime, block?.timezoneId ?: TimeZone.getDefault().id)

        // 本文
        ViewUtils.setMultilineEllipsizeEnd(holder.reportDescription, 2, item.content ?: "-")
        holder.reportSoilStatus.visibility = View.GONE

        // Hides the image, block and like views that a recycled scout row may have made visible.
        holder.image.visibility = View.GONE
        holder.imageText.visibility = View.GONE
        holder.reportFieldIcon.visibility = View.GONE
        holder.reportBlockName.visibility = View.GONE
        holder.tvLikeImage.visibility = View.GONE
        holder.tvLikeCount.visibility = View.GONE

        // With the transit frame gone, taps reach the item frame's listener.
        holder.listTransitFrame.visibility = View.GONE
        holder.listItemFrame.setOnClickListener {
            // The type and photo list are set before display(true) is called. With a null
            // dispatcher the tap does nothing.
            dispatcher?.type = NoticeCenterFragmentDispatcher.Type.Satellite
            dispatcher?.satellitePhotoList = item.satelliteItems
            dispatcher?.display(true)
        }
    }

    private fun setOtherNotice(holder: ViewHolder, item: NoticeCenterBean) {
        // 背景とテキスト色変更
        if (item.isRead == true) {
            setView(holder, item, R.color.colorWhite, R.font.source_han_sans_jp_regular, R.color.nextBase, R.drawable.icon_field, R.drawable.like_on_green, R.drawable.like_off_green)
        } else {
            setView(holder, item, R.color.nextLightBase, R.font.source_han_sans_jp_bold, R.color.nextBase, R.drawable.icon_field, R.drawable.like_on_green, R.drawable.like_off_green)
        }

        // noticeType 1 shows the title with no image. Type 2 shows the title plus either the
        // avatar or the first character of content. Any other value leaves the title and image
        // views as a previous binding left them.
        when(item.noticeType) {
            1 -> {
                // タイトル表示
                holder.reportType.text = item.title
                // 画像
                holder.image.visibility = View.GONE
                holder.imageText.visibility = View.GONE
            }
            2 -> {
                // タイトル表示
                holder.reportType.text = item.title
                // 画像
                if (item.avatar != null) {
                    holder.image.visibility = View.VISIBLE
                    holder.imageText.visibility = View.GONE
                    Glide.with(context).load(Utils.decodeBitmapBytes(item.avatar)).override(300, 300).into(holder.image)
                } else {
                    holder.image.visibility = View.GONE
                    holder.imageText.visibility = View.VISIBLE
                    holder.imageText.text = item.content?.take(1)
                }
            }
            else -> {}
        }

        // 時間
        holder.reportDate.visibility = View.VISIBLE
        // Applies the same time zone fallback as the other binders: the block's id if present,
        // otherwise the device default.
        holder.reportDate.text = NoticeCenter.getNoticeDateString(item.datetime,
            if (block != null) block.timezoneId ?: TimeZone.getDefault().id else TimeZone.getDefault().id
        )
        holder.satelliteDate.visibility = View.GONE

        // 本文
        ViewUtils.setMultilineEllipsizeEnd(holder.reportDescription, 2, item.content ?: "-")
        holder.reportSoilStatus.visibility = View.GONE

        // Hides the scout-only views that a recycled row may still show.
        holder.reportFieldIcon.visibility = View.GONE
        holder.reportBlockName.visibility = View.GONE
        holder.tvLikeImage.visibility = View.GONE
        holder.tvLikeCount.visibility = View.GONE

        holder.listTransitFrame.visibility = View.GONE
        // Opens the detail view through the dispatcher first, then asks the server to mark the
        // notice read. The bean becomes read, and the row restyled, only when the request
        // succeeds; otherwise it stays unread.
        holder.listItemFrame.setOnClickListener {
            dispatcher?.type = NoticeCenterFragmentDispatcher.Type.Detail
            dispatcher?.noticeCenterBean = item
            dispatcher?.display(true)

            NetworkUtils.getInstance().requestNoticeRead(item.noticeId, object : SimpleCallback(context, false) {
                override fun doSuccess(tag: String, data: Any) {
                    super.doSuccess(tag, data)
                    item.isRead = true
                    setView(holder, item, R.color.colorWhite, R.font.source_han_sans_jp_regular, R.color.nextBase, R.drawable.icon_field, R.drawable.like_on_green, R.drawable.like_off_green)
                }
            })
        }
    }

    /**
     * Applies styling only, never text or visibility. viewBgColor is loaded as a drawable for the
     * item background, and imageResource becomes the field icon. The like icon is likeOn when
     * isPressLike is true, and likeOff when it is false or null.
     */
    private fun setView(holder: ViewHolder, item: NoticeCenterBean, viewBgColor: Int, textFont: Int, textColor: Int, imageResource: Int, likeOn: Int, likeOff: Int) {
        holder.listItemFrame.background = ContextCompat.getDrawable(context, viewBgColor)
        holder.reportFieldIcon.setImageResource(imageResource)

        // imageText is not in this list, so its font and colour come from the layout alone.
        val textList = listOf(holder.reportType, holder.reportBlockName, holder.reportDate, holder.satelliteDate, holder.reportDescription, holder.reportSoilStatus, holder.tvLikeCount)
        val baseFont = ResourcesCompat.getFont(context, textFont)
        val baseColor = ContextCompat.getColor(context, textColor)
        for (text in textList) {
            text.typeface = baseFont
            text.setTextColor(baseColor)
        }

        // like
        if (item.isPressLike == true) {
            holder.tvLikeImage.setImageResource(likeOn)
        } else {
            holder.tvLikeImage.setImageResource(likeOff)
        }
    }
}
