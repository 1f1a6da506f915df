/*
 * Supplies address suggestions for an autocomplete text field from the Places SDK. When the
 * field's filter runs, performFiltering calls getAutocomplete on the filter's worker thread. That
 * call blocks on a predictions request limited to CountryCode, and the filter then keeps only
 * predictions whose full text contains CountryName. publishResults swaps the kept list into
 * mResultList, which getCount, getItem and getView read, so the shown rows change only after a
 * non-empty result.
 */
package com.lanvaria.conference463383.Places;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

public class AutoCompleteAdapter extends ArrayAdapter<AutocompletePrediction>
        implements Filterable {
    /**
     * Replaced as a whole by publishResults and never edited in place; a pass with no matches
     * leaves it unchanged.
     */
    private List<AutocompletePrediction> mResultList = new ArrayList<>();

    private final PlacesClient placesClient;
    /**
     * CountryCode limits the request itself, while CountryName filters the returned text
     * afterwards.
     */
    private String CountryName,CountryCode;
    AutoCompleteAdapter(Context context, PlacesClient placesClient,String Country,String CountryCode) {
        // The built-in two-line layout supplies text1 and text2; the superclass writes toString
        // into text1, which getView then overwrites.
        super(context, android.R.layout.simple_expandable_list_item_2, android.R.id.text1);
        this.placesClient = placesClient;
        this.CountryName = Country;
        this.CountryCode = CountryCode;
    }

    /**
     * Count and items come from mResultList, not from ArrayAdapter's own storage, which stays
     * empty because no objects are passed to super.
     */
    @Override
    public int getCount() {
        return mResultList.size();
    }

    @Override
    public AutocompletePrediction getItem(int position) {
        return mResultList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = super.getView(position, convertView, parent);
        AutocompletePrediction item = getItem(position);

        TextView textView1 = row.findViewById(android.R.id.text1);
        TextView textView2 = row.findViewById(android.R.id.text2);
        if (item != null){
            textView1.setText(item.getPrimaryText(null));
            textView2.setText(item.getSecondaryText(null));
        }

        return row;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                List<AutocompletePrediction> list = new ArrayList<>();
                if (constraint != null) {
                    list = getAutocomplete(constraint);
                }

                // Keeps a prediction only if its full text contains CountryName, compared
                // case-sensitively. With CountryName "India", "12 Park St, Kolkata, India" stays,
                // and a prediction whose text never names the country is dropped.
                List<AutocompletePrediction> sortList = list.stream().filter(item -> item.getFullText(null).toString().contains(CountryName))
                        .collect(Collectors.toList());

                if (sortList != null) {
                    results.values = sortList;
                    results.count = sortList.size();
                }else{
                    results.values = null;
                    results.count = 0;
                }
                return results;

            }


            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                try {
                // Without results, mResultList is not touched and the view is only invalidated, so
                // the previous suggestions stay as the data source.
                if (results != null && results.count > 0) {
                    // The cast is unchecked because FilterResults.values is an Object; when count
                    // is positive it holds the list built in performFiltering.
                    mResultList = (List<AutocompletePrediction>) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // Choosing a suggestion fills the field with the prediction's full text rather
                // than the object's toString.
                if (resultValue instanceof AutocompletePrediction)
                    return ((AutocompletePrediction) resultValue).getFullText(null);
                else
                    return super.convertResultToString(resultValue);
            }
        };
    }

    /**
     * Returns the predictions for the typed text, or null when the task did not succeed. It must
     * run off the main thread, because Tasks.await blocks.
     */
    private List<AutocompletePrediction> getAutocomplete(CharSequence constraint) {
        // Create a new token for the autocomplete session.
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();

        // Create a RectangularBounds object.
        RectangularBounds bounds = RectangularBounds.newInstance(
                new LatLng(-33.880490, 151.184363),
                new LatLng(-33.858754, 151.229596));
        // Use the builder to create a FindAutocompletePredictionsRequest.
        FindAutocompletePredictionsRequest.Builder builder = FindAutocompletePredictionsRequest.builder()
                .setQuery(constraint.toString())
                .setCountry(CountryCode)
                .setLocationBias(bounds)
                 .setSessionToken(token)
                .setTypeFilter(TypeFilter.ADDRESS);

        Task<FindAutocompletePredictionsResponse> autocompletePredictions =
                placesClient.findAutocompletePredictions(builder.build());
        try {
            // Waits up to 60 seconds; a timeout, interruption or failure is only printed, and
            // control falls through to the success check.
            Tasks.await(autocompletePredictions, 60, TimeUnit.SECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            e.printStackTrace();
        }

        if (autocompletePredictions.isSuccessful() && autocompletePredictions.getResult() != null) {
            FindAutocompletePredictionsResponse findAutocompletePredictionsResponse =
                    autocompletePredictions.getResult();
         return findAutocompletePredictionsResponse.getAutocompletePredictions();
        } else {
            return null;
        }
    }
}
