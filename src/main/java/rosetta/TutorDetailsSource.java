/*
 * Thin source that fetches a tutor's details as an Rx Single by passing the tutor id straight to
 * the learning API's getSummary. Both the constructor argument and the id are null-checked.
 */
package rosetta;

import rx.Single;

public final class TutorDetailsSource {
    private final LearningApi learningApi;

    public TutorDetailsSource(LearningApi rsTvRepository) {
        Preconditions5.checkNotNullParameter(rsTvRepository, "rsTvRepository");
        learningApi = rsTvRepository;
    }

    public Single<TutorDetailsModel> getTutorDetails(String tutorId) {
        Preconditions5.checkNotNullParameter(tutorId, "tutorId");
        return learningApi.getSummary(tutorId);
    }
}
