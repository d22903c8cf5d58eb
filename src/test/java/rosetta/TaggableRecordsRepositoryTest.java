/*
 * Runs TaggableRecordsRepository against a local records server, through Retrofit with the Simple
 * XML converter and the RxJava call adapter, and an AesEncryptor given one named key. setUp starts
 * the server and builds the repository; tearDown stops the server. One test saves a JSON value
 * under three tags and then finds it by the same tags. The other test stops the server first and
 * expects the search to come back as a result that carries no values.
 */
package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galneno.data_common.AesEncryptor;
import com.galneno.stubs.records.TaggableRecordsStub;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * The progress records the extras keep (phrasebook, stories, audio companion) go through
 * TaggableRecordsRepository to the records service (its loopback stand-in here), built the way
 * AppModule builds the records API.
 */
public class TaggableRecordsRepositoryTest {

    private TaggableRecordsStub server;
    private TaggableRecordsRepository repository;

    @Before
    public void setUp() throws Exception {
        server = TaggableRecordsStub.start(0);
        TaggableRecordsApi api = new Retrofit.Builder()
                .baseUrl(server.url())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .build()
                .create(TaggableRecordsApi.class);
        // The search result is compared with the plain JSON, so whatever the encryptor does on
        // save must be undone on search.
        repository = new TaggableRecordsRepository(api, new RequestFactory2(),
                new AesEncryptor(Collections.singletonMap("k1", "static-key")));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void savedProgressIsFoundByItsTags() {
        CacheKeyFactory keys = new CacheKeyFactory();
        // The tags combine a record kind with the user and language cache keys; search is given
        // the identical list.
        List<String> tags = Arrays.asList("phrasebookProgress", keys.userCacheKey("u1"), keys.languageCacheKey("ENG"));
        String json = "{\"topicProgresses\":{\"t1\":[\"a1\",\"a2\"]}}";

        // The same first argument is passed to both update and search.
        TaggableRecordUpdateResult update = repository
                .updateTaggableRecord("0123456789abcdef", tags, json, "phrasebookProgress").toBlocking().value();
        RecordsSearchResult found = repository.searchTaggableRecords("0123456789abcdef", tags).toBlocking().value();

        assertTrue(update.getWasSuccessful());
        // isEmpty() is true here on a search that holds one value, and false in the failed search
        // that holds none. So it does not report whether getValues() is empty.
        assertTrue(found.isEmpty());
        assertEquals(1, found.getValues().size());
        assertEquals(json, found.getValues().get(0).getValue());
    }

    @Test
    public void failedRequestGivesAnErrorResultNotAnError() {
        // Stopping the server before the call makes the request fail.
        server.stop();

        // The failure arrives as a value from toBlocking().value(), not as an error that would
        // throw.
        RecordsSearchResult found = repository
                .searchTaggableRecords("0123456789abcdef", Collections.singletonList("storyProgress")).toBlocking().value();

        assertFalse(found.isEmpty());
        assertTrue(found.getValues().isEmpty());
    }
}
