/*
 * Static setters that assign an analytics tracker, dialog helper and navigator straight into a
 * BaseFragment's fields, with no checks and no required order between them.
 */
package rosetta;

public final class FragmentMembersInjector implements MembersInjector<BaseFragment> {
    
    public static void injectAnalyticsTracker(BaseFragment instance, AnalyticsLogger2 analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }
    
    public static void injectDialogHelper(BaseFragment instance, DialogFactory2 dialogHelper) {
        instance.dialogHelper = dialogHelper;
    }
    
    public static void injectAppNavigator(BaseFragment instance, com.galneno.core.ViewController appNavigator) {
        instance.appNavigator = appNavigator;
    }
}
