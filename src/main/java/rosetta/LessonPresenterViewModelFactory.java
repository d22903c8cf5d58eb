/*
 * A ViewModel factory that builds a LessonPresenter. It hands the two schedulers and the
 * online-status provider to its RxViewModelFactory base and keeps eight collaborators of its own.
 * create passes the inherited obtainScheduler, observeScheduler and dependencies fields, then its
 * own fields, in a fixed order to the LessonPresenter constructor. Any other requested class
 * fails.
 */
package rosetta;

import androidx.lifecycle.ViewModel;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.interactor.LearningItemIndexFinder;
import com.galneno.domain.interactor.PurchaseEligibilityUseCase;
import com.galneno.domain.interactor.SubscriptionLoader;
import com.galneno.domain.interactor.UnitFilterService;
import com.galneno.ui.audioonly.LessonItemFactory;

import rx.Scheduler;

public class LessonPresenterViewModelFactory extends RxViewModelFactory {

    public LessonPresenterViewModelFactory(Scheduler workScheduler, Scheduler postWorkScheduler,
                             OnlineStatusProvider dependencies, UnitFilterService lessonInteractor, VoiceSettingsLoader progressInteractor,
                             PurchaseEligibilityUseCase scoreInteractor, LearningItemIndexFinder audioInteractor,
                             SubscriptionLoader settingsInteractor, LessonItemFactory audioOnlyRouter,
                             ResourceProvider resourceProvider, AudioOnlyLessonsSource navigator) {
        // create later reads the inherited fields rather than these parameters.
        super(workScheduler, postWorkScheduler, dependencies);

        this.lessonInteractor = lessonInteractor;
        this.progressInteractor = progressInteractor;
        this.scoreInteractor = scoreInteractor;
        this.audioInteractor = audioInteractor;
        this.settingsInteractor = settingsInteractor;
        this.audioOnlyRouter = audioOnlyRouter;
        this.resourceProvider = resourceProvider;
        this.navigator = navigator;
    }

    private final UnitFilterService lessonInteractor;
    private final VoiceSettingsLoader progressInteractor;
    private final PurchaseEligibilityUseCase scoreInteractor;
    private final LearningItemIndexFinder audioInteractor;
    private final SubscriptionLoader settingsInteractor;
    private final LessonItemFactory audioOnlyRouter;
    private final ResourceProvider resourceProvider;
    private final AudioOnlyLessonsSource navigator;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The check is isAssignableFrom, so a request for LessonPresenter or any of its
        // supertypes, including ViewModel itself, gets a LessonPresenter. Each call builds a new
        // instance.
        if (modelClass.isAssignableFrom(LessonPresenter.class)) {
            // The cast to T is unchecked, but it holds because LessonPresenter is assignable to
            // the requested class.
            return (T) new LessonPresenter(obtainScheduler, observeScheduler, dependencies,
                    lessonInteractor, progressInteractor, scoreInteractor, audioInteractor, settingsInteractor,
                    audioOnlyRouter, resourceProvider, navigator);
        }

        // Any other class ends here, including a subclass of LessonPresenter.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
