// Stand-in for the progress (tracking) REST service that the welcome packet names as
// tracking_service (TrackingService). A loopback server that keeps path scores and path step
// scores in memory, per access key (Authorization header) and address, as the XML bodies it got:
//   PUT    path_scores/<course>/<unit>/<lesson>/<occurrence>/<type>          store (<path_score>)
//   DELETE path_scores/<course>/<unit>/<lesson>/<occurrence>/<type>          reset: drops it and its steps
//   GET    path_scores/<course>                                              <path_scores> of the course
//   PUT    path_step_scores/<course>/<unit>/<lesson>/<occurrence>/<type>/<step>  store (<path_step_score>)
//   GET    path_step_scores/<course>/<unit>/<lesson>/<occurrence>/<type>     <path_step_scores> of the path
//   PUT/POST any other address (user_preferences, bookmarks, speech_settings/<course>, ...)  stored as sent
//   GET    any other stored address                                          the body last stored there
//   GET    curricula/<course>, before any is stored                          the course's curriculum from the content stand-in's data
//   GET    tracking_settings, before any is stored                           a new user's settings: off, voice independent, the caller's key
// Runs on its own port (start()) or mounted on the session stand-in at /tracking_service/ (handler()).
package com.galneno.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

public final class ProgressServiceStub {

    private static final String PATH_SCORES = "path_scores/";
    private static final String STEP_SCORES = "path_step_scores/";
    private static final String CURRICULA = "curricula/";

    /** key + "|" + address below the service root -> XML body. */
    private final Map<String, String> scores = new TreeMap<>();
    private HttpServer server;

    public ProgressServiceStub start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/tracking_service/", handler());
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** The service URL, as the welcome packet's tracking_service credential gives it. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/tracking_service/";
    }

    /** Test hook: the score body last stored at the address (any caller's key), null if none. */
    public synchronized String stored(String address) {
        return scores.entrySet().stream().filter(e -> e.getKey().endsWith("|" + address)).map(Map.Entry::getValue)
                .findFirst().orElse(null);
    }

    public HttpHandler handler() {
        return this::handle;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        final String path = exchange.getRequestURI().getPath();
        final String address = path.substring(path.indexOf("/tracking_service/") + "/tracking_service/".length());
        final String auth = exchange.getRequestHeaders().getFirst("Authorization");
        final String key = (auth == null ? "" : auth) + "|";
        final String method = exchange.getRequestMethod();
        int status = 200;
        String body = null;
        if ("PUT".equals(method) && (address.startsWith(PATH_SCORES) || address.startsWith(STEP_SCORES))) {
            scores.put(key + address, read(exchange.getRequestBody()));
            status = 204;
        } else if ("DELETE".equals(method) && address.startsWith(PATH_SCORES)) {
            scores.remove(key + address);
            scores.keySet().removeIf(k -> k.startsWith(key + STEP_SCORES + address.substring(PATH_SCORES.length()) + "/"));
            status = 204;
        } else if ("GET".equals(method) && address.startsWith(PATH_SCORES)) {
            body = list("path_scores", key + address + "/");
        } else if ("GET".equals(method) && address.startsWith(STEP_SCORES)) {
            body = list("path_step_scores", key + address + "/");
        } else if ("PUT".equals(method) || "POST".equals(method)) {
            // The app takes only 200 or 201 from these writes (CourseRepository6.checkResponseCode).
            scores.put(key + address, read(exchange.getRequestBody()));
        } else if ("GET".equals(method) && scores.containsKey(key + address)) {
            body = scores.get(key + address);
        } else if ("GET".equals(method) && address.startsWith(CURRICULA)) {
            // The course's curriculum as the content stand-in ships it (course TST-ESP: curriculum_TST).
            final File file = new File(ContentServerStub.DATA_DIR, "curriculum_" + address.substring(CURRICULA.length()).split("-")[0]);
            if (file.isFile()) {
                body = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            } else {
                status = 404;
            }
        } else if ("GET".equals(method) && address.equals("tracking_settings")) {
            body = "<tracking_settings><enabled>false</enabled><mode>0</mode><level>independent</level><count>0</count>"
                    + "<interval>" + (auth == null ? "anonymous" : auth) + "</interval><version>1</version></tracking_settings>";
        } else {
            status = 404;
        }
        final byte[] bytes = body == null ? null : body.getBytes(StandardCharsets.UTF_8);
        if (bytes != null) {
            exchange.getResponseHeaders().set("Content-Type", "application/xml; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, bytes == null ? -1 : bytes.length);
        if (bytes != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private String list(String root, String prefix) {
        final StringBuilder builder = new StringBuilder("<" + root + ">");
        for (Map.Entry<String, String> entry : scores.entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                String item = entry.getValue().replaceFirst("^<\\?xml[^>]*>", "");
                if ("path_scores".equals(root)) {
                    // A listed path score carries its address: course, unit, lesson, occurrence, type.
                    String[] part = entry.getKey().substring(entry.getKey().indexOf(PATH_SCORES) + PATH_SCORES.length()).split("/");
                    item = item.replaceFirst("<path_score>", "<path_score><course>" + part[0] + "</course><unit_index>" + part[1]
                            + "</unit_index><lesson_index>" + part[2] + "</lesson_index><occurrence>" + part[3]
                            + "</occurrence><path_type>" + part[4] + "</path_type>");
                }
                builder.append(item);
            }
        }
        return builder.append("</").append(root).append(">").toString();
    }

    private static String read(InputStream in) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
