// Part of the Facebook sign-in stand-in (see FacebookSdk.java), which never issues one.
package com.facebook;

public interface AccessToken {
    String getToken();
}
