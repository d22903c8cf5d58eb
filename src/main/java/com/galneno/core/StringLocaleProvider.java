package com.galneno.core;

import com.galneno.core.exceptions.UnimplementedSwitchClauseException;
import com.galneno.core.utils.TextSpanFormatter;

import rosetta.Preconditions5;

/**
 * Gives the formatter's translation locale (the translation_locale resource, which holds the tag) as the locale.
 */
public final class StringLocaleProvider implements LocaleProvider {
    private final TextSpanFormatter textSpanFormatter;

    public StringLocaleProvider(TextSpanFormatter textSpanFormatter) {
        Preconditions5.checkNotNullParameter(textSpanFormatter, "stringUtils");

        this.textSpanFormatter = textSpanFormatter;
    }

    @Override
    public String getLocale() throws UnimplementedSwitchClauseException {
        // The translation locale is read and passed to Preconditions5; the resource's tag is
        // returned as is (used as a locale key the same way as the phrasebook analytics do).
        String translationLocale = textSpanFormatter.getTranslationLocale();
        Preconditions5.checkNotNullExpressionValue(translationLocale, "translationLocale");
        return translationLocale;
    }
}
