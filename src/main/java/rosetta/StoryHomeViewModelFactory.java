/*
 * ViewModel factory that can build only StoryHomeDataStore. It hands the two schedulers and the
 * online-status provider to its superclass and keeps the status provider plus nine collaborators
 * in its own fields. create passes them all to a new StoryHomeDataStore in constructor order,
 * reading the schedulers back from the inherited obtainScheduler and observeScheduler fields.
 */
package rosetta;

import androidx.lifecycle.ViewModel;

import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.domain.interactor.CourseSummaryLoader;
import com.galneno.domain.interactor.LearningItemIndexFinder;
import com.galneno.domain.interactor.NameLookupLoader;
import com.galneno.domain.interactor.StoryListLoader;
import com.galneno.domain.interactor.StoryListUseCase;
import com.galneno.domain.interactor.SubscriptionLoader;

import rx.Scheduler;

public final class StoryHomeViewModelFactory
    extends RxViewModelFactory {
    private final LanguageRepositoryWrapper resourceProvider;
    private final CourseStatusLoader learningPlanUseCase;
    private final SubscriptionLoader courseUseCase;
    private final LearningItemIndexFinder lessonUseCase;
    private final StoryListLoader progressUseCase;
    private final CourseSummaryLoader userUseCase;
    private final NameLookupLoader settingsUseCase;
    private final EventTracker eventTracker;
    private final OnlineStatusProvider navigator;
    private final StoryListUseCase trainingPlanUseCase;

    public StoryHomeViewModelFactory(Scheduler subscribeScheduler,
                               Scheduler observeScheduler,
                               OnlineStatusProvider navigator,
                               LanguageRepositoryWrapper resourceProvider,
                               CourseStatusLoader learningPlanUseCase,
                               SubscriptionLoader courseUseCase,
                               LearningItemIndexFinder lessonUseCase,
                               StoryListLoader progressUseCase,
                               CourseSummaryLoader userUseCase,
                               NameLookupLoader settingsUseCase,
                               EventTracker eventTracker, StoryListUseCase trainingPlanUseCase) {
        // The superclass stores the schedulers that create later reads as obtainScheduler and
        // observeScheduler. navigator is passed up and is also kept here.
        super(subscribeScheduler, observeScheduler, navigator);
        this.navigator = navigator;
        this.resourceProvider = resourceProvider;
        this.learningPlanUseCase = learningPlanUseCase;
        this.courseUseCase = courseUseCase;
        this.lessonUseCase = lessonUseCase;
        this.progressUseCase = progressUseCase;
        this.userUseCase = userUseCase;
        this.settingsUseCase = settingsUseCase;
        this.eventTracker = eventTracker;
        this.trainingPlanUseCase = trainingPlanUseCase;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The check asks whether modelClass is StoryHomeDataStore or a supertype of it.
        // create(ViewModel.class) therefore passes and returns a StoryHomeDataStore, while a class
        // that extends StoryHomeDataStore, or an unrelated model, throws.
        if (!modelClass.isAssignableFrom(StoryHomeDataStore.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }

        // The unchecked cast holds because T is a supertype of StoryHomeDataStore. Each call
        // builds a fresh instance.
        return (T) new StoryHomeDataStore(this.obtainScheduler, this.observeScheduler, this.navigator, this.resourceProvider, this.learningPlanUseCase, this.courseUseCase, this.lessonUseCase, this.progressUseCase, this.userUseCase, this.settingsUseCase, this.eventTracker, this.trainingPlanUseCase);
    }
}
