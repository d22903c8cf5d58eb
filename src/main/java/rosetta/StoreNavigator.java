/*
 * On dismiss, starts an activity with the intent that IntentFactory builds from the store data
 * provider's label. All three dependencies are checked for null when the object is built, so
 * dismiss uses them without further checks.
 */
package rosetta;

public final class StoreNavigator implements AppRatingPresenter {

    private final androidx.fragment.app.FragmentActivity activity;
    private final IntentFactory storeUrlUtils;
    private final StoreDataProvider storeDataProvider;

    public StoreNavigator(
            androidx.fragment.app.FragmentActivity activity,
            IntentFactory storeUrlUtils,
            StoreDataProvider storeDataProvider
    ) {
        Preconditions5.checkNotNullParameter(activity, "activity");
        Preconditions5.checkNotNullParameter(storeUrlUtils, "storeUrlUtils");
        Preconditions5.checkNotNullParameter(storeDataProvider, "storeDataProvider");
        this.activity = activity;
        this.storeUrlUtils = storeUrlUtils;
        this.storeDataProvider = storeDataProvider;
    }

    @Override
    public void dismiss() {
        // The label is read again on every dismiss instead of being stored at construction.
        activity.startActivity(storeUrlUtils.createIntent(storeDataProvider.getLabel()));
    }

}
