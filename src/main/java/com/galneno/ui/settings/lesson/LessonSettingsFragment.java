/*
 * Settings screen for lessons with three switches (continue automatically, disable sounds, learn
 * letters) and a learning-focus section whose contents depend on a CurriculumMode taken from the
 * arguments or saved state. onViewCreated binds the views, restores the mode and builds a focus
 * list, a level list or neither. Only after that does it attach the presenter and pass it the
 * mode. The presenter pushes state back through the LessonSettingsView methods, user input goes to
 * the presenter, and presenter start and stop follow resume and pause.
 */
package com.galneno.ui.settings.lesson;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.galneno.core.FeatureFlags;
import com.galneno.core.utils.BundleValueResolver;
import com.galneno.core.utils.ThrottlerSupplier;
import com.galneno.course.domain.model.Course;
import com.galneno.coreui.view.DrawableAnimationView;

import java.util.List;

import javax.inject.Inject;

import rosetta.DialogFactory2;
import rosetta.BaseFragment;
import rosetta.FlaggedKey;
import rosetta.FragmentComponent;
import rosetta.LearningFocusItem;

public final class LessonSettingsFragment extends BaseFragment
	implements LessonSettingsView, FeatureFlags {

	public static final String TAG = LessonSettingsFragment.class.getName();
	/**
	 * The same key is used in creation arguments and in saved state, so restoreMode can read
	 * either bundle.
	 */
	private static final String MODE = "mode";

	@Inject LessonSettingsPresenter presenter;

	@Inject
	ThrottlerSupplier presenterProvider;

	@BindView(R.id.script_system) View scriptSystemView;
	@BindView(R.id.selected_script_name) TextView selectedScriptTextView;

	@BindView(R.id.learn_letters_characters_and_sounds_switch)
	SwitchCompat learnLettersCharactersAndSoundsSwitch;
	@BindView(R.id.continue_automatically_to_next_screen_switch)
	SwitchCompat continueAutomaticallyToNextScreenSwitch;
	@BindView(R.id.disable_sounds_switch) SwitchCompat disableSoundsSwitch;
	@BindView(R.id.loading_indicator) DrawableAnimationView loadingView;
	@BindView(R.id.learning_focus_group) ViewGroup learningFocusGroup;
	@BindView(R.id.learning_focus_recycler_view) RecyclerView learningFocusRecyclerView;
	@BindView(R.id.learn_letters_characters_and_sounds) View learnLettersCharactersAndSounds;

	@Inject
	DialogFactory2 sessionManager;
	@Inject
	BundleValueResolver savedStateReader;

	private ChooseLearningFocusForAllCoursesAdapter chooseFocusAdapter;
	private ChooseLevelToSelectLearningFocusAdapter chooseLevelAdapter;

	/**
	 * Must be present in the arguments or saved state: setupLayoutForMode switches on it, and a
	 * switch on a null enum throws NullPointerException.
	 */
	private CurriculumMode mode;

	public static Bundle createArguments(CurriculumMode mode) {
		final Bundle bundle = new Bundle();
		bundle.putSerializable(MODE, mode);
		return bundle;
	}

	/**
	 * savedStateReader decides which of the two bundles supplies the mode.
	 */
	private void restoreMode(Bundle arguments, Bundle savedInstanceState) {
		mode = (CurriculumMode) savedStateReader
			.resolveSerializable(arguments, savedInstanceState, MODE);
	}

	/**
	 * At most one adapter is created: the focus adapter for all-courses mode, the level adapter
	 * for per-course mode, and none when no curriculum is selected. View methods that use the
	 * other adapter would hit a null field in that mode.
	 */
	private void setupLayoutForMode() {
		switch (mode) {
			case SELECT_CURRICULUM_FOR_ALL_COURSES:
				setupFocusList();
				break;
			case SELECT_CURRICULUM_PER_COURSE:
				setupLevelList();
				// Per-course mode also hides the learn-letters row.
				learnLettersCharactersAndSounds.setVisibility(View.GONE);
				break;
			case DO_NOT_SELECT_CURRICULUM:
				learningFocusGroup.setVisibility(View.GONE);
				break;
		}
	}

	public static Fragment newInstance(final Bundle args) {
		final Fragment fragment = new LessonSettingsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final
	Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_lesson_settings, container, false);
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		// Views are bound before setupLayoutForMode touches them. The adapters exist before the
		// presenter is attached, since it may call back through showLevels or showScriptSystems.
		bindButterKnife(this, view);
		restoreMode(getArguments(), savedInstanceState);
		setupLayoutForMode();
		presenter.attachView(this);
		presenter.setCurriculumMode(mode);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The presenter starts on every resume and stops on every pause.
		presenter.onStart();
	}

	@Override
	public void onPause() {
		// Stops before super.onPause, mirroring onResume, where start follows super.onResume.
		presenter.onStop();
		super.onPause();
	}

	@Override
	protected void initPresenter(final FragmentComponent appComponent) {
		appComponent.injectLessonSettingsFragment(this);
	}

	/**
	 * Private because the learn-letters state is set only through setLearningFocus, from the key's
	 * enabled flag.
	 */
	private void setLearnLettersChecked(final boolean checked) {
		learnLettersCharactersAndSoundsSwitch.setChecked(checked);
	}

	@Override
	public void setContinueAutomaticallyChecked(final boolean checked) {
		continueAutomaticallyToNextScreenSwitch.setChecked(checked);
	}

	@Override
	public void setDisableSoundsChecked(final boolean checked) {
		disableSoundsSwitch.setChecked(checked);
	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		// Saving the mode lets restoreMode recover it after the fragment is recreated.
		outState.putSerializable(MODE, mode);
		super.onSaveInstanceState(outState);
	}

	/**
	 * These handlers fire on any change of checked state, including setChecked calls from the view
	 * setters and toggle() calls from the row click handlers, so the presenter hears about those
	 * changes too.
	 */
	@OnCheckedChanged(R.id.continue_automatically_to_next_screen_switch)
	void onContinueAutomaticallyToNextScreenChecked(final boolean isChecked) {
		presenter.setContinueAutomatically(isChecked);
	}

	@OnCheckedChanged(R.id.disable_sounds_switch)
	void onDisableSoundsChecked(final boolean isChecked) {
		presenter.setDisableSounds(isChecked);
	}

	@OnCheckedChanged(R.id.learn_letters_characters_and_sounds_switch)
	void onLearnLettersCharactersAndSoundsChecked(final boolean isChecked) {
		presenter.setLearnLetters(isChecked);
	}

	@Override
	public void showScriptSystem() {
		// Re-enables the row and its switch and fades the row back to full opacity over 400 ms;
		// hideScriptSystem does the reverse at half opacity, leaving the row visible but inert.
		learnLettersCharactersAndSounds.setEnabled(true);
		learnLettersCharactersAndSoundsSwitch.setEnabled(true);
		learnLettersCharactersAndSounds.animate()
			.alpha(1)
			.setDuration(400L)
			.start();
	}

	@Override
	public void hideScriptSystem() {
		learnLettersCharactersAndSounds.setEnabled(false);
		learnLettersCharactersAndSoundsSwitch.setEnabled(false);
		learnLettersCharactersAndSounds.animate()
			.alpha(0.5f)
			.setDuration(400L)
			.start();
	}

	@Override
	public void showLevels(List<Course> levelList) {
		chooseLevelAdapter.setLevels(levelList);
	}

	@Override
	public void setLanguageName(String languageName) {
		selectedScriptTextView.setText(languageName);
		// The script row appears only once a language name has been set.
		scriptSystemView.setVisibility(View.VISIBLE);
	}

	@Override
	public void showScriptSystems(List<LearningFocusItem> learningFocusItems) {
		chooseFocusAdapter.setFocuses(learningFocusItems);
	}

	@Override
	public void setLearningFocus(FlaggedKey flaggedKey) {
		// Ticks the matching focus row and sets the learn-letters switch from the key's enabled
		// flag.
		chooseFocusAdapter.selectFocus(flaggedKey);
		setLearnLettersChecked(flaggedKey.enabled);
	}

	@OnClick(R.id.learn_letters_characters_and_sounds)
	void onLearnLettersCharactersAndSoundsClicked() {
		// The toggle reaches the presenter through onLearnLettersCharactersAndSoundsChecked.
		learnLettersCharactersAndSoundsSwitch.toggle();
	}

	@OnClick(R.id.continue_automatically_to_next_screen)
	void onContinueAutomaticallyToNextScreenClicked() {
		continueAutomaticallyToNextScreenSwitch.toggle();
	}

	@OnClick(R.id.disable_sounds)
	void onDisableSoundsClicked() {
		disableSoundsSwitch.toggle();
	}

	@OnClick(R.id.script_system)
	void onScriptSystemClick() {
		presenter.onSaveClicked();
	}

	@Override
	public void showLoading() {
		loadingView.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideLoading() {
		loadingView.setVisibility(View.GONE);
	}

	@Override
	public boolean isEnabled() {
		// Up and back both go through presenterProvider's throttler to onViewReady. Returning true
		// marks the event as handled.
		presenterProvider.get().throttleDefault(presenter::onViewReady);
		return true;
	}

	@Override
	public boolean onBackPressed() {
		// As with isEnabled, back presses reach onViewReady only through the throttler, never
		// directly.
		presenterProvider.get().throttleDefault(presenter::onViewReady);
		return true;
	}

	private void setupLevelList() {
		final RecyclerView recyclerView = learningFocusRecyclerView;
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.setNestedScrollingEnabled(true);
		// The method reference reads presenter now, so injection must already have happened when
		// the view is created.
		chooseLevelAdapter = new ChooseLevelToSelectLearningFocusAdapter(getContext(), presenter::selectLevel);
		recyclerView.setAdapter(chooseLevelAdapter);
	}

	private void setupFocusList() {
		final RecyclerView recyclerView = learningFocusRecyclerView;
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.setNestedScrollingEnabled(true);
		// Focus taps go to presenter.setScriptSystem; selections applied through setLearningFocus
		// do not reach it.
		chooseFocusAdapter = new ChooseLearningFocusForAllCoursesAdapter(getContext(), presenter::setScriptSystem);
		recyclerView.setAdapter(chooseFocusAdapter);

	}
}
