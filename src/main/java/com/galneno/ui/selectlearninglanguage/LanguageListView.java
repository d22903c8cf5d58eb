/*
 * Contract of the language grid: shows languages, marks one as selected or not, clears, and
 * streams user picks.
 */
package com.galneno.ui.selectlearninglanguage;

import java.util.List;

import rosetta.LanguageViewModel;

import rx.Observable;

public interface LanguageListView {

    void clear();

    Observable<LanguageViewModel> observeLanguageSelection();

    void setSelectedLanguage(LanguageViewModel selectedLanguage, boolean selected);

    void showLanguages(List<LanguageViewModel> languages);
}
