// Stand-in for firebase-auth's PhoneAuthProvider (not served; sign-in is not rebuilt): no SMS is
// ever sent, so every verification request reports a plain failure on the main thread.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        fail(options.phoneNumber, options.callbacks);
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        // Timeout and activity are ignored in this stub.
        fail(phoneNumber, callbacks);
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks, ForceResendingToken token) {
        fail(phoneNumber, callbacks);
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        // This stub drops the verification id, unlike Firebase Auth, whose credential carries it
        // so the code can be checked.
        return new PhoneAuthCredential(smsCode);
    }

    private static void fail(String phoneNumber, OnVerificationStateChangedCallbacks callbacks) {
        FirebaseException error = new FirebaseException(
                "Phone verification is not available, no code was sent to " + phoneNumber);
        new Handler(Looper.getMainLooper()).post(() -> callbacks.onVerificationFailed(error));
    }

    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
