/*
 * Static setters that store dependencies directly into the fields of an
 * ActiveTrainingPlanSettingsFragment, one field per method. Nothing is checked, so a null argument
 * is stored as is, and a later call overwrites the earlier value.
 */
package rosetta;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.ThrottlerSupplier;

public final class ActiveTrainingPlanSettingsFragmentInjector implements MembersInjector<ActiveTrainingPlanSettingsFragment>
{
    public static void injectActionRouterProvider(ActiveTrainingPlanSettingsFragment target, ThrottlerSupplier actionRouterProvider)
    {
        target.actionRouterProvider = actionRouterProvider;
    }

    /**
     * Stores the dialog factory into the dialogs field.
     */
    public static void injectRetainedState(ActiveTrainingPlanSettingsFragment target, DialogFactory2 dialogs) {
        target.dialogs = dialogs;
    }

    public static void injectHandler(ActiveTrainingPlanSettingsFragment target, ViewContract presenter)
    {
        target.presenter = presenter;
    }

    public static void injectResourceUtils(ActiveTrainingPlanSettingsFragment target, ResourceProvider utils)
    {
        target.resourceUtils = utils;
    }
}
