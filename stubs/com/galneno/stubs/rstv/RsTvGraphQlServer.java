/*
 * Answers JSON POSTs on loopback from an in-memory list of video records and serves files of one
 * folder under media/. handle looks at the path after the mounted context: media/ requests go to
 * serveMedia, which answers 404 for names that normalize outside the folder or are not regular
 * files, and all other requests go to answerQuery, which dispatches on operationName. Topics
 * groups the videos by topic guid in the order they were added. Video and Tutor look records up by
 * guid and answer null when none match. The score mutation keeps the verdict and score per
 * interaction id, and later Video answers return them as lastAttempt. Links in answers are built
 * from the request's Host header and context path, and addVideo, scores and answerQuery share the
 * lists under the object's lock.
 */
package com.galneno.stubs.rstv;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the on-demand video GraphQL service (operations Topics, Video, Tutor and the
 * SetResponseScoreInput mutation) on loopback. It answers from the video records it keeps and
 * serves the media files of one folder under media/, so a video's uri can point at a shipped file.
 * Mounted on the session stand-in at the address the welcome packet names
 * (SessionServiceStub.mount("/rstv/", server)) or run alone by start(mediaFolder).
 */
public final class RsTvGraphQlServer implements HttpHandler, AutoCloseable {

    /** One video record; its topic and tutor are named inline. */
    public static final class Video {
        public String guid;
        public String title;
        public String description = "";
        public int duration;
        public String topicGuid;
        public String topicTitle;
        public String tutorGuid;
        public String tutorName;
        public String mediaFile;
        public boolean interactive;
        /** Speaking challenges, each opened when playback reaches its cue time (seconds). */
        public final List<Interaction> interactions = new ArrayList<>();
        /** What the details list as the skills it gives and its objectives. */
        public final List<String> skills = new ArrayList<>();
        public final List<String> objectives = new ArrayList<>();
    }

    /** One speaking challenge of a video: the prompt shown, the answer displayed and its speech grammar. */
    public static final class Interaction {
        public String id;
        public int cueTime;
        public String prompt;
        public String display;
        public String sre;
    }

    private static final String JSON = "application/json";
    private static final String MEDIA = "application/octet-stream";

    private HttpServer server;
    private final Path mediaFolder;
    private final List<Video> videos = new ArrayList<>();
    private final Map<String, Boolean> scores = new LinkedHashMap<>();
    private final Map<String, Integer> scoreValues = new LinkedHashMap<>();

    public RsTvGraphQlServer(Path mediaFolder) {
        this.mediaFolder = mediaFolder.toAbsolutePath().normalize();
    }

    /** Runs alone on a free loopback port; baseUrl() is then the service's address. */
    public static RsTvGraphQlServer start(Path mediaFolder) throws IOException {
        RsTvGraphQlServer stub = new RsTvGraphQlServer(mediaFolder);
        stub.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        stub.server.createContext("/", stub);
        stub.server.start();
        return stub;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String context = exchange.getHttpContext().getPath();
        String path = exchange.getRequestURI().getPath().substring(context.length());
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + context;
        if (path.startsWith("media/")) {
            serveMedia(exchange, path.substring("media/".length()));
        } else {
            answerQuery(exchange, base.endsWith("/") ? base : base + "/");
        }
    }

    public synchronized void addVideo(Video video) {
        videos.add(video);
    }

    /** The scores the app sent through SetResponseScoreInput, by interaction id. */
    public synchronized Map<String, Boolean> scores() {
        return new LinkedHashMap<>(scores);
    }

    private synchronized void answerQuery(HttpExchange exchange, String base) throws IOException {
        JsonObject request = new Gson().fromJson(new InputStreamReader(exchange.getRequestBody(),
                StandardCharsets.UTF_8), JsonObject.class);
        String operation = request.has("operationName") ? request.get("operationName").getAsString() : "";
        JsonObject variables = request.has("variables") ? request.getAsJsonObject("variables") : new JsonObject();
        Map<String, Object> data = new LinkedHashMap<>();
        switch (operation) {
            case "Topics":
                data.put("topics", topics(base));
                break;
            case "Video":
                data.put("video", videoDetails(find(variables.get("guid").getAsString()), base));
                break;
            case "Tutor":
                data.put("tutor", tutor(variables.get("guid").getAsString(), base));
                break;
            case "SetResponseScoreInput":
                JsonObject input = variables.getAsJsonObject("input");
                scores.put(input.get("interactionId").getAsString(), input.get("isCorrect").getAsBoolean());
                scoreValues.put(input.get("interactionId").getAsString(), input.get("score").getAsInt());
                data.put("setResponseScore", map("__typename", "SetResponseScorePayload",
                        "clientMutationId", input.has("clientMutationId") ? input.get("clientMutationId").getAsString() : null,
                        "success", true));
                break;
            default:
                send(exchange, 400, JSON, "{\"errors\":[{\"message\":\"unknown operation\"}]}".getBytes(StandardCharsets.UTF_8));
                return;
        }
        send(exchange, 200, JSON, new Gson().toJson(map("data", data)).getBytes(StandardCharsets.UTF_8));
    }

