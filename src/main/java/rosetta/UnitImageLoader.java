/*
 * Computes one icon size from the screen and a grid gap resource, then reports that size for every
 * unit drawable to the ImageSlotListener. The work sits inside Completable.fromAction, so it runs
 * on each subscription rather than when execute is called.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;

import com.galneno.utils.ui.ScreenMetrics;

import rx.Completable;

public class UnitImageLoader implements CompletableTask {

    /**
     * Twenty-two boxed ids, with some units listed twice as _l and _r variants; each id gets its
     * own updateDimensions call.
     */
    private static final Integer[] unitIconIds = {
            R.drawable.unit_1_l, R.drawable.unit_2_l, R.drawable.unit_3_l, R.drawable.unit_3_r, R.drawable.unit_4_r,
            R.drawable.unit_5_l, R.drawable.unit_6_l, R.drawable.unit_6_r, R.drawable.unit_7_l, R.drawable.unit_8_l,
            R.drawable.unit_9_l, R.drawable.unit_10_r, R.drawable.unit_11_l, R.drawable.unit_12_l, R.drawable.unit_13_l,
            R.drawable.unit_14_l, R.drawable.unit_15_r, R.drawable.unit_16_l, R.drawable.unit_17_l, R.drawable.unit_18_l,
            R.drawable.unit_19_l, R.drawable.unit_20_l};

    private final Context context;
    private final ImageSlotListener displayer;
    private final ScreenMetrics screenMetrics;

    public UnitImageLoader(Context context, ImageSlotListener displayer, ScreenMetrics screenMetrics) {
        this.context = context;
        this.displayer = displayer;
        this.screenMetrics = screenMetrics;
    }

    @Override
    public Completable execute() {
        return Completable.fromAction(
                () -> {
                    int screenWidth = screenMetrics.getScreenWidth();
                    int screenHeight = screenMetrics.getScreenHeight();
                    int gridGapInPixels = context.getResources().getDimensionPixelOffset(R.dimen.units_item_vertical_padding);
                    // The shorter side bounds the size in either orientation; for example, 1080 by
                    // 1920 pixels gives 1080.
                    int maxSize = Math.min(screenHeight, screenWidth);
                    // The same dimension resource supplies both gap arguments.
                    int unitIconSize = screenMetrics.computeItemSize(gridGapInPixels, gridGapInPixels, 2, maxSize);

                    // Every id receives the same computed size, in array order.
                    Stream.of(unitIconIds).forEach(resId -> displayer.updateDimensions(resId, unitIconSize));
                });
    }
}
