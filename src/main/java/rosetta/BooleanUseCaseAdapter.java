/*
 * Adapts CourseRepository5.isAvailable to a SingleUseCase. The Single returned by execute makes
 * the blocking call only when subscribed, once per subscription, and delivers any thrown exception
 * as the Single's error.
 */
package rosetta;

import rx.Single;

import com.galneno.domain.interactor.SingleUseCase;

public final class BooleanUseCaseAdapter implements SingleUseCase<PhrasebookSessionKey, Boolean>
{
    private final CourseRepository5 useCase;

    public BooleanUseCaseAdapter(CourseRepository5 useCase)
    {
        this.useCase = useCase;
    }

    @Override
    public Single<Boolean> execute(PhrasebookSessionKey key)
    {
        return Single.fromCallable(() -> this.runUseCase(key));
    }

    public Boolean runUseCase(PhrasebookSessionKey key) throws Exception
    {
        return this.useCase.isAvailable(key);
    }
}
