// Part of the Facebook sign-in stand-in (see FacebookSdk.java): the token of an account the
// stand-in's login button signed in, with the Graph profile that GraphRequest answers for it.
package com.facebook;

import org.json.JSONObject;

public class AccessToken {
    private final String token;
    final JSONObject profile;

    public AccessToken(String token, JSONObject profile) {
        this.token = token;
        this.profile = profile;
    }

    public String getToken() {
        return token;
    }
}
