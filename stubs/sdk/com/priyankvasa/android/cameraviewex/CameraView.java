// Stand-in for the CameraViewEx library (not served; there is no camera device here): an empty
// view where the camera preview would be.
package com.priyankvasa.android.cameraviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {
    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
