/*
 * Shows one scout report and its responses in a RecyclerView: position 0 is the report itself,
 * with author, times, text, media counts and strip, likes and soil status, and each later position
 * shows one entry of scout.responses in order. Data arrives through setScout and setScoutsVo. The
 * colour and like-icon setters only change how rows look. Each of these setters calls
 * notifyDataSetChanged, so every visible row is bound again. Like taps and like lists go through
 * LikeData callbacks, which change the shared Scout or response object and then refresh the whole
 * list. Menu taps send the row's layout position to a MenuClickListener that can be replaced.
 */
package jp.co.calronix.android.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.bumptech.glide.Glide

import jp.co.calronix.android.R
import jp.co.calronix.android.adapter.itemBean.ReportMediaItem
import jp.co.calronix.android.adapter.itemdecoration.ReportMediaItemDecoration
import jp.co.calronix.android.base.BaseApplication
import jp.co.calronix.android.datafilter.Kt
import jp.co.calronix.android.datafilter.LikeData
import jp.co.calronix.android.datafilter.ScoutsDataFilter
import jp.co.calronix.android.dialog.SelectConfirmDialog
import jp.co.calronix.android.network.bean.block.ScoutsVo
import jp.co.calronix.android.network.bean.scout.Scout
import jp.co.calronix.android.utils.ScreenUtils
import jp.co.calronix.android.utils.Utils
import jp.co.calronix.android.widget.CircleImageView
import jp.co.calronix.android.widget.RegularStyleTextView

/**
 * The context is used to inflate layouts, read resources and load images with Glide, and the
 * default menu listener casts it to FragmentActivity.
 */
class BlockReportItemAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type for position 0, the report itself; every other position uses VIEW_TYPE_RESPONSE.
     */
    private val VIEW_TYPE_CONTENT = 0x01
    private val VIEW_TYPE_RESPONSE = 0x02
    /**
     * This is the source of every row; while it is null getItemCount returns 0, so no binding
     * runs.
     */
    private var scout: Scout? = null
    /**
     * Only scoutType is read from this, and only when scout.canUpdate is false, because the ||
     * check stops early when canUpdate is true.
     */
    private var scoutsVo: ScoutsVo? = null
    /**
     * This holds only the photo items, in the same order as scout.photos. It is replaced by a new
     * list each time a content holder first builds its media strip.
     */
    private var photosList: MutableList<ReportMediaItem> = ArrayList()
    /**
     * The value -1 means "not set": binding then leaves the text colour, menu tint and like icons
     * as the inflated layout defines them.
     */
    private var textColorId = -1
    private var onLikeImageId = -1
    private var offLikeImageId = -1

    /**
     * Replaces the report shown and rebinds all rows, which also changes the item count derived
     * from its responses.
     */
    fun setScout(scout: Scout?) {
        this.scout = scout
        notifyDataSetChanged()
    }

    /**
     * Needed before a content row binds while scout.canUpdate is false, because scoutType is then
     * read through a non-null assertion.
     */
    fun setScoutsVo(scout: ScoutsVo?) {
        this.scoutsVo = scout
        notifyDataSetChanged()
    }

    /**
     * Returns the field itself, not a copy. A caller holding it keeps the old list once a content
     * holder rebuilds its media and swaps in a new one.
     */
    fun getPhotosList(): List<ReportMediaItem> {
        return photosList
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_CONTENT else VIEW_TYPE_RESPONSE
    }

    /**
     * Picks the layout by view type; any value other than VIEW_TYPE_CONTENT gets a response
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var viewHolder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_CONTENT) {
            viewHolder = ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.viewholder_block_report_content, parent, false))
        } else {
            viewHolder = ResponseViewHolder(LayoutInflater.from(context).inflate(R.layout.viewholder_block_report_response, parent, false))
        }
        return viewHolder
    }

    /**
     * colorId is a colour resource id, resolved with ContextCompat.getColor on every bind rather
     * than stored as a colour value.
     */
    fun setTextColor(colorId: Int) {
        textColorId = colorId
        notifyDataSetChanged()
    }

    /**
     * Both arguments are drawable resource ids; either may stay -1, and binding then skips that
     * state's icon.
     */
    fun setLikeImage(onImageId: Int, offImageId: Int) {
        onLikeImageId = onImageId
        offLikeImageId = offImageId
        notifyDataSetChanged()
    }

    /**
     * Both branches read scout through non-null assertions, so binding needs setScout to have been
     * called with a report; getItemCount returns 0 otherwise.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == VIEW_TYPE_CONTENT) {
            val contentHolder = holder as ContentViewHolder
            contentHolder.tvUserIcon.text = Utils.getUserNameSplit(scout!!.creatUserName, "")
            Glide.with(context).load(Utils.decodeBitmapBytes(scout!!.createHeadImg)).into(contentHolder.ivUserIcon)
            val stringBuilder = StringBuilder()
            if (!TextUtils.isEmpty(scout!!.editDatetime)) {
                stringBuilder.append(String.format("%s    %s %s %s",
                        Kt.DateUtils.dateFormatWithSDF(Kt.DateUtils.dateFormat(scout!!.editDatetime, true), context.getString(R.string.date_format_yyyymmddhhss)),
                        context.resources.getString(R.string.edited),
                        context.resources.getString(R.string.by),
                        scout!!.editUserName))
            } else {
                stringBuilder.append(Kt.DateUtils.dateFormatWithSDF(Kt.DateUtils.dateFormat(scout!!.scoutTime, true), context.getString(R.string.date_format_yyyymmddhhss)))
            }
            stringBuilder.append(String.format("\n%s %s", context.resources.getString(R.string.from), scout!!.creatUserName))
            contentHolder.tvLastUpdateTime.text = stringBuilder.toString()
            // The colour is applied only when set. Without it, a recycled holder keeps whatever
            // colour its views already had.
            if (textColorId != -1) {
                contentHolder.tvLastUpdateTime.setTextColor(ContextCompat.getColor(context, textColorId))
                contentHolder.ivMenu.setColorFilter(ContextCompat.getColor(context, textColorId))
            }
            // The menu is shown when the report can be updated or scoutType is 3. INVISIBLE rather
            // than GONE keeps the button's space in the layout.
            if (scout!!.canUpdate || scoutsVo!!.scoutType == 3) {
                contentHolder.btnMenu.visibility = View.VISIBLE
            } else {
                contentHolder.btnMenu.visibility = View.INVISIBLE
            }
            contentHolder.tvContent.text = scout!!.scouting

            // The media list is built only once per holder; the tag marks it as done
            if (!(contentHolder.rlMedia.tag as Boolean)) {
                // The new photo list is only created here, inside the once-per-holder branch, so
                // rebinding the same holder keeps the earlier list.
                photosList = ArrayList()
                contentHolder.rlMedia.tag = true
                // Only the all-null case is handled here. Lists that exist but are empty reach the
                // itemList check below and are hidden there.
                if (scout!!.photos == null && scout!!.movies == null && scout!!.voices == null) {
                    contentHolder.lvMediaTitle.visibility = View.GONE
                    contentHolder.rlMedia.visibility = View.GONE
                } else {
                    // Items are appended as photos, then movies, then voices. For example, 2
                    // photos and 1 movie give three items, count texts "2" and "1", and a hidden
                    // voice count.
                    val itemList: MutableList<ReportMediaItem> = ArrayList()
                    if (scout!!.photos != null && !scout!!.photos!!.isEmpty()) {
                        contentHolder.lvImgCount.visibility = View.VISIBLE
                        contentHolder.tvImgCount.text = scout!!.photos!!.size.toString()
                        for (sPhoto in scout!!.photos!!) {
                            val mediaItem = ReportMediaItem()
                            mediaItem.mediaType = "photos"
                            mediaItem.setsPhoto(sPhoto)
                            itemList.add(mediaItem)
                            // Only photos also go into photosList; movies and voices appear only
                            // in the strip's own list.
                            photosList.add(mediaItem)
                        }
                    } else {
                        contentHolder.lvImgCount.visibility = View.GONE
                    }
                    if (scout!!.movies != null && !scout!!.movies!!.isEmpty()) {
                        contentHolder.lvVideoCount.visibility = View.VISIBLE
                        contentHolder.tvVideoCount.text = scout!!.movies!!.size.toString()
                        for (sMove in scout!!.movies!!) {
                            val mediaItem = ReportMediaItem()
                            mediaItem.mediaType = "movies"
                            mediaItem.setsMove(sMove)
                            itemList.add(mediaItem)
                        }
                    } else {
                        contentHolder.lvVideoCount.visibility = View.GONE
                    }
                    if (scout!!.voices != null && !scout!!.voices!!.isEmpty()) {
                        contentHolder.lvVoiceCount.visibility = View.VISIBLE
                        contentHolder.tvVoiceCount.text = scout!!.voices!!.size.toString()
                        for (sVoice in scout!!.voices!!) {
                            val mediaItem = ReportMediaItem()
                            mediaItem.mediaType = "voices"
                            mediaItem.setsVoice(sVoice)
                            itemList.add(mediaItem)
                        }
                    } else {
                        contentHolder.lvVoiceCount.visibility = View.GONE
                    }
                    // An empty itemList here means every present list was empty, so the media
                    // title and strip are hidden and the adapter is detached.
                    if (itemList.size > 0) {
                        contentHolder.lvMediaTitle.visibility = View.VISIBLE
                        contentHolder.rlMedia.visibility = View.VISIBLE
                        contentHolder.rlMedia.adapter = ReportMediaAdapter(context, itemList)
                    } else {
                        contentHolder.lvMediaTitle.visibility = View.GONE
                        contentHolder.rlMedia.visibility = View.GONE
                        contentHolder.rlMedia.adapter = null
                    }
                }
            }
            // The like count and icon are set on every bind, outside the once-per-holder media
            // branch, so they follow changes made by the like callbacks.
            contentHolder.tvLikeCount.text = scout!!.likeUserCount.toString()
            if (textColorId != -1) {
                contentHolder.tvLikeCount.setTextColor(ContextCompat.getColor(context, textColorId))
            }
            if (scout!!.isPressLike) {
                if (onLikeImageId != -1) {
                    contentHolder.tvLikeImage.setImageResource(onLikeImageId)
                }
            } else {
                if (offLikeImageId != -1) {
                    contentHolder.tvLikeImage.setImageResource(offLikeImageId)
                }
            }
            // The request carries the opposite of the current like state, with a null responseId
            // so it targets the report. On callback the local flag is flipped, the count is taken
            // from the callback value (null becomes 0), and the whole list is rebound.
            contentHolder.tvLikeImage.setOnClickListener {
                LikeData.pushedAPI(context, !scout!!.isPressLike, scout!!.id, null) {
                    scout!!.isPressLike = !scout!!.isPressLike
                    scout!!.likeUserCount = it ?: 0
                    notifyDataSetChanged()
                }
            }
            // This fetches the users who liked the report. The popup opens below the count only
            // when the list is non-empty; the holder reuses one PopupWindow and swaps its content
            // view on each tap.
            contentHolder.tvLikeCount.setOnClickListener {
                LikeData.listAPI(context, scout!!.id, null) {
                    if (it != null && it.size > 0) {
                        val contentView = LayoutInflater.from(context).inflate(R.layout.fragment_like_list, null)
                        val recyclerView: RecyclerView? = contentView?.findViewById(R.id.like_list)
                        if (recyclerView != null) {
                            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
                            recyclerView.adapter = LikeListAdapter(recyclerView.context, it)
                        }
                        contentHolder.popupWindow?.contentView = contentView
                        contentHolder.popupWindow?.showAsDropDown(contentHolder.tvLikeCount, 0, 0)
                    }
                }
            }
            // The soil label is used only for a non-null level of 0 or more. The entry is found by
            // comparing each SoilStatus value with the level and taking the first match.
            if (scout!!.soilStatusLevel != null && scout!!.soilStatusLevel!! >= 0) {
                val soilStatusList = ScoutsDataFilter.getSoilStatusList(BaseApplication.getContext())
                val soilStatus: ScoutsDataFilter.SoilStatus? = soilStatusList.firstOrNull { it.value == scout!!.soilStatusLevel }
                if (soilStatus == null) {
                    // When no soil status entry matches the level, the soil label is hidden and
                    // binding stops here.
                    contentHolder.tvSoilStatusLevel.visibility = View.GONE
                    return
                } else {
                    // The label text is the localized prefix, a colon, and the matched entry's
                    // label.
                    val tx = context.getString(R.string.soil_status_level_label) + ":" + soilStatus.label
                    contentHolder.tvSoilStatusLevel.setText(tx)
                }
            } else {
                contentHolder.tvSoilStatusLevel.visibility = View.GONE
            }
        } else if (viewType == VIEW_TYPE_RESPONSE) {
            // Response rows are offset by the content row; for example, position 3 shows
            // responses[2].
            val response = scout!!.responses!![position - 1]
            val responseHolder = holder as ResponseViewHolder
            responseHolder.tvUserIcon.text = Utils.getUserNameSplit(response.userName, "")
            Glide.with(context).load(Utils.decodeBitmapBytes(response.avatarImg)).into(responseHolder.ivUserIcon)
            responseHolder.tvUserNick.text = response.userName
            responseHolder.tvContent.text = response.text
            // An edited response shows updatedAt followed by the "edited" text; otherwise it shows
            // createdAt with an empty suffix.
            responseHolder.tvUpdateTime.text = String.format("%s    %s",
                    Kt.DateUtils.dateFormatWithSDF(Kt.DateUtils.dateFormat(if (response.isEditedFlag) response.updatedAt else response.createdAt, true), context.getString(R.string.date_format_yyyymmddhhss)),
                    if (response.isEditedFlag) context.getString(R.string.edited) else "")

            if (textColorId != -1) {
                responseHolder.tvUserNick.setTextColor(ContextCompat.getColor(context, textColorId))
                responseHolder.tvUpdateTime.setTextColor(ContextCompat.getColor(context, textColorId))
                responseHolder.ivMenu.setColorFilter(ContextCompat.getColor(context, textColorId))
            }
            // The menu is visible only on the current user's own responses, judged by isSelf.
            responseHolder.btnMenu.visibility = if (response.isSelf) View.VISIBLE else View.INVISIBLE

            responseHolder.tvLikeCount.text = response.likeUserCount.toString()
            if (textColorId != -1) {
                responseHolder.tvLikeCount.setTextColor(ContextCompat.getColor(context, textColorId))
            }
            if (response.isPressLike) {
                if (onLikeImageId != -1) {
                    responseHolder.tvLikeImage.setImageResource(onLikeImageId)
                }
            } else {
                if (offLikeImageId != -1) {
                    responseHolder.tvLikeImage.setImageResource(offLikeImageId)
                }
            }
            responseHolder.tvLikeImage.setOnClickListener {
                // Passing the response id makes the like apply to this response rather than the
                // report. The callback changes the response object held in scout.responses.
                LikeData.pushedAPI(context, !response.isPressLike, scout!!.id, response.responseId) {
                    response.isPressLike = !response.isPressLike
                    response.likeUserCount = it ?: 0
                    notifyDataSetChanged()
                }
            }
            responseHolder.tvLikeCount.setOnClickListener {
                // This is the same popup flow as the report's like list, but limited to this
                // response by its id.
                LikeData.listAPI(context, scout!!.id, response.responseId) {
                    if (it != null && it.size > 0) {
                        val contentView = LayoutInflater.from(context).inflate(R.layout.fragment_like_list, null)
                        val recyclerView: RecyclerView? = contentView?.findViewById(R.id.like_list)
                        if (recyclerView != null) {
                            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
                            recyclerView.adapter = LikeListAdapter(recyclerView.context, it)
                        }
                        responseHolder.popupWindow?.contentView = contentView
                        responseHolder.popupWindow?.showAsDropDown(responseHolder.tvLikeCount, 0, 0)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // One row for the report plus one per response; for example, 4 responses give 5 items,
        // null responses give 1, and a null scout gives 0.
        return if (scout != null) 1 + if (scout!!.responses != null) scout!!.responses!!.size else 0 else 0
    }

    /**
     * Inner class, so it reaches the adapter's context and menuClickListener. Its views are looked
     * up once here and reused on every bind.
     */
    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvUserIcon: TextView
        var ivUserIcon: CircleImageView
        var tvLastUpdateTime: TextView
        var vContent: View
        var tvContent: TextView
        var btnMenu: View
        var ivMenu: ImageView
        var lvMediaTitle: View
        var lvImgCount: View
        var tvImgCount: TextView
        var lvVideoCount: View
        var tvVideoCount: TextView
        var lvVoiceCount: View
        var tvVoiceCount: TextView
        var rlMedia: RecyclerView
        var tvLikeCount: TextView
        var tvLikeImage: AppCompatImageView
        var tvSoilStatusLevel: TextView
        var popupWindow: PopupWindow? = null
        /**
         * Initializes ViewHolder.
         *
         * @param itemView item.
         */
        init {
            tvUserIcon = itemView.findViewById(R.id.tv_user_icon)
            ivUserIcon = itemView.findViewById(R.id.iv_user_icon)
            tvLastUpdateTime = itemView.findViewById(R.id.tv_update_info)
            vContent = itemView.findViewById(R.id.lv_content)
            tvContent = itemView.findViewById(R.id.tv_content)
            btnMenu = itemView.findViewById(R.id.btn_menu)
            ivMenu = itemView.findViewById(R.id.iv_menu)
            lvMediaTitle = itemView.findViewById(R.id.lv_media_title)
            lvImgCount = itemView.findViewById(R.id.lv_img_count)
            tvImgCount = itemView.findViewById(R.id.tv_img_count)
            lvVideoCount = itemView.findViewById(R.id.lv_video_count)
            tvVideoCount = itemView.findViewById(R.id.tv_video_count)
            lvVoiceCount = itemView.findViewById(R.id.lv_voice_count)
            tvVoiceCount = itemView.findViewById(R.id.tv_voice_count)
            rlMedia = itemView.findViewById(R.id.rl_media)
            tvLikeCount = itemView.findViewById(R.id.tv_like_count)
            tvLikeImage = itemView.findViewById(R.id.tv_like_image)
            tvSoilStatusLevel = itemView.findViewById(R.id.tv_soil_status_level)
            ScreenUtils.initScale(itemView)
            // ButterKnife.bind runs after the views are already assigned by findViewById above.
            ButterKnife.bind(this, itemView)
            // This starts the flag that onBindViewHolder reads as a Boolean. It must be set here,
            // before any bind, or that cast fails.
            rlMedia.tag = false
            // The media strip scrolls sideways and is given the item decoration once per holder,
            // so rebinding does not add it again.
            rlMedia.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rlMedia.addItemDecoration(ReportMediaItemDecoration())
            // The listener property is read when the tap happens, so one set later through
            // setMenuClickListener also applies to holders that already exist.
            btnMenu.setOnClickListener{
                menuClickListener.onContentClick(layoutPosition)
            }
            ivUserIcon.setImageResource(R.drawable.icon_avator)
            // The minimum height goes through ScreenUtils.getScalePxValue with 160 rather than a
            // raw pixel value.
            vContent.minimumHeight = ScreenUtils.getScalePxValue(160)
            // The popup closes on outside touches, takes focus, and has a null background
            // drawable; a content view is added only when a like list arrives.
            popupWindow = PopupWindow(context).apply {
                isOutsideTouchable = true
            }
            popupWindow?.isFocusable = true
            popupWindow?.setBackgroundDrawable(null);
        }
    }

    /**
     * A lighter holder for one response row; it has no media strip or soil label.
     */
    inner class ResponseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvUserIcon: TextView
        var ivUserIcon: CircleImageView
        var tvUserNick: TextView
        var tvContent: TextView
        var tvUpdateTime: TextView
        var btnMenu: View
        var ivMenu: ImageView
        var tvLikeCount: RegularStyleTextView
        var tvLikeImage: AppCompatImageView
        var popupWindow: PopupWindow? = null
        /**
         * Initializes ViewHolder.
         *
         * @param itemView item.
         */
        init {
            tvUserIcon = itemView.findViewById(R.id.tv_user_icon)
            ivUserIcon = itemView.findViewById(R.id.iv_user_icon)
            tvUserNick = itemView.findViewById(R.id.tv_user_nick)
            tvContent = itemView.findViewById(R.id.tv_content)
            tvUpdateTime = itemView.findViewById(R.id.tv_update_time)
            btnMenu = itemView.findViewById(R.id.btn_menu)
            ivMenu = itemView.findViewById(R.id.iv_menu)
            tvLikeCount = itemView.findViewById(R.id.tv_like_count)
            tvLikeImage = itemView.findViewById(R.id.tv_like_image)
            ScreenUtils.initScale(itemView)
            ButterKnife.bind(this, itemView)
            btnMenu.setOnClickListener{
                // Reports the row's layout position, which includes the content row at 0, so
                // response index = position - 1.
                menuClickListener.onResponseClick(layoutPosition)
            }
            ivUserIcon.setImageResource(R.drawable.icon_avator)
            popupWindow = PopupWindow(context).apply {
                isOutsideTouchable = true
            }
            popupWindow?.isFocusable = true
            popupWindow?.setBackgroundDrawable(null);
        }
    }

    /**
     * The default listener opens the same menu from R.array.record_menu for both row kinds. It
     * tags the dialog with the position string and needs the context to be a FragmentActivity for
     * the cast.
     */
    private var menuClickListener: MenuClickListener = object : MenuClickListener  {
        // 内容菜单
        override fun onContentClick(position: Int) {
            val entreys = context.resources.getStringArray(R.array.record_menu)
            SelectConfirmDialog.newInstance(entreys as Array<CharSequence>, null).show((context as FragmentActivity).supportFragmentManager, position.toString())
        }

        // 回复菜单
        override fun onResponseClick(position: Int) {
            val entreys = context.resources.getStringArray(R.array.record_menu)
            SelectConfirmDialog.newInstance(entreys as Array<CharSequence>, null).show((context as FragmentActivity).supportFragmentManager, position.toString())
        }
    }

    /**
     * Replaces the default dialog behaviour for both content and response menu taps on every
     * holder.
     */
    fun setMenuClickListener(menuClickListener: MenuClickListener) {
        this.menuClickListener = menuClickListener
    }

    /**
     * Both methods receive an adapter position: 0 for the report, and 1 or more for responses.
     */
    interface MenuClickListener {
        fun onContentClick(position: Int)
        fun onResponseClick(position: Int)
    }
}
