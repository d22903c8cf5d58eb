/*
 * A static setter fills the package-visible featureProvider field of
 * ExtendedLearningContainerFragment, which withFragment reads to get its listener.
 */
package com.galneno.ui.extendedlearning;

import rosetta.HomePresenterProvider;
import rosetta.MembersInjector;

public final class ExtendedLearningContainerFragmentInjector implements MembersInjector<ExtendedLearningContainerFragment> {
    public static void injectFeatureProvider(ExtendedLearningContainerFragment instance, HomePresenterProvider provider) {
        instance.featureProvider = provider;
    }
}
