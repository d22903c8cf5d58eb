package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galneno.stubs.ProgressServiceStub;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Progress goes to the progress service: path and step scores are stored per user, listed, and a
 * reset drops a path's scores.
 */
public class TrackingServiceTest {

    private ProgressServiceStub server;

    @Before
    public void setUp() throws Exception {
        server = new ProgressServiceStub().start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private TrackingService service(String accessKey) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request().newBuilder().header("Authorization", accessKey).build();
            return chain.proceed(request);
        }).build();
        return new Retrofit.Builder().client(client).baseUrl(server.url())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(TrackingService.class);
    }

    @Test
    public void scoresAreKeptPerUserAndReset() {
        TrackingService api = service("key-1");
        assertTrue(api.updatePathScore("TST", 1, 1, 1, "general", new PathScore(true, 2, 0, 0, 2, false, 30L, 1))
                .toBlocking().value().isSuccessful());
        assertTrue(api.updatePathStepScore("TST", 1, 1, 1, "general", "S1",
                new PathStepScore(true, "TST", 1L, 1, 1, 1, "S1", "general", 1, 0, 0, 1, 1, 2L, 1))
                .toBlocking().value().isSuccessful());

        String scores = api.getPathScores("TST").toBlocking().value().body();
        assertTrue(scores, scores.contains("<score_correct>2</score_correct>"));
        String steps = api.getPathStepScores("TST", 1, 1, 1, "general").toBlocking().value().body();
        assertTrue(steps, steps.contains("<path_step_media_id>S1</path_step_media_id>"));
        assertFalse(service("key-2").getPathScores("TST").toBlocking().value().body().contains("path_score>"));

        assertTrue(api.resetPathScore("TST", 1, 1, 1, "general").toBlocking().value().isSuccessful());
        assertEquals("<path_scores></path_scores>", api.getPathScores("TST").toBlocking().value().body());
        assertEquals("<path_step_scores></path_step_scores>",
                api.getPathStepScores("TST", 1, 1, 1, "general").toBlocking().value().body());
    }
}
