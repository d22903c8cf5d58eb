/*
 * Shows the country picker as a dialog. onCreateDialog sizes the window, binds the views, attaches
 * the presenter and asks it for countries, using the name passed in the arguments. The presenter
 * answers through showCountries, which builds the adapter; a list tap moves the adapter's
 * selection, and Save hands the selected item back to the presenter. The presenter then calls
 * returnSelectedCountry and close. The country reaches the target fragment through a direct
 * onActivityResult call, with RESULT_OK and the country under "selected_country".
 */
package com.galneno.ui.register;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Window;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.galneno.core.ViewController;

import java.util.List;

import javax.inject.Inject;

import rosetta.BaseFragment2;
import rosetta.Country;
import rosetta.DialogFactory;
import rosetta.FragmentComponent;
import rosetta.ViewAnimator;

public final class CountriesDialogFragment extends BaseFragment2 implements CountriesView {

    @Inject
    ViewController viewHelper;

    @Inject
    CountriesPresenter presenter;

    @Inject
    DialogFactory externalNavigator;

    @Inject
    ViewAnimator displayMetrics;

    @BindView(R.id.country_list_view)
    ListView listView;

    private CountryPickerAdapter adapter;

    private void loadSelectedCountry() {
        // When "selected_country_name" is absent, getString gives null; markSelected's equals
        // check then fails for every item and nothing is pre-marked.
        String availableCountryName = getArguments().getString("selected_country_name");
        presenter.loadCountries(availableCountryName);
    }

    private void configureDialog(Dialog dialog) {
        TypedValue value = new TypedValue();
        getResources().getValue(R.dimen.country_picker_width_percentage, value, true);
        float widthPercentage = value.getFloat();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_fragment_country);

        // Width is a fraction read from resources times getStartDelay(), and height is 95% of
        // getInDuration(). For example, a fraction of 0.8 and a value of 1000 give a width of 800.
        int width = Math.round(widthPercentage * displayMetrics.getStartDelay());
        int height = Math.round(0.95f * displayMetrics.getInDuration());
        dialog.getWindow().setLayout(width, height);
    }

    private void populateCountries(List<CountryItem> countries) {
        adapter = new CountryPickerAdapter(getContext(), countries);
        listView.setAdapter(adapter);
    }

    @Override
    public void showCountries(List<CountryItem> countries) {
        populateCountries(countries);
    }

    @Override
    public void returnSelectedCountry(Country country) {
        Intent intent = new Intent();
        intent.putExtra("selected_country", country);
        Fragment targetFragment = getTargetFragment();
        // With no target fragment the result is dropped, though the presenter still closes the
        // dialog afterwards.
        if (targetFragment != null) {
            targetFragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
    }

    @Override
    public void showText(String message, String description) {
        externalNavigator.createSimpleDialog(getContext(), message, description);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        configureDialog(dialog);
        // Views are bound before the presenter is attached and asked to load, so the listView
        // exists by the time showCountries sets its adapter.
        bindViews(this, dialog);
        viewHelper.attachView(presenter);
        presenter.attachView(this);
        loadSelectedCountry();
        return dialog;
    }

    @Override
    protected void injectPresenter(FragmentComponent component) {
        component.injectCountriesDialogFragment(this);
    }

    @Override
    public void close() {
        dismiss();
    }

    @OnItemClick(R.id.country_list_view)
    public void onCountryClicked(int position) {
        adapter.selectCountry(position);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewHelper.onStart();
    }

    @Override
    public void onPause() {
        viewHelper.onStop();
        super.onPause();
    }

    @OnClick(R.id.save_button)
    public void onSaveClicked() {
        // A tap on Save before the countries have arrived does nothing, because no adapter exists
        // yet.
        if (adapter == null) {
            return;
        }
        presenter.saveCountry(adapter.getSelectedCountry());
    }
}
