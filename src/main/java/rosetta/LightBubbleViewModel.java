package rosetta;

import kotlin.jvm.internal.Intrinsics;

/**
 * What a given (light) bubble shows: its text, and whether it is active (its sound button
 * enabled; inactive bubbles are drawn faded by LightBubbleView).
 */
public final class LightBubbleViewModel {

    private final String text;

    private final boolean active;

    public LightBubbleViewModel(String text, boolean active) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.active = active;
    }

    // Copies the model, taking each argument whose bit is set in the mask from the source: 1 is
    // text, 2 active.
    public static LightBubbleViewModel copy(LightBubbleViewModel model, String text, boolean active, int mask, Object unused) {
        if ((mask & 1) != 0) {
            text = model.text;
        }
        if ((mask & 2) != 0) {
            active = model.active;
        }
        return new LightBubbleViewModel(text, active);
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isActive() {
        return this.active;
    }
}
