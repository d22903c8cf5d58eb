package rosetta;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.utils.Utils;

/**
 * Path helpers of the copied shape contents.
 */
final class BezierUtils {
    private BezierUtils() {
    }

    /** A hash of a curve's two control points. */
    static void saveLayer(Canvas canvas, RectF rect, Paint paint) {
        Utils.saveLayerCompat(canvas, rect, paint);
    }

    static float dpScale() {
        return com.airbnb.lottie.utils.Utils.dpScale();
    }

    static int hashOf(float x1, float y1, float x2, float y2) {
        return Utils.hashFor(x1, y1, x2, y2);
    }

    /** Trims the path as the trim path says at its current values (start and end in percent, offset in degrees). */
    static void applyOperation(Path path, ShapeLayer trimPath) {
        if (trimPath == null || trimPath.isHidden()) {
            return;
        }
        float start = trimPath.getAnchorAnimation().getValue();
        float end = trimPath.getPositionAnimation().getValue();
        float offset = trimPath.getScaleAnimation().getValue();
        Utils.applyTrimPathIfNeeded(path, start / 100f, end / 100f, offset / 360f);
    }
}
