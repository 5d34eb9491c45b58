// Stands in for the YouTube Data API, which can't be reached from here: a small working replacement
// of the one call that the app makes, GET /youtube/v3/playlistItems, as an HTTP server on loopback.
// It answers by playlistId and maxResults from playlists.json beside this file, with the items in
// the API's JSON shape, and with 404 for a playlist that it doesn't hold. Tests start it.
package youtube;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class PlaylistItemsServer {
    private final HttpServer server;

    /** Starts the server on the given loopback port, 0 for a free one. */
    public PlaylistItemsServer(int port) throws IOException {
        JsonObject playlists = JsonParser.parseString(
                Files.readString(Path.of("stubs/api/youtube/playlists.json"))).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/youtube/v3/playlistItems", exchange -> {
            Map<String, String> query = new HashMap<>();
            // The API key is never checked here, while the real API rejects requests that lack
            // one.
            for (String pair : Objects.toString(exchange.getRequestURI().getRawQuery(), "").split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(keyValue[0], keyValue.length == 2 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
            JsonObject body = new JsonObject();
            int status = 200;
            JsonArray items = playlists.getAsJsonArray(query.getOrDefault("playlistId", ""));
            if (items == null) {
                status = 404;
                JsonObject error = new JsonObject();
                error.addProperty("code", status);
                error.addProperty("message", "The playlist identified with the request's playlistId parameter cannot be found.");
                body.add("error", error);
            } else {
                int maxResults = Integer.parseInt(query.getOrDefault("maxResults", "5"));
                JsonArray page = new JsonArray();
                for (int i = 0; i < Math.min(maxResults, items.size()); i++) {
                    page.add(items.get(i));
                }
                // Only kind and items are returned, with no nextPageToken or pageInfo, unlike the
                // real API, so items past maxResults cannot be fetched.
                body.addProperty("kind", "youtube#playlistItemListResponse");
                body.add("items", page);
            }
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
