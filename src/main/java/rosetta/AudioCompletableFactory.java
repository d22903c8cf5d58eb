package rosetta;

import rx.Completable;
import rx.functions.Func0;

/**
 * Plays one sound of a tile hint sequence when the deferred Completable is subscribed
 * (TileHintPresenter.createTileCompletable).
 */
public final class AudioCompletableFactory implements Func0<Completable> {
    private final TileHintPresenter presenter;
    private final Sound sound;

    public AudioCompletableFactory(TileHintPresenter presenter, Sound sound) {
        this.presenter = presenter;
        this.sound = sound;
    }

    @Override
    public Completable call() {
        return presenter.createTileCompletable(sound);
    }
}
