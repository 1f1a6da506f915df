// Part of the Adjust stand-in (see Adjust.java): nothing is tracked, so it is never called.
package com.adjust.sdk;

public interface OnEventTrackingSucceededListener {
    void onEventTrackingSucceeded(AdjustEventSuccess eventSuccess);
}
