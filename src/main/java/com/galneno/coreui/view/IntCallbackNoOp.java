package com.galneno.coreui.view;

/**
 * A single shared instance: the indicator's default listener, which ignores position clicks.
 */
public final class IntCallbackNoOp implements BezierPagingIndicator.PositionClickListener {
    public static final IntCallbackNoOp INSTANCE = new IntCallbackNoOp();

    private IntCallbackNoOp() {
    }

    @Override
    public final void onPositionClick(int position) {
    }
}
