/*
 * Holds one scout record and is Serializable. The record covers editor details, media lists,
 * responses, like state and a location. deepCopy and toScoutsVo both turn the object into JSON
 * with Gson and parse it back. deepCopy rebuilds it as a new Scout, while toScoutsVo rebuilds it
 * as a ScoutsVo.
 */
package jp.co.calronix.android.network.bean.scout

import com.google.gson.Gson

import java.io.Serializable

import jp.co.calronix.android.network.bean.block.ScoutsVo

class Scout : Serializable {

    var id: String? = null
    var blockId: String? = null
    var creatUserName: String? = null
    var createHeadImg: String? = null
    var editUserName: String? = null
    var editHeadImg: String? = null
    var scoutTime: String? = null
    var editDatetime: String? = null
    var roleName: String? = null
    var canUpdate: Boolean = false

    var emergencyFlag: Boolean = false
    var isPastFlag: Boolean = false
    var isRead: Boolean = false//是否已读
    var solvedFlag: Int = 0
    var scoutType: Int = 0
    var scouting: String? = null
    var photos: List<SPhoto>? = null
    var voices: List<SVoice>? = null
    var movies: List<SMove>? = null
    var responses: List<SResponse>? = null
    /**
     * Latitude and longitude start at 0.0, not null, so a missing position reads as zero.
     */
    var latitude: Double = 0.toDouble()
    var longitude: Double = 0.toDouble()
    var isPressLike: Boolean = false//当前登陆用户是否已执行点赞操作
    var likeUserCount = 0//点赞总人数
    var soilStatusLevel: Double? = null

    /**
     * The JSON round trip builds new nested lists and objects, so changes to the copy do not reach
     * this instance.
     */
    fun deepCopy(): Scout {
        val gson = Gson()
        return gson.fromJson(gson.toJson(this), Scout::class.java)
    }

    /**
     * Only fields whose JSON names match ScoutsVo carry over. Other fields are dropped, and
     * ScoutsVo fields with no match are left unset.
     */
    fun toScoutsVo(): ScoutsVo {
        val gson = Gson()
        return gson.fromJson(gson.toJson(this), ScoutsVo::class.java)
    }
}
