/*
 * Callback interface that receives a clicked image's bitmap, its title and a boolean flag.
 */
package com.selvalio.ocr;

import android.graphics.Bitmap;

public interface ImageItemClicked {
    void ImageItemClicked(Bitmap bitmap, String title, boolean ai);
}
