/*
 * Provides online state both as a one-shot Single check and as an ongoing Observable.
 */
package rosetta;

import rx.Observable;
import rx.Single;

public interface OnlineStatusProvider {
    Single<Boolean> checkOnline();

    Observable<Boolean> observeOnline();
}
