package it.sephiroth.android.library.tooltip;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Stands in for the sephiroth tooltip library (it.sephiroth.android.library.tooltip, jcenter only):
 * a text popup placed above or below an anchor view or point, closed by a touch or after a delay.
 */
public final class Tooltip {

    public enum Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    /** When a touch closes the tooltip. */
    public static final class ClosePolicy {
        public static final ClosePolicy TOUCH_ANYWHERE_CONSUME = new ClosePolicy();
        public static final ClosePolicy TOUCH_ANYWHERE_NO_CONSUME = new ClosePolicy();
    }

    public interface TooltipView {
        void show();

        void hide();

        void remove();

        boolean isShown();
    }

    public static final class Builder {
        View anchorView;
        Point anchorPoint;
        Gravity gravity = Gravity.TOP;
        CharSequence text;
        long closeDelay;
        int styleId;
        Typeface typeface;

        public Builder anchor(View view, Gravity gravity) {
            this.anchorView = view;
            this.gravity = gravity;
            return this;
        }

        public Builder anchor(Point point, Gravity gravity) {
            this.anchorPoint = point;
            this.gravity = gravity;
            return this;
        }

        public Builder text(Resources resources, int resId) {
            this.text = resources.getString(resId);
            return this;
        }

        /**
         * The policy is ignored in this stub, unlike the library, which uses it to decide which
         * touches close the tooltip.
         */
        public Builder closePolicy(ClosePolicy policy, long delayMillis) {
            this.closeDelay = delayMillis;
            return this;
        }

        /**
         * No arrow is drawn here whatever is passed, unlike the library.
         */
        public Builder withArrow(boolean arrow) {
            return this;
        }

        /**
         * No overlay is drawn here, unlike the library when true is passed.
         */
        public Builder withOverlay(boolean overlay) {
            return this;
        }

        public Builder withStyleId(int styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder typeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder build() {
            return this;
        }
    }

    public static TooltipView make(Context context, Builder builder) {
        return new PopupTooltip(context, builder);
    }

    private static final class PopupTooltip implements TooltipView {
        private final Context context;
        private final Builder builder;
        private final PopupWindow popup;
        private final Handler handler = new Handler(Looper.getMainLooper());

        PopupTooltip(Context context, Builder builder) {
            this.context = context;
            this.builder = builder;
            TextView textView = new TextView(context);
            if (builder.styleId != 0) {
                textView.setTextAppearance(builder.styleId);
            }
            textView.setText(builder.text);
            if (builder.typeface != null) {
                textView.setTypeface(builder.typeface);
            }
            popup = new PopupWindow(textView, -2, -2);
            popup.setOutsideTouchable(true);
            popup.setFocusable(false);
            textView.setOnClickListener(view -> hide());
        }

        @Override
        public void show() {
            if (builder.anchorView != null) {
                // Only TOP moves the popup, above the anchor; every other gravity shows it below
                // the anchor here, while the library places it on the named side.
                int yOffset = builder.gravity == Gravity.TOP ? -2 * builder.anchorView.getHeight() : 0;
                popup.showAsDropDown(builder.anchorView, 0, yOffset);
            } else if (builder.anchorPoint != null && context instanceof Activity) {
                View parent = ((Activity) context).getWindow().getDecorView();
                popup.showAtLocation(parent, android.view.Gravity.NO_GRAVITY, builder.anchorPoint.x, builder.anchorPoint.y);
            }
            if (builder.closeDelay > 0) {
                handler.postDelayed(this::hide, builder.closeDelay);
            }
        }

        @Override
        public void hide() {
            handler.removeCallbacksAndMessages(null);
            popup.dismiss();
        }

        @Override
        public void remove() {
            hide();
        }

        @Override
        public boolean isShown() {
            return popup.isShowing();
        }
    }
}
