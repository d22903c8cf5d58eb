/*
 * Static setters that put the presenter, resource provider and text formatter straight into the
 * matching fields of a VanishingFreeTrialFragment. Each setter writes one field and does nothing
 * else.
 */
package rosetta;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;

public final class ServiceMembersInjector implements MembersInjector<VanishingFreeTrialFragment> {
    public static void injectPresenter33(VanishingFreeTrialFragment instance, VanishingFreeTrialPresenter presenter33) {
        instance.presenter = presenter33;
    }

    public static void injectResourceUtils(VanishingFreeTrialFragment instance, ResourceProvider resourceUtils) {
        instance.resourceUtils = resourceUtils;
    }

    public static void injectStringUtils(VanishingFreeTrialFragment instance, TextSpanFormatter stringUtils) {
        instance.stringUtils = stringUtils;
    }
}
