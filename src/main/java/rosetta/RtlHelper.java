package rosetta;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import java.util.Locale;

/**
 * Tells whether a language, given by its locale code (for example "ar" or "he-IL"), is written
 * right to left.
 */
public final class RtlHelper {

    public boolean isRtl(String languageCode) {
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.forLanguageTag(languageCode))
                == ViewCompat.LAYOUT_DIRECTION_RTL;
    }
}
