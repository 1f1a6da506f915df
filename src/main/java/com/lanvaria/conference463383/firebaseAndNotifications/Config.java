/*
 * Holds shared push-notification constants: a topic, a preference file name, notification ids and
 * broadcast keys.
 */
package com.lanvaria.conference463383.firebaseAndNotifications;

public class Config {
    // global topic to receive app wide push notifications
    public static final String TOPIC_GLOBAL = "global";
    public static final String SHARED_PREF = "ah_firebase";
    /**
     * Not final, so any code can change this id and every later reader sees the new value.
     */
    public static int NOTIFICATION_ID = 100;
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;
    public static final String PUSH_NOTIFICATION = "pushNotification";
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String PUSH_NOTIFICATION_MESSAGE = "newMessage";
    public static final String REFRESH = "REFRESH";

}
