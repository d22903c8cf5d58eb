/*
 * A minimal contract for views whose nested scrolling can be checked and stopped.
 */
package rosetta;

public interface NestedScrollingCompat {
    boolean isNestedScrollingEnabled();

    void stopNestedScroll();
}
