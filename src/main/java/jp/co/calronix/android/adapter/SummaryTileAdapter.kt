/*
 * Turns a block's summary tiles into RecyclerView items, with four tile layouts chosen by tile
 * type. getItemViewType maps each tile type to a layout constant. onCreateViewHolder inflates and
 * scales that layout and wraps it in the matching holder class. onBindViewHolder switches on the
 * same tile type to pick a binder that casts the holder, then adds click listeners for notice,
 * flow meter, soil moisture and NDVI tiles. The type-to-layout mapping and the type-to-binder
 * mapping must stay in step, because each binder casts the holder to its own class.
 */
package jp.co.calronix.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import jp.co.calronix.android.R
import jp.co.calronix.android.activity.FlowMeterChartActivity
import jp.co.calronix.android.activity.NdviChartActivity
import jp.co.calronix.android.activity.NotificationBlockLinkedActivity
import jp.co.calronix.android.activity.SoilSensorChatActivity
import jp.co.calronix.android.datafilter.Kt.GraphHelper
import jp.co.calronix.android.datafilter.NoticeCenter
import jp.co.calronix.android.datafilter.SummaryTileData
import jp.co.calronix.android.datafilter.SummaryTileGroup
import jp.co.calronix.android.manager.PointMarkerManager
import jp.co.calronix.android.network.bean.block.Block
import jp.co.calronix.android.utils.ScreenUtils
import jp.co.calronix.android.utils.Utils
import jp.co.calronix.android.utils.ViewUtils
import jp.co.calronix.android.widget.CircleImageView
import jp.co.calronix.android.widget.CustomFrameTextView

/**
 * Binds tiles for one block. The block supplies the sensor points, id, name and timezone used when
 * binding and on clicks.
 */
