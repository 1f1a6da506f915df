// Stand-in for the Google Places SDK's autocomplete screen (the served Places 6.x lacks the called
// API): shows the AutocompleteSupportFragment stand-in and returns the picked Place with RESULT_OK.
// It must be declared in the app's manifest.
package com.google.android.libraries.places.widget;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

public class AutocompleteActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new AutocompleteSupportFragment()).commitNow();
        }
        AutocompleteSupportFragment fragment =
                (AutocompleteSupportFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The Places SDK screen reports errors with AutocompleteActivity.RESULT_ERROR; this one
        // only ever returns RESULT_OK, or the default cancel when it is closed without a pick.
        fragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            @Override
            public void onPlaceSelected(Place place) {
                setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
                finish();
            }

            /** The screen stays open, so another place can be picked. */
            @Override
            public void onError(Status status) {
            }
        });
    }
}
