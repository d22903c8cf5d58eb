package rosetta;

import rx.Completable;

/**
 * Interface for Completable factory.
 */
public interface CompletableFactory {

    /**
     * Creates Completable for passed argument.
     *
     * @param param function argument
     * @return created completable
     */
    Completable create(Object param);
}
