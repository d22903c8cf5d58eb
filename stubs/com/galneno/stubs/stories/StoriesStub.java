package com.galneno.stubs.stories;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the stories service (JSON over HTTP GET, base URL = the session's stories
 * endpoint), which cannot be had. GET {base}?tag=T answers the story records filed under tag T
 * (the course id) as a JSON array of {"stories": [{"id", "title", "description", "imageUrl",
 * "position": {"level", "unit", "lesson"}, "resources"}]}; an unknown tag gets []. Records are
 * held in memory (put) or read at start from a JSON file per tag (main: port, then tag=file pairs).
 *
 * Mounted on the session stand-in at /stories_api/, where its welcome packet points the app
 * (CourseStubs), or run alone by start(port), loopback only.
 */
public final class StoriesStub implements HttpHandler {

    private final Map<String, String> recordsByTag = new ConcurrentHashMap<>();
    private HttpServer server;

    public static StoriesStub start(int port) throws IOException {
        StoriesStub stub = new StoriesStub();
        stub.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        stub.server.createContext("/stories/", stub);
        stub.server.start();
        return stub;
    }

    public static void main(String[] args) throws IOException {
        StoriesStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8083);
        for (int i = 1; i < args.length; i++) {
            String[] tagAndFile = args[i].split("=", 2);
            stub.put(tagAndFile[0], new String(Files.readAllBytes(Paths.get(tagAndFile[1])), StandardCharsets.UTF_8));
        }
        System.out.println("stories stand-in at " + stub.url());
    }

    /** Base URL of the service, as the app's stories endpoint setting takes it. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/stories/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Files the records (a JSON array) under a tag. */
    public void put(String tag, String recordsJson) {
        recordsByTag.put(tag, recordsJson);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        if (!"GET".equals(exchange.getRequestMethod())) {
            status = 405;
            body = "";
        } else {
            String tag = "";
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    if (pair.startsWith("tag=")) {
                        tag = URLDecoder.decode(pair.substring(4), "UTF-8");
                    }
                }
            }
            body = recordsByTag.getOrDefault(tag, "[]");
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
