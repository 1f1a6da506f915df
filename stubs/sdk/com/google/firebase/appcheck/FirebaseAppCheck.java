// Stand-in for Firebase App Check (firebase-appcheck is not served; there is no attestation
// service here): a provider factory can be installed, and every token request fails plainly.
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;

public class FirebaseAppCheck {
    private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck();

    public static FirebaseAppCheck getInstance() {
        return INSTANCE;
    }

    /**
     * This stub ignores the factory, whereas App Check would use it to get tokens.
     */
    public void installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory factory) {
    }

    public Task<AppCheckToken> getAppCheckToken(boolean forceRefresh) {
        return Tasks.forException(new FirebaseException("App Check tokens are not available"));
    }
}
