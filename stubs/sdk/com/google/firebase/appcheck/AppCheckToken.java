// Stand-in for firebase-appcheck's AppCheckToken (not served). The FirebaseAppCheck stand-in never
// issues one.
package com.google.firebase.appcheck;

/**
 * Unlike firebase-appcheck, this stub has no getExpireTimeMillis.
 */
public abstract class AppCheckToken {
    public abstract String getToken();
}
