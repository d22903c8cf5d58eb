package rosetta;

import com.galneno.core.PresenterView;

/**
 * Ties a screen's presenter to the screen's resume and pause: once bound, resume starts it and
 * pause stops it (onStart/onStop, as BaseMvpFragment does for its own presenter).
 */
public final class PresenterBinder {
    private PresenterView<?> presenter;

    public void bind(PresenterView<?> presenter) {
        this.presenter = presenter;
    }

    public boolean isActive() {
        return presenter != null;
    }

    public void resume() {
        if (presenter != null) {
            presenter.onStart();
        }
    }

    public void pause() {
        if (presenter != null) {
            presenter.onStop();
        }
    }
}
