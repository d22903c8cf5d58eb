/*
 * Implements MediaPlayerController on top of a MediaPlayerEngine. Preparing a track, or preparing
 * at a seek position, is delegated to PlayerOperations. The controller remembers the last Sound
 * that was prepared successfully, so a request for the same path skips preparing it again. Before
 * each preparation the engine is reset if it reports that it is not initialized. The Completables
 * that start playback swallow start errors, so subscribers see completion even when the engine
 * fails to start.
 */
package com.galneno.jukebox;

import rosetta.Sound;

import rx.Completable;
import rx.Observable;

public final class DefaultMediaPlayerController implements MediaPlayerController {
    private final PlayerOperations operations;
    private final MediaPlayerEngine engine;
    /**
     * Starts as the empty Sound and is set back to it by clear and removeTrack; it is set to a
     * real Sound only after preparation succeeds.
     */
    private Sound currentSource;

    public DefaultMediaPlayerController(final PlayerOperations operations, final MediaPlayerEngine engine) {
        currentSource = Sound.Companion.empty();
        this.operations = operations;
        this.engine = engine;
    }

    private boolean isCurrentSource(final Sound src) {
        // The comparison ignores letter case, so two paths that differ only in case count as the
        // same track and skip preparation.
        final boolean b = currentSource.getPath().equalsIgnoreCase(src.getPath());

        return b;
    }

    private boolean isEnginePlaying() {
        final boolean b = engine.isPlaying();

        return b;
    }

    private boolean prepareAt(final int timeToSeek) {
        resetIfNeeded();

        final boolean b = this.operations.prepareAt(engine, timeToSeek);

        return b;
    }

    private boolean prepareSource(final Sound src) {
        resetIfNeeded();

        final boolean b = this.operations.prepareSource(engine, src);

        return b;
    }

    private Completable prepareSourceCompletable(final Sound src) {
        // The source is recorded only if preparation succeeded; this Completable completes
        // whether or not it did.
        return Completable.fromAction(() -> {
            if (prepareSource(src)) {
                currentSource = src;
            }
        });
    }

    /**
     * An engine that already reports being initialized is passed to the prepare calls without a
     * reset.
     */
    private void resetIfNeeded() {
        if (!engine.isInitialized()) {
            engine.reset();
        }
    }

    /**
     * Any error from the given Completable becomes normal completion, so a subscriber cannot tell
     * a failed start from a successful one.
     */
    private Completable ignoreErrors(final Completable completable) {
        return completable.onErrorComplete();
    }

    @Override synchronized public boolean isPlaying() {
        return this.engine.isPlaying();
    }

    @Override public void seekTo(final int time) {
        this.engine.seekTo(time);
    }

    @Override public void pause() {
        this.engine.pause();
    }

    @Override synchronized public void clear() {
        this.currentSource = Sound.Companion.empty();
        engine.reset();
    }

    @Override public Observable<Integer> observeProgress(final long interval) {
        return this.engine.observeProgress(interval);
    }

    @Override public Completable start() {
        return this.engine.start();
    }

    @Override public Observable<Integer> observePositionUpdates() {
        return observeProgress(33L);
    }

    @Override public Completable seekAndStart(final int timeToSeek) {
        // Deferred, so the seek runs on each subscription rather than when this method is called;
        // only errors from start are turned into completion.
        return Completable.defer(() -> {
            this.engine.seekTo(timeToSeek);
            return ignoreErrors(this.engine.start());
        });
    }

    @Override public int getCurrentPosition() {
        return engine.getCurrentPosition();
    }

    @Override public int getDuration() {
        return engine.getDuration();
    }

    @Override public Completable loadSource(final Sound src) {
        final Completable completable;

        // A matching path needs no preparation. Otherwise preparation waits until the Completable
        // is subscribed, and the source is recorded once it succeeds.
        if (isCurrentSource(src)) {
            completable = Completable.complete();
        } else {
            completable = prepareSourceCompletable(src);
        }
        return completable;
    }

    /**
     * Unlike loadSource, preparation runs at once, at call time and inside the lock. If prepareAt
     * fails, the recorded source is kept and an already-completed Completable is returned. If it
     * succeeds, the recorded source is cleared, so a later loadSource or playSource with the old
     * path prepares it again, and the engine is started.
     */
    @Override synchronized public Completable removeTrack(final int adjustedMinerTime) {
        final Completable result;

        if (!prepareAt(adjustedMinerTime)) {
            result = Completable.complete();
        } else {
            currentSource = Sound.Companion.empty();
            result = ignoreErrors(engine.start());
        }
        return result;
    }

    @Override synchronized public Completable playSource(final Sound src) {
        // The checks below run when the Completable is subscribed, which is after this method has
        // returned and released its lock.
        return Completable.defer(() -> {
            final Completable result;

            // Example: while track A is playing, playSource(B) takes the second branch and
            // completes without loading B. With the engine idle, the same path resumes after a
            // prepare if one is needed, and a new path is prepared and started, or left alone if
            // preparation fails.
            if (isCurrentSource(src) && !isEnginePlaying()) {
                if (!engine.isPrepared()) {
                    engine.prepare();
                }
                result = ignoreErrors(engine.start());
            } else if (isEnginePlaying()) {
                result = Completable.complete();
            } else if (!prepareSource(src)) {
                result = Completable.complete();
            } else {
                currentSource = src;
                result = ignoreErrors(engine.start());
            }
            return result;
        });
    }

    @Override synchronized public void stop() {
        // Nothing is done when the engine already reports stopped. An
        // IllegalMediaPlayerStateException from stop is printed and swallowed, and any other
        // exception propagates.
        if (!engine.isStopped()) {
            try {
                engine.stop();
            } catch (final IllegalMediaPlayerStateException exception) {
                exception.printStackTrace();
            }
        }
    }
}
