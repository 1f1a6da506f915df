// Stand-in for firebase-auth's FirebaseUser (not served). The FirebaseAuth stand-in never has one.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public interface FirebaseUser {
    Task<GetTokenResult> getIdToken(boolean forceRefresh);

    String getDisplayName();
}
