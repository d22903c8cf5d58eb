/*
 * A contract for shape content that can draw itself onto a Canvas under a Matrix and clip to a
 * rectangle.
 */
package rosetta;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface ShapeRenderer extends ShapeContent {
    void clipShape(RectF rectF, Matrix matrix, boolean applyParents);

    void drawShape(Canvas canvas, Matrix matrix, int i);
}
