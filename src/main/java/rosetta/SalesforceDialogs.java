package rosetta;

import android.app.Activity;

/**
 * Opens the support feedback form (a support case with the user's details) over the activity.
 */
public interface SalesforceDialogs {

    void openFeedback(Activity activity);
}
