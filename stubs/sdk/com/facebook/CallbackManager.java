// Part of the Facebook sign-in stand-in (see FacebookSdk.java): no sign-in screen is ever started,
// so no activity result is ever one of its own.
package com.facebook;

import android.content.Intent;

public class CallbackManager {
    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
