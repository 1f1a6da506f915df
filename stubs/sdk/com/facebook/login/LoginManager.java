// Part of the Facebook sign-in stand-in (see com.facebook.FacebookSdk): nobody is signed in, so
// logging out has nothing to end.
package com.facebook.login;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
    }
}
