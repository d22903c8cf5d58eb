/*
 * Writes the injected ResourceProvider into the fragment's public field, which getResourceUtils
 * reads when populateViews loads the background.
 */
package com.galneno.ui.extendedlearningcompletionscreen;

import com.galneno.core.utils.ResourceProvider;

import rosetta.MembersInjector;

public final class ExtendedLearningCompletionScreenFragmentMembersInjector
    implements MembersInjector<ExtendedLearningCompletionScreenFragment> {

    public static void injectResourceUtils(ExtendedLearningCompletionScreenFragment fragment,
        ResourceProvider resourceUtils) {
        fragment.resourceUtils = resourceUtils;
    }
}
