/*
 * Rx store for a playback offset and a duration, read through Single and written through
 * Completable.
 */
package rosetta;

import rx.Completable;
import rx.Single;

public interface PlaybackPositionStore {
    Single<Long> getOffsetForward(long offset);
    Single<Long> getOffsetBackward(long offset);

    Completable clearOffset();

    Completable setOffset(long offset);

    Completable setDuration(long durationMs);
}
