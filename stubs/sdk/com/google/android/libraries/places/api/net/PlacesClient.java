// Stand-in for the Google Places SDK's PlacesClient (the served Places 6.x lacks the called API):
// predictions and place details come, off the main thread, from the app backend replacement at
// System property "app.backend": GET /places/autocomplete?query=..[&country=..] answers
// [{"placeId","name","address","lat","lng","city"?}], GET /places/details?placeId=.. one such
// object. Without "app.backend" there are no predictions and no places.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unlike the Places SDK, where PlacesClient is an interface that calls Google's Places service
 * with the app's API key, this stub is a class whose calls go only to the server named by the
 * app.backend system property.
 */
public class PlacesClient {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "places");
        thread.setDaemon(true);
        return thread;
    });

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return run(() -> {
            List<AutocompletePrediction> predictions = new ArrayList<>();
            String query = "query=" + URLEncoder.encode(request.query, "UTF-8")
                    + (request.country != null ? "&country=" + URLEncoder.encode(request.country, "UTF-8") : "");
            String body = get("/places/autocomplete?" + query);
            JSONArray array = new JSONArray(body != null ? body : "[]");
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                predictions.add(new AutocompletePrediction(item.getString("placeId"), item.getString("name"),
                        item.optString("address")));
            }
            return new FindAutocompletePredictionsResponse(predictions);
        });
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return run(() -> {
            String body = get("/places/details?placeId=" + URLEncoder.encode(request.placeId, "UTF-8"));
            // Failure here is an IOException rather than the ApiException that the Places SDK
            // reports.
            if (body == null) throw new IOException("No place with id " + request.placeId);
            return new FetchPlaceResponse(Place.fromJson(new JSONObject(body)));
        });
    }

    private static <T> Task<T> run(Callable<T> work) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        EXECUTOR.execute(() -> {
            try {
                source.setResult(work.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** The body of the backend's answer, or null when no backend is set. */
    private static String get(String pathAndQuery) throws IOException {
        String backend = System.getProperty("app.backend");
        if (backend == null) return null;
        HttpURLConnection connection = (HttpURLConnection) new URL(backend + pathAndQuery).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) throw new IOException("Places backend answered " + code);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                return out.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
