package rosetta;

import com.galneno.core.Language;

/**
 * Tells whether the underlines of a course language's words are drawn right to left (the
 * language is written so: Arabic, Hebrew, Farsi).
 */
public final class UnderlineColorResolver {

    public boolean resolve(String languageId) {
        switch (Language.fromString(languageId)) {
            case ARA:
            case HEB:
            case FAR:
                return true;
            default:
                return false;
        }
    }
}
