/*
 * Builds the closed outline of a rectangle whose four corners come from ShapeStyle corner
 * renderers and whose four sides come from its edge renderers, going clockwise from the top-right.
 * buildPath first sets the transforms for all four indices and then appends, for each index, the
 * corner shape and the side that follows it. Sides that need clipping or overlap a corner go into
 * a separate path that is unioned into the output at the end. All scratch paths, matrices and
 * arrays are instance fields reused on every call, so one instance must not build two outlines at
 * once. getInstance hands out a shared one.
 */
package rosetta;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;

public class RoundedPathBuilder {
    /**
     * Per index, the shape produced by that index's corner renderer, in local coordinates;
     * edgeMatrices[index] moves it onto its rectangle corner.
     */
    private final ShapePath[] edgeShapes = new ShapePath[4];
    private final Matrix[] edgeMatrices = new Matrix[4];
    /**
     * Per index, the transform that places the side segment built in appendCorner at the mapped
     * start point of edgeShapes[index], rotated to run along the following side.
     */
    private final Matrix[] cornerMatrices = new Matrix[4];
    private final PointF tempPoint = new PointF();
    private final Path edgePath = new Path();
    private final Path boundsPath = new Path();
    private final ShapePath tempEdge = new ShapePath();
    private final float[] tempPoints = new float[2];
    /**
     * Second scratch pair, needed because appendCorner holds two mapped points at once: the start
     * of this index's shape and the end point of the next index's shape.
     */
    private final float[] tempOtherPoints = new float[2];
    private final Path cornerPath = new Path();
    /**
     * Scratch path that intersectsEdgeBounds refills with one corner shape before intersecting.
     */
    private final Path edgeClipPath = new Path();
    private boolean clipEnabled = true;
    /**
     * The JVM initialises this holder class once, on the first getInstance call, so every caller
     * gets the same instance without explicit locking.
     */
    private static class InstanceHolder {
        static final RoundedPathBuilder INSTANCE = new RoundedPathBuilder();
    }

    /**
     * Bundles one buildPath call's inputs so the helper methods share them. path is the caller's
     * output, and listener may be null.
     */
    static final class PathParams {
        public final EdgeListener listener;
        public final ShapeStyle shapeAppearance;
        public final float interpolation;
        public final RectF bounds;
        public final Path path;

        PathParams(ShapeStyle shapeAppearance, float interpolation, RectF bounds, EdgeListener listener, Path path) {
            this.listener = listener;
            this.shapeAppearance = shapeAppearance;
            this.interpolation = interpolation;
            this.bounds = bounds;
            this.path = path;
        }
    }

    public interface EdgeListener {
        /**
         * Notifies that an edge shape has been created. Transform indicates how to transform the
         * edge shape to be positioned along the content.
         */
        void onEdgeShapeCreated(ShapePath edgeShape, Matrix transform, int index);

        /**
         * Notifies that a corner shape has been created. Transform indicates how to transform the
         * corner shape to be positioned along the content.
         */
        void onCornerShapeCreated(ShapePath cornerShape, Matrix transform, int index);
    }

    public RoundedPathBuilder() {
        for (int i = 0; i < 4; i++) {
            edgeShapes[i] = new ShapePath();
            edgeMatrices[i] = new Matrix();
            cornerMatrices[i] = new Matrix();
        }
    }

    /** Gets the angle of an edge when rotating clockwise around the shape. */
    private float getEdgeAngle(int index) {
        // Index 0 gives 90, 1 gives 180, 2 gives 270 and 3 gives 360 degrees. Each step turns the
        // local frame a quarter clockwise to follow the corners.
        return (index + 1) * 90;
    }

    /**
     * Maps the current end point of edgeShapes[index] into rectangle coordinates. Index 0 opens
     * the outline there with moveTo, and later indices join it to the previous side with lineTo,
     * before the shape itself is appended through its matrix.
     */
    private void appendEdge(PathParams params, int index) {
        tempPoints[0] = edgeShapes[index].getPathX();
        tempPoints[1] = edgeShapes[index].getPathY();

        edgeMatrices[index].mapPoints(tempPoints);
        if (index == 0) {
            params.path.moveTo(tempPoints[0], tempPoints[1]);
        } else {
            params.path.lineTo(tempPoints[0], tempPoints[1]);
        }

        edgeShapes[index].applyToPath(edgeMatrices[index], params.path);
        EdgeListener l = params.listener;
        if (l != null) {
            l.onEdgeShapeCreated(edgeShapes[index], edgeMatrices[index], index);
        }
    }

