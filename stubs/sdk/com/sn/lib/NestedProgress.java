// Stand-in for the NestedProgress library (not served): an indeterminate progress spinner.
package com.sn.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class NestedProgress extends ProgressBar {
    public NestedProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
