package com.galneno.ui.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager that differs from GridLayoutManager only by the q2 override, which returns
 * the directional flag.
 */
public final class DirectionalGridLayoutManager extends GridLayoutManager {

    private boolean directional;

    /**
     * Initializes a new instance of the {@link DirectionalGridLayoutManager} class.
     *
     * @param context the context.
     * @param spanCount the spanCount
     *
     * @see GridLayoutManager#GridLayoutManager(Context, int)
     */
    public DirectionalGridLayoutManager(final Context context, final int spanCount) {
        super(context, spanCount);
    }

    /**
     * Initializes a new instance of the {@link DirectionalGridLayoutManager} class.
     *
     * @param context the context.
     * @param attrs the attrs.
     * @param defStyleAttr the defStyleAttr.
     * @param defStyleRes the defStyleRes.
     *
     * @see GridLayoutManager#GridLayoutManager(Context, AttributeSet, int, int)
     */
    public DirectionalGridLayoutManager(final Context context,
                                        final AttributeSet attrs,
                                        final int defStyleAttr,
                                        final int defStyleRes) {
        // RecyclerView uses reflection to find this four-argument signature when the manager is
        // named in a layout XML attribute.
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected boolean isLayoutRTL() {
        return directional;
    }
}
