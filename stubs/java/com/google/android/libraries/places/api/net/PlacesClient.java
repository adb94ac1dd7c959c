// Stand-in for the Google Places SDK client (not served by the registry): autocomplete and place
// details are asked of the backend named by the system property "barbeque.backend"
// (<backend>/maps/api/place/autocomplete/json and /maps/api/place/details/json).
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public interface PlacesClient {
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);

    final class BackendClient implements PlacesClient {
        private static final Executor EXECUTOR = Executors.newCachedThreadPool();
        private final String key;

        public BackendClient(String key) {
            this.key = key;
        }

        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
            return Tasks.call(EXECUTOR, () -> {
                String query = "place/autocomplete/json?input=" + enc(request.getQuery())
                        + (request.getCountries().isEmpty() ? "" : "&components=country:" + enc(request.getCountries().get(0)));
                // The request's type filter and session token are never sent here, while the SDK
                // passes both with the request.
                JSONArray items = get(query).optJSONArray("predictions");
                List<AutocompletePrediction> out = new ArrayList<>();
                for (int i = 0; items != null && i < items.length(); i++) {
                    JSONObject p = items.getJSONObject(i);
                    JSONObject f = p.optJSONObject("structured_formatting");
                    out.add(new AutocompletePrediction(p.getString("place_id"),
                            f != null ? f.optString("main_text") : p.optString("description"),
                            f != null ? f.optString("secondary_text") : "", p.optString("description"),
                            request.getQuery()));
                }
                return new FindAutocompletePredictionsResponse(out);
            });
        }

        @Override
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            return Tasks.call(EXECUTOR, () -> {
                JSONObject r = get("place/details/json?place_id=" + enc(request.getPlaceId())).optJSONObject("result");
                // Failures here end the task with an IllegalStateException carrying the status or
                // HTTP code, where the SDK fails its task with an ApiException.
                if (r == null) throw new IllegalStateException("NOT_FOUND: " + request.getPlaceId());
                JSONObject loc = r.getJSONObject("geometry").getJSONObject("location");
                Place place = new Place(r.optString("place_id"), r.optString("name"), r.optString("formatted_address"),
                        new LatLng(loc.getDouble("lat"), loc.getDouble("lng")), request.getPlaceFields());
                return new FetchPlaceResponse(place);
            });
        }

        private JSONObject get(String pathAndQuery) throws Exception {
            String backend = System.getProperty("barbeque.backend");
            if (backend == null) throw new IllegalStateException("Places stand-in: no backend set (barbeque.backend)");
            HttpURLConnection c = (HttpURLConnection) new URL(backend + "/maps/api/" + pathAndQuery + "&key=" + enc(key)).openConnection();
            int code = c.getResponseCode();
            InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; in != null && (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            if (code >= 400) throw new IllegalStateException("Places request failed: " + code);
            JSONObject json = new JSONObject(buf.toString("UTF-8"));
            String status = json.optString("status", "OK");
            if (!status.equals("OK") && !status.equals("ZERO_RESULTS")) throw new IllegalStateException(status);
            return json;
        }

        private static String enc(String s) throws Exception {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        }
    }
}
