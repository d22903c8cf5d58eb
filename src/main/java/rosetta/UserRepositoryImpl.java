/*
 * Serves course data for the signed-in user from the session's navigator, backed by two in-memory
 * caches. getLessons() loads the welcome packet, drops sections whose language code is missing or
 * not in the settings list, and keeps that snapshot. loadLanguage() and getCurrentLanguage()
 * resolve a language id against those lessons and remember the last id with its match. clear()
 * drops both caches and saves a null welcome packet to the local store.
 */
package rosetta;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import com.galneno.core.utils.NullSafeOps;
import com.galneno.domain.StringListSource;

import rx.Single;

public final class UserRepositoryImpl implements UserRepository {
    private final WelcomePacketStore localStore;
    private final UserSessionApi session;
    private final NullSafeOps localeUtils;
    private final StringListSource settings;
    private Pair2<String, CourseRequest> cachedLanguage = new Pair2<>("", CourseRequest.EMPTY);
    private ConfigSnapshot2 cachedLessons;

    public UserRepositoryImpl(
            final UserSessionApi session,
            final NullSafeOps nullSafeOps,
            final StringListSource stringListSource,
            final WelcomePacketStore welcomePacketStore
    ) {
        this.localStore = welcomePacketStore;
        this.session = session;
        this.localeUtils = nullSafeOps;
        this.settings = stringListSource;
    }

    /**
     * Returns the supported language ids, lower-cased.
     *
     * @return set of language ids
     */
    private Set<String> supportedLanguages() {
        List<String> ids = this.settings.getIds();

        // Lower-casing with Locale.ENGLISH here and in filterSupported makes the check ignore case
        // whatever the device locale; ids "EN" and "en" collapse to one entry.
        return Stream.of(ids)
                .map(key -> key.toLowerCase(Locale.ENGLISH))
                .collect(CollectorUtils.toSet());
    }

    @Override
    public Single<ConfigSnapshot2> getLessons() {
        return Single.fromCallable(() -> {
            // Reloads when nothing is cached or the cached snapshot is EMPTY, so an empty result
            // is retried on the next subscription while any other snapshot is kept until clear().
            if (this.cachedLessons == null || this.cachedLessons == ConfigSnapshot2.EMPTY) {
                this.cachedLessons = filterSupported(loadLessons());
            }

            return this.cachedLessons;
        });
    }

    private CourseRequest resolveLanguage(final String language) {
        // Blocks on getLessons(), so resolving runs synchronously on whichever thread subscribed
        // to loadLanguage.
        return this.localeUtils.mapOr(
                getLessons().toBlocking().value(),
                navigator -> findMatching(navigator, language),
                () -> CourseRequest.EMPTY
        );
    }

    @Override
    public String getLocale() {
        return this.session.getLocaleCode();
    }

    @Override
    public void clear() {
        this.cachedLessons = null;
        this.cachedLanguage = new Pair2<>("", CourseRequest.EMPTY);
        this.localStore.saveWelcomePacket(null);
    }

    private ConfigSnapshot2 loadLessons() {
        return session.getNavigator().getWelcomePacket();
    }

    private ConfigSnapshot2 filterSupported(final ConfigSnapshot2 lessons) {
        final Set<String> supportedLanguages = supportedLanguages();
        // Null language codes are removed first, so the lower-casing in the second filter never
        // meets null.
        final List<CourseRequest> lessonSections = Stream.of(
                lessons.sections
        ).filter(
                lessonSection -> lessonSection.getLanguageCode() != null
        ).filter(
                lessonSection -> supportedLanguages.contains(lessonSection.getLanguageCode().toLowerCase(
                        Locale.ENGLISH))
        ).toList();

        // Only builds a new snapshot when sections were dropped; with 5 sections of which 2 are
        // unsupported, the copy keeps 3 and reuses the headers, entries and status.
        if (lessons.sections.size() != lessonSections.size()) {
            return new ConfigSnapshot2(
                    lessonSections,
                    lessons.headers,
                    lessons.entries,
                    lessons.status
            );
        }

        return lessons;
    }

    @Override
    public Single<CourseRequest> getCurrentLanguage() {
        return Single.defer(() -> loadLanguage(this.session.getNavigator().getCurrentLanguageId()));
    }

    public Single<CourseRequest> loadLanguage(final String language) {
        return Single.fromCallable(() -> {
            // Any result, including CourseRequest.EMPTY, is cached for its id, unlike the lessons
            // cache.
            if (this.cachedLanguage.first.equals(language)) {
                return this.cachedLanguage.second;
            }

            final CourseRequest course = resolveLanguage(language);
            this.cachedLanguage = new Pair2<>(language, course);
            return course;
        });
    }

    private CourseRequest findMatching(
            final ConfigSnapshot2 lessons,
            final String language
    ) {
        return Stream.of(
                lessons.sections
        ).filter(
                course -> course.getLanguageCode().equalsIgnoreCase(language)
        ).findFirst().orElse(
                CourseRequest.EMPTY
        );
    }
}
