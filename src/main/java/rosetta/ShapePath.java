/*
 * Records an outline as line and arc operations that can later be replayed onto an Android Path
 * under a transform. It also builds a parallel list of shadow steps for Material's ShadowRenderer.
 * Each added segment appends one path operation and, through addOperation, one shadow operation.
 * Before that shadow operation, a corner arc shadow is inserted when the heading has turned by up
 * to 180 degrees. The public fields hold the state: startX and startY are the current pen point,
 * pathX and pathY are where the outline began, and endX and endY are the current and final
 * headings in degrees. reset and moveTo clear both lists.
 */
package rosetta;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.material.shadow.ShadowRenderer;

import java.util.ArrayList;
import java.util.List;

public class ShapePath {
    private boolean closed;
    @Deprecated
    public float endX;
    @Deprecated
    public float endY;
    @Deprecated
    public float pathX;
    @Deprecated
    public float pathY;
    /**
     * The two lists are not one-to-one, because shadowOperations also gains corner arcs from
     * lineToAngle.
     */
    private final List<PathOperation> pathOperations = new ArrayList();
    private final List<ShadowOperation> shadowOperations = new ArrayList();
    @Deprecated
    public float startX;
    @Deprecated
    public float startY;

    public static abstract class PathOperation {
        /**
         * A per-operation scratch matrix that is overwritten with the inverse on each applyToPath
         * call.
         */
        protected final Matrix matrix = new Matrix();

        public abstract void applyToPath(Matrix matrix2, Path path);
    }

    public static class LineOperation extends PathOperation {
        private float pointX;
        private float pointY;

        @Override // rosetta.ShapePath.PathOperation
        public void applyToPath(Matrix matrix, Path path) {
            Matrix matrix2 = this.matrix;
            // The path is mapped back by the inverse, extended, and then mapped forward again. As
            // a result, only the new point is effectively transformed by the matrix, while earlier
            // path contents end up where they were.
            matrix.invert(matrix2);
            path.transform(matrix2);
            path.lineTo(this.pointX, this.pointY);
            path.transform(matrix);
        }
    }

    static abstract class ShadowOperation {
        /**
         * The one identity matrix shared by every draw call.
         */
        static final Matrix IDENTITY_MATRIX = new Matrix();

        public abstract void drawShadow(Matrix matrix, ShadowRenderer shadowRenderer, int i, Canvas canvas);

        public final void draw(ShadowRenderer shadowRenderer, int i, Canvas canvas) {
            drawShadow(IDENTITY_MATRIX, shadowRenderer, i, canvas);
        }
    }

    public ShapePath() {
        // A new path starts at the origin with heading 270 and an end heading of (270 + 0) % 360 =
        // 270.
        moveTo(0.0f, 0.0f);
    }

    /**
     * The arguments are start x, start y, start heading and sweep. The end heading uses Java's
     * float %, which keeps the sign, so reset(0, 0, 270, -360) gives an end heading of -90.
     */
    public void reset(float f, float f2, float f3, float f4) {
        setPathX(f);
        setPathY(f2);
        setStartX(f);
        setStartY(f2);
        setCurrentAngle(f3);
        setEndAngle((f3 + f4) % 360.0f);
        this.pathOperations.clear();
        this.shadowOperations.clear();
        this.closed = false;
    }

    public void moveTo(float f, float f2) {
        // Unlike Path.moveTo, this discards every recorded operation, not just the pen position.
        reset(f, f2, 270.0f, 0.0f);
    }

    public void addLineTo(float f, float f2) {
        LineOperation lineOperation = new LineOperation();
        lineOperation.pointX = f;
        lineOperation.pointY = f2;
        this.pathOperations.add(lineOperation);
        // The shadow takes the pen point before it is updated below. Moving the setStartX and
        // setStartY calls above this line would give a zero-length shadow.
        LineShadowOperation lineShadowOperation = new LineShadowOperation(lineOperation, getStartX(), getStartY());
        // The entry and exit headings are both the line angle plus 270. For example, a line from
        // (0,0) to (10,10) has an angle of 45 and a heading of 315.
        addOperation(lineShadowOperation, lineShadowOperation.getAngle() + 270.0f, lineShadowOperation.getAngle() + 270.0f);
        setStartX(f);
        setStartY(f2);
    }

