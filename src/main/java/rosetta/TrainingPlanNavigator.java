/*
 * Routes the training plan flow's navigation calls to fragments placed in one container view,
 * using FragmentTransactor's showFragment or addFragment with each fragment's tag. Going back pops
 * the fragment back stack and ends the activity once the stack is empty. Finishing with success
 * sets RESULT_OK and then runs the TrainingPlanView.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

/**
 * Manages fragment transactions in the training plan activity container.
 */
public final class TrainingPlanNavigator implements ScreenNavigator {
    private final androidx.appcompat.app.AppCompatActivity activity;
    private final FragmentTransactor activityUtils;
    private final androidx.fragment.app.FragmentManager fragmentManager;
    private final TrainingPlanView router;
    private static final int containerId = R.id.training_plan_activity_container;

    public TrainingPlanNavigator(androidx.appcompat.app.AppCompatActivity activity, FragmentTransactor activityUtils, TrainingPlanView router) {
        this.activity = activity;
        this.activityUtils = activityUtils;
        this.router = router;
        // The support FragmentManager is captured once here and reused for every transaction and
        // back-stack check.
        androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        this.fragmentManager = supportFragmentManager;
    }

    public void closeScreen() {
        // Ends the activity without setting a result, unlike finishScreen; close does the same.
        this.activity.finish();
    }

    @Override
    public void finishScreen() {
        // The result is set before the router finishes, so the caller gets it.
        this.activity.setResult(android.app.Activity.RESULT_OK);
        this.router.execute();
    }

    @Override
    public void close() {
        this.activity.finish();
    }

    @Override
    public void showLoading() {
        // With an empty back stack there is nothing to return to, so the activity ends. Otherwise
        // popBackStack removes the top entry, and it does so asynchronously.
        if (this.fragmentManager.getBackStackEntryCount() == 0) {
            closeScreen();
        } else {
            this.fragmentManager.popBackStack();
        }
    }

    @Override
    public void showError() {
        // The info and onboarding screens use showFragment, while the selection screens use
        // addFragment; how the two differ is up to FragmentTransactor.
        this.activityUtils.showFragment(this.fragmentManager, TrainingPlanInitialProgressInfoFragment.Companion.newInstance(), containerId, TrainingPlanInitialProgressInfoFragment.Companion.getTag());
    }

    @Override
    public void openTrainingPlan(TrainingPlanId trainingPlanId, boolean flag) {
        this.activityUtils.addFragment(this.fragmentManager, TrainingPlanSelectionOverviewFragment.Companion.newInstance(trainingPlanId, flag), containerId, TrainingPlanSelectionOverviewFragment.Companion.getTag());
    }

    @Override
    public void openScreen(ScreenNavigator.ScreenFlow screenFlow) {
        this.activityUtils.addFragment(this.fragmentManager, ChooseLanguageAbilityFragment.FACTORY.newInstance(screenFlow), containerId, ChooseLanguageAbilityFragment.getFragmentTag());
    }

    @Override
    public void showContent() {
        this.activityUtils.showFragment(this.fragmentManager, TrainingPlanOnboardingFragment.Companion.newInstance(), containerId, TrainingPlanOnboardingFragment.Companion.getFragmentTag());
    }

    @Override
    public void openTrainingPlanLevel(int level, boolean flag) {
        // This tag comes from the TAG constant, while the other fragments supply theirs through a
        // method.
        this.activityUtils.addFragment(this.fragmentManager, SelectTrainingPlanFragment.Companion.newInstance(level, flag), containerId, SelectTrainingPlanFragment.TAG);
    }
}
