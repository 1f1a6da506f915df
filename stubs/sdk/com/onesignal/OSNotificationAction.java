// Part of the OneSignal stand-in (see OneSignal.java).
package com.onesignal;

public interface OSNotificationAction {
    enum ActionType {
        Opened, ActionTaken
    }

    ActionType getType();
}
