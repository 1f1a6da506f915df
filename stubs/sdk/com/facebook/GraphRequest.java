// Part of the Facebook sign-in stand-in (see FacebookSdk.java): there is no Graph service here, so
// the "me" request answers, on the main thread, with the profile of the signed-in token.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        // Ignores the parameters' fields and passes a null GraphResponse, unlike Facebook's
        // request, which returns only the asked fields, with a response.
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(accessToken.profile, null));
    }
}
