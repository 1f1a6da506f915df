// Stand-in for Firebase Authentication (firebase-auth is not served; sign-in services are not
// rebuilt): nobody is ever signed in; phone verification fails and a provider's sign-in is cancelled.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    public void signOut() {
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        // This stub fails for every code, whereas Firebase Auth checks the code against the one it
        // sent and signs the user in.
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                "The verification code can't be checked: phone sign-in is not available"));
    }

    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        return Tasks.forException(new FirebaseException(provider.getProviderId() + " sign-in was cancelled"));
    }
}
