/*
 * Contract that returns a Typeface for a given font name.
 */
package rosetta;

import android.graphics.Typeface;

public interface TypefaceProvider {
    Typeface getTypeface(String fontName);
}