    /**
     * The turn is (target - current + 360) % 360. When it lies in (0, 180], a zero-size arc shadow
     * at the pen point sweeps by that amount and the heading moves to the target. For example,
     * going from 270 to 0 gives 90, so a corner is added. Going from 270 to 180 gives 270, so no
     * corner is added and the heading stays at 270.
     */
    private void lineToAngle(float f) {
        if (getCurrentAngle() != f) {
            float currentAngle = (f - getCurrentAngle()) + 360.0f;
            float f2 = currentAngle % 360.0f;
            if (f2 <= 180.0f) {
                ArcOperation arcOperation = new ArcOperation(getStartX(), getStartY(), getStartX(), getStartY());
                arcOperation.setStartAngle(getCurrentAngle());
                arcOperation.setSweepAngle(f2);
                this.shadowOperations.add(new ArcShadowOperation(arcOperation));
                setCurrentAngle(f);
            }
        }
    }

    /**
     * First the heading is turned to the entry angle f, which may add a corner. Then the segment's
     * shadow is appended, and finally the heading is set to the exit angle f2.
     */
    private void addOperation(ShadowOperation shadowOperation, float f, float f2) {
        lineToAngle(f);
        this.shadowOperations.add(shadowOperation);
        setCurrentAngle(f2);
    }

    /**
     * The current heading is stored in endX and the final heading in endY.
     */
    private float getCurrentAngle() {
        return this.endX;
    }

    private float getEndAngle() {
        return this.endY;
    }

    private void setCurrentAngle(float f) {
        this.endX = f;
    }

    private void setEndAngle(float f) {
        this.endY = f;
    }

    /**
     * The pen point is updated after each line or arc, so the next segment starts from the end of
     * the previous one.
     */
    float getStartX() {
        return this.startX;
    }

    float getStartY() {
        return this.startY;
    }

    private void setStartX(float f) {
        this.startX = f;
    }

    private void setStartY(float f) {
        this.startY = f;
    }

    /**
     * The point given to the last reset or moveTo, which added segments do not change.
     */
    float getPathX() {
        return this.pathX;
    }

    float getPathY() {
        return this.pathY;
    }

    private void setPathX(float f) {
        this.pathX = f;
    }

    private void setPathY(float f) {
        this.pathY = f;
    }

    public static class ArcOperation extends PathOperation {
        /**
         * Shared by all arcs and refilled before every arcTo, so no bounds carry over between
         * operations.
         */
        private static final RectF RECT = new RectF();
        @Deprecated
        public float bottom;
        @Deprecated
        public float left;
        @Deprecated
        public float right;
        @Deprecated
        public float startAngle;
        @Deprecated
        public float sweepAngle;
        @Deprecated
        public float top;

        public ArcOperation(float f, float f2, float f3, float f4) {
            setLeft(f);
            setTop(f2);
            setRight(f3);
            setBottom(f4);
        }

        private float getBottom() {
            return this.bottom;
        }

        private float getLeft() {
            return this.left;
        }

        private float getRight() {
            return this.right;
        }

        private float getStartAngle() {
            return this.startAngle;
        }

        private float getSweepAngle() {
            return this.sweepAngle;
        }

        private float getTop() {
            return this.top;
        }

        private void setBottom(float f) {
            this.bottom = f;
        }

        private void setLeft(float f) {
            this.left = f;
        }

        private void setRight(float f) {
            this.right = f;
        }

        private void setStartAngle(float f) {
            this.startAngle = f;
        }

        private void setSweepAngle(float f) {
            this.sweepAngle = f;
        }

        private void setTop(float f) {
            this.top = f;
        }

        @Override // rosetta.ShapePath.PathOperation
        public void applyToPath(Matrix matrix, Path path) {
            Matrix matrix2 = this.matrix;
            matrix.invert(matrix2);
            path.transform(matrix2);
            RECT.set(getLeft(), getTop(), getRight(), getBottom());
            // With forceMoveTo false, the path draws a line from its current point to the arc's
            // start instead of starting a new contour.
            path.arcTo(RECT, getStartAngle(), getSweepAngle(), false);
            path.transform(matrix);
        }
    }

