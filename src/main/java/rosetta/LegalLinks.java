/*
 * Contract for getting legal and account URLs as Rx Singles, with ways to preload or inject the
 * link table.
 */
package rosetta;

import java.util.Map;

import rx.Completable;
import rx.Single;

public interface LegalLinks {
    Single<String> privacyPolicy();

    Single<String> resetPassword();

    Single<String> termsOfUse();

    Single<String> eula();

    void setLinks(Map<String, Map<String, String>> links);

    Completable prefetch();
}
