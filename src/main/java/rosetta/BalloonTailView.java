/*
 * Fills a white, anti-aliased triangle whose corners are the ActBounds left, right and tip points;
 * the constructor builds it into a Path once and each onDraw paints that Path.
 */
package rosetta;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * Draws a speech act's balloon tail (ActBounds) under the act card; dispose hides it, show brings
 * it back.
 */
public final class BalloonTailView extends View implements Disposable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public BalloonTailView(Context context, ActBounds bounds) {
        super(context);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // The points are copied into the Path here, in this view's own coordinates, so later
        // changes to the bounds object don't move the tail.
        path.moveTo(bounds.left.x, bounds.left.y);
        path.lineTo(bounds.right.x, bounds.right.y);
        path.lineTo(bounds.tip.x, bounds.tip.y);
        path.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void dispose() {
        // INVISIBLE keeps the view's layout space, so show brings the tail back in the same place.
        setVisibility(INVISIBLE);
    }
}
