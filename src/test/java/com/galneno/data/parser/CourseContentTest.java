/*
 * Wires a ResourceLoaderImpl to a local ContentServerStub through a router over an encrypted URL
 * loader, an unencrypted one and a fetcher, with the server's decryption keys and an on-disk byte
 * cache, and feeds the loaded bytes to SaxStoryParser. setUp builds a new server and loader for
 * each test, and tearDown clears the cache before stopping the server. Each test loads resources
 * by key, blocks on the single result, and checks either parsed fields or raw bytes against the
 * server's data directory.
 */
package com.galneno.data.parser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.galneno.resourceloader.data.DefaultUrlConnectionFactory;
import com.galneno.resourceloader.data.UrlConnectionOpener;
import com.galneno.stubs.ContentServerStub;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rosetta.AnalyticsLogger2;
import rosetta.ContentGroup2;
import rosetta.DefaultByteCache;
import rosetta.DefaultResourceTransformer;
import rosetta.LessonContent2;
import rosetta.ModelSpec;
import rosetta.ResourceLoaderImpl;
import rosetta.ResourceLoaderRouter;
import rosetta.StepActData;
import rosetta.UrlResourceFetcher;
import rosetta.UrlResourceLoader;

/**
 * Course content: downloaded from the content server, decrypted with the welcome packet's keys and
 * parsed by the SAX parsers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseContentTest {

    /**
     * Serves the test course's encrypted and unencrypted content over local URLs.
     */
    private ContentServerStub server;
    private ResourceLoaderImpl loader;
    /**
     * Turns course, curriculum and path XML into model objects.
     */
    private SaxStoryParser parser;

    @Before
    public void setUp() throws Exception {
        server = new ContentServerStub().start();
        Context context = RuntimeEnvironment.getApplication();
        UrlConnectionOpener opener = new DefaultUrlConnectionFactory();
        // The router picks among the encrypted loader, the unencrypted loader and the plain
        // fetcher; the transformer and keys turn downloaded bytes back into readable content.
        loader = new ResourceLoaderImpl(new DefaultByteCache(context),
                new ResourceLoaderRouter(UrlResourceLoader.create(server.encryptedPuddleUrl(), opener),
                        UrlResourceLoader.create(server.unencryptedPuddleUrl(), opener),
                        UrlResourceFetcher.factory.create(opener)),
                new DefaultResourceTransformer(), ContentServerStub.decryptionKeys());
        // The parser needs a logger; a dynamic proxy answers every call with null, so parsing
        // needs no analytics setup.
        parser = new SaxStoryParser((AnalyticsLogger2) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AnalyticsLogger2.class}, (proxy, method, args) -> null));
    }

    @After
    public void tearDown() {
        // Clearing the cache first keeps files cached here from being served to a later test.
        loader.clearCache();
        server.stop();
    }

    private byte[] load(String key) {
        // Blocks until the single resource arrives; the 0 is passed through unchanged to
        // loadResource.
        return loader.loadResource(key, 0).toBlocking().value().getBytes();
    }

    @Test
    public void courseIsDownloadedDecryptedAndParsed() {
        // The course file lists two tags; the first has four units, and the second unit's first
        // lesson path points at path_TST_u1l2.
        LessonContent2 course = parser.parseCourse(new ByteArrayInputStream(load("course_TST"))).toBlocking().value();
        assertEquals("TST-ESP", course.id);
        assertEquals("es-419", course.language);
        assertEquals(2, course.tags.size());
        assertEquals("TST_U1", course.tags.get(0).name);
        assertEquals(4, course.tags.get(0).units.size());
        assertEquals("path_TST_u1l2", course.tags.get(0).units.get(1).unitLessonPaths.get(0).location);
        assertEquals("curriculum_TST_paths", course.media.get(0).second);
    }

    @Test
    public void curriculumAndPathAreParsed() {
        // Curriculum items are indexed from zero, so the second item has secondIndex 1.
        ModelSpec curriculum = parser.parseSummary(new ByteArrayInputStream(load("curriculum_TST"))).toBlocking().value();
        assertEquals("RWSL_STANDARD_ALPHA_KNOWN", curriculum.key);
        assertEquals(2, curriculum.items.size());
        assertEquals(1, curriculum.items.get(1).secondIndex);
        assertEquals(0, curriculum.startTime.unitIndex);
        assertTrue(curriculum.policy.visible);

        // A path holds 3 lessons and 6 units; the first act of the first unit names its image,
        // sound and one text script.
        ContentGroup2 path = parser.parseOverview(new ByteArrayInputStream(load("path_TST_u1l1"))).toBlocking().value();
        assertEquals("TST_U1L1_general", path.getId());
        assertEquals(3, path.lessons.size());
        assertEquals(6, path.units.size());
        StepActData act = path.units.get(0).items.get(0);
        assertEquals("img_boy", act.image.getResourceName());
        assertEquals("snd_boy", act.resourceB);
        assertEquals(1, act.text.textScripts.size());
    }

    @Test
    public void binaryMediaSurvivesEncryption() throws Exception {
        // Binary media must match the server's files byte for byte after the decryption step.
        assertArrayEquals(Files.readAllBytes(new File(ContentServerStub.DATA_DIR, "img_boy").toPath()), load("img_boy"));
        // Loading snd_girl once is enough for isDownloaded to report it as present.
        assertArrayEquals(Files.readAllBytes(new File(ContentServerStub.DATA_DIR, "snd_girl").toPath()), load("snd_girl"));
        // Cached after the first load: the next load comes from the puddle store.
        assertTrue(loader.isDownloaded("snd_girl"));
    }
}
