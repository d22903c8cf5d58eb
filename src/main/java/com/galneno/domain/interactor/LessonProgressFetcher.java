/*
 * Emits download progress for a course's lesson zero, but only when the given unit holds no
 * lessons. executeWith first looks the unit up by level and title through CourseSwitchInteractor.
 * An empty lesson list loads the lesson-zero descriptor and builds a new UnitRef from its unit and
 * course ids, keeping the request's name. It then observes that unit's progress from
 * CourseRepository5, fed by the summary interactor's record. Any other case completes without
 * items.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.DownloadQueue;
import com.galneno.course.domain.model.Downloadable;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.course.domain.model.UnitRef;

import rosetta.CourseLessonZeroDescriptor;
import rosetta.CourseRepository5;
import rosetta.CourseSummaryInteractor;

import rx.Observable;

public final class LessonProgressFetcher implements ParamObservableUseCase<UnitRef, DownloadQueue> {

    private final CourseSummaryInteractor progressSource;
    private final LessonZeroDescriptorLoader pathLoader;
    private final CourseSwitchInteractor scoreRepository;
    private final CourseRepository5 lessonSource;

    public LessonProgressFetcher(final CourseSummaryInteractor progressSource,
                                 final LessonZeroDescriptorLoader pathLoader,
                                 final CourseSwitchInteractor scoreRepository,
                                 final CourseRepository5 lessonSource) {
        this.progressSource = progressSource;
        this.pathLoader = pathLoader;
        this.scoreRepository = scoreRepository;
        this.lessonSource = lessonSource;
    }

    @Override
    public Observable<DownloadQueue> executeWith(final UnitRef request) {
        // flatMap lets the Boolean choose between an empty stream and the full fetch.
        return isScoreZero(request)
                .flatMap(isScoreZero -> fetchIfEnabled(isScoreZero, request));
    }

    private Observable<DownloadQueue> fetchIfEnabled(final boolean next, final UnitRef request) {
        // A unit that holds lessons ends here with no emissions, not an error.
        if (!next) {
            return Observable.empty();
        }
        return pathLoader
            .getLessonZeroDescriptor()
            .toObservable()
            .flatMap(path -> buildNextProgress(path, request));
    }

    private Observable<Downloadable> loadRecord(final UnitRef ref) {
        return progressSource.executeWith(ref);
    }

    /**
     * True only when the unit holds no lessons; any lesson skips the fetch.
     */
    private Observable<Boolean> isScoreZero(final UnitRef request) {
        return scoreRepository
                .execute(new CourseSwitchInteractor.Request(request.key.level, request.key.title))
                .toObservable()
                .map(score -> score.lessons.size() == 0);
    }

    private Observable<DownloadQueue> buildNextProgress(final CourseLessonZeroDescriptor path,
                                                        final UnitRef id) {
        // This is a reference comparison, so only the EMPTY instance itself means no lesson zero;
        // an equal but distinct object proceeds.
        if (path == CourseLessonZeroDescriptor.EMPTY) {
            return Observable.empty();
        }
        // Only the level and title come from the descriptor; the name is carried over from the
        // incoming request.
        UnitRef next = new UnitRef(
                new LevelTitle(path.getUnitId(), path.getCourseId()),
                id.name
        );
        // loadRecord builds the record Observable for the new unit now, and observeProgress
        // receives it alongside that unit.
        return lessonSource.observeProgress(next, loadRecord(next));
    }
}