class SummaryTileAdapter(val context: Context, val block: Block) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type ids handed to RecyclerView. They must stay distinct, and 0 is the fallback for
     * every tile type not listed in getItemViewType.
     */
    private var LAYOUT_NOMAL = 0
    private val LAYOUT_MAX_MIN = 1
    private val LAYOUT_TOTAL = 2
    private val LAYOUT_NOTICE = 3

    /**
     * Starts empty, so getItemCount returns 0 until setTileData has been called.
     */
    private var tileList: List<SummaryTileData> = ArrayList()

    /**
     * Replaces the list with the group's sorted tiles, so that order becomes the display order and
     * each adapter position indexes into it. This method does not notify the RecyclerView itself,
     * so the caller has to signal the data change for the new tiles to show.
     */
    fun setTileData(summaryTileGroup: SummaryTileGroup) {
        tileList = summaryTileGroup.sortedSummaryTileGroup
    }

    /**
     * For example, TOTAL_FERTILIZER_P maps to LAYOUT_TOTAL (2), which onCreateViewHolder turns
     * into the none-graph layout and a ViewHolderTotal. Any type not listed, such as NDVI or
     * SOIL_MOISTURE, falls to LAYOUT_NOMAL.
     */
    override fun getItemViewType(position: Int): Int = when (tileList[position].type) {
        SummaryTileData.Type.BLOCK_NOTICE -> LAYOUT_NOTICE
        SummaryTileData.Type.TEMPERATURE -> LAYOUT_MAX_MIN
        SummaryTileData.Type.TOTAL_IRRIGATION -> LAYOUT_TOTAL
        SummaryTileData.Type.TOTAL_FERTILIZER_N -> LAYOUT_TOTAL
        SummaryTileData.Type.TOTAL_FERTILIZER_P -> LAYOUT_TOTAL
        SummaryTileData.Type.TOTAL_FERTILIZER_K -> LAYOUT_TOTAL
        else -> LAYOUT_NOMAL
    }

    /**
     * Creates one holder per view type. The layout and holder class are chosen by two parallel
     * when blocks keyed on viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = when (viewType) {
            LAYOUT_NOTICE -> R.layout.layout_summary_tile_notification
            LAYOUT_MAX_MIN -> R.layout.layout_summary_tile_max_min
            LAYOUT_TOTAL -> R.layout.layout_summary_tile_none_graph
            else -> R.layout.layout_summary_tile
        }
        // Inflates with attachToRoot false, so RecyclerView can attach the view itself.
        val layoutView = LayoutInflater.from(context).inflate(layout, parent, false)
        // Runs on every newly inflated tile, before the holder looks up its child views.
        ScreenUtils.initScale(layoutView)
        // Each holder class finds its views by id, so it must be paired with the layout that
        // contains those ids.
        return when (viewType) {
            LAYOUT_NOTICE -> ViewHolderNotice(layoutView)
            LAYOUT_MAX_MIN -> ViewHolderMaxMin(layoutView)
            LAYOUT_TOTAL -> ViewHolderTotal(layoutView)
            else -> ViewHolder(layoutView)
        }

    }

    /**
     * Binds in two passes: first the content, then the click behaviour. Both passes switch on the
     * tile type at this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tileData = tileList[position]

        // The branches must match getItemViewType. A type routed to a binder whose holder class
        // differs from the one created would throw ClassCastException at the cast.
        when (tileList[position].type) {
            SummaryTileData.Type.BLOCK_NOTICE -> setBindViewHolderNotice(tileData, holder)
            SummaryTileData.Type.TEMPERATURE -> setBindViewHolderMaxMin(tileData, holder)
            SummaryTileData.Type.TOTAL_IRRIGATION -> setBindViewHolderTotal(tileData, holder)
            SummaryTileData.Type.TOTAL_FERTILIZER_N -> setBindViewHolderTotal(tileData, holder)
            SummaryTileData.Type.TOTAL_FERTILIZER_P -> setBindViewHolderTotal(tileData, holder)
            SummaryTileData.Type.TOTAL_FERTILIZER_K -> setBindViewHolderTotal(tileData, holder)
            else -> setBindViewHolder(tileData, holder)
        }

        // Only the listed types get a listener. The flow meter, soil moisture and NDVI types fall
        // under LAYOUT_NOMAL, which is why the cast to ViewHolder holds for them.
        when (tileList[position].type) {
            SummaryTileData.Type.BLOCK_NOTICE -> {
                (holder as ViewHolderNotice).tileFrame.setOnClickListener {
                    NotificationBlockLinkedActivity.start(context, block)
                }
            }
            // These three types share one listener that resolves the target chart from the block's
            // points when the tile is clicked.
            SummaryTileData.Type.FLOW_MATER_AMOUNT,
            SummaryTileData.Type.SOIL_MOISTURE,
            SummaryTileData.Type.FLOW_MATER_TIME -> (holder as ViewHolder).tileFrame.setOnClickListener(makeOnClickListener(tileData))
            // The NDVI chart needs only the block's id and name, not a specific point.
            SummaryTileData.Type.NDVI ->
                (holder as ViewHolder).tileFrame.setOnClickListener {
                    val id = block.id
                    val name = block.name
                    NdviChartActivity.start(context, id, name)
                }
            else -> {
            }
        }
    }

    /**
     * At click time, walks block.pointVo and acts on every point whose serialNumber equals the
     * tile's serialId. Each match is classified by PointMarkerManager. For example, a
     * FLOW_MATER_TIME tile whose point is a FLOW_METER opens the flow meter chart in Time mode. A
     * SOIL_MOISTURE tile on a SOIL_SENOR point opens the soil sensor chart with the block's
     * timezone. Any other pairing does nothing. The loop does not stop at the first match, so
     * every matching point starts its own activity.
     */
    private fun makeOnClickListener(tileData: SummaryTileData): View.OnClickListener = View.OnClickListener {
        val pointList = block.pointVo
        pointList.forEach { point ->
            if (point.serialNumber == tileData.serialId) {
                when (PointMarkerManager.getPointMarkerType(point, block)) {
                    PointMarkerManager.PointMarkerType.FLOW_METER -> {
                        if (tileData.type == SummaryTileData.Type.FLOW_MATER_AMOUNT) {
                            FlowMeterChartActivity.start(context, point, block, FlowMeterChartActivity.GraphType.Volume)
                        }
                        if (tileData.type == SummaryTileData.Type.FLOW_MATER_TIME) {
                            FlowMeterChartActivity.start(context, point, block, FlowMeterChartActivity.GraphType.Time)
                        }
                    }
                    PointMarkerManager.PointMarkerType.SOIL_SENOR -> {
                        if (tileData.type == SummaryTileData.Type.SOIL_MOISTURE) {
                            SoilSensorChatActivity.start(context, block.timezoneId, point)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Fills the notice tile from summaryDTO.notice. When that notice is null, no view is touched,
     * so the tile keeps whatever state it already had.
     */
    private fun setBindViewHolderNotice(tileData: SummaryTileData, holder: RecyclerView.ViewHolder) {
        val holderNotice = holder as ViewHolderNotice
        val summaryDTO = tileData.summaryDTO

        summaryDTO.notice?.let {
            holderNotice.tileFrame.visibility = View.VISIBLE

            // The title is always the fixed latest-notice string, not taken from the tile data.
            holderNotice.titleView.text = context.getString(R.string.notice_scout_latest_notice)
            // With an avatar, the decoded bitmap is loaded by Glide at 300x300 into the circular
            // image and the text badge is hidden. Without one, the badge shows instead, holding
            // the first character of the content.
            if (it.avatar != null) {
                holderNotice.iconView.visibility = View.VISIBLE
                holderNotice.iconViewText.visibility = View.GONE
                val avatarBitmap = Utils.decodeBitmapBytes(it.avatar)
                Glide.with(context).load(avatarBitmap).override(300, 300).into(holderNotice.iconView)
            } else {
                holderNotice.iconView.visibility = View.GONE
                holderNotice.iconViewText.visibility = View.VISIBLE
                holderNotice.iconViewText.text = it.content?.substring(0, 1)
            }
            // Type text and date text both come from NoticeCenter. The date is formatted for the
            // block's timezone.
            holderNotice.reportType.text = NoticeCenter.getNoticeTypeString(context, it)
            holderNotice.reportDate.text = NoticeCenter.getNoticeDateString(it.datetime, block.timezoneId)
            // Limits the description to two lines with a trailing ellipsis, and shows "-" when the
            // content is null.
            ViewUtils.setMultilineEllipsizeEnd(holderNotice.reportDescription, 2, it.content ?: "-")
        }
    }

    /**
     * Binds the default tile, which can show a value row, an optional soil status and an optional
     * mini chart.
     */
    private fun setBindViewHolder(tileData: SummaryTileData, holder: RecyclerView.ViewHolder) {
        val holderNormal = holder as ViewHolder

        holderNormal.iconView.setImageResource(tileData.iconId)
        // BOTH shows both side expand views, LEFT or RIGHT shows only that side, and any other
        // expand value hides both. The max/min and total binders apply the same rule.
        val leftVisibility = if (tileData.expand == SummaryTileData.TileExpand.BOTH || tileData.expand == SummaryTileData.TileExpand.LEFT) View.VISIBLE else View.GONE
        holderNormal.leftExpandView.visibility = leftVisibility
        val rightVisibility = if (tileData.expand == SummaryTileData.TileExpand.BOTH || tileData.expand == SummaryTileData.TileExpand.RIGHT) View.VISIBLE else View.GONE
        holderNormal.rightExpandView.visibility = rightVisibility

        holderNormal.titleView.text = tileData.title
        holderNormal.valueView.text = tileData.value
        holderNormal.deltaView.text = tileData.delta
        holderNormal.valueUnitView.text = tileData.valueUnit
        holderNormal.valueTypeView.text = tileData.valueType
        holderNormal.dateView.text = tileData.date

        // Both branches set visibility explicitly, so a recycled holder never keeps a soil status
        // from an earlier tile.
        if (tileData.isSoilStatusItem) {
            holderNormal.soilMoistureIconView.visibility = View.VISIBLE
            holderNormal.soilMoistureStringView.visibility = View.VISIBLE
            holderNormal.soilMoistureIconView.setImageResource(tileData.soilStatusIconId)
            holderNormal.soilMoistureStringView.text = tileData.soilStatusString
        } else {
            holderNormal.soilMoistureIconView.visibility = View.GONE
            holderNormal.soilMoistureStringView.visibility = View.GONE
        }

        // NONE hides both charts. LINE shows only the line chart and ROD shows only the bar chart,
        // each filled from graphData through GraphHelper. The graph date text is updated only for
        // LINE and ROD. Any other value leaves chart visibility and graph date as they were.
        when (tileData.graphType) {
            SummaryTileData.GraphType.NONE -> {
                holderNormal.graphLineView.visibility = View.GONE
                holderNormal.graphBarView.visibility = View.GONE
            }
            SummaryTileData.GraphType.LINE -> {
                holderNormal.graphLineView.visibility = View.VISIBLE
                holderNormal.graphBarView.visibility = View.GONE
                GraphHelper.setSummaryMiniLineGraph(holderNormal.graphLineView, tileData.graphData)
                holderNormal.graphDateView.text = tileData.graphDateString
            }
            SummaryTileData.GraphType.ROD -> {
                holderNormal.graphLineView.visibility = View.GONE
                holderNormal.graphBarView.visibility = View.VISIBLE
                GraphHelper.setSummaryMiniBarGraph(holderNormal.graphBarView, tileData.graphData)
                holderNormal.graphDateView.text = tileData.graphDateString
            }
            else -> {
            }
        }

    }

    /**
     * Binds the temperature tile, which has separate max and min rows, each with its own value,
     * delta and unit.
     */
    private fun setBindViewHolderMaxMin(tileData: SummaryTileData, holder: RecyclerView.ViewHolder) {
        val holderMaxMin = holder as ViewHolderMaxMin

        holderMaxMin.iconView.setImageResource(tileData.iconId)

        val leftVisibility = if (tileData.expand == SummaryTileData.TileExpand.BOTH || tileData.expand == SummaryTileData.TileExpand.LEFT) View.VISIBLE else View.GONE
        holderMaxMin.leftExpandView.visibility = leftVisibility
        val rightVisibility = if (tileData.expand == SummaryTileData.TileExpand.BOTH || tileData.expand == SummaryTileData.TileExpand.RIGHT) View.VISIBLE else View.GONE
        holderMaxMin.rightExpandView.visibility = rightVisibility

        holderMaxMin.titleView.text = tileData.title

        holderMaxMin.valueMaxView.text = tileData.valueMax
        holderMaxMin.deltaMaxView.text = tileData.deltaMax
        holderMaxMin.valueMaxUnitView.text = tileData.valueMaxUnit

        holderMaxMin.valueMinView.text = tileData.valueMin
        holderMaxMin.deltaMinView.text = tileData.deltaMin
        holderMaxMin.valueMinUnitView.text = tileData.valueMinUnit

        holderMaxMin.valueTypeView.text = tileData.valueType
        holderMaxMin.dateView.text = tileData.date

        // Always draws a single line chart with both the max and min series; there is no
        // graph-type switch here.
        GraphHelper.setSummaryMiniMaxMinLineGraph(holderMaxMin.graphLineView,
                tileData.graphMaxData, tileData.graphMinData)

        holderMaxMin.graphDateView.text = tileData.graphDateString
    }

    /**
     * Binds totals for irrigation and N, P and K fertilizer. These tiles have no chart, value type
     * or soil status, only value, delta, unit and date.
     */
    private fun setBindViewHolderTotal(tileData: SummaryTileData, holder: RecyclerView.ViewHolder) {
        val holderTotal = holder as ViewHolderTotal

        holderTotal.iconView.setImageResource(tileData.iconId)

        val leftVisibility = if (tileData.expand == SummaryTileData.TileExpand.BOTH || tileData.expand == SummaryTileData.TileExpand.LEFT) View.VISIBLE else View.GONE
        holderTotal.leftExpandView.visibility = leftVisibility
        val rightVisibility = if (tileData.expand == SummaryTileData.TileExpand.BOTH || tileData.expand == SummaryTileData.TileExpand.RIGHT) View.VISIBLE else View.GONE
        holderTotal.rightExpandView.visibility = rightVisibility

        holderTotal.titleView.text = tileData.title
        holderTotal.valueView.text = tileData.value
        holderTotal.deltaView.text = tileData.delta
        holderTotal.valueUnitView.text = tileData.valueUnit
        holderTotal.dateView.text = tileData.date
    }

    /**
     * Equal to the number of tiles from the last setTileData call.
     */
    override fun getItemCount() = tileList.size

    /**
     * Holder for the default layout. It keeps both a line chart and a bar chart so the binder can
     * switch between them by toggling visibility.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The whole tile frame is the click target used by onBindViewHolder.
         */
        val tileFrame: FrameLayout = itemView.findViewById(R.id.summary_tile)
        val leftExpandView: View
        val rightExpandView: View
        val titleView: TextView
        val iconView: ImageView
        val valueView: TextView
        val deltaView: TextView
        val valueUnitView: TextView
        val valueTypeView: TextView
        val dateView: TextView
        val graphDateView: TextView
        val graphLineView: LineChart
        val graphBarView: BarChart
        val soilMoistureIconView: ImageView
        val soilMoistureStringView: TextView

        init {
            leftExpandView = itemView.findViewById(R.id.summary_tile_expand_left)
            rightExpandView = itemView.findViewById(R.id.summary_tile_expand_right)
            titleView = itemView.findViewById(R.id.summary_title)
            iconView = itemView.findViewById(R.id.summary_icon)
            valueView = itemView.findViewById(R.id.summary_value)
            deltaView = itemView.findViewById(R.id.summary_delta)
            valueUnitView = itemView.findViewById(R.id.summary_value_unit)
            valueTypeView = itemView.findViewById(R.id.summary_value_type)
            dateView = itemView.findViewById(R.id.summary_date)
            graphLineView = itemView.findViewById(R.id.summary_line_graph_view)
            graphBarView = itemView.findViewById(R.id.summary_bar_graph_view)
            graphDateView = itemView.findViewById(R.id.summary_graph_date)
            soilMoistureIconView = itemView.findViewById(R.id.summary_soil_moisture_icon)
            soilMoistureStringView = itemView.findViewById(R.id.summary_soil_moisture_string)
        }
    }

    /**
     * Holder for the max/min layout, with paired max and min views and a single line chart.
     */
    inner class ViewHolderMaxMin(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tileFrame: FrameLayout
        val leftExpandView: View
        val rightExpandView: View
        val titleView: TextView
        val iconView: ImageView

        val valueMaxView: TextView
        val deltaMaxView: TextView
        val valueMaxUnitView: TextView

        val valueMinView: TextView
        val deltaMinView: TextView
        val valueMinUnitView: TextView

        val valueTypeView: TextView
        val dateView: TextView
        val graphDateView: TextView

        val graphLineView: LineChart


        init {
            // Looked up here so onBindViewHolder has the same tileFrame member on every holder
            // class.
            tileFrame = itemView.findViewById(R.id.summary_tile)
            leftExpandView = itemView.findViewById(R.id.summary_tile_expand_left)
            rightExpandView = itemView.findViewById(R.id.summary_tile_expand_right)
            titleView = itemView.findViewById(R.id.summary_title)
            iconView = itemView.findViewById(R.id.summary_icon)

            valueMaxView = itemView.findViewById(R.id.summary_value_max)
            deltaMaxView = itemView.findViewById(R.id.summary_max_delta)
            valueMaxUnitView = itemView.findViewById(R.id.summary_value_max_unit)

            valueMinView = itemView.findViewById(R.id.summary_value_min)
            deltaMinView = itemView.findViewById(R.id.summary_min_delta)
            valueMinUnitView = itemView.findViewById(R.id.summary_value_min_unit)

            valueTypeView = itemView.findViewById(R.id.summary_value_type)
            dateView = itemView.findViewById(R.id.summary_date)
            graphLineView = itemView.findViewById(R.id.summary_line_graph_view)
            graphDateView = itemView.findViewById(R.id.summary_graph_date)
        }

    }

    /**
     * Holder for the none-graph total layout, with no chart views.
     */
    inner class ViewHolderTotal(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tileFrame: FrameLayout
        val leftExpandView: View
        val rightExpandView: View
        val titleView: TextView
        val iconView: ImageView
        val valueView: TextView
        val deltaView: TextView
        val valueUnitView: TextView
        val dateView: TextView

        init {
            tileFrame = itemView.findViewById(R.id.summary_tile)
            leftExpandView = itemView.findViewById(R.id.summary_tile_expand_left)
            rightExpandView = itemView.findViewById(R.id.summary_tile_expand_right)
            titleView = itemView.findViewById(R.id.summary_title)
            iconView = itemView.findViewById(R.id.summary_icon)
            valueView = itemView.findViewById(R.id.summary_value)
            deltaView = itemView.findViewById(R.id.summary_delta)
            valueUnitView = itemView.findViewById(R.id.summary_value_unit)
            dateView = itemView.findViewById(R.id.summary_date)
        }

    }

    /**
     * Holder for the notice layout. It holds a circular avatar image and a text badge, and the
     * binder shows exactly one of them.
     */
    inner class ViewHolderNotice(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tileFrame: FrameLayout
        val leftExpandView: View
        val rightExpandView: View
        val titleView: TextView
        val iconView: CircleImageView
        val iconViewText: CustomFrameTextView
        val reportType: TextView
        val reportDate: TextView
        val reportDescription: TextView


        init {
            tileFrame = itemView.findViewById(R.id.summary_tile)
            leftExpandView = itemView.findViewById(R.id.summary_tile_expand_left)
            rightExpandView = itemView.findViewById(R.id.summary_tile_expand_right)
            titleView = itemView.findViewById(R.id.summary_title)
            // A CircleImageView; Glide loads the decoded avatar into it.
            iconView = itemView.findViewById(R.id.summary_icon)
            // Shown in place of the avatar when the notice has none.
            iconViewText = itemView.findViewById(R.id.summary_icon_text)
            reportType = itemView.findViewById(R.id.summary_report_type)
            reportDate = itemView.findViewById(R.id.summary_report_date)
            reportDescription = itemView.findViewById(R.id.summary_report_description)
        }

    }

}
