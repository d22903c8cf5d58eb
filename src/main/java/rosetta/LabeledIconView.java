/*
 * Plain Android View exposing public badge count, icon and title fields; it adds only a Context
 * constructor and no drawing logic.
 */
package rosetta;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class LabeledIconView extends View {

    public int badgeCount;
    public Drawable icon;
    public CharSequence title;

    public LabeledIconView(Context context) {
        super(context);
    }
}
