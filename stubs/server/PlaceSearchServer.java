// Stand-in for the place search behind LocationSearchApi, which cannot be reached from here: a small
// HTTP server on this machine answering from a data file of places.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Serves GET /search?q=QUERY on 127.0.0.1 at a free port: the places of the data file (a JSON list of
 * name, state, country, latitude, longitude) where every word of the query begins a word of the name,
 * state or country, ignoring case and accents; those whose name begins with the query come first. The
 * answer is a JSON list of name, state, country, coord_lat, coord_lon and address, at most 20 places.
 * Run it with {@code java -cp target/classes:GSON_JAR server.PlaceSearchServer [places.json]}; the app
 * is pointed at it by the system property place.server (its {@link #getUrl()}).
 */
public class PlaceSearchServer {
    private final JsonArray places;
    private final HttpServer http;

    public PlaceSearchServer(File data) throws IOException {
        try (FileReader reader = new FileReader(data, StandardCharsets.UTF_8)) {
            places = JsonParser.parseReader(reader).getAsJsonArray();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/search", this::search);
        http.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private static String fold(String text) {
        return Normalizer.normalize(text == null ? "" : text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    private static String field(JsonObject place, String name) {
        JsonElement value = place.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private void search(HttpExchange exchange) throws IOException {
        String query = "";
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            if (pair.startsWith("q=")) query = fold(URLDecoder.decode(pair.substring(2), StandardCharsets.UTF_8)).trim();
        }
        List<JsonObject> first = new ArrayList<>(), rest = new ArrayList<>();
        for (JsonElement element : query.isEmpty() ? new JsonArray() : places) {
            JsonObject place = element.getAsJsonObject();
            String name = field(place, "name"), state = field(place, "state"), country = field(place, "country");
            List<String> words = List.of(fold(name + " " + state + " " + country).split("[^\\p{L}\\p{N}]+"));
            boolean match = true;
            for (String word : query.split("[^\\p{L}\\p{N}]+")) {
                match &= word.isEmpty() || words.stream().anyMatch(w -> w.startsWith(word));
            }
            if (!match) continue;
            JsonObject answer = new JsonObject();
            answer.addProperty("name", name);
            answer.addProperty("state", state);
            answer.addProperty("country", country);
            answer.add("coord_lat", place.get("latitude"));
            answer.add("coord_lon", place.get("longitude"));
            answer.addProperty("address", state == null ? name + ", " + country : name + ", " + state + ", " + country);
            (fold(name).startsWith(query) ? first : rest).add(answer);
        }
        first.addAll(rest);
        byte[] body = new Gson().toJson(first.subList(0, Math.min(20, first.size()))).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        PlaceSearchServer server = new PlaceSearchServer(new File(args.length > 0 ? args[0] : "stubs/server/places.json"));
        System.out.println(server.getUrl());
    }
}
