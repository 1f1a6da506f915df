/*
 * Shows a crash screen after the app has crashed, driven by the crash-handling configuration that
 * the CustomActivityOnCrash library places in the launching intent. onCreate first makes sure an
 * AppCompat theme is in effect, then inflates the layout and reads that configuration, finishing
 * at once if there is none. The restart button either restarts the app into the configured restart
 * activity or closes it. A configured drawable replaces the error image, and when error details
 * are enabled they are written to the debug log.
 */
package com.lanvaria.conference463383.customCrashHandling;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.R;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

/**
 * Default activity for handling errors on app crash.
 */
public final class DefaultErrorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The attribute check and any setTheme call must come before setContentView, because a
        // theme change only affects views inflated after it; the array is recycled once checked.
        TypedArray ta = this.obtainStyledAttributes(androidx.appcompat.R.styleable.AppCompatTheme);
        // Fall back to an AppCompat theme when the current theme lacks this AppCompat attribute
        if (!ta.hasValue(117)) {
            this.setTheme(R.style.Theme_AppCompat_Light_DarkActionBar);
        }
        ta.recycle();

        setContentView(com.lanvaria.conference463383.R.layout.customactivityoncrash_default_error_activity);

        Button restartButton = findViewById(com.lanvaria.conference463383.R.id.customactivityoncrash_error_activity_restart_button);

        final CaocConfig config = CustomActivityOnCrash.getConfigFromIntent(getIntent());

        if (config == null) {
            //No config in the intent - just finish the activity.
            finish();
            // The return is needed because finish() does not stop onCreate; without it the config
            // calls below would run on null.
            return;
        }

        // Restart is offered only when it is enabled and a restart activity class is set;
        // otherwise the same button closes the app and keeps whatever label the layout gives it.
        if (config.isShowRestartButton() && config.getRestartActivityClass() != null) {
            restartButton.setText(com.lanvaria.conference463383.R.string.customactivityoncrash_error_activity_restart_app);
            restartButton.setOnClickListener(v -> CustomActivityOnCrash.restartApplication(DefaultErrorActivity.this, config));
        } else {
            restartButton.setOnClickListener(v -> CustomActivityOnCrash.closeApplication(DefaultErrorActivity.this, config));
        }


        // A null id leaves the image that the layout itself declares.
        Integer defaultErrorActivityDrawableId = config.getErrorDrawable();
        ImageView errorImageView = findViewById(com.lanvaria.conference463383.R.id.customactivityoncrash_error_activity_image);
        if (defaultErrorActivityDrawableId != null) {
            errorImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), defaultErrorActivityDrawableId, getTheme()));
        }

        // The details are only logged under the tag "TAG", not shown on screen.
        if (config.isShowErrorDetails()) {
            String outOfError= CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent());
            Log.d("TAG", "onCreate: "+ outOfError);
        }
    }

    private void copyErrorToClipboard() {
        String errorInformation = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent());
        ClipboardManager clipboard =  (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText(getString(com.lanvaria.conference463383.R.string.customactivityoncrash_error_activity_error_details_clipboard_label), errorInformation);
            clipboard.setPrimaryClip(clip);

            Toast.makeText(DefaultErrorActivity.this, com.lanvaria.conference463383.R.string.customactivityoncrash_error_activity_error_details_copied, Toast.LENGTH_SHORT).show();
        }
    }
}
