// Stand-in for firebase-auth's AdditionalUserInfo (not served).
package com.google.firebase.auth;

import java.util.Map;

public interface AdditionalUserInfo {
    Map<String, Object> getProfile();
}
