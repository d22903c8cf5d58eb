/*
 * Sets the fragment's five @Inject fields directly, with one static method per field, and each
 * method only assigns the object it is given. The fields are package-private, so these setters
 * only work from this package. No null check is made, so a null dependency is stored as it is.
 */
package com.galneno.ui.buylanguages.freetrial.purchase;

import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.ThrottlerSupplier;

import rosetta.ActivityRouter;
import rosetta.DialogFactory2;
import rosetta.MembersInjector;

/**
 * Implements MembersInjector for the fragment but holds no state; all the work is in the static
 * methods.
 */
public final class FreeTrialPurchaseFragmentMembersInjector implements
        MembersInjector<FreeTrialPurchaseFragment> {
    public static void injectMainThreadRunner(FreeTrialPurchaseFragment instance, ThrottlerSupplier mainThreadRunner) {
        instance.mainThreadRunner= mainThreadRunner;
    }

    public static void injectEventTracker(FreeTrialPurchaseFragment instance, DialogFactory2 eventTracker) {
        instance.eventTracker= eventTracker;
    }

    public static void injectPresenter(FreeTrialPurchaseFragment instance,
                                       FreeTrialPurchasePresenter presenter) {
        instance.freeTrialPresenter= presenter;
    }

    public static void injectDialogNavigator(FreeTrialPurchaseFragment instance,
                                             ActivityRouter dialogNavigator) {
        instance.dialogNavigator= dialogNavigator;
    }

    public static void injectStringFormatter(FreeTrialPurchaseFragment instance,
                                             TextSpanFormatter stringFormatter) {
        instance.stringFormatter= stringFormatter;
    }
}
