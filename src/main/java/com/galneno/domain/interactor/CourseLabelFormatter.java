/*
 * Builds a course label string by zipping the current language with a locale value and formatting
 * both into a pattern held by the service environment. loadLabel pairs the two values through
 * LanguageSettingsPairCreator and maps the pair with LabelFormatFunc. buildLabel does the
 * formatting, and code outside the class reaches it through buildLabelFor. An error from either
 * source fails the Single.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import rosetta.CourseRequest;
import rosetta.LanguageRepositoryWrapper;
import rosetta.LocaleTag;
import rosetta.ServiceEnvironmentHolder;
import rosetta.ValueSingleProvider;

import rx.Single;

public final class CourseLabelFormatter {

    private final LanguageRepositoryWrapper languageRepository;
    private final ValueSingleProvider valueProvider;
    private final ServiceEnvironmentHolder serviceEnvironmentHolder;

    public CourseLabelFormatter(LanguageRepositoryWrapper languageRepository,
                                ValueSingleProvider valueProvider,
                                ServiceEnvironmentHolder serviceEnvironmentHolder) {
        this.languageRepository = languageRepository;
        this.valueProvider = valueProvider;
        this.serviceEnvironmentHolder = serviceEnvironmentHolder;
    }

    public static String buildLabelFor(CourseLabelFormatter formatter, Pair2 languageSettings) {
        return formatter.buildLabel(languageSettings);
    }

    public Single<String> loadLabel() {
        return Single.zip(
                languageRepository.getLanguage(),
                valueProvider.getValue(),
                LanguageSettingsPairCreator.instance
        ).map(new LabelFormatFunc(this));
    }

    private String buildLabel(Pair2<CourseRequest, LocaleTag> languageSettings) {
        String courseId = languageSettings.first.getIdentifier();
        String audioSettings = languageSettings.second.tag;
        // The pattern is read from the environment on each call; the course identifier is the
        // first argument and the locale tag the second, so a pattern %s_%s with c1 and en gives
        // c1_en.
        return String.format(serviceEnvironmentHolder.getServiceEnvironment().labelFormat, courseId, audioSettings);
    }
}
