/*
 * Static setters that place the presenter, resource provider and text span formatter into a
 * SelectTrainingPlanFragment's fields. Each setter overwrites whatever its field held and does no
 * null check.
 */
package rosetta;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;

public final class SelectTrainingPlanFragment_MembersInjector implements MembersInjector<SelectTrainingPlanFragment> {
    public static void injectPresenter(SelectTrainingPlanFragment instance, ConfirmationView presenter) {
        instance.presenter = presenter;
    }

    public static void injectResourceUtils(SelectTrainingPlanFragment instance, ResourceProvider resourceUtils) {
        instance.resourceUtils = resourceUtils;
    }

    public static void injectStringUtils(SelectTrainingPlanFragment instance, TextSpanFormatter stringUtils) {
        instance.stringUtils = stringUtils;
    }
}
