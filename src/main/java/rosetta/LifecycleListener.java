package rosetta;

/**
 * Told of the pause and resume of the fragment it was added to (BaseMvpFragment2.addLifecycleListener).
 */
public interface LifecycleListener {
    void onPause();

    void onResume();
}
