// Stand-in for firebase-auth's OAuthProvider (not served): names the provider to sign in with.
package com.google.firebase.auth;

import java.util.ArrayList;
import java.util.List;

public class OAuthProvider {
    private final String providerId;

    private OAuthProvider(String providerId) {
        this.providerId = providerId;
    }

    public static Builder newBuilder(String providerId) {
        return new Builder(providerId);
    }

    public String getProviderId() {
        return providerId;
    }

    public static class Builder {
        private final String providerId;
        private List<String> scopes = new ArrayList<>();

        Builder(String providerId) {
            this.providerId = providerId;
        }

        public List<String> getScopes() {
            return scopes;
        }

        public void setScopes(List<String> scopes) {
            this.scopes = scopes;
        }

        /**
         * This stub drops scopes set on the builder, whereas Firebase Auth requests them during
         * provider sign-in.
         */
        public OAuthProvider build() {
            return new OAuthProvider(providerId);
        }
    }
}
