/*
 * Keeps an in-memory list of field blocks parsed from the shape API response, measures each
 * block's distance from the latest GPS position, and tracks which block is selected.
 * requestGetShape fetches the JSON and passes it to parseResponseJson, which rebuilds the list and
 * recomputes distances if a position is already known; updateGPS stores a new position and
 * recomputes as well. calculateDistance makes the nearest block the automatic selection, and
 * getSelectedParsedData prefers the user's choice over it. All state lives in this singleton, is
 * shared by every caller, and is reset through clear or logout.
 */
package jp.co.calronix.android.network

import android.content.Context
import android.text.SpannableStringBuilder

import com.esri.core.geometry.Envelope2D
import com.esri.core.geometry.Geometry
import com.esri.core.geometry.GeometryEngine
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

import java.util.Date

import jp.co.calronix.android.network.callback.SimpleCallback

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object GroundShape {
    /**
     * Rebuilt from scratch on every parse and emptied only by logout.
     */
    private val parsedDataList = arrayListOf<ParsedData>()
    /**
     * Set only by updateGPS. While it is null, distances are not computed and getNearShape returns
     * null.
     */
    var sortedGpsPos:GPSLocation? = null
    var autoSelectParsedData:ParsedData? = null
    var userSelectParsedData:ParsedData? = null
    fun count() = parsedDataList.count()
    enum class SelectType {
        AUTO, USER, NONE
    }
    data class ParsedData(
        val blockId: String,
        val blockName: String,
        val fieldName: String,
        val ownerName: String,
        val shape: String,
        var distance: Double
    ) {
        fun toViewText():Map<String, SpannableStringBuilder>{
            val result = hashMapOf<String, SpannableStringBuilder>()
            result["block"] = SpannableStringBuilder().append("$fieldName-$blockName")
            // Rounds to one decimal with half-to-even rounding: 2.345 gives rint(23.45)=23.0,
            // shown as "2.3km".
            result["distance"] = SpannableStringBuilder().append("${Math.rint(distance*10)/10}km")
            result["blockId"] = SpannableStringBuilder().append(blockId)
            return result
        }

        /**
         * Uses data-class equality, so any block with identical field values, distance included,
         * also counts as selected.
         */
        val isSelect: Boolean get() { return this == getSelectedParsedData() }

        /**
         * Returns the centre of the polygon's bounding box, not its centroid. Y is read as
         * latitude and X as longitude, following GeoJSON's [lng, lat] order.
         */
        fun getCenterLocation() : GPSLocation {
            val geoJson = ConvertGeoJSON.cnvShapeToPolygon(shape)
            val polygon = GeometryEngine.geoJsonToGeometry(geoJson,0,Geometry.Type.Polygon).geometry
            val envelope = Envelope2D()
            polygon.queryEnvelope2D(envelope)
            return GPSLocation(envelope.centerY, envelope.centerX)

        }

    }

    /*****************************************************
     *  API Call
     ****************************************************/
    @JvmOverloads
    fun requestGetShape(context : Context, callback: ()->Unit = {}) {
        // The current time in milliseconds is sent as the request tag.
        NetworkUtils.getInstance().requestGetShape(Date().time.toString(), object: SimpleCallback(context){
            override fun doSuccess(tag: String?, data: Any?) {
                // The callback runs only after a successful response that has been parsed.
                val jsonStr = data as String
                parseResponseJson(jsonStr)
                callback()
            }
        })
    }

    /*****************************************************
     *  枠データ取得
     ****************************************************/
    fun parseResponseJson(jsonStr:String) {

        try {
            // Clearing happens first, so a JSONException partway through leaves only the entries
            // parsed before the failure.
            parsedDataList.clear()
            //id, shape をそれぞれ抽出
            JSONArray(jsonStr).forEachIndexed { _, jsonObject ->

                if (!jsonObject.isNull("shape")) {
                    val blockId = jsonObject.optString("blockId")
                    val blockName = jsonObject.optString("blockName")
                    val fieldName = jsonObject.optString("fieldName")
                    val ownerName = jsonObject.optString("ownerName")
                    val shapeArray = jsonObject.getJSONArray("shape")
                    val shape = shapeArray.toString()
                    parsedDataList.add(ParsedData(blockId, blockName, fieldName, ownerName, shape, distance = 0.0))
                }
            }
            // Until a position is known, every distance stays 0.0.
            sortedGpsPos?.let {
                calculateDistance(it)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }


    /*****************************************************
     *  現在地の更新
     ****************************************************/
    fun updateGPS(lat:Double, lng:Double) {
        val pos = GPSLocation(lat, lng)
        sortedGpsPos = pos
        calculateDistance(pos)
    }


    /*****************************************************
     *  ユーザーの現在地からの距離を算出
     ****************************************************/
    private fun calculateDistance(userPoint: GPSLocation) {
        val userLatLng = LatLng(userPoint.lat, userPoint.lng)

        for (data in parsedDataList) {
            data.let {
                val centerLocation = it.getCenterLocation()
                val location = LatLng(centerLocation.lat, centerLocation.lng)
                // The call returns metres, so dividing by 1000 stores kilometres.
                it.distance = SphericalUtil.computeDistanceBetween(userLatLng, location) / 1000.0
            }
        }
        // The automatic selection changes only when a nearest block exists, so an empty list keeps
        // the previous one.
        getNearShape()?.let {
            autoSelectParsedData = it
        }
    }



    /*****************************************************
     *  処理
     ****************************************************/
    fun getSelectedParsedData():GroundShape.ParsedData? {
        // Order of precedence is the user's choice, then the stored automatic choice, then the
        // nearest block computed now.
        return userSelectParsedData ?: autoSelectParsedData ?: getNearShape()
    }

    /**
     * AUTO is checked first, so it is reported even when a user selection also exists.
     */
    fun getSelectType():SelectType {
        return when {
            autoSelectParsedData != null -> {
                SelectType.AUTO
            }
            userSelectParsedData != null -> {
                SelectType.USER
            }
            else -> {
                SelectType.NONE
            }
        }
    }

    fun clear() {
        sortedGpsPos = null
        userSelectParsedData = null
        autoSelectParsedData = null
    }

    /**
     * Unlike clear, this also drops the parsed blocks.
     */
    fun logout() {
        clear()
        parsedDataList.clear()
    }


    /*****************************************************
     *  表示パラメーター取得
     ****************************************************/
    fun getList():List<ParsedData> {
        // Sorts by distance only in the AUTO case. Otherwise it sorts by display text.
        return when(getSelectType()) {
            SelectType.AUTO -> getSortedListByDistance()
            else -> getSortedListByViewText()
        }
    }

    fun getDistanceList():List<Map<String, SpannableStringBuilder>> {
        return getSortedListByDistance().map {
            it.toViewText()
        }
    }

    private fun getSortedListByDistance() : List<ParsedData> {
        return parsedDataList.sortedBy { it.distance }
    }

    private fun getSortedListByViewText() : List<ParsedData> {
        // The sort key is the whole map's string form, which includes the block text, the distance
        // and the id.
        return parsedDataList.sortedBy { it.toViewText().toString() }
    }

    private fun getNearShape() : ParsedData? {
        return if (sortedGpsPos != null) {
            // sortedBy is stable, so among equal distances the earliest block in response order
            // wins.
            val list = getSortedListByDistance()
            if (list.isNotEmpty()) {
                list[0]
            } else null
        } else null
    }

    /*****************************************************
     *  extension
     ****************************************************/
    private object ConvertGeoJSON {

        /**
         * Wraps the shape array in one more array, so the shape is treated as the polygon's single
         * ring.
         */
        fun cnvShapeToPolygon(shape:String):String{
            return "{ \"type\": \"Polygon\","+
                    "\"coordinates\":[" + shape + "]}"
        }

        fun makePoint(lat:Double, lng:Double):String{
            return "{\"type\": \"Point\", \"coordinates\": [" + lng + ", " + lat + "] }"
        }
    }

    /**
     * getJSONObject throws a JSONException for any element that is not an object.
     */
    private fun JSONArray.forEachIndexed(func:(Int, JSONObject)->Unit) {
        for (index in 0 until this.length()){
            val obj = this.getJSONObject(index)
            func(index, obj)
        }
    }

}
