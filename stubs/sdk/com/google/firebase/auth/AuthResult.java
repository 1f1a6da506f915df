// Stand-in for firebase-auth's AuthResult (not served). The FirebaseAuth stand-in never produces one.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();

    AdditionalUserInfo getAdditionalUserInfo();
}
