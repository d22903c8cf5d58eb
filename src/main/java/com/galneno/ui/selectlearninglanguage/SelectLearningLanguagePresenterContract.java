/*
 * Actions the language screen forwards to its presenter: a pick, a handled message, the opening
 * source and a continue request.
 */
package com.galneno.ui.selectlearninglanguage;

import com.galneno.core.PresenterView;

import rosetta.LanguageViewModel;

public interface SelectLearningLanguagePresenterContract extends PresenterView<SelectLearningLanguageView> {

    void onLanguageSelected(LanguageViewModel selectedLanguage);

    void onMessageHandled();

    void setLearningLanguageSource(LearningLanguageSource source);

    void onContinue();

}
