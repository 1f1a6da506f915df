// Part of the Facebook sign-in stand-in (see GraphRequest.java).
package com.facebook;

public interface GraphResponse {
}
