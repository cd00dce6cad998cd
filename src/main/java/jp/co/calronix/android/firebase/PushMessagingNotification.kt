/*
 * Turns an incoming push data map into a system notification and carries its fields into the
 * launch intent, so the app can classify the message when it opens. sendNotification drops
 * messages without an "alert" and makes sure the channel exists on Android 8+. It then converts
 * the data with makeBundle, adds the current counter as "notificationId" and wraps an intent for
 * SplashActivity in a PendingIntent. Messaging later reads the same extras keys back and derives
 * isPushNotification and type from them.
 */
package jp.co.calronix.android.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import jp.co.calronix.android.R
import jp.co.calronix.android.SplashActivity

object PushMessagingNotification {
    /**
     * Used as both the notification id and the PendingIntent request code; it lives in memory
     * only, so it starts again at 0 in each new process.
     */
    var notificationId = 0
    class Messaging(bundle : Bundle?) {

        /**
         * A null bundle becomes an empty one, so every getString below simply yields null.
         */
        private val extras = bundle ?: Bundle()

        enum class Type {
            NotPushMessage,
            Scout,
            SystemOrOwner,
            SoilMoisture, // 水分量解析
            Satellite, // 衛星画像
            Disease //病害虫予報
        }

        /**
         * Holds the counter as a string, because sendNotification stores it with toString().
         */
        val notificationId = extras.getString("notificationId")
        val typeString = extras.getString("push_type")
        val blockId = extras.getString("blockid")  // 全チャンネル共通
        val blockName = extras.getString("blockName")  // 全チャンネル共通

        val noticeId = extras.getString("noticeId")  // システムおよびオーナーから
        val scoutId = extras.getString("scout_id")   // スカウトから

        /**
         * makeBundle fills exactly one of blockid or push_type from the incoming "blockid" entry,
         * so either one marks a bundle as coming from a notification.
         */
        val isPushNotification get() = !TextUtils.isEmpty(blockId) || !TextUtils.isEmpty(typeString)

        /**
         * Checks run in order: a push_type match wins over scout_id, and scout_id wins over
         * noticeId. For example, push_type "disease" together with a scout_id gives Disease.
         */
        val type get() = when {
            typeString == "soilmoist" -> Type.SoilMoisture
            typeString == "sattelite" -> Type.Satellite
            typeString == "disease" -> Type.Disease
            !TextUtils.isEmpty(scoutId) -> Type.Scout
            !TextUtils.isEmpty(noticeId) -> Type.SystemOrOwner
            else -> Type.NotPushMessage
        }

        fun debugA() {
            Log.d("type_test", "pushType=$typeString")
            Log.d("type_test", "blockId=$blockId")
            Log.d("type_test", "blockName=$blockName")
            Log.d("type_test", "noticeId=$noticeId")
            Log.d("type_test", "scoutId=$scoutId")
            Log.d("type_test", "isPushNotification=$isPushNotification")
        }
    }

    /**
     * Copies only four keys, so "alert" and any other entry are dropped. A "blockid" value of
     * exactly 24 characters is kept as a block id; any other length, such as "soilmoist" (9), is
     * stored as push_type instead.
     */
    fun makeBundle(data: Map<String, String>): Bundle {
        val result = Bundle()
        data.forEach {
            when(it.key) {
                "blockid" -> {
                    if (it.value.length == 24) {
                        result.putString("blockid", it.value)
                    } else {
                        result.putString("push_type", it.value)
                    }
                }
                "blockName" -> {
                    result.putString("blockName", it.value)
                }
                "noticeId" -> {
                    result.putString("noticeId", it.value)
                }
                "scout_id" -> {
                    result.putString("scout_id", it.value)
                }
            }
        }

        return result
    }

    fun sendNotification(context: Context, data: Map<String, String>) {
        // A message with a missing or empty alert posts nothing and leaves the counter unchanged.
        if(TextUtils.isEmpty(data.get("alert"))) return
        val channelId = "CalroNix"
        // create NotificationChannel for android O
        if (Build.VERSION.SDK_INT >= 26) {
            val channel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = "CalroNix Notification"
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        // Create notification with builder
        val builder = NotificationCompat.Builder(context, channelId)
        builder.priority = NotificationCompat.PRIORITY_DEFAULT
        builder.setSmallIcon(R.drawable.icon_notification)
        builder.setContentText(data.get("alert"))

        val extras = makeBundle(data)
        // Lets the launched screen read back which notification opened it through
        // Messaging.notificationId.
        extras.putString("notificationId", notificationId.toString())

        // intent to open app : notificationId included in extras
        builder.setContentTitle(context.getString(R.string.app_name))
        val intent = Intent(context, SplashActivity::class.java)
        // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TASK makes
        // SplashActivity begin a fresh task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtras(extras)
        // With FLAG_UPDATE_CURRENT, a matching pending intent would get its extras overwritten, so
        // the per-notification request code keeps each one's extras separate.
        val pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        builder.setContentIntent(pendingIntent)

        // notify
        val mNotifyMgr = NotificationManagerCompat.from(context)
        mNotifyMgr.notify(notificationId, builder.build())

        // guarantee independent notification route by incrementing notificationId
        notificationId += 1
    }

}
