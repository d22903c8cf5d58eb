/*
 * Callback with three outcomes: cleared, failed or loaded, the last two receiving a
 * RegisterPresenter.
 */
package rosetta;

public interface ServiceCallback {

    void onCleared();

    void onFailed(RegisterPresenter registerPresenter);

    void onLoaded(RegisterPresenter item);

}
