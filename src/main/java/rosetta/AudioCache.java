package rosetta;

import java.util.Locale;

import rx.Single;

/**
 * Gives the locale the current course's audio and texts are in, for the path being played.
 */
public interface AudioCache {

    Single<Locale> load();
}