    private void appendCorner(PathParams params, int index) {
        // Wraps 3 to 0, so the side after the top-left corner ends at the top-right corner's shape
        // and closes the loop.
        int nextIndex = (index + 1) % 4;

        tempPoints[0] = edgeShapes[index].getStartX();
        tempPoints[1] = edgeShapes[index].getStartY();

        edgeMatrices[index].mapPoints(tempPoints);

        tempOtherPoints[0] = edgeShapes[nextIndex].getPathX();
        tempOtherPoints[1] = edgeShapes[nextIndex].getPathY();

        edgeMatrices[nextIndex].mapPoints(tempOtherPoints);

        // Side length is the straight distance between this shape's start and the next shape's end
        // point, less 0.001 and floored at 0. For example, points 100 px apart give 99.999, and
        // coincident points give 0 rather than a negative length.
        float startEndDistanceMinusEpsilon =
                Math.max(
                        (float)
                                Math.hypot(
                                        tempPoints[0] - tempOtherPoints[0],
                                        tempPoints[1] - tempOtherPoints[1])
                                - 0.001f,
                        0);
        float distanceFromCenter = getCenterDistance(params.bounds, index);

        // Starts the side at the local origin; cornerMatrices[index] puts that origin on the
        // mapped start of edgeShapes[index].
        tempEdge.moveTo(0, 0);
        EdgeRenderer shapeCornerTreatment = getEdgeTreatment(index, params.shapeAppearance);
        shapeCornerTreatment.buildEdgePath(
                startEndDistanceMinusEpsilon, distanceFromCenter, params.interpolation, tempEdge);

        // Emptied so the overlap tests below see only the segment being built now.
        cornerPath.reset();

        tempEdge.applyToPath(cornerMatrices[index], cornerPath);

        // Clip the segment against the bounds when it needs clipping or overlaps a neighbouring shape.
        if (clipEnabled
                && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                && (shapeCornerTreatment.needsClipping()
                || intersectsEdgeBounds(cornerPath, index)
                || intersectsEdgeBounds(cornerPath, nextIndex))) {
            // Path.op needs API 19 (KITKAT), which is why the condition above also checks the SDK
            // level.
            cornerPath.op(cornerPath, boundsPath, Path.Op.DIFFERENCE);

            // In this branch the segment becomes its own subpath in edgePath, started at its
            // mapped end point, instead of continuing the main outline; buildPath unions edgePath
            // in after closing.
            tempPoints[0] = tempEdge.getPathX();
            tempPoints[1] = tempEdge.getPathY();
            cornerMatrices[index].mapPoints(tempPoints);
            edgePath.moveTo(tempPoints[0], tempPoints[1]);

            tempEdge.applyToPath(cornerMatrices[index], edgePath);
        } else {
            // Without clipping the segment continues the current contour of the output path
            // directly.
            tempEdge.applyToPath(cornerMatrices[index], params.path);
        }

        EdgeListener l = params.listener;
        if (l != null) {
            l.onCornerShapeCreated(tempEdge, cornerMatrices[index], index);
        }
    }

    /**
     * Index 0 anchors at top-right, 1 at bottom-right, 2 at bottom-left and 3 at top-left; any
     * other value falls back to top-right.
     */
    private void getEdgeAnchorPoint(int edgeIndex, RectF bounds, PointF pointFOut) {
        switch (edgeIndex) {
            case 0:
                pointFOut.set(bounds.right, bounds.top);
                break;
            case 1:
                pointFOut.set(bounds.right, bounds.bottom);
                break;
            case 2:
                pointFOut.set(bounds.left, bounds.bottom);
                break;
            case 3:
                pointFOut.set(bounds.left, bounds.top);
                break;
            default:
                pointFOut.set(bounds.right, bounds.top);
                break;
        }
    }

    /**
     * Returns the corner size for the given corner index.
     */
    private ComputedLength getCornerTreatment(
            int index, ShapeStyle shapeAppearance) {
        // Index order matches getEdgeAnchorPoint (0 top-right, 1 bottom-right, 2 bottom-left, 3
        // top-left), so each corner size goes with the anchor it is drawn at.
        switch (index) {
            case 1:
                return shapeAppearance.getBottomRightCornerSize();
            case 2:
                return shapeAppearance.getBottomLeftCornerSize();
            case 3:
                return shapeAppearance.getTopLeftCornerSize();
            case 0:
            default:
                return shapeAppearance.getTopRightCornerSize();
        }
    }

    /**
     * Returns the renderer for the corner at the given index.
     */
    private ArcRendererBase getEdgeTreatmentForCorner(
            int index, ShapeStyle shapeAppearance) {
        // Same index order as getCornerTreatment, so the renderer and the size it receives always
        // belong to the same corner.
        switch (index) {
            case 1:
                return shapeAppearance.getBottomRightCorner();
            case 2:
                return shapeAppearance.getBottomLeftCorner();
            case 3:
                return shapeAppearance.getTopLeftCorner();
            case 0:
            default:
                return shapeAppearance.getTopRightCorner();
        }
    }

