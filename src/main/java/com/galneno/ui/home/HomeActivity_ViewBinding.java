/*
 * Connects HomeActivity to its layout. The constructor looks up each view by id in a root view and
 * stores it in the activity's field. It also attaches click listeners that call
 * onLanguagePickerButtonClicked and onSettingsClicked, and resolves the colors and elevation
 * dimension the activity reads. unbind reverses this by clearing the fields and listeners, and it
 * may be called only once.
 */
package com.galneno.ui.home;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galneno.coreui.bottomnavigation.BottomNavigationView;
import com.galneno.ui.view.LanguagePickerView;

public final class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;

    private View languagePickerDropdownView;

    private View settingsButtonView;

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target) {
        // Uses the window's decor view as the search root, so every view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception naming the field when the id is absent.
        // Optional lookups and plain findViewById leave the field null instead.
        view = Utils.findRequiredView(source, R.id.language_picker_dropdown, "field 'languagePickerView' and method 'onLanguagePickerButtonClicked'");
        target.languagePickerView = Utils.castView(view, R.id.language_picker_dropdown, "field 'languagePickerView'", LanguagePickerView.class);
        languagePickerDropdownView = view;
        // DebouncingOnClickListener drops clicks that follow one another too closely, before
        // doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onLanguagePickerButtonClicked();
            }
        });
        // Can be null, which is why onScrolled checks toolbarBackground before using it.
        target.toolbarBackground = source.findViewById(R.id.toolbar_background);
        target.seeFullPlanBackIcon = Utils.findOptionalViewAsType(source, R.id.see_full_plan_back, "field 'seeFullPlanBackIcon'", ImageView.class);
        target.headerContainer = Utils.findOptionalViewAsType(source, R.id.header_container, "field 'headerContainer'", ViewGroup.class);
        target.languageTitleView = Utils.findOptionalViewAsType(source, R.id.language_title, "field 'languageTitleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.settings_button, "field 'settingsButton' and method 'onSettingsClicked'");
        target.settingsButton = Utils.castView(view, R.id.settings_button, "field 'settingsButton'", ImageView.class);
        settingsButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSettingsClicked();
            }
        });
        target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.units_background, "field 'backgroundImageView'", ImageView.class);
        // Can be null, which is why animateViewsIn checks seeFullPlanBackContainer before
        // animating it.
        target.seeFullPlanBackContainer = source.findViewById(R.id.see_full_plan_back_container);
        target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationView'", BottomNavigationView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.backgroundColorFrom = ContextCompat.getColor(context, R.color.default_background_color);
        target.backgroundColorTo = ContextCompat.getColor(context, R.color.default_background_color);
        target.titleColorFrom = ContextCompat.getColor(context, R.color.default_background_color);
        target.titleColorTo = ContextCompat.getColor(context, R.color.charcoal_grey);
        // getDimension returns the value in pixels as a float, matching the float field.
        target.maxToolbarElevation = res.getDimension(R.dimen.lessons_max_toolbar_elevation);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.languagePickerView = null;
        target.toolbarBackground = null;
        target.seeFullPlanBackIcon = null;
        target.headerContainer = null;
        target.languageTitleView = null;
        target.settingsButton = null;
        target.backgroundImageView = null;
        target.seeFullPlanBackContainer = null;
        target.bottomNavigationView = null;

        // The listeners are removed through the saved views, since the activity's fields were just
        // set to null.
        languagePickerDropdownView.setOnClickListener(null);
        languagePickerDropdownView = null;
        settingsButtonView.setOnClickListener(null);
        settingsButtonView = null;
    }
}
