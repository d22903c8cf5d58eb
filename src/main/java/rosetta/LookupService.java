/*
 * Asynchronously resolves a string for a language code and property key.
 */
package rosetta;

import rx.Single;

public interface LookupService {
    Single<String> lookup(String languageCode, String propertyKey);
}
