/*
 * Rx Action1 that casts each emitted item to VideoDetailsModel and passes it, with the stored
 * repository, to the static ChallengeScoreRepository.onVideoDetailsLoaded. It returns nothing.
 */
package rosetta;

import rx.functions.Action1;

public final class ProgressActionCall implements Action1 {
    public final ChallengeScoreRepository repository;

    public ProgressActionCall(ChallengeScoreRepository challengeScoreRepository) {
        this.repository = challengeScoreRepository;
    }

    @Override
    public final void call(Object obj) {
        ChallengeScoreRepository.onVideoDetailsLoaded(this.repository, (VideoDetailsModel) obj);
    }
}
