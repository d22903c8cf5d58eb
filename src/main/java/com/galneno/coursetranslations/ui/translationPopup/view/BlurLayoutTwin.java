package com.galneno.coursetranslations.ui.translationPopup.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.alterac.blurkit.BlurKit;

import java.lang.ref.WeakReference;

// Frame layout whose background is a blurred capture of the activity content behind it,
// refreshed on every frame with BlurKit.
public final class BlurLayoutTwin extends FrameLayout {

    /**
     * Entrypoint for the blur, setting up and enabling it
     *
     * @param layout : Context we need to access
     */
    public BlurLayoutTwin(Context layout, AttributeSet attributes) {
        super(layout, attributes);
        // BlurKit must be initialised before captureBlur() calls BlurKit.getInstance().
        BlurKit.init(layout);
        downscaleFactor = 0.12f;
        blurRadius = 12;
        frameRate = 60;
        // frameCallback is already set here by its field initialiser. The guard matters because
        // doFrame() divides by frameRate, so a rate of 0 would throw.
        if (frameRate > 0) {
            Choreographer.getInstance().postFrameCallback(frameCallback);
        }
    }

    /**
     * Captures the part of the activity content behind this view, downscaled and blurred.
     *
     * @return the blurred bitmap, or null if it could not be captured
     */
    private Bitmap captureBlur() {
        if (getContext() == null) {
            return null;
        }
        //Incase the activity view is null or it isnt set we need to update it
        if (activityView == null || activityView.get() == null) {
            // Held weakly so this view does not keep the activity's content view alive.
            activityView = new WeakReference<>(getActivityView());
            // We may not have an activity view attached to our view yet
            if (activityView.get() == null) {
                return null;
            }
        }
        //This code here is retrieving the current position of the view on the screen
        final Point point = getPositionInScreen();
        //We set the opacity to 0 before we apply the blur
        setAlpha(0);
        //Getting the width of the entire app pane
        final int activityWidth = activityView.get().getWidth();
        //Getting the height of the app, the prev method is the same as getWidth but for height
        final int activityHeight = activityView.get().getHeight();
        // Size of the view scaled down by the downscale factor
        final int width = (int) (getWidth() * downscaleFactor);
        final int height = (int) (getHeight() * downscaleFactor);

        // Example: point.x 800 with factor 0.12 gives 96. With a width of 1000 in an activity 1080
        // wide, 96 + 1000 exceeds 1080, so overflowX is 1080 - 1000 - 96 = -16 and the capture's
        // right edge moves 16 pixels left.
        final int xPositionInDownscaledPixels = (int) (point.x * downscaleFactor);
        final int overflowX = xPositionInDownscaledPixels + getWidth() <= activityWidth ? 0 :
                activityWidth - getWidth() - xPositionInDownscaledPixels;
        Bitmap src = null;
        try {
            // The capture draws the whole root view, which is why this view is made transparent
            // first; otherwise its own background would be drawn into the capture.
            src = drawViewToBitmap(activityView.get(), new Rect(
                            point.x + 0,
                            point.y + 0,
                            point.x + getWidth() +
                                    Math.abs(0) + overflowX, point.y +
                                    getHeight() + Math.abs(0) + 0),
                    downscaleFactor);
        } catch (NullPointerException ignored) {
            // Thrown by drawViewToBitmap() when the root or the scaled area is empty; no
            // background is set for this frame.
            return null;
        }
        // Blurs the downscaled capture in place
        BlurKit.getInstance().blur(src, blurRadius);

        final int dx = (int) (0 * downscaleFactor);
        final int dy = (int) (0 * downscaleFactor);
        // dx and dy are always 0. The capture can be narrower than width when overflowX is
        // negative: 984 * 0.12 gives 118 pixels against 120, so the crop uses the bitmap's own
        // width.
        src = Bitmap.createBitmap(src, Math.abs(dx), Math.abs(dy), Math.abs(dx) + width > src.getWidth() ?
                src.getWidth() : width, height);
        //Setting the transparency to 1 after applying the blur
        setAlpha(1);
        return src;
    }