    /**
     * The arguments are the oval's left, top, right and bottom, followed by the start angle and
     * sweep in degrees.
     */
    public void addArc(float f, float f2, float f3, float f4, float f5, float f6) {
        ArcOperation arcOperation = new ArcOperation(f, f2, f3, f4);
        arcOperation.setStartAngle(f5);
        arcOperation.setSweepAngle(f6);
        this.pathOperations.add(arcOperation);
        ArcShadowOperation arcShadowOperation = new ArcShadowOperation(arcOperation);
        float f7 = f5 + f6;
        // For example, a start of 0 and a sweep of -90 give an end of -90, an entry heading of 180
        // and an exit heading of (-90 + 180) % 360 = 90.
        boolean reversed = f6 < 0.0f;
        // a negative sweep draws the shadow from the opposite side
        addOperation(arcShadowOperation, reversed ? (f5 + 180.0f) % 360.0f : f5, reversed ? (f7 + 180.0f) % 360.0f : f7);
        // The new pen point lies on the oval at the end angle: the centre plus the half-size times
        // cos or sin. For example, addArc(0, 0, 20, 20, 0, 90) moves the pen to (10, 20).
        setStartX(((f + f3) * 0.5f) + (((f3 - f) / 2.0f) * ((float) Math.cos(Math.toRadians((double) f7)))));
        setStartY(((f2 + f4) * 0.5f) + (((f4 - f2) / 2.0f) * ((float) Math.sin(Math.toRadians((double) f7)))));
    }

    public void applyToPath(Matrix matrix, Path path) {
        // Operations are replayed in the order they were added, appending to whatever the path
        // already holds.
        int size = this.pathOperations.size();
        for (int i = 0; i < size; i++) {
            this.pathOperations.get(i).applyToPath(matrix, path);
        }
    }

    boolean isClosed() {
        return this.closed;
    }

    ShadowOperation createShadowOperation(Matrix matrix) {
        // This first turns the heading to the end angle, which may add a final corner to this
        // ShapePath. Calling it again right away adds nothing, because the heading already
        // matches.
        lineToAngle(getEndAngle());
        // The matrix and the list are copied, so later segments or changes to the caller's matrix
        // do not alter the returned operation. Each step uses this snapshot in place of the matrix
        // handed to drawShadow.
        final Matrix matrix3 = new Matrix(matrix);
        final List<ShadowOperation> arrayList = new ArrayList<>(this.shadowOperations);
        return new ShadowOperation() {
            @Override // rosetta.ShapePath.ShadowOperation
            public void drawShadow(Matrix matrix, ShadowRenderer shadowRenderer, int i, Canvas canvas) {
                for (ShadowOperation shadowOperation : arrayList) {
                    shadowOperation.drawShadow(matrix3, shadowRenderer, i, canvas);
                }
            }
        };
    }

    static class ArcShadowOperation extends ShadowOperation {
        private final ArcOperation arcOperation;

        public ArcShadowOperation(ArcOperation arcOperation2) {
            this.arcOperation = arcOperation2;
        }

        @Override // rosetta.ShapePath.ShadowOperation
        public void drawShadow(Matrix matrix, ShadowRenderer shadowRenderer, int i, Canvas canvas) {
            // For corners added by lineToAngle, the rectangle has zero size at the pen point, so
            // only the angles shape the shadow.
            shadowRenderer.drawCornerShadow(canvas, matrix, new RectF(this.arcOperation.getLeft(), this.arcOperation.getTop(), this.arcOperation.getRight(), this.arcOperation.getBottom()), i, this.arcOperation.getStartAngle(), this.arcOperation.getSweepAngle());
        }
    }

    static class LineShadowOperation extends ShadowOperation {
        private final LineOperation lineOperation;
        private final float startX;
        private final float startY;

        public LineShadowOperation(LineOperation lineOperation2, float f, float f2) {
            this.lineOperation = lineOperation2;
            this.startX = f;
            this.startY = f2;
        }

        @Override // rosetta.ShapePath.ShadowOperation
        public void drawShadow(Matrix matrix, ShadowRenderer shadowRenderer, int i, Canvas canvas) {
            float f = this.lineOperation.pointY - this.startY;
            float f2 = this.lineOperation.pointX - this.startX;
            // The edge is laid out as a zero-height rectangle along the x axis with the segment's
            // length. The translate and rotate below place it on the segment. For example, (0,0)
            // to (3,4) gives a length of 5 and a rotation of about 53.13 degrees.
            RectF rectF = new RectF(0.0f, 0.0f, (float) Math.hypot((double) f, (double) f2), 0.0f);
            Matrix matrix2 = new Matrix(matrix);
            matrix2.preTranslate(this.startX, this.startY);
            matrix2.preRotate(getAngle());
            shadowRenderer.drawEdgeShadow(canvas, matrix2, rectF, i);
        }

        float getAngle() {
            // atan of dy/dx lies between -90 and 90. A vertical segment divides by zero, which
            // gives plus or minus infinity and so plus or minus 90.
            return (float) Math.toDegrees(Math.atan((double) ((this.lineOperation.pointY - this.startY) / (this.lineOperation.pointX - this.startX))));
        }
    }
}
