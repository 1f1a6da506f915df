// Stand-in for firebase-auth's FirebaseAuthInvalidCredentialsException (not served).
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
    /**
     * This stub takes only a message and extends FirebaseException directly. Firebase Auth's
     * constructor also takes an error code that getErrorCode returns.
     */
    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
