package rosetta;

import android.graphics.Bitmap;

import rx.functions.Func1;

/**
 * Puts a loaded act image on its card (and places the balloon when asked).
 */
public final class ApplyBitmapFunc implements Func1<Bitmap, Integer> {
    public final PathPlayerActView view;
    public final BalloonData balloonData;
    public final boolean useBalloon;

    public ApplyBitmapFunc(PathPlayerActView view, BalloonData balloonData, boolean useBalloon) {
        this.view = view;
        this.balloonData = balloonData;
        this.useBalloon = useBalloon;
    }

    @Override
    public Integer call(Bitmap bitmap) {
        return view.applyBitmapAndBalloon(balloonData, useBalloon, bitmap);
    }
}
