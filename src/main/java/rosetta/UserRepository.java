package rosetta;

import rx.Single;

/**
 * The signed-in user's course data from the welcome packet: the supported languages' snapshot,
 * the language being learned and the locale. clear() forgets both cached values and the stored
 * welcome packet.
 */
public interface UserRepository {
    Single<ConfigSnapshot2> getLessons();

    String getLocale();

    void clear();

    Single<CourseRequest> getCurrentLanguage();
}
