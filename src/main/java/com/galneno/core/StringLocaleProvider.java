package com.galneno.core;

import com.galneno.core.exceptions.UnimplementedSwitchClauseException;
import com.galneno.core.utils.TextSpanFormatter;

import rosetta.Preconditions5;

/**
 * Converts the formatter's translation locale into a locale tag through LocaleMapper.
 */
public final class StringLocaleProvider implements LocaleProvider {
    private final TextSpanFormatter textSpanFormatter;

    public StringLocaleProvider(TextSpanFormatter textSpanFormatter) {
        Preconditions5.e(textSpanFormatter, "stringUtils");

        this.textSpanFormatter = textSpanFormatter;
    }

    @Override
    public String getLocale() throws UnimplementedSwitchClauseException {
        // The translation locale is read and passed to Preconditions5 before the mapping. The
        // mapped tag is returned as is.
        String translationLocale = textSpanFormatter.getTranslationLocale();
        LocaleMapper.Companion companion = LocaleMapper.Companion;
        Preconditions5.d(translationLocale, "translationLocale");
        return companion.toLocaleTag(translationLocale);
    }
}
