/*
 * Stand-in for the app's gateway and API servers, which can't be had here. It serves the gateway
 * file exercite.<flavor>.json (every URL pointing back at this server) and answers each API
 * msgType the app sends (POST to the base URL with {msgType, type, sessToken, data}): session
 * tokens, the app environment, table selects on Exercises_noEncryption / ExerciseNames / Videos,
 * exercise videos, and result groups. A session asks for its group (11419): the user's open group,
 * the latest one held with no results yet, or else a new one it opens (next id, start time now as
 * "yyyy-MM-dd HH:mm:ss", zero totals) and keeps. A submitted group (11357) replaces the one held
 * under its id, with its results; groups are returned (as lists) by id or by the date of their start
 * time. Exercises, names, videos and exercise videos come from the data file
 * exercite-data.json beside this class. A token it did not issue gets errCode 10401.
 * The data's video URLs (relative there) are given on this server, which serves each one as a
 * placeholder it makes: silent MPEG audio frames, nothing drawn or fetched, as long as the video
 * (videoTotalSeconds; guide and exercise videos GUIDE_SECONDS).
 * It listens on a free localhost port; start() returns the base URL.
 */
package devserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public final class ExerciteServer {
    public static final int ERR_EXPIRED_TOKEN = 10401;
    public static final int GUIDE_SECONDS = 5;

    private final Gson gson = new Gson();
    private final JsonObject source;
    /** The data file with its video URLs on this server, and the length of each video by path. */
    private JsonObject data;
    private final Map<String, Integer> videoSeconds = new ConcurrentHashMap<>();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final List<JsonObject> resultGroups = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private String baseUrl;

    public ExerciteServer() {
        InputStream in = ExerciteServer.class.getResourceAsStream("exercite-data.json");
        source = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", this::handle);
            server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "exercite-server");
                thread.setDaemon(true);
                return thread;
            }));
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            data = source.deepCopy();
            placeVideos(data, GUIDE_SECONDS);
            server.start();
        }
        return baseUrl;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject reply;
        if ("GET".equals(exchange.getRequestMethod()) && path.matches("/exercite\\.[a-z]+\\.json")) {
            JsonObject urls = new JsonObject();
            for (String key : new String[]{"apiUrl", "authApiUrl", "svcApiUrl", "mlApiUrl", "chatUrl"}) {
                urls.addProperty(key, baseUrl);
            }
            reply = response(0, "", 0, urls);
        } else if ("GET".equals(exchange.getRequestMethod()) && videoSeconds.containsKey(path)) {
            byte[] media = silentAudio(videoSeconds.get(path));
            exchange.getResponseHeaders().set("Content-Type", "audio/mpeg");
            exchange.sendResponseHeaders(200, media.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(media);
            }
            return;
        } else if ("POST".equals(exchange.getRequestMethod())) {
            JsonObject request;
            try (InputStream body = exchange.getRequestBody()) {
                request = JsonParser.parseReader(new InputStreamReader(body, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            reply = answer(request);
        } else {
            send(exchange, 404, "{}");
            return;
        }
        send(exchange, 200, gson.toJson(reply));
    }

    private JsonObject answer(JsonObject request) {
        int msgType = request.get("msgType").getAsInt();
        String token = request.has("sessToken") && !request.get("sessToken").isJsonNull()
                ? request.get("sessToken").getAsString() : "";
        JsonObject params = request.has("data") && request.get("data").isJsonObject()
                ? request.getAsJsonObject("data") : new JsonObject();
        switch (msgType) {
            case 11003: {
                String issued = UUID.randomUUID().toString();
                tokens.add(issued);
                return response(11004, issued, 0, null);
            }
            case 11005:
                return response(11006, token, 0, data.get("appEnvironment"));
            case 11403:
                return response(11404, token, 0, exerciseVideos(params));
            default:
                break;
        }
        if (!tokens.contains(token)) {
            JsonObject expired = response(msgType + 1, token, ERR_EXPIRED_TOKEN, null);
            expired.addProperty("message", "expired session");
            return expired;
        }
        switch (msgType) {
            case 11401:
                return response(11402, token, 0, select(params));
            case 11419:
                return response(11420, token, 0, openGroup());
            case 11423: {
                int held = indexOf(params.get("exerciseResultGroupId").getAsLong());
                JsonArray found = new JsonArray();
                if (held >= 0) {
                    found.add(resultGroups.get(held));
                }
                return response(11424, token, 0, found);
            }
            case 11425: {
                String start = params.get("startDate").getAsString();
                String end = params.get("endDate").getAsString();
                JsonArray found = new JsonArray();
                for (JsonObject group : resultGroups) {
                    String date = group.has("startTime") && !group.get("startTime").isJsonNull()
                            ? group.get("startTime").getAsString() : "";
                    if (date.compareTo(start) >= 0 && date.compareTo(end) < 0) {
                        found.add(group);
                    }
                }
                return response(11426, token, 0, found);
            }
            case 11357: {
                JsonObject group = params.getAsJsonObject("userExerciseResultGroup").deepCopy();
                group.add("userExerciseResults", params.get("userExerciseResults"));
                synchronized (resultGroups) {
                    int held = indexOf(group.get("userExerciseResultGroupId").getAsLong());
                    if (held >= 0) {
                        resultGroups.set(held, group);
                    } else {
                        resultGroups.add(group);
                    }
                }
                return response(11358, token, 0, group);
            }
            default:
                return response(msgType + 1, token, 400, null);
        }
    }

    /** The latest group with no results yet, or a new one opened now with zero totals. */
    private JsonObject openGroup() {
        synchronized (resultGroups) {
            long lastId = 0;
            for (JsonObject group : resultGroups) {
                lastId = Math.max(lastId, group.get("userExerciseResultGroupId").getAsLong());
            }
            for (int i = resultGroups.size() - 1; i >= 0; i--) {
                JsonElement results = resultGroups.get(i).get("userExerciseResults");
                if (results == null || !results.isJsonArray() || results.getAsJsonArray().size() == 0) {
                    return resultGroups.get(i);
                }
            }
            JsonObject group = new JsonObject();
            group.addProperty("userExerciseResultGroupId", lastId + 1);
            group.addProperty("userId", 1);
            group.addProperty("videoId", 0);
            String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            group.addProperty("startTime", now);
            group.addProperty("updateTime", now);
            for (String total : new String[]{"calorie", "rank", "maxCombo", "totalSeconds", "totalScore",
                    "totalPerfect", "totalGood", "totalNotBad", "emojiSendCount"}) {
                group.addProperty(total, 0);
            }
            resultGroups.add(group);
            return group;
        }
    }

    private int indexOf(long id) {
        for (int i = 0; i < resultGroups.size(); i++) {
            if (resultGroups.get(i).get("userExerciseResultGroupId").getAsLong() == id) {
                return i;
            }
        }
        return -1;
    }

    /** Puts each relative video URL under element on this server, with its length (a video row's videoTotalSeconds). */
    private void placeVideos(JsonElement element, int seconds) {
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                placeVideos(item, seconds);
            }
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            int length = object.has("videoTotalSeconds") ? object.get("videoTotalSeconds").getAsInt() : seconds;
            for (String key : new ArrayList<>(object.keySet())) {
                JsonElement value = object.get(key);
                if (key.endsWith("Url") && value.isJsonPrimitive() && !value.getAsString().isEmpty()
                        && !value.getAsString().contains("://")) {
                    videoSeconds.put("/" + value.getAsString(), length);
                    object.addProperty(key, baseUrl + value.getAsString());
                } else {
                    placeVideos(value, length);
                }
            }
        }
    }

    /** Silent MPEG-1 Layer III audio, mono 48 kHz at 32 kbit/s: frames of 24 ms, 96 bytes each, a header and zeros. */
    private static byte[] silentAudio(int seconds) {
        int frames = (seconds * 1000 + 23) / 24;
        byte[] media = new byte[frames * 96];
        for (int frame = 0; frame < media.length; frame += 96) {
            media[frame] = (byte) 0xFF;
            media[frame + 1] = (byte) 0xFB;
            media[frame + 2] = (byte) 0x14;
            media[frame + 3] = (byte) 0xC4;
        }
        return media;
    }

    /** Table select: conditions [{where: column, in: [values]} or {where: column, equal: value}]. */
    private JsonArray select(JsonObject params) {
        String table = params.get("table").getAsString();
        JsonArray rows = data.getAsJsonArray(table);
        JsonArray found = new JsonArray();
        if (rows == null) {
            return found;
        }
        int limit = params.has("limit") ? params.get("limit").getAsInt() : 50;
        for (JsonElement row : rows) {
            if (found.size() >= limit) {
                break;
            }
            if (matches(row.getAsJsonObject(), params.getAsJsonArray("conditions"))) {
                found.add(row);
            }
        }
        return found;
    }

    private static boolean matches(JsonObject row, JsonArray conditions) {
        if (conditions == null) {
            return true;
        }
        for (JsonElement element : conditions) {
            JsonObject condition = element.getAsJsonObject();
            JsonElement value = row.get(condition.get("where").getAsString());
            if (condition.has("in")) {
                boolean any = false;
                for (JsonElement wanted : condition.getAsJsonArray("in")) {
                    any |= sameValue(value, wanted);
                }
                if (!any) {
                    return false;
                }
            } else if (condition.has("equal") && !sameValue(value, condition.get("equal"))) {
                return false;
            }
        }
        return true;
    }

    /** Numbers compare by value, so 101 and 101.0 (a request Gson read back and re-wrote) match. */
    private static boolean sameValue(JsonElement a, JsonElement b) {
        if (a == null || b == null || a.isJsonNull() || b.isJsonNull()) {
            return false;
        }
        if (a.isJsonPrimitive() && b.isJsonPrimitive() && a.getAsJsonPrimitive().isNumber()
                && b.getAsJsonPrimitive().isNumber()) {
            return a.getAsBigDecimal().compareTo(b.getAsBigDecimal()) == 0;
        }
        return a.getAsString().equals(b.getAsString());
    }

    private JsonObject exerciseVideos(JsonObject params) {
        JsonArray ids = params.has("exerciseIds") ? params.getAsJsonArray("exerciseIds") : new JsonArray();
        JsonArray found = new JsonArray();
        for (JsonElement video : data.getAsJsonArray("ExerciseVideos")) {
            for (JsonElement id : ids) {
                if (sameValue(video.getAsJsonObject().get("exerciseId"), id)) {
                    found.add(video);
                    break;
                }
            }
        }
        JsonObject entity = new JsonObject();
        entity.add("exerciseVideos", found);
        return entity;
    }

    private JsonObject response(int msgType, String token, int errCode, Object payload) {
        JsonObject reply = new JsonObject();
        reply.addProperty("msgType", msgType);
        reply.addProperty("sessToken", token);
        reply.addProperty("errCode", errCode);
        reply.add("data", payload instanceof JsonElement ? (JsonElement) payload : gson.toJsonTree(payload));
        reply.addProperty("message", "");
        reply.addProperty("type", 0);
        reply.addProperty("status", errCode == 0 ? 200 : errCode);
        return reply;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
