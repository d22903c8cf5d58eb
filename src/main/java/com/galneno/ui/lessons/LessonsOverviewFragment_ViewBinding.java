/*
 * Wires LessonsOverviewFragment to its inflated layout. The constructor looks up each required
 * view, assigns it to the fragment's fields and attaches debounced click listeners to the back and
 * buy-all buttons. It also copies colour, dimension and float resources into the fragment. unbind
 * undoes this by nulling the fragment's view fields and detaching both listeners, and may run only
 * once.
 */
package com.galneno.ui.lessons;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galneno.ui.view.UseOfflineDownloadProgressButton;

public final class LessonsOverviewFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a second unbind is detected.
     */
    private LessonsOverviewFragment target;

    /**
     * Kept so unbind can detach the click listeners after the fragment's own fields are cleared.
     */
    private View backButtonView;
    private View buyAllButtonView;

    public LessonsOverviewFragment_ViewBinding(final LessonsOverviewFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.lessonsRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.lessons_recycler_view,
                "field 'lessonsRecyclerView'",
                FocusedLearningLessonsRecyclerView.class);
        target.unitNumberView = Utils.findRequiredViewAsType(source,
                R.id.unit_number,
                "field 'unitNumberView'",
                TextView.class);

        View view = Utils.findRequiredView(source, R.id.back_button_lessons_fragment, "field 'backButton' and method 'onBackClicked'");
        target.backButton = view;
        backButtonView = view;
        // ButterKnife's debouncing listener filters rapid repeated clicks before calling
        // onBackClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });

        target.offlineDownloadProgressButton = Utils.findRequiredViewAsType(source,
                R.id.unit_download_progress_button,
                "field 'offlineDownloadProgressButton'",
                UseOfflineDownloadProgressButton.class);
        target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");

        view = Utils.findRequiredView(source, R.id.buy_all_button, "field 'buyAllLessonsView' and method 'onBuyAllLessonsClick'");
        target.buyAllLessonsView = view;
        buyAllButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBuyAllLessonsClick();
            }
        });

        target.bottomBar = Utils.findRequiredViewAsType(source,
                R.id.bottom_bar,
                "field 'bottomBar'",
                ViewGroup.class);
        target.passedLessonsText = Utils.findRequiredViewAsType(source,
                R.id.passed_lessons_text,
                "field 'passedLessonsText'",
                TextView.class);
        target.passedLessonsIcon = Utils.findRequiredViewAsType(source,
                R.id.passed_lessons_check,
                "field 'passedLessonsIcon'",
                ImageView.class);
        target.loadingSpinner = Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingSpinner'");

        // getDimension keeps the fractional elevation, while getDimensionPixelSize rounds the
        // offsets to whole pixels.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.safeActionColor = ContextCompat.getColor(context, R.color.dialog_positive_color);
        target.maxToolbarElevation = res.getDimension(R.dimen.lessons_max_toolbar_elevation);
        target.toolbarItemHorizontalOffset = res.getDimensionPixelSize(R.dimen.toolbar_item_horizontal_offset);
        target.lessonsVerticalOffset = res.getDimensionPixelSize(R.dimen.lessons_vertical_offset);
        target.toolbarDarkenMultiplier = Utils.getFloat(context, R.dimen.lessons_toolbar_darken_multiplier);
    }

    @Override
    public void unbind() {
        LessonsOverviewFragment target = this.target;
        // Calling unbind twice throws rather than nulling fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lessonsRecyclerView = null;
        target.unitNumberView = null;
        target.backButton = null;
        target.offlineDownloadProgressButton = null;
        target.toolbar = null;
        target.container = null;
        target.buyAllLessonsView = null;
        target.bottomBar = null;
        target.passedLessonsText = null;
        target.passedLessonsIcon = null;
        target.loadingSpinner = null;

        // Detaches the two click listeners so the views no longer call into the fragment.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        buyAllButtonView.setOnClickListener(null);
        buyAllButtonView = null;
    }
}
