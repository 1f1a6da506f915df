// Stand-in for the ImagePicker library (not served): the intent it makes opens ImagePickerActivity,
// which gets an image from the gallery or the camera and returns its Uri as the result's data.
// Cropping is not offered.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class ImagePicker {
    static final String EXTRA_CAMERA = "imagepicker.CAMERA";

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireContext());
    }

    public static class Builder {
        private final Context context;
        private boolean camera;

        Builder(Context context) {
            this.context = context;
        }

        public Builder galleryOnly() {
            camera = false;
            return this;
        }

        public Builder cameraOnly() {
            camera = true;
            return this;
        }

        public Builder crop() {
            return this;
        }

        public void createIntent(IntentHandler onResult) {
            onResult.handle(new Intent(context, ImagePickerActivity.class).putExtra(EXTRA_CAMERA, camera));
        }
    }

    public interface IntentHandler {
        void handle(Intent intent);
    }
}
