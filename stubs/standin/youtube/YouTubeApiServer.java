// Stand-in for the YouTube Data API v3 and Google's user-info endpoint (see the class comment below).
package standin.youtube;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the YouTube Data API v3 and Google's user-info endpoint (can't be reached here),
 * over HTTP on this machine: the calls of the app's youtubedata use cases and chat client, made
 * through the YouTube Data API client pointed at rootUrl(). Accounts are the ones a test or the
 * start command names; signing in gives an account a token. Streams, broadcasts, their videos and
 * live chats are made from what the client sends: a stream gets an ingest address on the RTMP
 * server it was given and a new stream key, a broadcast gets a live chat, and chat messages are
 * the ones posted through the API.
 */
public class YouTubeApiServer {

    private static final class Account {
        final String channelId;
        final String name;
        final boolean liveEnabled;

        Account(String channelId, String name, boolean liveEnabled) {
            this.channelId = channelId;
            this.name = name;
            this.liveEnabled = liveEnabled;
        }
    }

    private final HttpServer server;
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<String, JSONObject> streams = new HashMap<>();
    private final Map<String, JSONObject> broadcasts = new HashMap<>();
    private final Map<String, JSONArray> chats = new HashMap<>();
    private String ingestAddress = "rtmp://127.0.0.1:1935";

