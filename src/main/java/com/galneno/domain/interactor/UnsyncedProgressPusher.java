/*
 * Sends a language's unsynced progress of three kinds, phrasebook, stories and audio companion, to
 * their repositories. pushLanguageProgress takes the request's language id and merges three
 * Completables, one for each kind. Each one reads its unsynced list from a use case and passes it
 * to a mapper that holds this object and the id. The static UpdateTask methods expose the private
 * update bodies. Those bodies complete at once on an empty list and otherwise save the whole list
 * under the language id. The merged Completable finishes only when all three have finished.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rosetta.CourseRepository2;
import rosetta.CourseRequest;
import rosetta.GetUnsyncedPhrasebookProgressUseCase;
import rosetta.Preconditions5;
import rosetta.ProgressRepository3;
import rosetta.ProgressRepository4;

import rx.Completable;

public final class UnsyncedProgressPusher {
    private final GetUnsyncedPhrasebookProgressUseCase phrasebookProgressUseCase;
    private final ProgressRepository3 phrasebookRepository;
    private final GetUnsyncedStoriesProgressUseCase storyProgressUseCase;

    private final ProgressRepository4 storyRepository;

    private final UnsyncedAudioProgressInteractor audioProgressUseCase;
    private final CourseRepository2 audioOnlyRepository;

    public UnsyncedProgressPusher(GetUnsyncedPhrasebookProgressUseCase getUnsyncedPhrasebookProgressUseCase, ProgressRepository3 phrasebookRepository, GetUnsyncedStoriesProgressUseCase getUnsyncedStoryProgressUseCase, ProgressRepository4 storyRepository, UnsyncedAudioProgressInteractor getUnsyncedAudioCompanionProgressUseCase, CourseRepository2 audioOnlyRepository) {
        // Each dependency goes through checkNotNullParameter, labelled with its parameter name,
        // before any field is assigned.
        Preconditions5.checkNotNullParameter(getUnsyncedPhrasebookProgressUseCase, "getUnsyncedPhrasebookProgressUseCase");
        Preconditions5.checkNotNullParameter(phrasebookRepository, "phrasebookRepository");
        Preconditions5.checkNotNullParameter(getUnsyncedStoryProgressUseCase, "getUnsyncedStoryProgressUseCase");
        Preconditions5.checkNotNullParameter(storyRepository, "storyRepository");
        Preconditions5.checkNotNullParameter(getUnsyncedAudioCompanionProgressUseCase, "getUnsyncedAudioCompanionProgressUseCase");
        Preconditions5.checkNotNullParameter(audioOnlyRepository, "audioOnlyRepository");
        this.phrasebookProgressUseCase = getUnsyncedPhrasebookProgressUseCase;
        this.phrasebookRepository = phrasebookRepository;
        this.storyProgressUseCase = getUnsyncedStoryProgressUseCase;
        this.storyRepository = storyRepository;
        this.audioProgressUseCase = getUnsyncedAudioCompanionProgressUseCase;
        this.audioOnlyRepository = audioOnlyRepository;
    }

    // Entry points used by the flatMapCompletable mappers to reach the private update bodies.
    public static Completable storiesUpdateTask(UnsyncedProgressPusher unsyncedProgressPusher, String str, List list) {
        return updateStoriesProgress(unsyncedProgressPusher, str, list);
    }

    public static Completable audioUpdateTask(UnsyncedProgressPusher unsyncedProgressPusher, String str, List list) {
        return updateAudioProgress(unsyncedProgressPusher, str, list);
    }

    public static Completable phrasebookUpdateTask(UnsyncedProgressPusher unsyncedProgressPusher, String str, List list) {
        return updatePhrasebookProgress(unsyncedProgressPusher, str, list);
    }

    public Completable pushLanguageProgress(CourseRequest courseRequest) {
        Preconditions5.checkNotNullParameter(courseRequest, "languageData");
        String languageId = courseRequest.getLanguageId();
        // Completable.merge subscribes to all three at once, so the kinds push together in no
        // fixed order. The first error ends the merge and unsubscribes the others.
        Completable merge = Completable.merge(pushPhrasebook2(languageId), pushStories2(languageId), pushAudioCompanion2(languageId));
        // The long string is only the label for the null check on the merged Completable.
        Preconditions5.checkNotNullExpressionValue(merge, "merge(\n            pushPhrasebook(this),\n            pushStories(this),\n            pushAudioCompanion(this)\n        )");
        return merge;
    }

    public Completable execute(Object obj) {
        // The argument must be a CourseRequest or the cast throws ClassCastException.
        return pushLanguageProgress((CourseRequest) obj);
    }

    private final Completable pushAudioCompanion2(String str) {
        // The unsynced audio list reaches the mapper together with this object and the language id
        // captured here.
        Completable flatMapCompletable = this.audioProgressUseCase.fetchUnsyncedAudioProgress().flatMapCompletable(new ListMergeMapper(this, str));
        Preconditions5.checkNotNullExpressionValue(flatMapCompletable, "getUnsyncedAudioCompanionProgressUseCase\n            .execute()\n            .flatMapCompletable { if (it.isEmpty()) Completable.complete() else audioOnlyRepository.updateAudioProgress(it, languageId) }");
        return flatMapCompletable;
    }

    private static final Completable updateAudioProgress(UnsyncedProgressPusher unsyncedProgressPusher, String str, List list) {
        // These checks cover the pusher and the language id, not the list; a null list would throw
        // on isEmpty.
        Preconditions5.checkNotNullParameter(unsyncedProgressPusher, "this$0");
        Preconditions5.checkNotNullParameter(str, "$languageId");
        // An empty list completes without calling the repository; otherwise the whole list is
        // saved in one saveProgressList call for the language id.
        return list.isEmpty() ? Completable.complete() : unsyncedProgressPusher.audioOnlyRepository.saveProgressList(list, str);
    }

    private final Completable pushPhrasebook2(String str) {
        // Same shape as the audio step: the phrasebook list and the captured language id go to a
        // mapper holding this object.
        Completable flatMapCompletable = this.phrasebookProgressUseCase.getUnsyncedPhrasebookProgress().flatMapCompletable(new PhrasebookPushFunc(this, str));
        Preconditions5.checkNotNullExpressionValue(flatMapCompletable, "getUnsyncedPhrasebookProgressUseCase\n            .execute()\n            .flatMapCompletable { if (it.isEmpty()) Completable.complete() else phrasebookRepository.updatePhrasebookActProgresses(it, languageId) }");
        return flatMapCompletable;
    }

    private static final Completable updatePhrasebookProgress(UnsyncedProgressPusher unsyncedProgressPusher, String str, List list) {
        Preconditions5.checkNotNullParameter(unsyncedProgressPusher, "this$0");
        Preconditions5.checkNotNullParameter(str, "$languageId");
        // An empty list sends nothing; otherwise the whole phrasebook list goes to saveProgress
        // under the language id.
        return list.isEmpty() ? Completable.complete() : unsyncedProgressPusher.phrasebookRepository.saveProgress(list, str);
    }

    private final Completable pushStories2(String str) {
        // The story list goes to a mapper holding this object and the captured language id.
        Completable flatMapCompletable = this.storyProgressUseCase.getUnsyncedStoriesProgress().flatMapCompletable(new ListJoiner(this, str));
        Preconditions5.checkNotNullExpressionValue(flatMapCompletable, "getUnsyncedStoryProgressUseCase\n            .execute()\n            .flatMapCompletable { if (it.isEmpty()) Completable.complete() else storyRepository.updateStoriesProgress(it, languageId) }");
        return flatMapCompletable;
    }

    private static final Completable updateStoriesProgress(UnsyncedProgressPusher unsyncedProgressPusher, String str, List list) {
        Preconditions5.checkNotNullParameter(unsyncedProgressPusher, "this$0");
        Preconditions5.checkNotNullParameter(str, "$languageId");
        // An empty list completes without a repository call; otherwise all story progress is saved
        // in one saveStoryProgressList call.
        return list.isEmpty() ? Completable.complete() : unsyncedProgressPusher.storyRepository.saveStoryProgressList(list, str);
    }
}
