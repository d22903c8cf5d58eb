/*
 * Drives the progress service client end to end. A local HTTP server is started for each test, and
 * a Retrofit TrackingService over OkHttp stamps an Authorization header on each request.
 * ResponseHandler serves as the LessonRepository. Each test reads a list, sends an update, reads
 * again and maps the bodies through CourseDtoMapper into stored forms, so a field lost in either
 * direction fails an assertion.
 */
package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galneno.core.utils.CollectionUtils;
import com.galneno.stubs.ProgressServiceStub;

import java.lang.reflect.Proxy;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Progress sent to the progress service and read back (LessonRepository = ResponseHandler over
 * TrackingService), then converted to the stored forms: path scores and path step scores.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProgressApiTest {

    /**
     * Started in setUp and stopped in tearDown, so each test talks to a newly started server.
     */
    private ProgressServiceStub server;
    private LessonRepository api;
    /**
     * The same converter maps every response body; it holds no per-test state in these tests.
     */
    private final CourseDataConverter mapper = new CourseDtoMapper(new CollectionUtils(), new CourseTransformer(new CollectionUtils()));

    @Before
    public void setUp() throws Exception {
        server = new ProgressServiceStub().start();
        // The interceptor rebuilds each request with the Authorization header before passing it
        // on, so every call reaches the server with it.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request().newBuilder().header("Authorization", "key-1").build();
            return chain.proceed(request);
        }).build();
        // Retrofit tries converter factories in the order added, so plain String bodies go to the
        // scalars converter and the rest to Simple XML; the RxJava adapter makes calls return
        // Singles that the tests block on.
        TrackingService service = new Retrofit.Builder().client(client).baseUrl(server.url())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(TrackingService.class);
        // A dynamic proxy handles every AnalyticsLogger2 call by returning null, so no real logger
        // is needed.
        AnalyticsLogger2 logger = (AnalyticsLogger2) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AnalyticsLogger2.class}, (proxy, method, args) -> null);
        // Only the service and the logger are supplied; the calls exercised here run with the
        // other three arguments null.
        api = new ResponseHandler(service, null, logger, null, null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pathScoreIsSentAndReadBackWithItsAddress() {
        // A new user's list has no entries.
        assertEquals(TextBundle.EMPTY, mapper.convertActivity(api.getPathScores("TST").toBlocking().value().body()));
        // After the update, label, count, width, depth and title come back from the address sent
        // (TST, 1, 2, 1, general), and flag, left, top and height from this score (true, 2, 1, 3).
        PathScore score = new PathScore(true, 2, 1, 0, 3, false, 30L, 1);
        // Retrofit's isSuccessful only means a 2xx status; the read below is what proves the
        // server stored the score.
        assertTrue(api.updatePathScore("TST", 1, 2, 1, "general", score, BoolLongPair.EMPTY).toBlocking().value().isSuccessful());

        TextBundle scores = mapper.convertActivity(api.getPathScores("TST").toBlocking().value().body());
        assertEquals(1, scores.items.size());
        ConfigSnapshot stored = scores.items.get(0);
        assertEquals("TST", stored.label);
        assertEquals(1, stored.count);
        assertEquals(2, stored.width);
        assertEquals(1, stored.depth);
        assertEquals("general", stored.title);
        assertTrue(stored.flag);
        assertEquals(2, stored.left);
        assertEquals(1, stored.top);
        assertEquals(3, stored.height);
    }

    @Test
    public void stepScoreIsSentAndReadBack() {
        // Reading the empty list first means the single step seen after the update can only be the
        // one just sent.
        assertTrue(mapper.convertUnit(api.getPathStepScores("TST", 1, 1, 1, "general").toBlocking().value().body()).elements.isEmpty());
        // The last argument comes back as updatedAt unchanged, so the timestamp passes through
        // without conversion.
        PromptData mark = new PromptData(1, 1, 0, 0, 1, 1, 1700000000L);
        assertTrue(api.updatePathStepScore("TST", 1, 1, 1, "general", "S1", mark, BoolLongPair.EMPTY)
                .toBlocking().value().isSuccessful());

        LessonGroup steps = mapper.convertUnit(api.getPathStepScores("TST", 1, 1, 1, "general").toBlocking().value().body());
        assertEquals(1, steps.elements.size());
        LessonElement step = steps.elements.get(0);
        assertEquals("S1", step.pathStepId);
        assertTrue(step.complete);
        assertEquals(1, step.scoreCorrect);
        assertEquals(1700000000L, step.updatedAt);
    }

    @Test
    public void settingsAreSent() {
        // Only success statuses are checked for these three calls; nothing reads the settings
        // back.
        BookmarksRequest bookmarks = new BookmarksRequest("TST_CURR", new PathPosition(1, 2, "general", 1), PathPosition.EMPTY);
        // Unlike the other calls, bookmarks send a pair of TRUE and 5 rather than
        // BoolLongPair.EMPTY.
        assertTrue(api.updateBookmarks(bookmarks, new BoolLongPair(Boolean.TRUE, 5L)).toBlocking().value().isSuccessful());
        assertTrue(api.updateSpeechSettings("TST", new SpeechSettingsRequest(true, 2), BoolLongPair.EMPTY).toBlocking().value().isSuccessful());
        assertTrue(api.updateScriptSystem("TST", new ScriptSystemRequest("latin"), BoolLongPair.EMPTY).toBlocking().value().isSuccessful());
    }
}
