/*
 * Static helpers that set dependencies straight onto a SettingsItemStubFragment's fields, one
 * method per field. Each one writes the given value as is, with no null check, and replaces
 * whatever the field held. The field names differ from the types they receive, so match each
 * method by its parameter type and not by its name.
 */
package com.galneno.ui.settings;

import com.galneno.domain.interactor.TemplateCurriculaInteractor;
import com.galneno.domain.interactor.LessonsInteractor;
import com.galneno.domain.interactor.SubscriptionTypeInteractor;
import com.galneno.domain.interactor.UserCapabilityInteractor;

import rosetta.LanguageRepositoryWrapper;
import rosetta.MembersInjector;

/**
 * Holds no state, so its methods can be called in any order and for any instance.
 */
public final class SettingsItemStubFragmentInjector implements MembersInjector<SettingsItemStubFragment> {
    public static void injectPermissionsInteractor(
            final SettingsItemStubFragment instance,
            final LessonsInteractor permissionsInteractor) {
        instance.permissionsInteractor = permissionsInteractor;
    }

    public static void injectTemplateInteractor(
            final SettingsItemStubFragment instance,
            final LanguageRepositoryWrapper templateInteractor) {
        instance.templateInteractor = templateInteractor;
    }

    public static void injectScopeInteractor(
            final SettingsItemStubFragment instance,
            final SubscriptionTypeInteractor scopeInteractor) {
        instance.scopeInteractor = scopeInteractor;
    }

    public static void injectCurriculaInteractor(
            final SettingsItemStubFragment instance,
            final TemplateCurriculaInteractor curriculaInteractor) {
        instance.curriculaInteractor = curriculaInteractor;
    }

    public static void injectCurriculumPresenter(
            final SettingsItemStubFragment instance,
            final UserCapabilityInteractor curriculumPresenter) {
        instance.curriculumPresenter = curriculumPresenter;
    }
}
