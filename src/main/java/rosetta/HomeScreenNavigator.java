package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galneno.analytics.ScreenName;
import com.galneno.core.exceptions.UnimplementedSwitchClauseException;
import com.galneno.rstv.ui.home.RsTvHomeFragment;
import com.galneno.ui.buylanguages.ScreenTracker;
import com.galneno.ui.extendedlearning.ExtendedLearningContainerFragment;
import com.galneno.ui.selectlearninglanguage.LearningLanguageSource;
import com.galneno.ui.trainingplan.TrainingPlanHomeContainerFragment;

import rx.functions.Func0;

public final class HomeScreenNavigator implements HomeNavigation {

    private final FragmentManager fragmentManager;
    private final TrainingPlanView navigatorCallbacks;
    private ScreenTracker screenTypeProvider;

    private UnitsContainerFragment fragmentDeclared;
    private TrainingPlanHomeContainerFragment trainingPlanFragment;
    private ExtendedLearningContainerFragment extendedLearningFragment;
    private RsTvHomeFragment rstvHomeFragment;

    public HomeScreenNavigator(FragmentManager fragmentManager,
                               TrainingPlanView navigatorCallbacks,
                               ScreenTracker screenTypeProvider) {
        this.fragmentManager = fragmentManager;
        this.navigatorCallbacks = navigatorCallbacks;
        this.screenTypeProvider = screenTypeProvider;
    }

    // обобщённый метод для получения или создания фрагмента
    private <T extends Fragment> T getOrCreateFragment(T current,
                                                       String tag,
                                                       Func0<T> producer) {
        if (current != null) {
            return current;
        }
        Fragment existing = fragmentManager.i0(tag);
        return existing != null ? (T) existing : producer.call();
    }

    private void ensureFragments() {
        fragmentDeclared  = getOrCreateFragment(fragmentDeclared , UnitsContainerFragment.TAG, UnitsContainerFragment::newInstance);
        extendedLearningFragment  = getOrCreateFragment(extendedLearningFragment , ExtendedLearningContainerFragment.TAG, ExtendedLearningContainerFragment::newInstance);
        trainingPlanFragment  = getOrCreateFragment(trainingPlanFragment , TrainingPlanHomeContainerFragment.TAG, TrainingPlanHomeContainerFragment::newInstance);
        rstvHomeFragment  = getOrCreateFragment(rstvHomeFragment , RsTvHomeFragment.TAG, RsTvHomeFragment::newInstance);
    }

    private Fragment getCurrentScreenFragment() {
        Integer screenType = screenTypeProvider.getCurrentScreen();
        return screenType != null ? fragmentForScreenType(screenType) : null;
    }

    private Fragment fragmentForScreenType(int screenType) {
        switch (screenType) {
            case 0:
                return fragmentDeclared ;
            case 1:
                return extendedLearningFragment ;
            case 2:
                return trainingPlanFragment ;
            case 3:
                return rstvHomeFragment ;
            default:
                throw new UnimplementedSwitchClauseException("Unknown screen type: " + screenType);
        }
    }

    private void showFragment(Fragment fragment, Fragment currentFragment, String tag) {
        final FragmentTransaction transaction = fragmentManager.m();

        if (currentFragment != null && currentFragment.isAdded()) {
            transaction.n(currentFragment);
        }
        if (fragment.isAdded()) {
            transaction.u(fragment);
        } else {
            transaction.c(R.id.home_screen_content_container, fragment, tag);
        }
        transaction.h();
    }

    @Override
    public void showLanguageSelection(LearningLanguageSource learningLanguageSource) {
        navigatorCallbacks.showLanguageSelection(learningLanguageSource);
    }

    @Override
    public void showTabBar() {
        navigatorCallbacks.openFrom(ScreenName.TAB_BAR);
    }

    @Override
    public void showRstvHome() {
        ensureFragments();
        showFragment(rstvHomeFragment , getCurrentScreenFragment(), RsTvHomeFragment.TAG);
        screenTypeProvider.setCurrentScreen(3);
    }

    @Override
    public void removeRstvHome() {
        Fragment fragment = fragmentManager.i0(RsTvHomeFragment.TAG);
        if (fragment != null && fragment.isAdded()) {
            FragmentTransaction transaction = fragmentManager.m();
            transaction.o(fragment);
            transaction.h();
        }
    }

    @Override
    public void showTrainingPlan() {
        ensureFragments();
        showFragment(trainingPlanFragment , getCurrentScreenFragment(), TrainingPlanHomeContainerFragment.TAG);
        screenTypeProvider.setCurrentScreen(2);
    }

    @Override
    public void showExtendedLearning() {
        ensureFragments();
        showFragment(extendedLearningFragment , getCurrentScreenFragment(), ExtendedLearningContainerFragment.TAG);
        screenTypeProvider.setCurrentScreen(1);
    }

    @Override
    public void navigateBack() {
        navigatorCallbacks.navigateBack();
    }

    @Override
    public void showLearningHome() {
        ensureFragments();
        showFragment(fragmentDeclared , getCurrentScreenFragment(), UnitsContainerFragment.TAG);
        screenTypeProvider.setCurrentScreen(0);
    }
}
