// Stand-in for firebase-auth's GetTokenResult (not served).
package com.google.firebase.auth;

public interface GetTokenResult {
    String getToken();
}
