/*
 * ViewModel factory that can build only SelectTrainingPlanDataStore. The constructor hands the
 * background scheduler, main-thread scheduler and connectivity receiver to RxViewModelFactory, and
 * keeps three use cases and a mapper itself. create takes the schedulers and receiver from the
 * inherited obtainScheduler, observeScheduler and dependencies fields and passes them, with the
 * kept objects, to a new store.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

import com.galneno.domain.interactor.UserInfoInteractor;

import rx.Scheduler;

public final class ViewModelFactory5 extends RxViewModelFactory {
    private final LanguageRepositoryWrapper currentLanguageDataUseCase;
    private final LanguageViewModelMapper languageViewModelMapper;
    private final TrainingPlanLevelUseCase trainingPlanDetailsUseCase;
    private final UserInfoInteractor userPropertiesUseCase;

    public ViewModelFactory5(Scheduler scheduler,
            Scheduler scheduler2,
            OnlineStatusProvider connectivityReceiver,
            TrainingPlanLevelUseCase getTrainingPlanDetailsListForTrainingPlanLevelAndCurrentLanguageUseCase,
            UserInfoInteractor getUserPropertiesUseCase,
            LanguageRepositoryWrapper getCurrentLanguageDataUseCase,
            LanguageViewModelMapper languageViewModelMapper) {
        super(scheduler, scheduler2, connectivityReceiver);
        // Kotlin's Intrinsics.checkNotNullParameter throws on a null argument and names it in the
        // message. Because super must come first, the superclass receives the arguments before
        // these checks run.
        Intrinsics.checkNotNullParameter(scheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(scheduler2, "mainThreadScheduler");
        Intrinsics.checkNotNullParameter(connectivityReceiver, "connectivityReceiver");
        Intrinsics.checkNotNullParameter(getTrainingPlanDetailsListForTrainingPlanLevelAndCurrentLanguageUseCase,
                "getTrainingPlanDetailsListForTrainingPlanLevelAndCurrentLanguageUseCase");
        Intrinsics.checkNotNullParameter(getUserPropertiesUseCase, "getUserPropertiesUseCase");
        Intrinsics.checkNotNullParameter(getCurrentLanguageDataUseCase, "getCurrentLanguageDataUseCase");
        Intrinsics.checkNotNullParameter(languageViewModelMapper, "languageViewModelMapper");
        this.trainingPlanDetailsUseCase = getTrainingPlanDetailsListForTrainingPlanLevelAndCurrentLanguageUseCase;
        this.userPropertiesUseCase = getUserPropertiesUseCase;
        this.currentLanguageDataUseCase = getCurrentLanguageDataUseCase;
        this.languageViewModelMapper = languageViewModelMapper;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // isAssignableFrom is true when cls is SelectTrainingPlanDataStore or any of its
        // supertypes, such as ViewModel, so each of those requests gets a new store.
        if (cls.isAssignableFrom(SelectTrainingPlanDataStore.class)) {
            Scheduler scheduler = this.obtainScheduler;
            // checkNotNullExpressionValue throws if the inherited field is null at this point,
            // naming the expression in the message.
            Intrinsics.checkNotNullExpressionValue(scheduler, "backgroundScheduler");
            Scheduler scheduler2 = this.observeScheduler;
            Intrinsics.checkNotNullExpressionValue(scheduler2, "mainThreadScheduler");
            OnlineStatusProvider onlineStatusProvider = this.dependencies;
            Intrinsics.checkNotNullExpressionValue(onlineStatusProvider, "connectivityReceiver");
            // A new store is built on every create call; the cast to T holds because T is the
            // store's class or one of its supertypes.
            return (T) new SelectTrainingPlanDataStore(scheduler,
                    scheduler2,
                    onlineStatusProvider,
                    this.trainingPlanDetailsUseCase,
                    this.userPropertiesUseCase,
                    this.currentLanguageDataUseCase,
                    this.languageViewModelMapper);
        }
        // Any other class, such as a different ViewModel subclass, is rejected here.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
