// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging): a push message held as the Bundle it arrives in.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The string entries other than the ones the messaging system itself sets. */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !isReserved(key)) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** The notification part, or null when the message has none. */
    public Notification getNotification() {
        for (String key : bundle.keySet()) {
            if (key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) {
                return new Notification(bundle);
            }
        }
        return null;
    }

    private static boolean isReserved(String key) {
        return key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from")
                || key.equals("message_type") || key.equals("collapse_key");
    }

    public static class Notification {

        private final String title;
        private final String body;

        private Notification(Bundle bundle) {
            title = bundle.getString("gcm.n.title", bundle.getString("gcm.notification.title"));
            body = bundle.getString("gcm.n.body", bundle.getString("gcm.notification.body"));
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    /** Builds a data message addressed to "to". */
    public static class Builder {

        private final Bundle bundle = new Bundle();
        private final Map<String, String> data = new HashMap<>();

        public Builder(String to) {
            bundle.putString("google.to", to);
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        public RemoteMessage build() {
            Bundle copy = new Bundle(bundle);
            for (Map.Entry<String, String> entry : data.entrySet()) {
                copy.putString(entry.getKey(), entry.getValue());
            }
            return new RemoteMessage(copy);
        }
    }
}
