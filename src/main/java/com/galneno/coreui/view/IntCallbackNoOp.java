package com.galneno.coreui.view;

/**
 * A single shared instance. Every position click goes to handleDefaultPositionClick.
 */
public final class IntCallbackNoOp implements BezierPagingIndicator.PositionClickListener {
    public static final IntCallbackNoOp INSTANCE = new IntCallbackNoOp();

    private IntCallbackNoOp() {
    }

    @Override
    public final void onPositionClick(int position) {
        BezierPagingIndicator.handleDefaultPositionClick(position);
    }
}
