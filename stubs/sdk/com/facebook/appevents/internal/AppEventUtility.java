// Stand-in for the one Facebook SDK helper the app uses (facebook-core is not on the class path):
// the bytes as lower-case hex, two digits each.
package com.facebook.appevents.internal;

public class AppEventUtility {
    public static String bytesToHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
