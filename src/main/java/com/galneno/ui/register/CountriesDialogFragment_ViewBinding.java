/*
 * Wires the country picker's list and save button to the fragment. The constructor looks up both
 * views, stores the list in the fragment, and routes item taps to onCountryClicked and save taps
 * to onSaveClicked; unbind undoes all of this once. Both views are looked up as required, so a
 * layout missing either id makes the constructor fail.
 */
package com.galneno.ui.register;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Provides bindings for all the XML views used inside the country picker fragment.
 */
public final class CountriesDialogFragment_ViewBinding implements Unbinder {
    private CountriesDialogFragment target;

    /**
     * Kept so that unbind can still detach the listeners after the fragment's own field has been
     * cleared.
     */
    private View countryListView;
    private View saveButton;

    public CountriesDialogFragment_ViewBinding(final CountriesDialogFragment target, View source) {
        this.target = target;

        View view;
        // --- country_list_view ---
        view = Utils.findRequiredView(source, R.id.country_list_view, "field 'listView' and method 'onCountryClicked'");
        target.listView = Utils.castView(view, R.id.country_list_view, "field 'listView'", ListView.class);
        countryListView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onCountryClicked(position);
            }
        });
        // --- save_button ---
        view = Utils.findRequiredView(source, R.id.save_button, "method 'onSaveClicked'");
        saveButton = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not
        // call onSaveClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSaveClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CountriesDialogFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // --- country_list_view ---
        target.listView = null;
        ((AdapterView<?>) countryListView).setOnItemClickListener(null);
        countryListView = null;

        // --- save_button ---
        saveButton.setOnClickListener(null);
        saveButton = null;
    }
}
