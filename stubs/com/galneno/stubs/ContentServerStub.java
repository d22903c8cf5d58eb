// Stand-in for the course content server ("puddles", EnvironmentConfig.encryptedPuddle and
// unencryptedPuddle): a loopback HTTP server that serves the small course kept in plain form in
// stubs/coursedata: a course, its curriculum, its lesson paths, their images and audio; its audio lessons
// (audio_TST, audio_intros_TST, their paths and their sounds sndboy and sndgirl: an audio lesson keeps each
// sound's length in a marker ACT_<id>_<ms>, so their ids have no underscore); a second course, course_TST_FRA,
// on the same lessons (unit 1's first two, all of unit 2's, as its curriculum lists them), and its second level
// course_TST_FRA_L2 (unit 5); ESP's lesson-zero course (TST0-ESP:
// a unit, a lesson, its path path_TST0_u1l1 of one picture step) under the fixed id the app asks for, cef5408f9c05c455c4a5ab406edbd9a2159e0bbb.
// GET <base>/data/<xx>/<y>/<name> answers the file <name> encrypted the way DefaultResourceTransformer
// decrypts it with the welcome packet's static decryption keys (KEY_NAME -> RAW_KEY);
// GET <base>/unencrypted/<xx>/<y>/<name> answers it as it is. Unknown names answer 404.
// Runs on its own loopback port (start()), or mounted on the session stand-in (handler()).
// Test hooks: after hold(), requests wait (at most 10 s) until release() lets them go; after refuse(),
// every request answers 503 (the server unreachable for the app).
package com.galneno.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class ContentServerStub {

    public static final String KEY_NAME = "k1";
    public static final String RAW_KEY = "loopback-course-key";
    public static final File DATA_DIR = new File("stubs/coursedata");

    private final File dataDir;
    private HttpServer server;
    private volatile CountDownLatch gate = new CountDownLatch(0);
    private volatile boolean refusing;

    public ContentServerStub(File dataDir) {
        this.dataDir = dataDir;
    }

    public ContentServerStub() {
        this(DATA_DIR);
    }

    /** The map the session stand-in puts into WelcomePacket.static_decryption_keys. */
    public static Map<String, String> decryptionKeys() {
        return Collections.singletonMap(KEY_NAME, RAW_KEY);
    }

    public ContentServerStub start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String encryptedPuddleUrl() {
        return baseUrl() + "data/";
    }

    public String unencryptedPuddleUrl() {
        return baseUrl() + "unencrypted/";
    }

    public void hold() {
        gate = new CountDownLatch(1);
    }

    public void release() {
        gate.countDown();
    }

    public void refuse() {
        refusing = true;
    }

    /** The handler alone, to mount at /data/ and /unencrypted/ on another stand-in's server. */
    public HttpHandler handler() {
        return this::handle;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            gate.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new InterruptedIOException();
        }
        if (refusing) {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
            return;
        }
        final String path = exchange.getRequestURI().getPath();
        final File file = new File(dataDir, path.substring(path.lastIndexOf('/') + 1));
        byte[] body = null;
        if (file.isFile() && !file.getName().isEmpty()) {
            body = Files.readAllBytes(file.toPath());
            if (path.startsWith("/data/")) {
                body = encrypt(body);
            }
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /** keyName + hex(IV) + hex(AES/CBC/PKCS5 cipher text), AES key = SHA-256(raw key). */
    public static byte[] encrypt(byte[] plain) {
        try {
            final byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            final byte[] key = MessageDigest.getInstance("SHA-256")
                    .digest(RAW_KEY.getBytes(StandardCharsets.UTF_8));
            final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return (KEY_NAME + hex(iv) + hex(cipher.doFinal(plain))).getBytes(StandardCharsets.ISO_8859_1);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        final StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }
}
