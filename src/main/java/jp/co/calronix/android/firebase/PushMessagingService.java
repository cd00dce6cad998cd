/*
 * Receives Firebase Cloud Messaging pushes, logs their notification and data payloads, and hands
 * the data map to PushMessagingNotification to post a notification. A new registration token is
 * only logged.
 */
package jp.co.calronix.android.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import jp.co.calronix.android.utils.Debug;

public class PushMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        // A failure while logging the payloads is printed and swallowed, so the notification below
        // is still sent.
        try {
            if (message.getNotification() != null) {
                Debug.e("FireBase FCM",
                        "notification: " + message.getNotification().toString());
            }
            if (message.getData() != null)
                Debug.e("FireBase FCM", "data: " + message.getData().toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        Debug.e("FireBase FCM", "recive push msg");

        Map<String,String> param = message.getData();
        if(param != null){
            // Each entry becomes one line; for example, type=report gives "Key   :type -- Value
            // :report" followed by a newline.
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : param.entrySet()) {
                sb.append("Key   :" + entry.getKey());
                sb.append(" -- ");
                sb.append("Value :" + entry.getValue());
                sb.append("\n");
            }
            Debug.e("FireBase FCM", "Data: \n" + sb.toString());
        }

        // Runs even when param is null, so sendNotification receives whatever getData returned.
        PushMessagingNotification.INSTANCE.sendNotification(this, param);
    }

    @Override
    public void onNewToken ( String token){
        super.onNewToken(token);
        Debug.e("onNewToken: " + token);
    }
}
