// Stand-in for the Facebook SDK core (Facebook sign-in is not rebuilt): it needs no start and
// answers the running application as its context; sign-in is cancelled unless a test picks the
// account (see LoginButton).
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    /** The running Application, looked up from the platform's ActivityThread. */
    public static Context getApplicationContext() {
        try {
            // Found by reflection, unlike the SDK, which returns the context that its
            // initialisation stored.
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application", e);
        }
    }
}