    private void serveMedia(HttpExchange exchange, String name) throws IOException {
        Path file = mediaFolder.resolve(name).normalize();
        if (!file.startsWith(mediaFolder) || !Files.isRegularFile(file)) {
            send(exchange, 404, MEDIA, new byte[0]);
            return;
        }
        send(exchange, 200, MEDIA, Files.readAllBytes(file));
    }

    private List<Object> topics(String base) {
        Map<String, Map<String, Object>> byTopic = new LinkedHashMap<>();
        for (Video video : videos) {
            Map<String, Object> topic = byTopic.computeIfAbsent(video.topicGuid, guid -> map("__typename", "Topic",
                    "guid", guid, "isNew", false, "title", video.topicTitle, "videos", new ArrayList<>()));
            ((List<Object>) topic.get("videos")).add(videoMeta(video, base));
        }
        return new ArrayList<>(byTopic.values());
    }

    private Video find(String guid) {
        for (Video video : videos) {
            if (video.guid.equals(guid)) {
                return video;
            }
        }
        return null;
    }

    private Map<String, Object> videoMeta(Video video, String base) {
        return map("__typename", "Video", "category", map("__typename", "Category", "guid", video.topicGuid,
                        "title", video.topicTitle),
                "duration", video.duration, "guid", video.guid,
                "thumbnail", map("__typename", "Image", "uri", base + "media/thumbnail.png"),
                "topics", List.of(map("__typename", "Topic", "guid", video.topicGuid, "title", video.topicTitle)),
                "tutors", List.of(map("__typename", "Tutor", "fullName", video.tutorName, "shortName", video.tutorName,
                        "guid", video.tutorGuid)),
                "title", video.title, "isInteractive", video.interactive);
    }

    private Map<String, Object> videoDetails(Video video, String base) {
        if (video == null) {
            return null;
        }
        Map<String, Object> details = videoMeta(video, base);
        details.put("description", video.description);
        details.put("objectives", video.objectives);
        details.put("skills", video.skills);
        details.put("remoteReleaseTime", "2020-01-01T00:00:00Z");
        details.put("tutors", List.of(map("__typename", "Tutor", "fullName", video.tutorName, "guid", video.tutorGuid,
                "image", base + "media/tutor.png")));
        details.put("uri", base + "media/" + video.mediaFile);
        List<Object> interactions = new ArrayList<>();
        for (Interaction interaction : video.interactions) {
            interactions.add(map("__typename", "SpeechInteraction", "cueTime", interaction.cueTime, "id", interaction.id,
                    "prompt", map("__typename", "SpeechPrompt", "imageUri", null, "soundUri", null, "text", interaction.prompt),
                    "response", map("__typename", "SpeechResponse", "display", interaction.display, "sre", interaction.sre),
                    "lastAttempt", scores.containsKey(interaction.id) ? map("__typename", "SpeechResponseScore",
                            "score", scoreValues.get(interaction.id), "isPassed", scores.get(interaction.id)) : null));
        }
        details.put("speechInteractions", interactions);
        return details;
    }

    private Map<String, Object> tutor(String guid, String base) {
        List<Object> own = new ArrayList<>();
        String name = null;
        for (Video video : videos) {
            if (video.tutorGuid.equals(guid)) {
                own.add(videoMeta(video, base));
                name = video.tutorName;
            }
        }
        return name == null ? null : map("__typename", "Tutor", "bio", "", "createdAt", "2020-01-01T00:00:00Z",
                "fullName", name, "guid", guid, "image", base + "media/tutor.png", "location", "", "videos", own);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        if (server != null) {
            server.stop(0);
        }
    }
}
