// Stand-in for the Checkout.com Frames SDK's Environment (not served): which Checkout.com system a
// client talks to; the billing stand-in talks to none.
package com.checkout.android_sdk.Utils;

public enum Environment {SANDBOX, LIVE}
