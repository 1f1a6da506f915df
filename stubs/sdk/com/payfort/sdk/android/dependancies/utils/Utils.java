// Stand-in for the PayFort SDK's text utility (not served).
package com.payfort.sdk.android.dependancies.utils;

public final class Utils {
    private Utils() {
    }

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
