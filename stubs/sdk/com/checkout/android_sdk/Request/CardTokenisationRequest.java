// Stand-in for the Checkout.com Frames SDK's CardTokenisationRequest (not served): the card to
// tokenise. The billing stand-in declines every card, so its details are not kept.
package com.checkout.android_sdk.Request;

public class CardTokenisationRequest {
    public CardTokenisationRequest(String number, String name, String expiryMonth, String expiryYear, String cvv) {
    }
}
