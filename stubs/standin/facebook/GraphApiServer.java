// Stand-in for Facebook's Graph API (see the class comment below).
package standin.facebook;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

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
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.SSLContext;

/**
 * Stand-in for Facebook's Graph API (can't be reached here), over HTTPS on this machine: the calls
 * the live screens make through the Facebook SDK's GraphRequest. Accounts and their pages are the
 * ones a test or the start command names; signing in gives an account a token. It answers
 * /me (name, picture), /me/accounts (the pages and their tokens) and POST /{id}/live_videos (a live
 * video on the user's wall or a page the token may post to, with the ingest address of the RTMP
 * server it was given), and a Graph error for anything else. The app reaches it through the SDK's
 * domain setting: graph.localhost:port.
 */
public class GraphApiServer {

    /** A live video created through the server. */
    public static final class LiveVideo {
        public final String id;
        public final String targetId;
        public final String description;
        public final String privacy;
        public final String secureStreamUrl;

        LiveVideo(String id, String targetId, String description, String privacy, String secureStreamUrl) {
            this.id = id;
            this.targetId = targetId;
            this.description = description;
            this.privacy = privacy;
            this.secureStreamUrl = secureStreamUrl;
        }
    }

    private static final class Account {
        final String id;
        final String name;
        final List<Account> pages = new ArrayList<>();
        String token;

        Account(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private static final Pattern VERSION = Pattern.compile("^/v\\d+\\.\\d+");

    private final HttpsServer server;
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final List<LiveVideo> liveVideos = new CopyOnWriteArrayList<>();
    private long nextId = 100000;
    private String ingestAddress = "rtmp://127.0.0.1:1935";

    public GraphApiServer(SSLContext tls) throws IOException {
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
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

    /** What the app's Facebook domain setting is set to: graph.localhost:port then reaches this server. */
    public String domain() {
        return "localhost:" + server.getAddress().getPort();
    }

    /** The RTMP server that the created live videos stream to. */
    public void setIngestAddress(String address) {
        ingestAddress = address;
    }

    /** Signs the named account in (making it on first use) and returns its new access token. */
    public synchronized String signIn(String name) {
        Account account = accounts.computeIfAbsent(name, n -> new Account(String.valueOf(nextId++), n));
        tokens.remove(account.token);
        account.token = "EAA" + UUID.randomUUID().toString().replace("-", "");
        tokens.put(account.token, account);
        return account.token;
    }

    /** The id of the named account, as its token's user id. */
    public synchronized String userId(String name) {
        return accounts.get(name).id;
    }

    /** Makes the named account (made on first use) an admin of a new page. */
    public synchronized void addPage(String accountName, String pageName) {
        Account page = new Account(String.valueOf(nextId++), pageName);
        page.token = "EAAP" + UUID.randomUUID().toString().replace("-", "");
        tokens.put(page.token, page);
        accounts.computeIfAbsent(accountName, n -> new Account(String.valueOf(nextId++), n)).pages.add(page);
    }

    /** Takes the page away from its admin: its token stops working. */
    public synchronized void removePage(String accountName, String pageName) {
        accounts.get(accountName).pages.removeIf(page -> {
            if (!page.name.equals(pageName)) return false;
            tokens.remove(page.token);
            return true;
        });
    }

    public List<LiveVideo> liveVideos() {
        return liveVideos;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject reply;
        try {
            Map<String, String> parameters = parameters(exchange);
            String path = VERSION.matcher(exchange.getRequestURI().getPath().replaceAll("/+", "/")).replaceFirst("");
            synchronized (this) {
                Account caller = tokens.get(parameters.get("access_token"));
                if (caller == null) {
                    status = 400;
                    reply = error("Invalid OAuth access token - Cannot parse access token", "OAuthException", 190);
                } else {
                    reply = answer(exchange.getRequestMethod(), path, parameters, caller);
                    if (reply.has("error")) status = 400;
                }
            }
        } catch (JSONException e) {
            status = 500;
            reply = new JSONObject();
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject answer(String method, String path, Map<String, String> parameters, Account caller)
            throws JSONException {
        if ("GET".equals(method) && "/me".equals(path)) {
            return new JSONObject().put("id", caller.id).put("name", caller.name).put("picture",
                    new JSONObject().put("data", new JSONObject().put("url",
                            "https://graph." + domain() + "/" + caller.id + "/picture")));
        }
        if ("GET".equals(method) && "/me/accounts".equals(path)) {
            JSONArray data = new JSONArray();
            for (Account page : caller.pages) {
                data.put(new JSONObject().put("id", page.id).put("name", page.name).put("access_token", page.token));
            }
            return new JSONObject().put("data", data);
        }
        Matcher live = Pattern.compile("^/(\\d+)/live_videos$").matcher(path);
        if ("POST".equals(method) && live.matches()) {
            String target = live.group(1);
            if (!target.equals(caller.id)) {
                return error("(#200) Permissions error: the token may not post to " + target, "OAuthException", 200);
            }
            String id = String.valueOf(nextId++);
            String privacy = parameters.containsKey("privacy")
                    ? new JSONObject(parameters.get("privacy")).getString("value") : "SELF";
            String url = ingestAddress + "/rtmp/FB-" + id + "-0-" + UUID.randomUUID().toString().substring(0, 8);
            liveVideos.add(new LiveVideo(id, target, parameters.get("description"), privacy, url));
            return new JSONObject().put("id", id).put("stream_url", url).put("secure_stream_url", url);
        }
        return error("Unsupported " + method + " request to " + path, "GraphMethodException", 100);
    }

    private static JSONObject error(String message, String type, int code) throws JSONException {
        return new JSONObject().put("error", new JSONObject().put("message", message).put("type", type).put("code", code));
    }

    /** The query's parameters and the body's (form-encoded or multipart, gzipped or not). */
    private static Map<String, String> parameters(HttpExchange exchange) throws IOException {
        Map<String, String> parameters = new HashMap<>();
        decodeForm(exchange.getRequestURI().getRawQuery(), parameters);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(bytes);
        // an empty body is sent as it is, even with gzip as its encoding
        if (bytes.size() > 0 && "gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            InputStream in = new GZIPInputStream(new java.io.ByteArrayInputStream(bytes.toByteArray()));
            bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
        }
        String body = bytes.toString(StandardCharsets.UTF_8.name());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Matcher boundary = Pattern.compile("boundary=(\\S+)").matcher(type);
        if (boundary.find()) {
            Matcher part = Pattern.compile("name=\"([^\"]+)\"[^\\r\\n]*\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n(.*?)\\r\\n--"
                    + Pattern.quote(boundary.group(1)), Pattern.DOTALL).matcher(body);
            while (part.find()) parameters.put(part.group(1), part.group(2));
        } else {
            decodeForm(body, parameters);
        }
        return parameters;
    }

    private static void decodeForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                into.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
    }
}
