/*
 * Pairs an image path with a bitmap, which may be null.
 */
package com.lanvaria.conference463383.models

import android.graphics.Bitmap

data class ImageModel(
    val path: String,
    val bitmap: Bitmap?
)
