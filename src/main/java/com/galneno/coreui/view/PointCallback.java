/*
 * Adapts the indicator's generic Callback: the received object is cast to Point and passed, with
 * the indicator, to BezierPagingIndicator.dispatchClick.
 */
package com.galneno.coreui.view;

import android.graphics.Point;

public final class PointCallback implements BezierPagingIndicator.Callback {
    public final BezierPagingIndicator indicator;

    public PointCallback(BezierPagingIndicator bezierPagingIndicator) {
        this.indicator = bezierPagingIndicator;
    }

    @Override
    public final void call(Object obj) {
        BezierPagingIndicator.dispatchClick(this.indicator, (Point) obj);
    }
}
