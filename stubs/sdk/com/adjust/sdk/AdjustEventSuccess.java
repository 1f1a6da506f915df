// Part of the Adjust stand-in (see Adjust.java), which never produces one.
package com.adjust.sdk;

public interface AdjustEventSuccess {
    String getAdid();
}
