// Part of the Facebook sign-in stand-in (see FacebookSdk.java).
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
