// Part of the OneSignal stand-in (see OneSignal.java), which never produces one.
package com.onesignal;

public interface OSNotificationOpenedResult {
    OSNotification getNotification();

    OSNotificationAction getAction();
}
