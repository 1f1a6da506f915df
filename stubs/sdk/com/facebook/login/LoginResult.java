// Part of the Facebook sign-in stand-in (see com.facebook.FacebookSdk).
package com.facebook.login;

import com.facebook.AccessToken;

public interface LoginResult {
    AccessToken getAccessToken();
}
