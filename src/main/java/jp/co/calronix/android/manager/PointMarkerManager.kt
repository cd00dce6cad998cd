/*
 * Creates map markers for a block's points, drawing each icon from an inflated layout chosen by
 * the point's type, and keeps the created markers. Each marker's tag holds its PointVo, which
 * later steps read back. On camera move or idle, flow-meter markers outside the visible bounds are
 * hidden. Each hidden one is shown instead in one of eight edge indicators, picked by its
 * direction from the view centre. Clicking an indicator passes its point to the outside-marker
 * listener, so addMarker must have run for any indicator to appear.
 */
package jp.co.calronix.android.manager

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ui.IconGenerator
import jp.co.calronix.android.R
import jp.co.calronix.android.network.bean.block.Block
import jp.co.calronix.android.network.bean.block.PointVo
import jp.co.calronix.android.utils.ScreenUtils
import kotlin.math.PI
import kotlin.math.atan2

class PointMarkerManager(
    private val mMap: GoogleMap,
    private val flOutsideFlowMeters: Array<FrameLayout>,
    private val tvOutsideFlowMeters: Array<TextView>
) : GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener {

    /**
     * Markers from the latest addMarker call; updateFlowMeter walks this list.
     */
    private val markerList: MutableList<Marker> = mutableListOf()



    fun addMarker(mContext: Context, pointVos: List<PointVo>, mBlock: Block) {
        markerList.clear()
        for (i in pointVos.indices) {
            val lat: Double
            val lng: Double
            val pointVo = pointVos[i]
            //不显示都是0的点
            if (pointVos[i].location[0] == null || pointVos[i].location[1] == null || pointVos[i].location[0] == 0.0 && pointVos[i].location[1] == 0.0) {
                continue
            }
            lat = pointVos[i].location[1]
            lng = pointVos[i].location[0]
            val imageRes: Int
            val textColor: Int
            val layout:Int
            // Picks layout, icon and text colour together so all three always match the point's
            // type.
            when (getPointMarkerType(pointVo, mBlock)) {
                PointMarkerType.FLOW_METER -> {
                    layout = R.layout.view_map_point_flow_meter
                    imageRes = R.drawable.point_icon_flow_meter
                    textColor = Color.rgb(41, 197, 255)
                }
                PointMarkerType.SOIL_SENOR_GRAY -> {
                    layout = R.layout.view_map_point_soil_sensor
                    imageRes = R.drawable.point_icon_soil_sensor_grey
                    textColor = Color.rgb(195, 195, 192)
                }
                PointMarkerType.SOIL_SENOR -> {
                    layout = R.layout.view_map_point_soil_sensor
                    imageRes = R.drawable.point_icon_soil_sensor
                    textColor = Color.YELLOW
                }
            }

            val view = LayoutInflater.from(mContext).inflate(layout, null)
            val tvText = view.findViewById<TextView>(R.id.tv_text)
            tvText.text = serialNumberToShowString(pointVo.serialNumber)
            tvText.setTextColor(textColor)
            view.findViewById<ImageView>(R.id.iv_image).setImageResource(imageRes)
            ScreenUtils.initScale(view)

            val iconFactory = IconGenerator(mContext)
            // A null background makes the icon show only the inflated view.
            iconFactory.setBackground(null)
            iconFactory.setContentView(view)

            val markerOptions = MarkerOptions()
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon()))
            markerOptions.position(LatLng(lat, lng))
            markerOptions.zIndex(10f)

            if(PointVoIsFlowMeter(pointVo)){
                // Only flow-meter icons are turned 90 degrees.
                markerOptions.rotation(-90f)
            }

            // If the map returns no marker, the point is skipped and not tracked.
            val marker = mMap.addMarker(markerOptions) ?: continue

            // updateFlowMeter casts this tag back to PointVo.
            marker.tag = pointVo
            markerList.add(marker)
        }

    }

    /**
     * Null becomes "0", which shows as an empty string; "007" shows as "7". Non-numeric text makes
     * toInt throw.
     */
    private fun serialNumberToShowString(str: String?): String {
        val i = ((if (str == null) "0" else str)?.toInt() ?: 0)
        return if (i == 0) "" else i.toString()
    }

    override fun onCameraMove() {
        updateFlowMeter()

    }

    override fun onCameraIdle() {
        updateFlowMeter()
    }

    private fun updateFlowMeter() {
        // Every indicator is hidden first, so only flow meters off-screen in the current camera
        // position show one.
        val outsideDistances = DoubleArray(8)
        for (i in 0..7) {
            flOutsideFlowMeters[i].visibility = View.GONE
            outsideDistances[i] = 0.0
        }

        for (marker in markerList) {
            val pointVo: PointVo = marker.tag as PointVo
            if (PointVoIsFlowMeter(pointVo)) {
                val latLng = marker.position
                if (mMap.projection.visibleRegion.latLngBounds.contains(latLng)) {
                    marker.isVisible = true
                } else {
                    marker.isVisible = false
                    // The offset from the view centre is in degrees, with latitude as y and
                    // longitude as x.
                    val center = mMap.projection.visibleRegion.latLngBounds.center
                    val vector = LatLng(
                        latLng.latitude - center.latitude,
                        latLng.longitude - center.longitude
                    )
                    //笛卡尔坐标系 y轴向上为正 x轴向右为正 角度 值域（-180，180），判断位于哪个区间（从左侧开始逆时针）
                    val angle = atan2(vector.latitude, vector.longitude)
                    // The angle in degrees is shifted to 0..360, and 22.5 is added so each
                    // 45-degree sector is centred on a direction. Due west: 180+180+22.5=382.5,
                    // giving 382/45=8, which wraps to 0. Due south: -90+202.5=112.5, giving 2. Due
                    // east gives 202/45=4, and due north gives 292/45=6.
                    var i: Int = ((angle * 180f / PI).coerceIn(-180.0, 180.0) + 180f + 22.5f).toInt()
                    i /= 45

                    // Only angles near +180 reach 8, and they belong to the same left sector as
                    // index 0.
                    if (i >= 8) {
                        i = 0
                    }
                    flOutsideFlowMeters[i].visibility = View.VISIBLE
                    // The text is overwritten by each later flow meter in the same slot.
                    tvOutsideFlowMeters[i].text =
                        serialNumberToShowString(pointVo.serialNumber)
                    tvOutsideFlowMeters[i].setTextColor(Color.rgb(41, 197, 255))
                    val len = vector.latitude * vector.latitude + vector.longitude * vector.longitude
                    // The click target is replaced when the squared offset exceeds the distance
                    // stored for the slot.
                    if (outsideDistances[i] < len) {
                        flOutsideFlowMeters[i].setOnClickListener { outsideMarkerClickListener(pointVo) }
                    }


                }

            }


        }

    }

    /**
     * A no-op by default, so an indicator click before a listener is set does nothing.
     */
    private var outsideMarkerClickListener: (PointVo) -> Unit = {}
    fun setOutsideMarkerClickListener(it: (PointVo) -> Unit) {
        this.outsideMarkerClickListener = it
    }

    companion object {
        fun PointVoIsFlowMeter(pointVo: PointVo): Boolean {
            // A point counts as a flow meter only when its type equals "flow_meter" exactly.
            return pointVo.type != null && pointVo.type == "flow_meter"
        }

        /**
         * A flow meter always wins. Otherwise a null block gives the grey sensor. A block with an
         * empty harvestDate or isHarvested false gives the coloured sensor, and any other block
         * gives grey.
         */
        fun getPointMarkerType(pointVo: PointVo, mBlock: Block?): PointMarkerType {
            return if (PointVoIsFlowMeter(pointVo)) {
                PointMarkerType.FLOW_METER
            } else {
                mBlock?.run {
                    if (TextUtils.isEmpty(harvestDate) || !isHarvested) {
                        PointMarkerType.SOIL_SENOR
                    } else {
                        PointMarkerType.SOIL_SENOR_GRAY
                    }
                }?:PointMarkerType.SOIL_SENOR_GRAY
            }
        }
    }

    enum class PointMarkerType {
        FLOW_METER, SOIL_SENOR, SOIL_SENOR_GRAY;

    }
}
