// Stand-in for the Checkout.com Frames SDK's CardUtils (not served): the card schemes.
package com.checkout.android_sdk.Utils;

public class CardUtils {
    /**
     * Only three schemes, unlike the SDK's enum, which has more, such as JCB.
     */
    public enum Cards {VISA, MASTERCARD, AMEX}
}
