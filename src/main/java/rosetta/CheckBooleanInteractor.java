package rosetta;

import com.galneno.domain.interactor.SingleUseCase;

import rx.Single;

/**
 * Emits the boolean result evaluated for the item at a given index.
 */
public final class CheckBooleanInteractor implements SingleUseCase<Integer, Boolean> {

    /**
     * Factory of item objects.
     */
    private final AppRatingInteractorFactory itemFactory;

    /**
     * Constructor for a CheckBooleanInteractor object.
     *
     * @param itemFactory the {@link AppRatingInteractorFactory} to be injected
     */
    public CheckBooleanInteractor(AppRatingInteractorFactory itemFactory) {
        this.itemFactory = itemFactory;
    }

    /**
     * Evaluates the item at the given index once subscribed.
     *
     * @param lessonIndex the index of the item
     * @return a {@link Single} that emits the evaluated result
     */
    @Override
    public Single<Boolean> execute(Integer lessonIndex) {
        // fromCallable defers the work until subscription, and an exception from loadItem is
        // emitted as the Single's error instead of being thrown here.
        return Single.fromCallable(new ItemLoadCallable(this, lessonIndex));
    }

    /**
     * Evaluates the item at the index {@code loadIndex}.
     *
     * @param loadIndex the index of the item
     * @return the evaluated result
     */
    public Boolean loadItem(Integer loadIndex) throws Exception {
        // create is called on every evaluation, so each subscription evaluates the item again.
        return itemFactory.create(loadIndex).isReady();
    }
}
