/*
 * Builds the lesson translations repository over a fake resource lookup and checks what it yields
 * for a lesson. repository() wires a user repository that reports locale en-US and language ESP,
 * plus a units store that fetches JSON by language and key and decodes it with Gson. It also wires
 * the fetcher that reads the course translations index. Each test fills the resource map first,
 * then asks for a lesson by its two numbers and blocks on the single result.
 */
package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import rx.Single;

/**
 * Lesson translations in the player: the course translations resource of the current language names
 * each lesson's resource, that resource gives each act's text per locale; a lesson without one gives
 * the empty translations.
 */
public class LessonTranslationsTest {
    /**
     * Resources are keyed as language code, slash, key; JUnit makes a new test instance per test,
     * so entries never carry over between tests.
     */
    private final Map<String, String> resources = new HashMap<>();

    private LessonTranslationsRepository2 repository() {
        // A missing key fails the single with IllegalStateException instead of returning null.
        LookupService lookup = (languageCode, key) -> resources.containsKey(languageCode + "/" + key)
                ? Single.just(resources.get(languageCode + "/" + key))
                : Single.error(new IllegalStateException("no resource " + key));
        // Language ESP names course_translations_ESP as its course_translation resource, the index
        // the fetcher reads.
        CourseRequest language = new CourseRequest(Collections.emptyList(), Collections.emptyList(), "ESP",
                new MediaUrlConfig(List.of(new StringPair("course_translation", "course_translations_ESP"))),
                Collections.emptySet(), Collections.emptyMap());
        UserRepository user = new UserRepository() {
            // Only the locale and current language give answers; getLessons fails if called, and
            // clear does nothing.
            public Single<ConfigSnapshot2> getLessons() { return Single.error(new UnsupportedOperationException()); }
            public String getLocale() { return "en-US"; }
            public void clear() { }
            public Single<CourseRequest> getCurrentLanguage() { return Single.just(language); }
        };
        LanguageRepositoryWrapper wrapper = new LanguageRepositoryWrapper(user);
        CourseUnitsStore store = new CourseUnitsStore(lookup, new Gson());
        CourseTranslationsFetcher fetcher = new CourseTranslationsFetcher(wrapper, store, new ResultFactoryImpl());
        return new LessonTranslationsRepository2(wrapper, new ErrorUtils(fetcher), store, new ContentFactoryImpl());
    }

    @Test
    public void actTextsOfALessonComeFromItsResource() {
        // The index maps the key U1L1 to the resource tr_u1l1, which is stored under ESP as well.
        resources.put("ESP/course_translations_ESP", "{\"languageISO\":\"es-419\",\"translations\":{\"U1L1\":\"tr_u1l1\"}}");
        resources.put("ESP/tr_u1l1", "{\"languageISO\":\"es-419\",\"unit\":1,\"lesson\":1,"
                + "\"translations\":{\"1\":{\"en-US\":\"The boy\"},\"2\":{\"en-US\":\"The girl\"}}}");

        // Request (1, 1) selects key U1L1 in the index.
        LessonTranslations translations = repository()
                .getLessonTranslations(new LessonTranslationsRepository2.LessonTranslationRequest(1, 1))
                .toBlocking().value();

        assertEquals("es-419", translations.getLanguageIsoIdentifier());
        // Act ids are JSON object keys, read back as the Long keys 1 and 2.
        assertEquals("The boy", translations.getActTranslations().get(1L).get("en-US"));
        assertEquals("The girl", translations.getActTranslations().get(2L).get("en-US"));
    }

    @Test
    public void aLessonWithoutTranslationsGivesTheEmptyOnes() {
        resources.put("ESP/course_translations_ESP", "{\"languageISO\":\"es-419\",\"translations\":{\"U1L1\":\"tr_u1l1\"}}");

        // Request (1, 2) asks for U1L2, which the index lacks; no lesson resource is stored in
        // this test.
        LessonTranslations translations = repository()
                .getLessonTranslations(new LessonTranslationsRepository2.LessonTranslationRequest(1, 2))
                .toBlocking().value();

        // The result is the shared EMPTY instance itself, not an equal copy.
        assertSame(LessonTranslations.EMPTY, translations);
    }

    @Test
    public void anActTranslationFallsBackToTheSameLanguage() {
        resources.put("ESP/course_translations_ESP", "{\"languageISO\":\"es-419\",\"translations\":{\"U1L1\":\"tr_u1l1\"}}");
        resources.put("ESP/tr_u1l1", "{\"languageISO\":\"es-419\",\"unit\":1,\"lesson\":1,"
                + "\"translations\":{\"2\":{\"en-US\":\"The girl\"}}}");
        // An act-level repository built on top of the lesson one.
        LessonTranslationsRepository acts = new LessonTranslationsRepository(repository());

        // Act 2 has only en-US text; asked for en-GB, it gives that text, matching by language.
        assertEquals("The girl", acts.getLessonTranslation(
                new LessonTranslationsRepository.Request(1, 1, 2L, "en-GB")).toBlocking().value());
        // Act 3 is absent, which gives an empty string rather than an error.
        assertEquals("", acts.getLessonTranslation(
                new LessonTranslationsRepository.Request(1, 1, 3L, "en-GB")).toBlocking().value());
    }
}
