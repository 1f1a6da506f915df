// Stand-in for the Checkout.com Frames SDK's NetworkError (not served). The billing stand-in makes
// no network calls, so it never reports one.
package com.checkout.android_sdk.network;

public class NetworkError extends Exception {
}
