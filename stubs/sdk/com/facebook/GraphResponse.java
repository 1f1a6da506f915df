// Part of the Facebook sign-in stand-in (see GraphRequest.java), which never produces one.
package com.facebook;

public interface GraphResponse {
}
