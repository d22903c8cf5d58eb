/*
 * Screen that shows the story instructions with a single got-it button, which reports to the
 * injected StoryInstructionView presenter. Injection happens in initPresenter. After the view is
 * created and bound, onViewCreated attaches the presenter to the inherited appNavigator and this
 * fragment to the presenter. appNavigator is started on resume and stopped on pause.
 */
package com.galneno.ui.stories;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.galneno.core.BaseView;

import javax.inject.Inject;

import rosetta.BaseFragment;
import rosetta.FragmentComponent;
import rosetta.ProgressRepository4;

public class StoryInstructionFragment extends BaseFragment implements BaseView {

    public static final String TAG = StoryInstructionFragment.class.getName();

    @Inject
    StoryInstructionView presenter;
    @Inject
    ProgressRepository4 helper;

    public static StoryInstructionFragment newInstance() {
        return new StoryInstructionFragment();
    }

    @Override
    protected void initPresenter(FragmentComponent injector) {
        injector.inject(this);
    }

    /**
     * Ignores both values; this screen shows no passed-in text.
     */
    @Override
    public void showText(String courseTitle, String menuTitle) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View instructionView = inflater.inflate(R.layout.fragment_story_instruction, container, false);
        bindButterKnife(this, instructionView);
        return instructionView;
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.got_it_button)
    public void onGotIt() {
        presenter.onInstructionSeen();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Stops appNavigator before the fragment pauses, mirroring onResume, which starts it only
     * after super.onResume.
     */
    @Override
    public void onPause() {
        appNavigator.onStop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        appNavigator.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both attachments use the injected presenter, so initPresenter must have run first.
        appNavigator.attachView(presenter);
        presenter.attachView(this);
    }
}
