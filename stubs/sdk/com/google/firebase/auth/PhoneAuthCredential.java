// Stand-in for firebase-auth's PhoneAuthCredential (not served): the code the user typed.
package com.google.firebase.auth;

public class PhoneAuthCredential {
    private final String smsCode;

    /**
     * This stub keeps only the code; Firebase Auth's credential also carries the verification id.
     */
    PhoneAuthCredential(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
