// Stand-in for the Checkout.com Frames SDK's CardTokenisationRequest (not served): the card to
// tokenise. Only the last four digits of the number are kept, for the token.
package com.checkout.android_sdk.Request;

public class CardTokenisationRequest {
    private final String last4;

    public CardTokenisationRequest(String number, String name, String expiryMonth, String expiryYear, String cvv) {
        String digits = number == null ? "" : number.replaceAll("\\D", "");
        last4 = digits.substring(Math.max(0, digits.length() - 4));
    }

    public String getLast4() {
        return last4;
    }
}
