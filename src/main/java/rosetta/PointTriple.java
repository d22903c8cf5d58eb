package rosetta;

import android.graphics.PointF;

/**
 * Three points of a curve segment. The three-argument constructor keeps the given PointF objects,
 * so getters and setters work on the caller's own instances.
 */
public class PointTriple {
    private final PointF control;
    private final PointF end;
    private final PointF start;

    public PointTriple() {
        this.start = new PointF();
        this.control = new PointF();
        this.end = new PointF();
    }

    public PointTriple(PointF start, PointF control, PointF end) {
        this.start = start;
        this.control = control;
        this.end = end;
    }

    public PointF getStart() {
        return this.start;
    }

    public PointF getControl() {
        return this.control;
    }

    public PointF getEnd() {
        return this.end;
    }

    public void setStart(float x, float y) {
        this.start.set(x, y);
    }

    public void setControl(float x, float y) {
        this.control.set(x, y);
    }

    public void setEnd(float x, float y) {
        this.end.set(x, y);
    }
}
