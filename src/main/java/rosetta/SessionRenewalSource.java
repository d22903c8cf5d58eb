package rosetta;

import com.galneno.domain.DomainDataSource;

import rx.Completable;

/**
 * DomainDataSource for LessonInteractor. The session manager (LearningSessionManagerImpl.restartSession)
 * emits RENEW when it has itself started the renewal, so the presenter side has no further call
 * to make: execute() completes at once and the presenter goes on to its onPaused step.
 */
public final class SessionRenewalSource implements DomainDataSource {

    @Override
    public Completable execute() {
        return Completable.complete();
    }
}
