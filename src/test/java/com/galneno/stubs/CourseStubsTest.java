package com.galneno.stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The course stand-ins answer on the session stand-in's address once mounted there. */
public class CourseStubsTest {

    private SessionServiceStub session;

    @Before
    public void setUp() throws IOException {
        session = SessionServiceStub.start(0);
        CourseStubs.mountOn(session);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void contentIsServedPlainAndEncrypted() throws IOException {
        byte[] plain = Files.readAllBytes(ContentServerStub.DATA_DIR.toPath().resolve("course_TST"));
        HttpURLConnection unencrypted = open("unencrypted/course_TST", "GET");
        assertEquals(200, unencrypted.getResponseCode());
        assertEquals(new String(plain, StandardCharsets.UTF_8), read(unencrypted.getInputStream()));

        HttpURLConnection encrypted = open("data/course_TST", "GET");
        assertEquals(200, encrypted.getResponseCode());
        String key = ContentServerStub.decryptionKeys().keySet().iterator().next();
        assertTrue(read(encrypted.getInputStream()).startsWith(key));

        assertEquals(404, open("data/no_such_file", "GET").getResponseCode());
    }

    @Test
    public void progressServiceKeepsPathScores() throws IOException {
        HttpURLConnection put = open("tracking_service/path_scores/TST/u1l1", "PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write("<path_score><score_correct>3</score_correct></path_score>".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(204, put.getResponseCode());

        HttpURLConnection get = open("tracking_service/path_scores/TST", "GET");
        assertEquals(200, get.getResponseCode());
        assertTrue(read(get.getInputStream()).contains("<score_correct>3</score_correct>"));
    }

    private HttpURLConnection open(String path, String method) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(session.url() + path).openConnection();
        connection.setRequestMethod(method);
        return connection;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
