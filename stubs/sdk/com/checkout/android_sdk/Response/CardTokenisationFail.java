// Stand-in for the Checkout.com Frames SDK's CardTokenisationFail (not served): why a card got no
// token.
package com.checkout.android_sdk.Response;

import java.util.Arrays;

public class CardTokenisationFail {
    private final String[] errorCodes;

    public CardTokenisationFail(String... errorCodes) {
        this.errorCodes = errorCodes;
    }

    public String[] getErrorCodes() {
        return errorCodes;
    }

    @Override
    public String toString() {
        return "Card declined: " + Arrays.toString(errorCodes);
    }
}
