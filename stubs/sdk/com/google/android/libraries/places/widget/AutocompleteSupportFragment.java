// Stand-in for the Google Places SDK's AutocompleteSupportFragment (the served Places 6.x lacks the
// called API): a search field over a list of the PlacesClient stand-in's predictions; picking one
// fetches the place and hands it to the listener.
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The Places SDK fragment is a search bar that opens the full autocomplete screen when tapped.
 * This stub instead lists predictions under its own search field and fetches the picked place
 * itself.
 */
public class AutocompleteSupportFragment extends Fragment {
    private final List<AutocompletePrediction> predictions = new ArrayList<>();
    private List<Place.Field> placeFields = new ArrayList<>();
    private CharSequence hint;
    private PlaceSelectionListener listener;
    private EditText searchField;

    public void setPlaceFields(List<Place.Field> placeFields) {
        this.placeFields = placeFields;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        if (searchField != null) searchField.setHint(hint);
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PlacesClient client = Places.createClient(requireContext());
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        searchField = new EditText(requireContext());
        searchField.setSingleLine(true);
        searchField.setHint(hint);
        ListView list = new ListView(requireContext());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        root.addView(searchField, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        root.addView(list, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString();
                client.findAutocompletePredictions(FindAutocompletePredictionsRequest.builder().setQuery(query).build())
                        .addOnSuccessListener(response -> {
                            // An answer to an older query is dropped.
                            if (!query.equals(searchField.getText().toString())) return;
                            predictions.clear();
                            predictions.addAll(response.getAutocompletePredictions());
                            adapter.clear();
                            for (AutocompletePrediction p : predictions) adapter.add(p.getFullText(null).toString());
                        });
            }
        });
        list.setOnItemClickListener((parent, view, position, id) ->
                client.fetchPlace(FetchPlaceRequest.builder(predictions.get(position).getPlaceId(), placeFields).build())
                        .addOnSuccessListener(response -> {
                            if (listener != null) listener.onPlaceSelected(response.getPlace());
                        })
                        .addOnFailureListener(e -> {
                            if (listener != null) listener.onError(new Status(CommonStatusCodes.ERROR, e.getMessage()));
                        }));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        searchField = null;
    }
}