    public YouTubeApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
                exchange.close();
            }
        });
        server.start();
    }

    /** What the app's YouTube root URL setting is set to. */
    public String rootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The RTMP server whose address new streams get. */
    public void setIngestAddress(String address) {
        ingestAddress = address;
    }

    /** Signs the named account in (making it on first use) and returns its new access token. */
    public String signIn(String name) {
        return signIn(name, true);
    }

    /** As signIn; liveEnabled false makes an account whose channel may not stream live. */
    public synchronized String signIn(String name, boolean liveEnabled) {
        Account account = accounts.computeIfAbsent(name,
                n -> new Account("UC" + UUID.randomUUID().toString().replace("-", "").substring(0, 22), n, liveEnabled));
        String token = "ya29." + UUID.randomUUID().toString().replace("-", "");
        // Tokens here never expire and are never removed, unlike Google's access tokens, which
        // expire.
        tokens.put(token, account);
        return token;
    }

    /** The broadcasts made so far, as the API returns them. */
    public synchronized List<JSONObject> broadcasts() {
        return new ArrayList<>(broadcasts.values());
    }

    /** The streams made so far, as the API returns them. */
    public synchronized List<JSONObject> streams() {
        return new ArrayList<>(streams.values());
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        JSONObject reply;
        try {
            synchronized (this) {
                String authorization = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
                Account caller = tokens.get(authorization.replaceFirst("^Bearer ", ""));
                if (caller == null) {
                    status = 401;
                    reply = error(401, "Invalid Credentials", "global", "authError");
                } else {
                    Map<String, List<String>> query = query(exchange.getRequestURI().getRawQuery());
                    reply = answer(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), query, body(exchange), caller);
                    status = reply.has("error") ? reply.getJSONObject("error").getInt("code") : 200;
                }
            }
        } catch (JSONException e) {
            status = 400;
            // A missing field or an unparsable body gives 400 with an empty JSON object here,
            // while the real API answers with an error object.
            reply = new JSONObject();
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject answer(String method, String path, Map<String, List<String>> query, JSONObject body,
            Account caller) throws JSONException {
        // The part parameter, which the real API requires and uses to choose the returned parts,
        // is ignored here, and of a comma-separated id list only the first id is used.
        String id = first(query, "id");
        switch (method + " " + path) {
            case "GET /oauth2/v3/userinfo":
                return new JSONObject().put("sub", caller.channelId).put("name", caller.name)
                        .put("picture", rootUrl() + "picture/" + caller.channelId);
            case "POST /youtube/v3/liveStreams": {
                if (!caller.liveEnabled) {
                    return error(403, "The user is not enabled for live streaming.", "youtube.liveStream", "liveStreamingNotEnabled");
                }
                String streamId = caller.channelId + "." + streams.size();
                String key = UUID.randomUUID().toString().substring(0, 19);
                body.put("id", streamId).put("kind", "youtube#liveStream");
                body.getJSONObject("cdn").put("ingestionInfo", new JSONObject().put("streamName", key)
                        .put("ingestionAddress", ingestAddress + "/live2"));
                body.put("status", new JSONObject().put("streamStatus", "ready"));
                streams.put(streamId, body);
                return body;
            }
            case "POST /youtube/v3/liveBroadcasts": {
                String broadcastId = UUID.randomUUID().toString().substring(0, 11);
                String chatId = "Cg0KC" + broadcastId;
                body.put("id", broadcastId).put("kind", "youtube#liveBroadcast");
                body.getJSONObject("snippet").put("channelId", caller.channelId).put("liveChatId", chatId)
                        .put("categoryId", "22");
                body.getJSONObject("status").put("lifeCycleStatus", "created");
                broadcasts.put(broadcastId, body);
                chats.put(chatId, new JSONArray());
                return body;
            }
            case "POST /youtube/v3/liveBroadcasts/bind": {
                JSONObject broadcast = broadcasts.get(id);
                if (broadcast == null) return error(404, "Broadcast not found", "youtube.liveBroadcast", "liveBroadcastNotFound");
                String streamId = first(query, "streamId");
                // Without streamId this gives 404 here, while the real bind call unbinds the
                // broadcast from its stream.
                if (!streams.containsKey(streamId)) return error(404, "Stream not found", "youtube.liveBroadcast", "liveStreamNotFound");
                JSONObject details = broadcast.optJSONObject("contentDetails");
                if (details == null) broadcast.put("contentDetails", details = new JSONObject());
                details.put("boundStreamId", streamId);
                return broadcast;
            }
            case "GET /youtube/v3/liveBroadcasts":
                // Broadcasts are looked up by id only, so a request that filters by mine or
                // broadcastStatus instead gets an empty items list here.
                return list(broadcasts.get(id));
            case "GET /youtube/v3/videos": {
                JSONObject broadcast = broadcasts.get(id);
                return list(broadcast == null ? null : new JSONObject().put("id", id)
                        .put("snippet", broadcast.getJSONObject("snippet")));
            }
            case "PUT /youtube/v3/videos": {
                JSONObject broadcast = broadcasts.get(body.getString("id"));
                if (broadcast == null) return error(404, "Video not found", "youtube.video", "videoNotFound");
                JSONObject snippet = broadcast.getJSONObject("snippet");
                JSONObject update = body.getJSONObject("snippet");
                // Only title and categoryId reach the broadcast, and the request body is echoed
                // back, where the real update replaces the whole snippet and returns the stored
                // video.
                snippet.put("categoryId", update.getString("categoryId")).put("title", update.getString("title"));
                return body;
            }
            case "GET /youtube/v3/liveChat/messages": {
                JSONArray messages = chats.get(first(query, "liveChatId"));
                if (messages == null) return error(404, "Live chat not found", "youtube.liveChat", "liveChatNotFound");
                // Every call returns all of the chat's messages, with no nextPageToken or
                // pollingIntervalMillis, both of which the real list response carries.
                return new JSONObject().put("kind", "youtube#liveChatMessageListResponse").put("items", messages);
            }
            case "POST /youtube/v3/liveChat/messages": {
                JSONObject snippet = body.getJSONObject("snippet");
                JSONArray messages = chats.get(snippet.getString("liveChatId"));
                if (messages == null) return error(404, "Live chat not found", "youtube.liveChat", "liveChatNotFound");
                snippet.put("authorChannelId", caller.channelId).put("displayMessage",
                        snippet.getJSONObject("textMessageDetails").getString("messageText"));
                body.put("id", snippet.getString("liveChatId") + "." + messages.length())
                        .put("authorDetails", new JSONObject().put("channelId", caller.channelId)
                                .put("displayName", caller.name));
                messages.put(body);
                return body;
            }
            default:
                // Other calls of the real API, such as listing streams or changing a broadcast's
                // state, get 404 here.
                return error(404, "Not found: " + method + " " + path, "global", "notFound");
        }
    }

    private static JSONObject list(JSONObject item) throws JSONException {
        JSONArray items = new JSONArray();
        if (item != null) items.put(item);
        return new JSONObject().put("items", items);
    }

    private static JSONObject error(int code, String message, String domain, String reason) throws JSONException {
        return new JSONObject().put("error", new JSONObject().put("code", code).put("message", message)
                .put("errors", new JSONArray().put(new JSONObject().put("domain", domain).put("reason", reason)
                        .put("message", message))));
    }

    private static String first(Map<String, List<String>> query, String key) {
        List<String> values = query.get(key);
        return values == null ? null : values.get(0);
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            String key = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
            String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
            for (String part : value.split(",")) query.computeIfAbsent(key, k -> new ArrayList<>()).add(part);
        }
        return query;
    }

    private static JSONObject body(HttpExchange exchange) throws IOException, JSONException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(bytes);
        // an empty body is sent as it is, even with gzip as its encoding
        if (bytes.size() > 0 && "gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            InputStream in = new GZIPInputStream(new java.io.ByteArrayInputStream(bytes.toByteArray()));
            bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
        }
        return bytes.size() == 0 ? new JSONObject() : new JSONObject(bytes.toString(StandardCharsets.UTF_8.name()));
    }
}
