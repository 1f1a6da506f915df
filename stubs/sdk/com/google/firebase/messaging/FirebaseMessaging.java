// Stand-in for Firebase Cloud Messaging (FCM tokens come from the Google Play services app, which
// is not here): no token can be had, so every token request fails plainly.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IOException("FCM tokens need Google Play services, which are not here"));
    }
}
