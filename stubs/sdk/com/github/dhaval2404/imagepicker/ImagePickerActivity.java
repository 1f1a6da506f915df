// Stand-in for the ImagePicker library's picker screen (not served): asks the system for an image
// (ACTION_GET_CONTENT, or ACTION_IMAGE_CAPTURE whose thumbnail is saved to the cache) and returns
// its Uri with RESULT_OK, or RESULT_CANCELED when there is none. It must be declared in the app's
// manifest.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImagePickerActivity extends Activity {
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = getIntent().getBooleanExtra(ImagePicker.EXTRA_CAMERA, false)
                    ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(pick, PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = null;
        if (resultCode == RESULT_OK && data != null) {
            uri = data.getData();
            // Only the camera app's small thumbnail is saved, unlike the library, which keeps the
            // full-size photo.
            Bitmap thumbnail = uri == null ? data.getParcelableExtra("data") : null;
            if (thumbnail != null) uri = save(thumbnail);
        }
        if (uri != null) {
            setResult(RESULT_OK, new Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private Uri save(Bitmap bitmap) {
        File file = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return Uri.fromFile(file);
        } catch (IOException e) {
            return null;
        }
    }
}