    /**
     * Draws the root view of the given view into a bitmap, cropped to the given bounds and scaled.
     *
     * @param v      : The view whose root view should be drawn
     * @param bounds : The area of the root view to draw
     * @param scale  : Reduces the quality of the image to increase speeds
     * @return : the drawn bitmap
     * @throws NullPointerException : if the root view or the scaled bounds are empty
     */
    @NonNull
    private Bitmap drawViewToBitmap(@NonNull View v,
                                    @NonNull Rect bounds,
                                    float scale)
            throws NullPointerException {

        final View rootView = v.getRootView();

        //Note: The dimensions of the bitmap are the bounds multiplied by the scale
        final int width = (int) (bounds.width() * scale);
        final int height = (int) (bounds.height() * scale);

        // Bitmap.createBitmap() rejects zero sizes, so empty areas are reported as a
        // NullPointerException, which captureBlur() catches.
        if (rootView.getWidth() <= 0 || rootView.getHeight() <= 0 || width <= 0 || height <= 0) {
            throw new NullPointerException();
        }
        //Declaring the values required to shift the canvas after scaling
        final float dx = -bounds.left * scale;
        final float dy = -bounds.top * scale;
        // ARGB_4444 uses two bytes per pixel.
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        final Canvas canvas = new Canvas(bitmap);
        final Matrix matrix = new Matrix();
        //Scales the matrix according to the scaling values, then translates by dx and dy
        matrix.preScale(scale, scale);
        // Scaling then translating maps x to x * scale + dx, so bounds.left lands on 0: 800 * 0.12
        // - 96 = 0.
        matrix.postTranslate(dx, dy);
        canvas.setMatrix(matrix);
        rootView.draw(canvas);
        return bitmap;
    }

    /**
     * Sums the offsets of the view and its ancestors to get its position in the root view.
     *
     * @param view : The view that needs the offset values
     * @return : The coordinates in the form of a Point class
     */
    @NonNull
    private Point getOffsetInRoot(@NonNull View view) {
        // The recursion ends with (0, 0) at the top of the tree; each level below adds its child's
        // x and y.
        if (getParent() == null) {
            return new Point();
        }

        final ViewGroup parent;
        try {
            // A parent that is not a ViewGroup also ends the recursion with (0, 0).
            parent = ((ViewGroup) view.getParent());
        } catch (Exception e) {
            return new Point();
        }
        if (parent == null) {
            return new Point();
        }
        final Point offset = getOffsetInRoot(parent);
        // getX() and getY() include translation, so a moved or animating ancestor shifts the
        // result.
        offset.offset((int) view.getX(), (int) view.getY());
        return offset;
    }

    /**
     * This function is called in the captureBlur() method
     *
     * @return the content view of the activity, or null if the context is not an activity
     */
    @Nullable
    private View getActivityView() {
        final Activity activity;
        try {
            // Only an Activity context yields a content view; with any other context captureBlur()
            // always returns null.
            activity = (Activity) getContext();
        } catch (final ClassCastException e) {
            return null;
        }
        return activity.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    /**
     * @return the position of this view relative to the root view
     */
    private Point getPositionInScreen() {
        return getOffsetInRoot(this);
    }

    private int blurRadius;
    private float downscaleFactor; // Note: The smaller this number is, the more downscaled the image will become
    private int frameRate;
    // Invalidates the view, and so recaptures the blur, frameRate times per second
    @Nullable
    private Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long l) {
            // With frameRate 60 the delay is 1000 / 60 = 16 ms after integer division.
            // disableBlur() does not remove this callback; it only makes invalidate() skip the
            // capture.
            invalidate();
            Choreographer.getInstance().postFrameCallbackDelayed(this, 1000 / frameRate);
        }
    };
    @Nullable
    private WeakReference<View> activityView;
    // Cleared by disableBlur() to stop capturing the blur
    private boolean blurEnabled = true;

    public void disableBlur() {
        blurEnabled = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Choreographer.getInstance().removeFrameCallback(frameCallback);
        if (frameRate > 0) {
            Choreographer.getInstance().postFrameCallback(frameCallback);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        Choreographer.getInstance().removeFrameCallback(frameCallback);
        super.onDetachedFromWindow();
    }

    @Override
    public void invalidate() {
        super.invalidate();
         // Every invalidate(), including the one posted each frame, captures and sets a new
         // background bitmap. If super() calls invalidate() during construction, blurEnabled is
         // still false, since its initialiser has not run yet.
         if (blurEnabled) {
             final Bitmap bitmap = captureBlur();
             if (bitmap != null) {
                 setBackground(new BitmapDrawable(bitmap));
             }
         }
    }

}
