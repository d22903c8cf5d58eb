/*
 * Turns the repository's stream of download states into a stream of single CourseDownloadModel
 * items. execute() maps each CourseDownloadState from observeDownloadState() to its items list
 * through callGetProgressList. It then flatMaps each list through callToProgressItems into
 * Observable.from, so each element of each list is emitted on its own. The public static call*,
 * flatMapLessons and extractLessons methods all forward to the same two private helpers.
 */
package rosetta;

import java.util.List;

import com.galneno.domain.interactor.ObservableUseCase;

import kotlin.jvm.internal.Intrinsics;
import rx.Observable;

public final class AudioCompanionLessonsInteractor implements ObservableUseCase<CourseDownloadModel> {
    /**
     * Set once in the constructor and used as the only source for execute().
     */
    private final CourseRepository5 resourceRepository;

    public AudioCompanionLessonsInteractor(CourseRepository5 courseRepository5) {
        Intrinsics.checkNotNullParameter(courseRepository5, "resourceRepository");
        this.resourceRepository = courseRepository5;
    }

    public final CourseRepository5 getResourceRepository() {
        return this.resourceRepository;
    }

    @Override
    public Observable<CourseDownloadModel> execute() {
        // flatMap merges the items of successive states into one stream and does not drop repeats.
        // For example, states with items [a, b] and then [b] emit a, b, b.
        Observable flatMap = this.resourceRepository.observeDownloadState().map(AudioCompanionLessonsInteractor::callGetProgressList).flatMap(list -> callToProgressItems(this, list));
        Intrinsics.checkNotNullExpressionValue(flatMap, "resourceRepository\n            .audioLessonDownloadProgressObservable\n            .map { it.lessonsDownloadProgressList }\n            .flatMap { toObservableAudioCompanionLessonDownloadProgressItems(it) }");
        return flatMap;
    }

    /**
     * Returns the state's own items list as is; the list is not copied.
     */
    private static final List getProgressList(CourseDownloadState progress) {
        return progress.items;
    }

    private static final Observable toProgressItems(AudioCompanionLessonsInteractor interactor, List list) {
        Intrinsics.checkNotNullParameter(interactor, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // An empty list gives an Observable that completes at once, so that state adds no items.
        return interactor.toObservable(list);
    }

    // Entry points for the mappings used in execute().
    public static Observable callToProgressItems(AudioCompanionLessonsInteractor interactor, List list) {
        return toProgressItems(interactor, list);
    }

    public static List callGetProgressList(CourseDownloadState progress) {
        return getProgressList(progress);
    }

    private final Observable<CourseDownloadModel> toObservable(List<CourseDownloadModel> list) {
        return Observable.from(list);
    }

    /**
     * Gives the same result as callToProgressItems.
     */
    public static Observable flatMapLessons(AudioCompanionLessonsInteractor interactor, List list) {
        return toProgressItems(interactor, list);
    }

    public static List extractLessons(CourseDownloadState progress) {
        return getProgressList(progress);
    }
}
