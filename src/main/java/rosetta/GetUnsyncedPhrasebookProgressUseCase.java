package rosetta;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;

import rx.Single;

/**
 * The signed-in user's phrasebook act progress in the current language that is not yet synced with
 * the API (what UnsyncedProgressPusher pushes).
 */
public final class GetUnsyncedPhrasebookProgressUseCase {

    private final UserRepository2 userRepository;
    private final UserRepository sessionDataRepository;
    private final ProgressRepository3 phrasebookRepository;

    public GetUnsyncedPhrasebookProgressUseCase(final UserRepository2 userRepository,
                                                final UserRepository sessionDataRepository,
                                                final ProgressRepository3 phrasebookRepository) {
        this.userRepository = userRepository;
        this.sessionDataRepository = sessionDataRepository;
        this.phrasebookRepository = phrasebookRepository;
    }

    public Single<List<PhrasebookActProgress>> getUnsyncedPhrasebookProgress() {
        // Both the user guid and the current language must load; either failing fails the result.
        return Single.zip(userRepository.fetchUserId(),
                sessionDataRepository.getCurrentLanguage(),
                GetUnsyncedPhrasebookProgressUseCase::pair)
                .flatMap(pair -> phrasebookRepository.loadProgressMap(pair.getFirst(), pair.getSecond().getIdentifier()))
                .map(progress -> {
                    List<PhrasebookActProgress> unsynced = new ArrayList<>();
                    for (PhrasebookActProgress item : progress.values()) {
                        if (!item.getIsSyncedWithApi()) {
                            unsynced.add(item);
                        }
                    }
                    return unsynced;
                });
    }

    static Pair<String, CourseRequest> pair(String guid, CourseRequest language) {
        return TuplesKt.to(guid, language);
    }
}
