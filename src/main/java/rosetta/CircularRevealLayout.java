package rosetta;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class CircularRevealLayout extends o90 implements u90 {
    private t90 revealHelper;

    /**
     * Unlike draw and isOpaque, these accessors skip the null check, so revealHelper must be set
     * first.
     */
    @Override
    public void setRevealInfo(u90.e revealInfo) {
        this.revealHelper.j(revealInfo);
    }

    @Override
    public u90.e getRevealInfo() {
        return this.revealHelper.f();
    }

    @Override
    public void a() {
        this.revealHelper.a();
    }

    @Override
    public void b() {
        this.revealHelper.b();
    }

    @Override
    public int getCircularRevealScrimColor() {
        return this.revealHelper.e();
    }

    @Override
    public void setCircularRevealScrimColor(int color) {
        this.revealHelper.i(color);
    }

    @Override
    public void setCircularRevealOverlayDrawable(Drawable drawable) {
        this.revealHelper.h(drawable);
    }

    public Drawable getCircularRevealOverlayDrawable() {
        return this.revealHelper.d();
    }

    /**
     * Reads the field once so the check and the call use the same reference. super.draw runs here
     * only when revealHelper is null.
     */
    @Override
    public void draw(Canvas canvas) {
        t90 circularRevealHelper = this.revealHelper;
        if (circularRevealHelper != null) {
            circularRevealHelper.c(canvas);
        } else {
            super.draw(canvas);
        }
    }

    /**
     * Falls back to the platform answer only when revealHelper is null.
     */
    @Override
    public boolean isOpaque() {
        t90 circularRevealHelper = this.revealHelper;
        if (circularRevealHelper != null) {
            return circularRevealHelper.g();
        }
        return super.isOpaque();
    }
}
