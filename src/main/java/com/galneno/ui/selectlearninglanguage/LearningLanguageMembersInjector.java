/*
 * Static setters that each write one injected dependency into a package-visible field of
 * SelectLearningLanguageFragment, with no checks and no dependence on each other. The field
 * written is set by the assignment, not by the setter's name, so the comments below name the field
 * each one fills.
 */
package com.galneno.ui.selectlearninglanguage;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.ThrottlerSupplier;
import com.galneno.utils.ui.ScreenMetrics;

import rosetta.FragmentTransactor;
import rosetta.ImageSlotListener;
import rosetta.PracticeStore;
import rosetta.TransitionHelper;
import rosetta.MembersInjector;

public final class LearningLanguageMembersInjector implements MembersInjector<SelectLearningLanguageFragment> {

    /**
     * Fills actionRouterProvider with the ThrottlerSupplier.
     */
    public static void injectSession(SelectLearningLanguageFragment selectLearningLanguageFragment,
                                     ThrottlerSupplier throttlerSupplier) {
        selectLearningLanguageFragment.actionRouterProvider = throttlerSupplier;
    }

    /**
     * Fills activityUtils with the FragmentTransactor.
     */
    public static void injectMediaPlayer(SelectLearningLanguageFragment selectLearningLanguageFragment,
                                         FragmentTransactor fragmentTransactor) {
        selectLearningLanguageFragment.activityUtils = fragmentTransactor;
    }

    /**
     * Fills coreUtils with the CollectionHelper.
     */
    public static void injectEventTracker(SelectLearningLanguageFragment selectLearningLanguageFragment,
                                          CollectionHelper collectionHelper) {
        selectLearningLanguageFragment.coreUtils = collectionHelper;
    }

    /**
     * Fills navigator with the PracticeStore.
     */
    public static void injectNavigator(SelectLearningLanguageFragment selectLearningLanguageFragment,
                                       PracticeStore practiceStore) {
        selectLearningLanguageFragment.navigator = practiceStore;
    }

    /**
     * Fills imageLoader with the ImageSlotListener.
     */
    public static void injectImageLoader(SelectLearningLanguageFragment languageFragment,
                                         ImageSlotListener imageSlotListener) {
        languageFragment.imageLoader = imageSlotListener;
    }

    /**
     * Fills resourceUtils with the ResourceProvider.
     */
    public static void injectResourceUtils(SelectLearningLanguageFragment languageFragment,
                                           ResourceProvider resourceProvider) {
        languageFragment.resourceUtils = resourceProvider;
    }

    /**
     * Fills sizeUtils with the ScreenMetrics.
     */
    public static void injectErrorHandler(SelectLearningLanguageFragment languageFragment,
                                          ScreenMetrics screenMetrics) {
        languageFragment.sizeUtils = screenMetrics;
    }

    /**
     * Fills viewUtils with the TransitionHelper.
     */
    public static void injectBorderAnimator(SelectLearningLanguageFragment languageFragment,
                                            TransitionHelper transitionHelper) {
        languageFragment.viewUtils = transitionHelper;
    }
}
