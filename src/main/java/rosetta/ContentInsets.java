/*
 * Holds immutable left/top/right/bottom inset values, converts them to and from android Insets and
 * Rect, and merges two sets by taking the larger value on each side. Equality and hashing are by
 * value.
 */
package rosetta;

import android.graphics.Insets;
import android.graphics.Rect;

public final class ContentInsets {
    public static final ContentInsets EMPTY = new ContentInsets(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    private ContentInsets(int i, int i2, int i3, int i4) {
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
    }

    /**
     * Per-side maximum: (10,0,5,0) and (4,8,0,0) give (10,8,5,0).
     */
    public static ContentInsets union(ContentInsets contentInsets, ContentInsets contentInsets2) {
        return of(Math.max(contentInsets.left, contentInsets2.left), Math.max(contentInsets.top, contentInsets2.top), Math.max(contentInsets.right, contentInsets2.right), Math.max(contentInsets.bottom, contentInsets2.bottom));
    }

    public Insets toInsets() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    public static ContentInsets of(int i, int i2, int i3, int i4) {
        // All-zero input returns the shared EMPTY instance instead of allocating; equals still
        // compares by value, so code need not rely on identity.
        if (i == 0 && i2 == 0 && i3 == 0 && i4 == 0) {
            return EMPTY;
        }
        return new ContentInsets(i, i2, i3, i4);
    }

    /**
     * The Rect's right and bottom fields are taken directly as the right and bottom values, not
     * converted from coordinates.
     */
    public static ContentInsets fromRect(Rect rect) {
        return of(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static ContentInsets fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ContentInsets.class != obj.getClass()) {
            return false;
        }
        ContentInsets contentInsets = (ContentInsets) obj;
        if (this.bottom == contentInsets.bottom && this.left == contentInsets.left && this.right == contentInsets.right && this.top == contentInsets.top) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Combines the four sides with multiplier 31, so instances equal under equals get equal
        // hashes.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    public String toString() {
        return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + '}';
    }
}
