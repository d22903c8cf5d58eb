/*
 * Starts a local GraphQL server that serves media files from stubs/rstvdata and registers one
 * interactive video with its topic and tutor. It then builds the repository through RsTvModule's
 * providers. One test reads topics, video details and tutor details, and fetches the returned
 * video URI to compare its bytes with the file on disk. The other sends a challenge score and
 * checks what the server recorded.
 */
package rosetta;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galneno.core.utils.RxApolloUtilsImpl;
import com.galneno.stubs.rstv.RsTvGraphQlServer;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The on-demand video repository as RsTvModule builds it, against the video service stand-in:
 * topics, video details with a playable media file, tutor details and a challenge score.
 */
public class RsTvRepositoryTest {
    /**
     * A relative path, so it resolves against the working directory the tests run from.
     */
    private static final Path MEDIA = Paths.get("stubs/rstvdata");
    private RsTvGraphQlServer server;
    private LearningApi repository;

    @Before
    public void setUp() throws Exception {
        server = RsTvGraphQlServer.start(MEDIA);
        // This video's topic and tutor are what the topic list and the tutor lookup below must
        // return.
        RsTvGraphQlServer.Video video = new RsTvGraphQlServer.Video();
        video.guid = "video-1";
        video.title = "Greetings";
        video.duration = 2;
        video.topicGuid = "topic-1";
        video.topicTitle = "Basics";
        video.tutorGuid = "tutor-1";
        video.tutorName = "Ana";
        video.mediaFile = "sample.m3u8";
        video.interactive = true;
        server.addVideo(video);

        RsTvModule module = new RsTvModule();
        // The config carries the server's base URL, so every repository call goes to the local
        // server; the thumbnail sizes are not checked here.
        RstvConfig config = module.provideRstvConfig(new SessionConfig("rstv", server.baseUrl(), "access-key", "user-1"),
                new ThumbnailUiConfig(320, 180, 640, 360, 64, 64, 128, 128));
        // The API, the mapper and the content cache all come from module providers, so the
        // repository is wired as the modules build it.
        repository = module.provideRsTvRepository(config, module.provideRsTvApi(config, new RxApolloUtilsImpl()),
                module.provideRsTvApiMapper(), new TopicFeatureModule().provideContentCache());
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void listsTopicsAndPlaysTheVideoOfTheDetails() throws Exception {
        List<TopicVideosModel> topics = repository.getLessonsForUnit("ENG", "en-US").toBlocking().value();
        assertEquals("Basics", topics.get(0).getTitle());
        assertEquals("video-1", topics.get(0).getVideos().get(0).getId());

        VideoDetailsModel details = repository.getSettings("video-1").toBlocking().value();
        assertEquals("Greetings", details.getTitle());
        // The video URI must be a URL the server serves; try-with-resources closes the stream, and
        // InputStream.readAllBytes needs Java 9 or later.
        try (InputStream media = new URL(details.getVideoUri()).openStream()) {
            assertArrayEquals(Files.readAllBytes(MEDIA.resolve("sample.m3u8")), media.readAllBytes());
        }

        assertEquals("Ana", repository.getSummary("tutor-1").toBlocking().value().getFullName());
    }

    @Test
    public void sendsTheChallengeScore() {
        // await blocks until the Completable finishes, so the server holds the score by the next
        // line.
        repository.updateProgress("video-1", 0, "interaction-1",
                new SpeechResponseScore(80, true, AnswerStatus.CORRECT)).await();
        // Scores are keyed by interaction id, and the server recorded true for this correct
        // answer.
        assertTrue(server.scores().get("interaction-1"));
    }
}