    /**
     * Measures from the mapped start of edgeShapes[index] to the rectangle's centre along one
     * axis. Indices 1 and 3, whose sides are the bottom and top edges, use x. Indices 0 and 2, the
     * right and left edges, use y. For example, width 0 to 200 (centre 100) with a start point at
     * x = 180 gives 80.
     */
    private float getCenterDistance(RectF bounds, int index) {
        tempPoints[0] = edgeShapes[index].startX;
        tempPoints[1] = edgeShapes[index].startY;

        edgeMatrices[index].mapPoints(tempPoints);
        if (index == 1 || index == 3) {
            return Math.abs(bounds.centerX() - tempPoints[0]);
        }

        return Math.abs(bounds.centerY() - tempPoints[1]);
    }

    private EdgeRenderer getEdgeTreatment(
            int index, ShapeStyle shapeAppearance) {
        // Index 0 returns the right edge because the side after the top-right corner runs down the
        // right; the others follow clockwise.
        switch (index) {
            case 1:
                return shapeAppearance.getBottomEdge();
            case 2:
                return shapeAppearance.getLeftEdge();
            case 3:
                return shapeAppearance.getTopEdge();
            case 0:
            default:
                return shapeAppearance.getRightEdge();
        }
    }

    public static RoundedPathBuilder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Intersects cornerPath with the shape at the given index and returns whether a significant
     * area remains.
     */
    private boolean intersectsEdgeBounds(Path cornerPath, int index) {
        edgeClipPath.reset();
        edgeShapes[index].applyToPath(edgeMatrices[index], edgeClipPath);
        RectF pathBounds = new RectF();
        cornerPath.computeBounds(pathBounds, true);
        edgeClipPath.computeBounds(pathBounds, true);
        // Replaces cornerPath with its intersection with that corner shape; the intersection's
        // bounds computed next decide the result.
        cornerPath.op(edgeClipPath, Path.Op.INTERSECT);
        cornerPath.computeBounds(pathBounds, true);
        return !pathBounds.isEmpty() || pathBounds.width() > 1 && pathBounds.height() > 1;
    }

    /**
     * Has the corner renderer fill edgeShapes[index] for a 90-degree turn, using the
     * interpolation, bounds and this corner's size. The matrix then maps local coordinates by
     * rotating first (preRotate) and translating to the anchor second. For index 0 that means a
     * 90-degree turn, then a move to (right, top).
     */
    private void setupEdgeTransform(
            PathParams params, int index) {
        ComputedLength cornerTreatment =
                getCornerTreatment(index, params.shapeAppearance);

        ArcRendererBase edgeTreatmentForCorner =
                getEdgeTreatmentForCorner(index, params.shapeAppearance);
        edgeTreatmentForCorner.buildCornerPath(
                edgeShapes[index],
                90,
                params.interpolation,
                params.bounds,
                cornerTreatment);

        float edgeAngle = getEdgeAngle(index);

        edgeMatrices[index].reset();
        getEdgeAnchorPoint(index, params.bounds, tempPoint);
        edgeMatrices[index].setTranslate(tempPoint.x, tempPoint.y);
        edgeMatrices[index].preRotate(edgeAngle);
    }

    /**
     * Must run after setupEdgeTransform for the same index, because it maps that index's shape
     * start with edgeMatrices[index].
     */
    private void setupCornerTransform(int index) {
        tempPoints[0] = edgeShapes[index].getStartX();
        tempPoints[1] = edgeShapes[index].getStartY();

        edgeMatrices[index].mapPoints(tempPoints);

        float edgeAngle = getEdgeAngle(index);

        cornerMatrices[index].reset();
        cornerMatrices[index].setTranslate(tempPoints[0], tempPoints[1]);
        cornerMatrices[index].preRotate(edgeAngle);
    }

    /**
     * Same as the five-argument form with no listener, so no shape callbacks are made.
     */
    public void buildPath(ShapeStyle appearance, float interpolation, RectF maskBounds, Path path) {
        buildPath(appearance, interpolation, maskBounds, null, path);
    }

    /**
     * Builds the outline for the given appearance and bounds into path.
     */
    public void buildPath(
            ShapeStyle shapeAppearanceModel,
            float interpolation,
            RectF bounds,
            RoundedPathBuilder.EdgeListener listener,
            Path path) {

        // Rewinding the output and scratch paths keeps contours from an earlier call out of this
        // one. boundsPath holds the rectangle drawn clockwise.
        path.rewind();

        edgePath.rewind();

        boundsPath.rewind();
        boundsPath.addRect(bounds, Path.Direction.CW);

        PathParams params
                = new PathParams(shapeAppearanceModel, interpolation, bounds, listener, path);

        // Every transform is set before any drawing because appendCorner(index) also reads
        // edgeShapes and edgeMatrices at index + 1.
        for (int index = 0; index < 4; ++index) {
            setupEdgeTransform(params, index);
            setupCornerTransform(index);
        }

        for (int index = 0; index < 4; ++index) {
            appendEdge(params, index);
            appendCorner(params, index);
        }

        path.close();

        edgePath.close();

        // Merge the separately clipped segments into the output path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !edgePath.isEmpty()) {
            // Only edgePath needs merging; with nothing clipped it stays empty and the output is
            // left as built.
            params.path.op(edgePath, Path.Op.UNION);
        }
    }
}
