/*
 * Holds one scout entry for a block as a mutable, Serializable value: position, type, time,
 * creator and editor details, read, like and solved state, and lists of responses and media.
 * deepCopy gives a separate copy that can be changed without touching the original.
 */
package jp.co.calronix.android.network.bean.block

import com.google.gson.Gson

import java.io.Serializable

import jp.co.calronix.android.network.bean.scout.SMove
import jp.co.calronix.android.network.bean.scout.SPhoto
import jp.co.calronix.android.network.bean.scout.SResponse
import jp.co.calronix.android.network.bean.scout.SVoice

class ScoutsVo : Serializable {
    var id: String? = null
    var latitude = 0.0
    var longitude = 0.0
    var scoutType = 0
    var scoutTime: String? = null
    var scouting: String? = null
    var blockId: String? = null
    var isPastFlag = false
    var emergencyFlag = false
    var creatUserName: String? = null
    var createHeadImg: String? = null
    var roleName: String? = null
    var editUserName: String? = null
    var editHeadImg: String? = null
    var editDatetime: String? = null
    var isRead = false
    var solvedFlag = 0
    var canUpdate  = false
    var likeUserCount = 0
    var isPressLike = false
    var responses: List<SResponse>? = null
    var movies: List<SMove>? = null
    var photos: List<SPhoto>? = null
    var voices: List<SVoice>? = null

    // Copies by serializing to JSON and parsing back
    fun deepCopy(): ScoutsVo {
        val gson = Gson()
        // Gson writes the non-null fields to JSON and builds a new ScoutsVo through the no-arg
        // constructor, so nested lists and their items come back as new objects. Null fields are
        // skipped when written and stay null in the copy.
        return gson.fromJson(gson.toJson(this), ScoutsVo::class.java)
    }
}
