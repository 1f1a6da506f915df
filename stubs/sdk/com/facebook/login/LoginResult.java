// Part of the Facebook sign-in stand-in (see com.facebook.FacebookSdk), which never produces one.
package com.facebook.login;

import com.facebook.AccessToken;

public interface LoginResult {
    AccessToken getAccessToken();
}
