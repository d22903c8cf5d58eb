/*
 * Inflates the reminder layout, finds its five views and forwards the screen mode, the picked time
 * and the disable click to the injected presenter, which sends settings back through
 * showTrainingPlan. The presenter gets the mode and the view while the view is created, is started
 * and stopped with resume and pause, and is detached when the view is destroyed.
 */
package rosetta;

import air.com.galneno.mobile.CoursePlaye.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;

import com.galneno.core.utils.ResourceProvider;

import javax.inject.Inject;

/**
 * The training plan reminder screen: a time picker whose time is saved as the daily reminder, and a
 * button that removes (or declines) the reminder. Opened from the active plan settings
 * (NON_FULL_SCREEN_MODE) or full screen in the plan flow; the presenter reads the mode.
 */
public final class TrainingPlanScreenFragment extends LegacyAnalyticsBase implements ProgramView {
    public static final String TAG = TrainingPlanScreenFragment.class.getSimpleName();
    /**
     * The mode is stored under this key by enum name and read back with valueOf.
     */
    private static final String ARGUMENT_SCREEN_MODE = "screen_mode";

    @Inject
    ReviewView presenter;
    @Inject
    ResourceProvider resourceProvider;
    /** Reads the picked time as milliseconds since midnight. */
    @Inject
    TimePickerMillisConverter dependency;

    private TextView toolbarTitle;
    private TextView titleText;
    private TimePicker timePicker;
    private Button saveButton;
    private Button disableButton;

    /**
     * A fragment built without this method has no arguments, and requireArguments then throws in
     * onViewCreated.
     */
    public static TrainingPlanScreenFragment newInstance(ScreenMode screenMode) {
        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_SCREEN_MODE, screenMode.name());
        TrainingPlanScreenFragment fragment = new TrainingPlanScreenFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void initPresenter(FragmentComponent fragmentComponent) {
        // The injected fields are set here and must be in place before onViewCreated reads
        // presenter and dependency.
        fragmentComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_training_plan_reminder, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbarTitle = view.findViewById(R.id.reminder_toolbar_title);
        titleText = view.findViewById(R.id.reminder_title_text);
        timePicker = view.findViewById(R.id.reminder_time_picker);
        saveButton = view.findViewById(R.id.reminder_save_button);
        disableButton = view.findViewById(R.id.reminder_disable_button);
        // The mode must reach the presenter before onStart, which reads it.
        presenter.showOptions(ScreenMode.valueOf(requireArguments().getString(ARGUMENT_SCREEN_MODE, ScreenMode.NON_FULL_SCREEN_MODE.name())));
        // Attached after the mode is set and before the click listeners exist, so no click can
        // reach the presenter without a view.
        presenter.attachView(this);
        // The picker's time is read at click time as millis since midnight, for example 7:30 gives
        // 27,000,000.
        saveButton.setOnClickListener(clicked -> presenter.scrollToPosition(dependency.getMillis(timePicker)));
        // The disable button sends no time; what it does is left to the presenter.
        disableButton.setOnClickListener(clicked -> presenter.showLoading());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onStop in onPause, so the presenter runs only while the fragment is resumed.
        presenter.onStart();
    }

    @Override
    public void onPause() {
        presenter.onStop();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Detached before the views are released, so later presenter results do not write to
        // dropped views.
        presenter.detachView(this);
        super.onDestroyView();
    }

    @Override
    public void showTrainingPlan(TrainingPlanReminderSettings settings) {
        // Titles are set as given, while the two button labels arrive as resource ids and are
        // resolved through resourceProvider.
        toolbarTitle.setText(settings.getToolbarTitle());
        titleText.setText(settings.getTitleText());
        timePicker.setCurrentHour(settings.getHour());
        timePicker.setCurrentMinute(settings.getMinute());
        saveButton.setText(resourceProvider.getStringById(settings.getReminderButtonTextResId()));
        disableButton.setText(resourceProvider.getStringById(settings.getDisableButtonTextResId()));
    }
}
