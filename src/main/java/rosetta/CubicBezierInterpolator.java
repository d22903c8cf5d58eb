/*
 * Maps animation time to progress along a path from (0, 0) to (1, 1), by default a cubic Bezier
 * with the two given control points. The constructor samples the path at evenly spaced arc lengths
 * into parallel x and y tables. getInterpolation clamps the input to 0..1, binary-searches x for
 * the two samples around it and interpolates y linearly between them.
 */
package rosetta;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

class CubicBezierInterpolator implements Interpolator {
    private final float[] x;

    private final float[] y;

    CubicBezierInterpolator(float cx1, float cy1, float cx2, float cy2) {
        this(buildCubicPath(cx1, cy1, cx2, cy2));
    }

    CubicBezierInterpolator(Path path) {
        PathMeasure measurement = new PathMeasure(path, false);
        float length = measurement.getLength();
        // Takes about one sample per 0.002 of path length; for example, a straight diagonal of
        // length about 1.414 gives 707 + 1 = 708 samples.
        int count = ((int) (length / 0.002f)) + 1;
        this.x = new float[count];
        this.y = new float[count];
        float[] position = new float[2];
        for (int i = 0; i < count; i++) {
            measurement.getPosTan((i * length) / (count - 1), position, null);
            this.x[i] = position[0];
            this.y[i] = position[1];
        }
    }

    private static Path buildCubicPath(float cx1, float cy1, float cx2, float cy2) {
        Path path = new Path();
        path.moveTo(0.0f, 0.0f);
        path.cubicTo(cx1, cy1, cx2, cy2, 1.0f, 1.0f);
        return path;
    }

    @Override // android.animation.TimeInterpolator
    public float getInterpolation(float input) {
        if (input <= 0.0f) {
            return 0.0f;
        }
        if (input >= 1.0f) {
            return 1.0f;
        }
        int a = 0;
        int b = this.x.length - 1;
        // The search assumes x never decreases along the path, and it ends with a and b as
        // adjacent samples around the input.
        while (b - a > 1) {
            int m = (a + b) / 2;
            if (input < this.x[m]) {
                b = m;
            } else {
                a = m;
            }
        }
        float xA = this.x[a];
        float xB = this.x[b];
        float proportion = xB - xA;
        // Equal x values would divide by zero, so y[a] is returned instead.
        if (proportion == 0.0f) {
            return this.y[a];
        }
        float fraction = (input - xA) / proportion;
        float yA = this.y[a];
        return yA + ((this.y[b] - yA) * fraction);
    }
}
