// Part of the OneSignal stand-in (see OneSignal.java).
package com.onesignal;

import org.json.JSONObject;

public interface OSNotification {
    JSONObject getAdditionalData();

    String getLaunchURL();

    String getTitle();

    String getBody();
}
