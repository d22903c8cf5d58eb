/*
 * Lifecycle callbacks a presenter receives for pause, resume and destroy.
 */
package rosetta;

public interface PresenterLifecycle {
    void onDestroy();

    void onPause();

    void onResume();
}
