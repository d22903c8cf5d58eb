/*
 * Static setters that each write one dependency straight into a package-visible field of
 * NewsletterLearnMoreFragment, with no checks, so they can run in any order; the fields stay null
 * until they run.
 */
package com.galneno.ui.register.newsletter;

import com.galneno.core.utils.TextSpanFormatter;

import rosetta.ActivityRouter;
import rosetta.MembersInjector;

public final class NewsletterLearnMoreFragment_MembersInjector implements MembersInjector<NewsletterLearnMoreFragment> {

    public static void injectPresenter(NewsletterLearnMoreFragment learnMoreFragment,
                                       LearnMorePresenter learnMorePresenter) {
        learnMoreFragment.presenter = learnMorePresenter;
    }

    public static void injectRouter(NewsletterLearnMoreFragment newsletterLearnMoreFragment,
                                    ActivityRouter activityRouter) {
        newsletterLearnMoreFragment.router = activityRouter;
    }

    /**
     * The TextSpanFormatter lands in the field named resourceUtils, which setupPrivacyLinks uses
     * to locate the email address.
     */
    public static void injectResourceUtils(NewsletterLearnMoreFragment newsletterLearnMoreFragment,
                                           TextSpanFormatter resourceUtils) {
        newsletterLearnMoreFragment.resourceUtils = resourceUtils;
    }
}
