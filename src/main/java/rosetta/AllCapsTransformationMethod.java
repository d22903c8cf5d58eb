/*
 * Shows a view's text in upper case, using the locale taken from the context's configuration when
 * the object is built. Focus changes do nothing.
 */
package rosetta;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public class AllCapsTransformationMethod implements TransformationMethod {
    private Locale locale;

    public AllCapsTransformationMethod(Context context) {
        this.locale = context.getResources().getConfiguration().locale;
    }

    public CharSequence getTransformation(CharSequence source, View view) {
        if (source != null) {
            // A null source stays null. Case mapping uses the locale captured at construction, not
            // the current one.
            return source.toString().toUpperCase(this.locale);
        }
        return null;
    }

    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
