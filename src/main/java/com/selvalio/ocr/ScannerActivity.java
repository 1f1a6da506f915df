package com.selvalio.ocr;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Document scanner: takes one photo with the camera app and hands the picture to the listener set
 * through {@link #listner}, then closes. Without a picture (cancelled, no camera app) it only
 * closes.
 */
public class ScannerActivity extends AppCompatActivity {
    private static ImageItemClicked imageItemClicked;
    private static boolean ai;
    private static String title = "";

    /**
     * Sets who receives the next scanned picture, with the flag and title handed back with it.
     */
    public static void listner(ImageItemClicked listener, boolean isAi, String scanTitle) {
        imageItemClicked = listener;
        ai = isAi;
        title = scanTitle;
    }

    private final ActivityResultLauncher<Void> takePicture =
            registerForActivityResult(new ActivityResultContracts.TakePicturePreview(), this::onPicture);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            try {
                takePicture.launch(null);
            } catch (RuntimeException e) {
                finish();
            }
        }
    }

    private void onPicture(Bitmap bitmap) {
        if (bitmap != null && imageItemClicked != null) {
            imageItemClicked.ImageItemClicked(bitmap, title, ai);
        }
        finish();
    }
}
