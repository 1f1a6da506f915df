// Stand-in for the Checkout.com Frames SDK's CardTokenisationResponse (not served): the card token.
package com.checkout.android_sdk.Response;

public class CardTokenisationResponse {
    private final String token;

    public CardTokenisationResponse(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
