// Stand-in for the PRDownloader library's Error (not served): why a download failed.
package com.downloader;

public class Error {
    private final Exception cause;

    Error(Exception cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "Download failed: " + cause.getMessage();
    }
}
