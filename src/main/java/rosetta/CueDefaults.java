/*
 * Supplies the placeholder values for unset popup fields: an empty text, an empty sound, no
 * confusers and a no-op action.
 */
package rosetta;

import android.text.Spannable;
import android.text.SpannableString;

import com.galneno.coreui.view.Confuser;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The unset values of a CueTranslationPopup.Builder; the popup compares its fields with them.
 */
public final class CueDefaults {
    /**
     * A single instance is kept, so every call to defaultOriginalText returns the same object.
     */
    private static final Spannable ORIGINAL_TEXT = new SpannableString("");
    /**
     * Does nothing and returns Unit; every call to emptyAction returns this same lambda.
     */
    private static final Function0<Unit> EMPTY_ACTION = () -> Unit.INSTANCE;

    private CueDefaults() {
    }

    public static Spannable defaultOriginalText() {
        return ORIGINAL_TEXT;
    }

    public static Sound defaultSound() {
        return Sound.Companion.empty();
    }

    public static List<Confuser> emptyConfusers() {
        return Collections.emptyList();
    }

    public static Function0<Unit> emptyAction() {
        return EMPTY_ACTION;
    }
}
