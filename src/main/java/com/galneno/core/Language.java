/*
 * Maps three-letter language codes to enum constants and to human-readable names. fromString and
 * isSupported both upper-case the input in the English locale and look it up by constant name. On
 * no match, fromString falls back to ENG, while isSupported returns false. getDisplayName turns
 * each constant into a language tag and asks Locale for its name, either in the default display
 * locale or in US English.
 */
package com.galneno.core;

import java.util.Locale;

/**
 * Core language codes used for the various different versions of a language.
 */
public enum Language {
    ARA,
    DEU,
    EBR,
    ENG,
    ESC,
    ESP,
    FRA,
    ITA,
    POR,
    RUS,
    CHI,
    JPN,
    HEB,
    GLE,
    KOR,
    FAR,
    POL,
    HIN,
    SVE,
    GRK,
    NED,
    TUR,
    VIE,
    TGL,
    IPN,
    NAV;

    /**
     * Converts a language code into a {@link Language}.
     *
     * @param languageId The String ID of the language.
     * @return The identified {@link Language}, or {@link #ENG} if the ID does not match any known
     *         language.
     */
    public static Language fromString(String languageId) {

        Language language;

        try {
            // Upper-casing with Locale.ENGLISH keeps the lookup stable under locales with special
            // case rules; for example, "ita" stays "ITA" under a Turkish default instead of
            // gaining a dotted capital I. A null id throws NullPointerException, which is not
            // caught here.
            language = Language.valueOf(languageId.toUpperCase(Locale.ENGLISH));
        } catch (IllegalArgumentException e) {
            // Any unmatched code, for example "xyz", becomes ENG rather than an error.
            language = ENG;
        }

        return language;
    }

    /**
     * Returns a display name for the given language.
     */
    public static String getDisplayName(Language language, boolean localize) {
        String displayName;
        // Each case picks a tag for Locale.forLanguageTag. For example, ESC uses "es-ES", which
        // reads "Spanish (Spain)" in US English, and EBR uses the UK locale, which reads "English
        // (United Kingdom)". A null language throws at the switch.
        switch (language) {
            case ARA:
                displayName = getDisplayNameForTag("ar", localize);
                break;
            case DEU:
                displayName = getDisplayNameForTag(Locale.GERMAN.toLanguageTag(), localize);
                break;
            case EBR:
                displayName = getDisplayNameForTag(Locale.UK.toLanguageTag(), localize);
                break;
            case ENG:
                displayName = getDisplayNameForTag(Locale.US.toLanguageTag(), localize);
                break;
            case ESC:
                displayName = getDisplayNameForTag("es-ES", localize);
                break;
            case ESP:
                displayName = getDisplayNameForTag("es-419", localize);
                break;
            case FRA:
                displayName = getDisplayNameForTag(Locale.FRENCH.toLanguageTag(), localize);
                break;
            case ITA:
                displayName = getDisplayNameForTag(Locale.ITALIAN.toLanguageTag(), localize);
                break;
            case POR:
                displayName = getDisplayNameForTag("pt-BR", localize);
                break;
            case RUS:
                displayName = getDisplayNameForTag("ru", localize);
                break;
            case CHI:
                displayName = getDisplayNameForTag("zh", localize);
                break;
            case JPN:
                displayName = getDisplayNameForTag(Locale.JAPANESE.toLanguageTag(), localize);
                break;
            case HEB:
                // "iw" is the older Hebrew code, which Locale still resolves to Hebrew.
                displayName = getDisplayNameForTag("iw", localize);
                break;
            case GLE:
                displayName = getDisplayNameForTag("ga", localize);
                break;
            case KOR:
                displayName = getDisplayNameForTag(Locale.KOREAN.toLanguageTag(), localize);
                break;
            case FAR:
                displayName = getDisplayNameForTag("fa", localize);
                break;
            case POL:
                displayName = getDisplayNameForTag("pl", localize);
                break;
            case HIN:
                displayName = getDisplayNameForTag("hi", localize);
                break;
            case SVE:
                displayName = getDisplayNameForTag("sv", localize);
                break;
            case GRK:
                displayName = getDisplayNameForTag("el", localize);
                break;
            case NED:
                displayName = getDisplayNameForTag("nl", localize);
                break;
            case TUR:
                displayName = getDisplayNameForTag("tr", localize);
                break;
            case VIE:
                displayName = getDisplayNameForTag("vi", localize);
                break;
            case TGL:
                // TGL uses the Filipino tag "fil".
                displayName = getDisplayNameForTag("fil", localize);
                break;
            case IPN:
                displayName = "Inupiaq"; // Not localized.
                break;
            case NAV:
                displayName = "Navajo"; // Not localized.
                break;
            // Every current constant has its own case, so this branch is reached only by a
            // constant added without one, which then shows US English.
            default:
                displayName = getDisplayNameForTag(Locale.US.toLanguageTag(), localize);
                break;
        }
        return displayName;
    }

    /**
     * With localize set, the name is in the default display locale, for example "Deutsch" for DEU
     * under a German default. Without it, the name is always in US English, for example "German".
     */
    private static String getDisplayNameForTag(String tag, boolean localize) {
        if (localize) {
            return Locale.forLanguageTag(tag).getDisplayName();
        } else {
            return Locale.forLanguageTag(tag).getDisplayName(Locale.US);
        }
    }

    public static String getUnlocalizedDisplayName(Language language) {
        return getDisplayName(language, false);
    }

    /**
     * Determines whether the given language code matches a {@link Language}.
     *
     * @param language The language to check
     * @return Whether or not it is supported
     */
    public static boolean isSupported(String language) {
        // Uses the same English-locale upper-casing as fromString, so "eng" and "ENG" both count
        // as supported; a null argument throws NullPointerException.
        String upper = language.toUpperCase(Locale.ENGLISH);
        try {
            Language.valueOf(upper);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
