package rosetta;

import android.graphics.Point;

/**
 * The speech balloon's tail: a triangle from the act towards the speaking person, in pixels of
 * the act card.
 */
public final class ActBounds {
    public final Point left;
    public final Point right;
    public final Point tip;

    public ActBounds(Point left, Point right, Point tip) {
        this.left = left;
        this.right = right;
        this.tip = tip;
    }
}
