/*
 * Sends fetchRecords through a real Retrofit client, with Gson and the RxJava call adapter, to a
 * local stories server. setUp starts the server with port 0, takes its address from server.url(),
 * files one JSON story record under the ENG tag and wires the repository. tearDown stops the
 * server so each test starts with its own. The test reads the record back field by field, then
 * asks for a tag with nothing filed.
 */
package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galneno.stubs.stories.StoriesStub;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The stories list comes from the stories service: the story records filed under the course's tag,
 * each story with its title, description, cover image and place in the course.
 */
public class StoriesServiceTest {

    private StoriesStub server;
    private EncryptedRemoteRepository repository;

    @Before
    public void setUp() throws Exception {
        server = StoriesStub.start(0);
        // The position object nests level, unit and lesson, which come back as 1, 2 and 3;
        // resources comes back as the number 95.
        server.put("ENG", "[{\"stories\":[{\"id\":\"s1\",\"title\":\"At the market\",\"description\":\"Buying fruit\","
            + "\"imageUrl\":\"cover-1\",\"position\":{\"level\":1,\"unit\":2,\"lesson\":3},\"resources\":95}]}]");
        RemoteService remote = new Retrofit.Builder()
            .baseUrl(server.url())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RemoteService.class);
        // The identity function hands the bytes on unchanged, so the JSON is read exactly as
        // filed; the second argument is null.
        repository = new EncryptedRemoteRepository(remote, null, bytes -> bytes);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void storiesOfTheCourseAreListed() {
        List<StoryListResponse> records = repository.fetchRecords("ENG").toBlocking().value();

        assertEquals(1, records.size());
        StoryDto story = records.get(0).getStories().get(0);
        assertEquals("s1", story.getId());
        assertEquals("At the market", story.getTitle());
        assertEquals("Buying fruit", story.getDescription());
        assertEquals("cover-1", story.getImageUrl());
        assertEquals(1, story.getPosition().getLevel());
        assertEquals(2, story.getPosition().getUnit());
        assertEquals(3, story.getPosition().getLesson());
        assertEquals(95, story.getResources());
        // A tag with nothing filed gives an empty list, not an error.
        assertTrue(repository.fetchRecords("FRA").toBlocking().value().isEmpty());
    }
}
