/*
 * Reads a location's coordinates from the app database and searches for places over HTTP. search
 * builds a GET request to the server's /search path, queues it on the shared OkHttp client, and
 * uses Gson to parse the JSON array in the reply into SearchLocation objects. Every outcome, an
 * unset server included, ends in exactly one call to the callback: onResult or onFailure.
 */
package app.location;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.SearchLocation;

import java.io.IOException;
import java.util.ArrayList;

import app.tracking.ActivityTracker;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The place search behind the weather locations, and the stored coordinates of a location.
 */
public class LocationSearchApi {

    /**
     * Receives a search outcome; nothing here moves these calls back to the main thread.
     */
    public interface SearchCallback {
        void onResult(ArrayList<SearchLocation> results);

        void onFailure(String message);
    }

    /**
     * The latitude stored for the location, or null when none is.
     */
    public static String getLatitude(Context context, String id) {
        return Application.getInstance().getDatabase().getLocation(id).getLatitude();
    }

    public static String getLongitude(Context context, String id) {
        return Application.getInstance().getDatabase().getLocation(id).getLongitude();
    }

    /**
     * Asks the place server (system property place.server, e.g. http://127.0.0.1:8080) for the
     * places matching the query, whose spaces come escaped as %20. The callback runs on a
     * background thread: onResult with at least one place, else onFailure.
     */
    public static void search(String query, SearchCallback callback) {
        String server = System.getProperty("place.server");
        // A value that HttpUrl cannot parse also yields null and fails the same way as an unset
        // one.
        HttpUrl url = server == null ? null : HttpUrl.parse(server + "/search");
        if (url == null) {
            callback.onFailure("No place server set");
            return;
        }
        // The query goes in without further encoding, as the q parameter of the /search URL.
        Request request = new Request.Builder().url(url.newBuilder().addEncodedQueryParameter("q", query).build()).build();
        // enqueue returns at once; OkHttp calls the Callback on one of its own worker threads.
        ActivityTracker.getInstance().getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                ArrayList<SearchLocation> places = null;
                // try-with-resources closes the response and its body on every path.
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        // Malformed JSON makes Gson throw a RuntimeException, which the catch
                        // below turns into onFailure.
                        places = new Gson().fromJson(r.body().string(), new TypeToken<ArrayList<SearchLocation>>() {
                        }.getType());
                    }
                } catch (IOException | RuntimeException e) {
                    callback.onFailure(e.getMessage());
                    return;
                }
                // null means the status was not 2xx, or the body was JSON null, so a 404 reply
                // reports HTTP 404; an empty array reports No place found.
                if (places == null || places.isEmpty()) {
                    callback.onFailure(places == null ? "HTTP " + response.code() : "No place found");
                } else {
                    callback.onResult(places);
                }
            }
        });
    }
}
