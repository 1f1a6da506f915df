// Stand-in for the android-pdf-viewer library (not served here): the page-error callback.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
