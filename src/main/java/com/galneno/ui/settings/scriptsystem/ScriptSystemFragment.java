/*
 * Hosts the script system list screen: builds the list from fragment arguments, keeps the chosen
 * entry and hands each choice to the presenter, which saves it when the screen is left.
 * onViewCreated binds views, reads the list and the current choice, builds the adapter and only
 * then attaches the presenter. Each tap updates two copies: the fragment's copy, which survives
 * state saving, and the presenter's copy, which is the one saved. The presenter drives the loading
 * indicator while the save runs.
 */
package com.galneno.ui.settings.scriptsystem;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galneno.core.FeatureFlags;
import com.galneno.core.utils.BundleValueResolver;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.course.domain.model.LocalizedText;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rosetta.DialogFactory2;
import rosetta.FragmentComponent;
import rosetta.LegacyAnalyticsBase;

public final class ScriptSystemFragment extends LegacyAnalyticsBase implements ScriptSystemView, FeatureFlags {

    public static final String TAG = ScriptSystemFragment.class.getSimpleName();

    private static final String KEY_SCRIPT_SYSTEMS = "key_script_systems";
    private static final String KEY_SELECTED_SCRIPT_SYSTEM = "key_selected_script_system";

    @BindView(R.id.recycler_view)
    RecyclerView chooseScriptRecyclerView;
    @Inject
    ScriptSystemPresenter presenter;
    @BindView(R.id.loading_indicator)
    View loadingIndicator;

    @Inject
    DialogFactory2 navigator;
    @Inject
    BundleValueResolver bundleHelper;
    @Inject
    ResourceProvider localizer;

    private ChooseScriptSystemAdapter adapter;
    /**
     * Mirrors the adapter selection so onSaveInstanceState can store it; holds EMPTY until
     * onViewCreated sets it.
     */
    private LocalizedText selectedScriptSystem = LocalizedText.EMPTY;


    /**
     * lessonScriptSystems must be an ArrayList, or the cast throws ClassCastException; both values
     * go into the bundle as Serializable.
     */
    public static Bundle createArguments(List<LocalizedText> lessonScriptSystems,
                                         LocalizedText selectedScriptSystem) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_SCRIPT_SYSTEMS, (ArrayList<LocalizedText>) lessonScriptSystems);
        bundle.putSerializable(KEY_SELECTED_SCRIPT_SYSTEM, selectedScriptSystem);
        return bundle;
    }

    public static ScriptSystemFragment newInstance(final Bundle arguments) {
        ScriptSystemFragment scriptSystemFragment = new ScriptSystemFragment();
        scriptSystemFragment.setArguments(arguments);
        return scriptSystemFragment;
    }

    /**
     * Needs bound views and injected fields, so it is called only from onViewCreated.
     */
    private void setUpList(List<LocalizedText> systems, LocalizedText selected) {
        chooseScriptRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ChooseScriptSystemAdapter adapter = new ChooseScriptSystemAdapter(getContext(),
                localizer,
                newSelection -> {
                    selectedScriptSystem = newSelection;
                    presenter.setSelectedScriptSystem(newSelection);
                });

        this.adapter = adapter;
        chooseScriptRecyclerView.setAdapter(adapter);
        adapter.setScriptSystems(systems);
        adapter.selectScriptSystem(selected);
        // The presenter gets the incoming choice even when no list entry matches it, so a save
        // made without any tap uses that choice.
        presenter.setSelectedScriptSystem(selected);
    }

    @Override
    protected void initPresenter(FragmentComponent fragmentComponent) {
        fragmentComponent.injectScriptSystemFragment(this);
    }

    @Override
    public void showText(String titleFirstLine, String titleSecondLine) {
        this.navigator.createSimpleDialog(getContext(), titleFirstLine, titleSecondLine);
    }

    @Override
    public boolean isEnabled() {
        this.presenter.saveSelection();
        return true;
    }

    @Override
    public void showLoading() {
        this.loadingIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Can be reached from the save's asynchronous callbacks, so the view change goes through
        // runIfBound instead of touching the field directly.
        runIfBound(() -> this.loadingIndicator.setVisibility(View.GONE));
    }

    @Override
    public boolean onBackPressed() {
        // Starts the save; returning true reports the back press as handled and leaves what
        // follows to the presenter's save callbacks.
        presenter.saveSelection();
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lesson_script_system, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored under the same key as the argument, so onViewCreated can resolve the latest
        // choice from either bundle after recreation.
        outState.putSerializable(KEY_SELECTED_SCRIPT_SYSTEM, selectedScriptSystem);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        bindButterKnife(this, view);
        Bundle arguments = getArguments();

        final List<LocalizedText> scriptSystems =
                (List<LocalizedText>) arguments.getSerializable(KEY_SCRIPT_SYSTEMS);
        // Resolved from both the arguments and the saved state, so a choice made before recreation
        // can replace the original argument.
        final LocalizedText selected = (LocalizedText) bundleHelper.resolveSerializable(
                arguments, savedInstanceState, KEY_SELECTED_SCRIPT_SYSTEM);
        selectedScriptSystem = selected;
        setUpList(scriptSystems, selected);
        // Attached last, after the list and the presenter's selection are in place.
        presenter.attachView(this);
    }

}
