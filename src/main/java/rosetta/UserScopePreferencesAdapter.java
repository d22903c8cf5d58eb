package rosetta;

import rx.Completable;
import rx.Single;

/**
 * Implements PlaybackPositionStore on top of a HintStore. Each interface method wraps its work in
 * Single.fromCallable or Completable.fromAction, so the store is touched only when the result is
 * subscribed, and again on every subscription. The public static bridges forward to private
 * helpers, each making one store call: removeValueFor calls setLastShownTime, storeValueFor
 * setSessionStart, readLastValueFor getNextTime, readValueFor getElapsedSince and clearAllFor
 * resetCounters.
 */
public final class UserScopePreferencesAdapter implements PlaybackPositionStore {
    private final HintStore preferences;

    /**
     * The store is checked for null up front, so later calls can use it without a null check.
     */
    public UserScopePreferencesAdapter(HintStore userScopePreferences) {
        Preconditions5.checkParameterNotNull(userScopePreferences, "userScopePreferences");
        preferences = userScopePreferences;
    }

    private static final void clearAllAction(UserScopePreferencesAdapter adapter) {
        Preconditions5.checkParameterNotNull(adapter, "this$0");
        adapter.preferences.resetCounters();
    }

    /**
     * Returns the store's getElapsedSince result for j unchanged.
     */
    private static final Long readValueAction(UserScopePreferencesAdapter adapter, long j) {
        Preconditions5.checkParameterNotNull(adapter, "this$0");
        return adapter.preferences.getElapsedSince(j);
    }

    /**
     * Returns the store's getNextTime result for j unchanged.
     */
    private static final Long readLastValueAction(UserScopePreferencesAdapter adapter, long j) {
        Preconditions5.checkParameterNotNull(adapter, "this$0");
        return adapter.preferences.getNextTime(j);
    }

    public static void removeValueFor(UserScopePreferencesAdapter adapter, long j) {
        removeValueAction(adapter, j);
    }

    public static void storeValueFor(UserScopePreferencesAdapter adapter, long j) {
        storeValueAction(adapter, j);
    }

    public static Long readLastValueFor(UserScopePreferencesAdapter adapter, long j) {
        return readLastValueAction(adapter, j);
    }

    public static Long readValueFor(UserScopePreferencesAdapter adapter, long j) {
        return readValueAction(adapter, j);
    }

    public static void clearAllFor(UserScopePreferencesAdapter adapter) {
        clearAllAction(adapter);
    }

    private static final void storeValueAction(UserScopePreferencesAdapter adapter, long j) {
        Preconditions5.checkParameterNotNull(adapter, "this$0");
        adapter.preferences.setSessionStart(j);
    }

    private static final void removeValueAction(UserScopePreferencesAdapter adapter, long j) {
        Preconditions5.checkParameterNotNull(adapter, "this$0");
        adapter.preferences.setLastShownTime(j);
    }

    /**
     * Nothing is read until the Single is subscribed; the value comes from a ScheduledCallable
     * built on this adapter and j.
     */
    @Override
    public Single<Long> getOffsetForward(long j) {
        return Single.fromCallable(new ScheduledCallable(this, j));
    }

    /**
     * Same deferred pattern with a LongCallable, so each subscription triggers a new read.
     */
    @Override
    public Single<Long> getOffsetBackward(long j) {
        return Single.fromCallable(new LongCallable(this, j));
    }

    /**
     * The clearing runs through ClearAllAction only when the Completable is subscribed, and again
     * for each later subscription.
     */
    @Override
    public Completable clearOffset() {
        return Completable.fromAction(new ClearAllAction(this));
    }

    /**
     * Deferred through TimedCallAction; unlike setDuration below, which uses TimerAction, both
     * take the same long argument.
     */
    @Override
    public Completable setOffset(long j) {
        return Completable.fromAction(new TimedCallAction(this, j));
    }

    @Override
    public Completable setDuration(long j) {
        return Completable.fromAction(new TimerAction(this, j));
    }
}
