/*
 * A FrameLayout that can be shown as a circular reveal, handing every CircularRevealWidget call to
 * one CircularRevealHelper bound to this view. The overridden draw and isOpaque go through the
 * helper, and the helper reaches the ordinary FrameLayout behaviour through actualDraw and
 * actualIsOpaque.
 */
package rosetta;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.material.circularreveal.CircularRevealHelper;
import com.google.android.material.circularreveal.CircularRevealWidget;

public class CircularRevealLayout extends FrameLayout implements CircularRevealWidget {
    private CircularRevealHelper revealHelper;

    public CircularRevealLayout(Context context) {
        // Passes null attributes so that both constructors end up creating the helper.
        this(context, null);
    }

    public CircularRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Assigned only after super returns, so any draw or isOpaque call made while FrameLayout
        // is still being constructed sees a null helper.
        this.revealHelper = new CircularRevealHelper(this);
    }

    /**
     * The helper draws the reveal around the layout's own drawing.
     */
    @Override
    public void actualDraw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public boolean actualIsOpaque() {
        // Must call super.isOpaque and not isOpaque, because isOpaque here delegates to the
        // helper, and the helper asks back through this method, so calling the override would
        // recurse.
        return super.isOpaque();
    }

    @Override
    public void setRevealInfo(CircularRevealWidget.RevealInfo revealInfo) {
        this.revealHelper.setRevealInfo(revealInfo);
    }

    @Override
    public CircularRevealWidget.RevealInfo getRevealInfo() {
        return this.revealHelper.getRevealInfo();
    }

    @Override
    public void buildCircularRevealCache() {
        this.revealHelper.buildCircularRevealCache();
    }

    @Override
    public void destroyCircularRevealCache() {
        this.revealHelper.destroyCircularRevealCache();
    }

    @Override
    public int getCircularRevealScrimColor() {
        return this.revealHelper.getCircularRevealScrimColor();
    }

    @Override
    public void setCircularRevealScrimColor(int color) {
        this.revealHelper.setCircularRevealScrimColor(color);
    }

    @Override
    public void setCircularRevealOverlayDrawable(Drawable drawable) {
        this.revealHelper.setCircularRevealOverlayDrawable(drawable);
    }

    public Drawable getCircularRevealOverlayDrawable() {
        return this.revealHelper.getCircularRevealOverlayDrawable();
    }

    @Override
    public void draw(Canvas canvas) {
        CircularRevealHelper circularRevealHelper = this.revealHelper;
        // Falls back to plain FrameLayout drawing while the helper is still unset.
        if (circularRevealHelper != null) {
            circularRevealHelper.draw(canvas);
        } else {
            super.draw(canvas);
        }
    }

    @Override
    public boolean isOpaque() {
        CircularRevealHelper circularRevealHelper = this.revealHelper;
        // Same fallback as draw: while the helper is unset, opacity comes straight from
        // FrameLayout.
        if (circularRevealHelper != null) {
            return circularRevealHelper.isOpaque();
        }
        return super.isOpaque();
    }
}
