/*
 * Switches the home screen's content container between four tab fragments and forwards other
 * navigation requests to a TrainingPlanView callback. Each tab-opening method first fills the four
 * cached fragment fields. A field keeps an instance it already holds, else takes one the
 * FragmentManager finds by tag, and only then creates a new one. The method then hides whatever
 * fragment the ScreenTracker reports as current, shows or adds the target in one transaction, and
 * records the target's screen number (0 learn, 1 extras, 2 home, 3 on demand). The tracker and the
 * cached fields together decide what is visible.
 */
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
    /**
     * Holds the number of the visible tab; it is read before each switch to find the fragment to
     * hide, and written after it.
     */
    private ScreenTracker screenTypeProvider;

    /**
     * Cached tab fragments, null until ensureFragments runs; reusing them across switches keeps
     * each tab's state while it is hidden.
     */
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
        // A fragment the FragmentManager re-attached, for example after the activity was
        // recreated, is found by its tag, so no second copy is added; the producer runs only when
        // none exists, and a new instance is not yet attached to the container.
        Fragment existing = fragmentManager.findFragmentByTag(tag);
        return existing != null ? (T) existing : producer.call();
    }

    /**
     * Must run before fragmentForScreenType, which would otherwise return a null field; fields
     * that are already set stay untouched.
     */
    private void ensureFragments() {
        fragmentDeclared  = getOrCreateFragment(fragmentDeclared , UnitsContainerFragment.TAG, UnitsContainerFragment::newInstance);
        extendedLearningFragment  = getOrCreateFragment(extendedLearningFragment , ExtendedLearningContainerFragment.TAG, ExtendedLearningContainerFragment::newInstance);
        trainingPlanFragment  = getOrCreateFragment(trainingPlanFragment , TrainingPlanHomeContainerFragment.TAG, TrainingPlanHomeContainerFragment::newInstance);
        rstvHomeFragment  = getOrCreateFragment(rstvHomeFragment , RsTvHomeFragment.TAG, RsTvHomeFragment::newInstance);
    }

    private Fragment getCurrentScreenFragment() {
        // A null screen means no tab has been shown yet, so there is nothing to hide.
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
                // Any number outside 0 to 3 stops navigation with an exception instead of hiding a
                // fragment chosen at random.
                throw new UnimplementedSwitchClauseException("Unknown screen type: " + screenType);
        }
    }

    private void showFragment(Fragment fragment, Fragment currentFragment, String tag) {
        final FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Only an attached fragment can be hidden; on the first switch the current fragment is
        // null.
        if (currentFragment != null && currentFragment.isAdded()) {
            transaction.hide(currentFragment);
        }
        // A fragment is added once, under its tag so getOrCreateFragment can find it later, and
        // from then on it is only hidden and shown.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.home_screen_content_container, fragment, tag);
        }
        // commit schedules the transaction; it does not run it immediately.
        transaction.commit();
    }

    @Override
    public void navigateTo(LearningLanguageSource learningLanguageSource) {
        // Settings, downloads and purchase screens are not tab fragments, so they go to the
        // callbacks and leave the tracked screen unchanged.
        navigatorCallbacks.openLearningLanguageSettings(learningLanguageSource);
    }

    @Override
    public void openManageDownloads() {
        navigatorCallbacks.openManageDownloads();
    }

    @Override
    public void openFullAccess() {
        // The purchase screen is opened with TAB_BAR as its source screen name.
        navigatorCallbacks.openLanguagePurchase(ScreenName.TAB_BAR);
    }

    @Override
    public void openOnDemand() {
        ensureFragments();
        // The current fragment is read before setCurrentScreen, so it is the previous tab; going
        // from learn (0) to on demand hides fragmentDeclared, shows or adds rstvHomeFragment, then
        // stores 3.
        showFragment(rstvHomeFragment , getCurrentScreenFragment(), RsTvHomeFragment.TAG);
        screenTypeProvider.setCurrentScreen(3);
    }

    @Override
    public void refreshNavigation() {
        // Removes the on-demand fragment if it is attached; rstvHomeFragment still holds that
        // instance, and once the removal has run it is no longer added, so the next openOnDemand
        // adds it again instead of just showing it.
        Fragment fragment = fragmentManager.findFragmentByTag(RsTvHomeFragment.TAG);
        if (fragment != null && fragment.isAdded()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
    }

    @Override
    public void openHome() {
        ensureFragments();
        showFragment(trainingPlanFragment , getCurrentScreenFragment(), TrainingPlanHomeContainerFragment.TAG);
        screenTypeProvider.setCurrentScreen(2);
    }

    @Override
    public void openExtras() {
        ensureFragments();
        showFragment(extendedLearningFragment , getCurrentScreenFragment(), ExtendedLearningContainerFragment.TAG);
        screenTypeProvider.setCurrentScreen(1);
    }

    @Override
    public void openSettings() {
        navigatorCallbacks.showNoConnection();
    }

    @Override
    public void openLearn() {
        ensureFragments();
        showFragment(fragmentDeclared , getCurrentScreenFragment(), UnitsContainerFragment.TAG);
        screenTypeProvider.setCurrentScreen(0);
    }
}
