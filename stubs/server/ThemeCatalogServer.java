/*
 * Loads the data file once in the constructor, after binding the port so that url() already knows
 * it, giving each theme an id and absolute image URLs, and keeps the same theme objects both in
 * the flat themes array searched by id and in the category lists sent whole. Only start() begins
 * serving, since the constructor only binds. Every reply is built per request in handle, and
 * anything unmatched gets a 404.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import javax.imageio.ImageIO;

/**
 * Stand-in for the theme catalogue server, on 127.0.0.1 at a free port. It serves the categories
 * of a data file (themes.json here) at /android/apps/launcher_themes.php, one theme by id at
 * /android/apps/detail_launcher_themes.php?id=N (a theme's id is its position in the file, counted
 * across categories), and a plain PNG of a colour taken from the name at /img/NAME.png. Image
 * paths in the file are served as URLs on this server. Point the app at it with the system
 * property theme.server = url(). Run alone (with Gson on the class path):
 * java stubs/server/ThemeCatalogServer.java [data file].
 */
public class ThemeCatalogServer {
    private final HttpServer http;
    private final JsonArray themes = new JsonArray();
    private final JsonArray categories = new JsonArray();

    private ThemeCatalogServer(String dataFile) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        for (JsonElement element : JsonParser.parseString(Files.readString(Paths.get(dataFile))).getAsJsonArray()) {
            JsonObject category = new JsonObject();
            category.add("name", element.getAsJsonObject().get("name"));
            JsonArray list = new JsonArray();
            for (JsonElement theme : element.getAsJsonObject().getAsJsonArray("themes")) {
                JsonObject item = theme.getAsJsonObject().deepCopy();
                item.addProperty("id", themes.size());
                for (String key : new String[]{"icon", "banner"}) {
                    item.addProperty(key, url() + item.get(key).getAsString());
                }
                JsonArray thumbs = new JsonArray();
                item.getAsJsonArray("list_thumb").forEach(thumb -> thumbs.add(url() + thumb.getAsString()));
                item.add("list_thumb", thumbs);
                themes.add(item);
                list.add(item);
            }
            category.add("list", list);
            JsonObject entry = new JsonObject();
            entry.add("category", category);
            categories.add(entry);
        }
        http.createContext("/", this::handle);
    }

    /**
     * Starts a server on the data file.
     */
    public static ThemeCatalogServer start(String dataFile) throws IOException {
        ThemeCatalogServer server = new ThemeCatalogServer(dataFile);
        server.http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        byte[] body = null;
        String type = "application/json";
        if (path.equals("/android/apps/launcher_themes.php")) {
            body = categories.toString().getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/android/apps/detail_launcher_themes.php") && query != null && query.matches("id=\\d+")) {
            int id = Integer.parseInt(query.substring(3));
            for (JsonElement theme : themes) {
                if (theme.getAsJsonObject().get("id").getAsInt() == id) {
                    body = theme.toString().getBytes(StandardCharsets.UTF_8);
                }
            }
        } else if (path.startsWith("/img/") && path.endsWith(".png")) {
            BufferedImage image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
            int[] pixels = new int[16];
            Arrays.fill(pixels, path.hashCode() & 0xFFFFFF);
            image.setRGB(0, 0, 4, 4, pixels, 0, 4);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            body = png.toByteArray();
            type = "image/png";
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? args[0] : "stubs/server/themes.json").url());
    }
}
