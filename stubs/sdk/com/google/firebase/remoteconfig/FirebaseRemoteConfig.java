// Stand-in for Firebase Remote Config (firebase-config is not served; there is no config server
// here): fetching fails plainly, and no key has a value.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new FirebaseException("Remote Config is not available"));
    }

    public String getString(String key) {
        return "";
    }
}
