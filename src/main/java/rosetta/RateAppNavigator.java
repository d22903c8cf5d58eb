/*
 * Ties app-rating UI to presenter lifecycle callbacks on one FragmentActivity. Resuming opens the
 * feedback dialog, pausing pops the top back-stack entry if there is one, and destroying dismisses
 * the rating presenter.
 */
package rosetta;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class RateAppNavigator implements PresenterLifecycle {

    private final FragmentActivity activity;

    private final AppRatingPresenter rateAppPresenter;

    private final SalesforceDialogs salesforceDialogs;


    @Override
    public void onResume() {
        this.salesforceDialogs.openFeedback(this.activity);
    }


    @Override
    public void onPause() {
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        // An empty back stack is left alone, so pausing with nothing stacked changes nothing.
        Preconditions5.checkValueNotNull(supportFragmentManager, "activity.supportFragmentManager");
        if (supportFragmentManager.getBackStackEntryCount() > 0) {
            supportFragmentManager.popBackStack();
        }
    }


    @Override
    public void onDestroy() {
        this.rateAppPresenter.dismiss();
    }


    public RateAppNavigator(FragmentActivity activity, AppRatingPresenter rateAppPresenter, SalesforceDialogs salesforceDialogs) {
        // All three collaborators are checked before any field is assigned.
        Preconditions5.checkParameterNotNull(activity, "activity");
        Preconditions5.checkParameterNotNull(rateAppPresenter, "rateAppPresenter");
        Preconditions5.checkParameterNotNull(salesforceDialogs, "salesforceDialogs");
        this.activity = activity;
        this.rateAppPresenter = rateAppPresenter;
        this.salesforceDialogs = salesforceDialogs;
    }
}
