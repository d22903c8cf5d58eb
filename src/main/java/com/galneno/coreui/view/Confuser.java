package com.galneno.coreui.view;

/**
 * A confuser's character range in an act's text: start inclusive, end exclusive.
 */
public final class Confuser {
    public final int start;
    public final int end;

    public Confuser(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
