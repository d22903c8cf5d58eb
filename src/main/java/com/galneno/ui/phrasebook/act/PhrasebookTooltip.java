package com.galneno.ui.phrasebook.act;

/**
 * A hint shown over the act's phrase: where it points (x, y), its text and its style.
 */
public final class PhrasebookTooltip {
    /** No hint; showing or hiding it does nothing. */
    public static final PhrasebookTooltip EMPTY = new PhrasebookTooltip(-1, -1, 0, 0);

    public final int x;
    public final int y;
    public final int textResId;
    public final int gravity;

    public PhrasebookTooltip(int x, int y, int textResId, int gravity) {
        this.x = x;
        this.y = y;
        this.textResId = textResId;
        this.gravity = gravity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhrasebookTooltip)) {
            return false;
        }
        PhrasebookTooltip that = (PhrasebookTooltip) other;
        return x == that.x && y == that.y && textResId == that.textResId && gravity == that.gravity;
    }

    @Override
    public int hashCode() {
        return ((x * 31 + y) * 31 + textResId) * 31 + gravity;
    }
}
