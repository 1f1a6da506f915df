// Stand-in for the OneSignal push SDK (v4; a push service, not rebuilt): nothing is registered or
// sent, the device has no push subscription (getDeviceState answers null), and no notification is
// ever opened, so the opened handler never fires.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

public class OneSignal {
    /**
     * This stub has only NONE and VERBOSE; the OneSignal SDK also has FATAL, ERROR, WARN, INFO and
     * DEBUG.
     */
    public enum LOG_LEVEL {
        NONE, VERBOSE
    }

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLevel) {
    }

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
    }

    public static OSDeviceState getDeviceState() {
        return null;
    }

    public static void setExternalUserId(String externalId) {
    }

    public static void sendTags(JSONObject keyValues) {
    }

    public static void sendOutcomeWithValue(String name, float value) {
    }
}
