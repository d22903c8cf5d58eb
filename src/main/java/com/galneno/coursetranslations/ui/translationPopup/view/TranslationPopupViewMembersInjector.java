/*
 * Injects a single member: it stores the given Locator in the view's typefaceDecoratorProvider
 * field.
 */
package com.galneno.coursetranslations.ui.translationPopup.view;

import rosetta.MembersInjector;
import rosetta.Locator;

public final class TranslationPopupViewMembersInjector implements MembersInjector<TranslationPopupView> {
    public static void injectMember(TranslationPopupView view, Locator locator) {
        view.typefaceDecoratorProvider = locator;
    }
}
