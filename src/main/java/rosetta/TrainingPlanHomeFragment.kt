/*
 * Shows a training plan inside an app-bar layout, either as a focused-day list or as a
 * week-by-week full plan, in one RecyclerView. onViewCreated reads the fragment arguments and
 * passes the starting state and environment to the presenter. It then builds both adapters and
 * sets up the list. The presenter calls back into showScore for the focused day or showUnit for
 * the full plan; each swaps the list's adapter, header progress bar, texts and app-bar scroll
 * flags. Adapter click streams are subscribed in onResume and cleared in onPause, and every click
 * is forwarded to the presenter or opens a dialog.
 */
package rosetta

import air.com.rosettastone.mobile.CoursePlaye.R
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.galneno.R.id as ViewIds
import com.galneno.analytics.TrainingPlanAnalytics
import com.galneno.core.FeatureFlags
import com.galneno.core.utils.ResourceProvider
import com.galneno.core.utils.TextSpanFormatter
import com.galneno.ui.audioonly.DownloadItem
import com.galneno.ui.trainingplan.TrainingPlanCompletionAction
import com.galneno.ui.trainingplan.TrainingPlanMilestoneCompletionViewModel
import com.galneno.ui.view.StepProgressBar
import javax.inject.Inject
import rosetta.TrainingPlanEnvironment.ENVIRONMENT_HOME
import rosetta.TrainingPlanEnvironment.ENVIRONMENT_SETTINGS
import rosetta.TrainingPlanLearningItem.AudioCompanionLearningItem
import rosetta.TrainingPlanLearningItem.PhrasebookLearningItem
import rosetta.TrainingPlanLearningItem.StoryLearningItem
import rosetta.TrainingPlanView.Listener.TrainingPlanState.TRAINING_PLAN_FOCUSED_DAY_STATE
import rx.subscriptions.CompositeSubscription

class TrainingPlanHomeFragment : BaseMvpFragment<SpeechRecognitionView, TrainingPlanHomeView>(), TrainingPlanHomeView,
    FeatureFlags {

    /**
     * These injected fields are filled by fragmentComponent.inject in injectFragmentComponent.
     * Each is lateinit, so reading one before that call throws.
     */
    @Inject lateinit var imageResourceLoader: ImageLoader
    @Inject lateinit var resourceUtils: ResourceProvider
    @Inject lateinit var pathScoresUtils: PathScoresUtils
    @Inject lateinit var stringUtils: TextSpanFormatter
    @Inject lateinit var injectedDependency: TransitionHelper
    @Inject lateinit var homeActivityOrientationProvider: HomePresenterProvider

    override fun injectFragmentComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Both adapters are built in onViewCreated and share the one RecyclerView. The list shows
     * whichever adapter showScore or showUnit attached last.
     */
    private lateinit var focusedDayAdapter: TrainingPlanAdapter
    private lateinit var fullPlanAdapter: TrainingPlanWeekAdapter

    /**
     * This view is looked up in the activity, not in this fragment's layout, so it stays null when
     * the activity has no such view.
     */
    private var seeFullPlanBackView: View? = null
    /**
     * lazy defers the lookup to first use, after injection has set resourceUtils. Resolving it at
     * construction would hit the uninitialised lateinit.
     */
    private val progressContainerMarginBottom by lazy {
        resourceUtils.getDimension(R.dimen.training_plan_progress_container_margin_bottom).toInt()
    }
    private val fullPlanProgressContainerMarginBottom by lazy {
        resourceUtils.getDimension(R.dimen.training_plan_full_training_plan_progress_container_margin_bottom).toInt()
    }

    companion object {
        val TAG: String = TrainingPlanHomeFragment::class.java.simpleName

        /**
         * Both values are stored as Int ids and turned back into enums with fromId in onCreate and
         * readArguments.
         */
        private const val KEY_INITIAL_STATE = "initial_training_plan_screen_state"
        private const val KEY_TRAINING_PLAN_ENVIRONMENT = "training_plan_environment"

        /**
         * Starts on the focused-day state in the home environment.
         */
        fun createDefault(): TrainingPlanHomeFragment {
            return create(
                    TrainingPlanView.Listener.TrainingPlanState.TRAINING_PLAN_FOCUSED_DAY_STATE,
                    TrainingPlanEnvironment.ENVIRONMENT_HOME)
        }

        /**
         * The arguments Bundle is restored with the fragment when the system recreates it, so the
         * initial state and environment outlive recreation.
         */
        @JvmStatic
        fun create(
            initialTrainingPlanScreenState: TrainingPlanView.Listener.TrainingPlanState,
            trainingPlanHomeEnvironment: TrainingPlanEnvironment
        ): TrainingPlanHomeFragment {
            val trainingPlanFragment = TrainingPlanHomeFragment()
            val bundle = Bundle().apply {
                putInt(KEY_INITIAL_STATE, initialTrainingPlanScreenState.id)
                putInt(KEY_TRAINING_PLAN_ENVIRONMENT, trainingPlanHomeEnvironment.id)
            }
            trainingPlanFragment.arguments = bundle

            return trainingPlanFragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_training_plan_home

    /**
     * Returns true while the presenter reports recording, so back is treated as handled only
     * during a recording.
     */
    override fun onBackPressed(): Boolean = presenter.isRecording

    override fun finish() {
        dialogs.showProgressDialog(context)
    }

    /**
     * Mirrors onBackPressed, so this is enabled exactly while recording.
     */
    override fun isEnabled(): Boolean = onBackPressed()

    /**
     * clear() unsubscribes every member but keeps the composite usable, so onResume can add fresh
     * subscriptions after each onPause.
     */
    private val subscriptions: CompositeSubscription = CompositeSubscription()

    /**
     * Stops click handling while paused, so adapter events are not forwarded to the presenter in
     * the background.
     */
    override fun onPause() {
        clearSubscriptions()
        super.onPause()
    }

    /**
     * The adapters already exist here because onViewCreated runs before onResume. Subscribing
     * earlier would touch uninitialised lateinit adapters.
     */
    override fun onResume() {
        super.onResume()
        subscribeFocusedDayAdapter()
        subscribeFullPlanAdapter()
    }

    /**
     * readArguments comes first and starts the presenter. The adapters and list setup follow, and
     * onResume subscribes to the adapters later.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeActivityOrientationProvider.get()?.onFragmentAttached(TAG)

        readArguments()

        initFocusedDayAdapter()
        initFullPlanAdapter()

        setupRecyclerView()
        setupBackButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to the home environment, which leaves orientation alone.
        val environmentId = arguments?.getInt(
            KEY_TRAINING_PLAN_ENVIRONMENT, TrainingPlanEnvironment.ENVIRONMENT_HOME.id
        ) ?: TrainingPlanEnvironment.ENVIRONMENT_HOME.id
        val environment = TrainingPlanEnvironment.fromId(environmentId)
        // Only the settings environment locks portrait here. In home the orientation controller does it.
        if (environment == ENVIRONMENT_SETTINGS) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * The list rows may have changed while the fragment was hidden. The drag state is posted so
     * the visible positions are read once the current pass has run, not from the old layout.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            homeActivityOrientationProvider.get()?.onFragmentShown(TAG)
            presenter.onRetry()
            requireView().findViewById<RecyclerView>(ViewIds.trainingPlanItemsRecyclerView).post {
                updateAppBarDragState()
            }
        }
    }

    /**
     * The result is posted so isListScrollable sees positions that match the items just set.
     */
    override fun refreshView() {
        requireView().findViewById<RecyclerView>(ViewIds.trainingPlanItemsRecyclerView).post {
            updateAppBarDragStateLater()
        }
    }

    /**
     * Expands the header and enables collapse-on-scroll, then attaches the focused-day adapter
     * before setting its rows.
     */
    override fun showScore(trainingPlanHomeViewModel: TrainingPlanHomeViewModel) {
        requireView().findViewById<AppBarLayout>(ViewIds.appBarLayout).setExpanded(true)

        setScrollingEnabled(true)

        requireView().findViewById<RecyclerView>(ViewIds.trainingPlanItemsRecyclerView)
            .adapter = focusedDayAdapter

        // The list mixes learning items with marker rows, all of them ItemTypeProviders.
        val items = mutableListOf<ItemTypeProvider>()
        items.addAll(trainingPlanHomeViewModel.trainingPlanLearningItems)

        // Extra rows go only after the learning items and only in portrait. For example, 3
        // learning items with the description flag set give 5 rows in portrait and 3 in landscape.
        val isPortraitOrientation =
            resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        if (isPortraitOrientation) {
            if (trainingPlanHomeViewModel.shouldShowCoreLessonDescription) {
                items.add(CoreTextItemTypeProvider())
            }
            items.add(SeeFullPlanItemViewModel())
        }

        focusedDayAdapter.setItems(items)

        updateStepProgressBar(trainingPlanHomeViewModel)
        updateBackgroundImage(trainingPlanHomeViewModel)
        updateFocusedDayProgress(trainingPlanHomeViewModel)
        updateCompletionMessage(trainingPlanHomeViewModel.milestoneCompletionViewModel)
        updateWeeklyMessage(
            true,
            trainingPlanHomeViewModel.weeklyProgress.weeklyProgressMessageTitle,
            trainingPlanHomeViewModel.weeklyProgress.weeklyProgressMessage
        )
        // Uses the focused-day margin; showUnit switches to the full-plan margin.
        setProgressBottomMargin(progressContainerMarginBottom)

        refreshView()
    }

    /**
     * Hides the background image and freezes the header, then fills the full-plan list.
     */
    override fun showUnit(trainingPlanFullPlanViewModel: TrainingPlanState) {
        requireView().findViewById<ImageView>(ViewIds.trainingPlanCoreLessonBackgroundImage).visibility = View.INVISIBLE

        setScrollingEnabled(false)

        // When isModified is true, the week adapter is attached and fully reloaded. Otherwise
        // takeIf yields null, the elvis branch runs, and the already attached adapter gets a
        // diffed update.
        fullPlanAdapter
            .takeIf { trainingPlanFullPlanViewModel.isModified }
            ?.let {
                requireView().findViewById<RecyclerView>(ViewIds.trainingPlanItemsRecyclerView).adapter = it
                it.updateItems(trainingPlanFullPlanViewModel.itemWeekViewModels)
            }
            ?: fullPlanAdapter.updateItemsWithDiff(trainingPlanFullPlanViewModel.itemWeekViewModels)

        updateFullPlanStepProgress(trainingPlanFullPlanViewModel)
        // EMPTY hides the completion container, and updateWeeklyMessage(false) hides the weekly
        // texts, since neither applies to the full plan.
        updateCompletionMessage(TrainingPlanMilestoneCompletionViewModel.EMPTY)
        updateFullPlanProgress(trainingPlanFullPlanViewModel)
        updateWeeklyMessage(false, "", "")
        setProgressBottomMargin(fullPlanProgressContainerMarginBottom)

        // Runs after the items are set, so the selection applies to the rows just loaded.
        fullPlanAdapter.selectWeek(trainingPlanFullPlanViewModel.selectedWeek)
    }

    override fun showLoading() {
        dialogs.showLoadingDialog(requireContext())
    }

    /**
     * Shows a confirm dialog built from the skip-day texts. Only a positive choice reaches
     * presenter.showPrompt, with the same item and analytics data.
     */
    override fun showResults(
        trainingPlanLearningItemViewModel: TrainingPlanLearningItem,
        trainingPlanSkippingADayViewModel: SkipDayViewModel,
        skippingDayTmpAnalyticsData: TrainingPlanAnalytics.SkippingDay
    ) {
        dialogs.showMessageDialog(
            context,
            trainingPlanSkippingADayViewModel.title,
            trainingPlanSkippingADayViewModel.message,
            trainingPlanSkippingADayViewModel.positiveButtonText,
            trainingPlanSkippingADayViewModel.negativeButtonText
        ) {
            onSkipDayConfirmed(trainingPlanLearningItemViewModel, skippingDayTmpAnalyticsData)
        }
    }

    private fun onSkipDayConfirmed(
        trainingPlanLearningItemViewModel: TrainingPlanLearningItem,
        skippingDayTmpAnalyticsData: TrainingPlanAnalytics.SkippingDay
    ) {
        presenter.showPrompt(trainingPlanLearningItemViewModel, skippingDayTmpAnalyticsData)
    }

    /**
     * Builds nothing when the fragment has no context. The title and audio URL fill the dialog's
     * content string, and only a positive choice starts the download through the presenter.
     */
    override fun showAudioOnlyPlayer(audioLessonViewModel: DownloadItem) {
        context?.let {
            dialogs
                .createDialogBuilder(it)
                .also {
                    it.title(R.string.manage_downloads_unit_download_dialog_title)
                    it.content(
                        R.string.manage_downloads_item_download_dialog_content,
                        audioLessonViewModel.title,
                        audioLessonViewModel.audioUrl
                    )
                    it.positiveText(R.string.manage_downloads_download)
                    it.negativeText(R.string.manage_downloads_cancel)
                    it.onPositive { _, _ ->
                        onAudioDownloadConfirmed(audioLessonViewModel)
                    }
                }
                .show()
        }
    }

    /**
     * Passes the lesson's sequence and id to presenter.showScore.
     */
    private fun onAudioDownloadConfirmed(audioLessonViewModel: DownloadItem) {
        presenter.showScore(audioLessonViewModel.sequence, audioLessonViewModel.lessonId)
    }

    /**
     * Is a no-op when the view is gone, which matters because it runs from a posted runnable that
     * may fire after the view is destroyed.
     */
    private fun updateAppBarDragState() {
        view?.findViewById<RecyclerView>(ViewIds.trainingPlanItemsRecyclerView)?.let {
            setAppBarDraggable(isListScrollable(it))
        }
    }

    /**
     * Does the same lookup as updateAppBarDragState and is called from refreshView's posted
     * runnable.
     */
    private fun updateAppBarDragStateLater() {
        view?.findViewById<RecyclerView>(ViewIds.trainingPlanItemsRecyclerView)?.let {
            setAppBarDraggable(isListScrollable(it))
        }
    }

    /**
     * The list counts as scrollable unless the first completely visible item is 0 and the last completely visible item is the last adapter index.
     * With 5 items that index is 4. With no adapter the target is -1. The cast relies on the
     * LinearLayoutManager set in setupRecyclerView.
     */
    private fun isListScrollable(recyclerView: RecyclerView): Boolean {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val isFirstItemVisible = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
        val isLastItemVisible = layoutManager.findLastCompletelyVisibleItemPosition() == (recyclerView.adapter?.itemCount ?: 0) - 1

        return !isFirstItemVisible || !isLastItemVisible
    }

    /**
     * Installs a new DragCallback on each call, capturing the given flag. This has effect only
     * when the app bar's behavior is an AppBarLayout.Behavior; otherwise the safe cast makes the
     * call do nothing.
     */
    private fun setAppBarDraggable(draggable: Boolean) {
        val appBarLayout = requireView().findViewById<AppBarLayout>(ViewIds.appBarLayout)
        (appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).also {
            (it.behavior as? AppBarLayout.Behavior)?.apply {
                setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return draggable
                    }
                })
            }
        }
    }

    /**
     * Used from onPause; see the note on subscriptions.
     */
    private fun clearSubscriptions() = subscriptions.clear()

    /**
     * Unlike the focused-day adapter, this adapter is given the RecyclerView itself rather than an
     * inflater.
     */
    private fun initFullPlanAdapter() {
        fullPlanAdapter = TrainingPlanWeekAdapter(
            requireView().findViewById<RecyclerView>(ViewIds.trainingPlanItemsRecyclerView),
            imageResourceLoader,
            resourceUtils,
            pathScoresUtils
        )
    }

    /**
     * Both maps keep the week keys of weekProgressByWeek. For example, week 2 with 3 of 5 units
     * gives completed[2]=3 and total[2]=5, and the selected week becomes the highlighted step.
     */
    private fun updateFullPlanStepProgress(trainingPlanFullPlanViewModel: TrainingPlanState) {
        val stepsCompleted = trainingPlanFullPlanViewModel.weekProgressByWeek.mapValues { it.value.unitsCompleted }
        val stepsTotal = trainingPlanFullPlanViewModel.weekProgressByWeek.mapValues { it.value.unitsTotal }

        resources.getDimension(R.dimen.training_plan_full_training_plan_progress_bar_inner_space).also {
            requireView().findViewById<StepProgressBar>(ViewIds.stepProgressBar).setStepsWithSpacing(stepsCompleted,
                stepsTotal, trainingPlanFullPlanViewModel.selectedWeek, StepProgressBar.StepShape.ROUNDED, it)
        }
    }

    /**
     * Reassigning layoutParams makes the view request a new layout, so the new margin takes
     * effect.
     */
    private fun setProgressBottomMargin(marginBottom: Int) {
        val progressContainer = requireView().findViewById<FrameLayout>(ViewIds.progressContainer)
        val params = progressContainer.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = marginBottom

        requireView().findViewById<FrameLayout>(ViewIds.progressContainer).layoutParams = params
    }

    /**
     * Missing arguments fall back to the focused-day state and home environment. The presenter
     * then decides whether showScore or showUnit runs.
     */
    private fun readArguments() {
        val stateId = arguments?.getInt(
                KEY_INITIAL_STATE, TRAINING_PLAN_FOCUSED_DAY_STATE.id) ?: TRAINING_PLAN_FOCUSED_DAY_STATE.id
        val environmentId = arguments?.getInt(
                KEY_TRAINING_PLAN_ENVIRONMENT, ENVIRONMENT_HOME.id) ?: ENVIRONMENT_HOME.id
        val trainingPlanScreenState = TrainingPlanView.Listener.TrainingPlanState.fromId(stateId)
        val trainingPlanEnvironment = TrainingPlanEnvironment.fromId(environmentId)
        presenter.showResult(trainingPlanScreenState, trainingPlanEnvironment)
    }

    /**
     * Each stream has its own error handler. Under RxJava an error ends that subscription, so that
     * stream stays silent until the next onResume subscribes again.
     */
    private fun subscribeFullPlanAdapter() {
        subscriptions.add(fullPlanAdapter.weekClicks.subscribe(
                { onFullPlanItemUpdated(it) },
                { logFullPlanError(it) }
        ))

        subscriptions.add(fullPlanAdapter.learningItemClicks.subscribe(
            { handleLearningItemClick(it) },
            { logAudioError(it) }
        ))

        subscriptions.add(fullPlanAdapter.audioDownloadClicks.subscribe(
                { onFullPlanItemClick(it) },
                { logFullPlanItemError(it) }
        ))

        subscriptions.add(fullPlanAdapter.storyDownloadClicks.subscribe(
                { onFullPlanDayClick(it) },
                { logFullPlanDayError(it) }
        ))
    }

    /**
     * The focused-day streams mirror the full plan's. Audio and story clicks lead to the same
     * presenter calls from either adapter.
     */
    private fun subscribeFocusedDayAdapter() {
        subscriptions.add(focusedDayAdapter.observeItemClicks().subscribe(
                { onFocusedLearningItem(it) },
                { logFocusedItemError(it) }
        ))

        subscriptions.add(focusedDayAdapter.observeAudioClicks().subscribe(
                { onFocusedAdapterItemClick(it) },
                { logFocusedDayError(it) }
        ))

        subscriptions.add(focusedDayAdapter.observeStoryClicks().subscribe(
                { onFocusedDayClick(it) },
                { logFocusedProgressError(it) }
        ))

        subscriptions.add(focusedDayAdapter.observeSeeFullPlanClicks().subscribe(
                { onFocusedDayRefresh(it) },
                { logFocusedStateError(it) }
        ))
    }

    private fun onFocusedItemSelected(item: AudioCompanionLearningItem) {
        presenter.showFeedback(item)
    }

    /**
     * stepsTotal numbers the days in the map's iteration order. stepsCompleted first sorts the
     * keys ascending, so keys {3,1,2} become steps 1,2,3 in key order.
     */
    private fun updateStepProgressBar(training: TrainingPlanHomeViewModel) {
        val stepsTotal = training.weeklyProgress.dailyProgress.entries
                .mapIndexed { index, entry -> toOneBasedIndex(index) to entry.value.maxProgress }
                .toMap()
        // IntKeyComparator needs the day keys to be Numbers; any other key type fails its cast.
        val stepsCompleted = training.weeklyProgress.dailyProgress
                .toSortedMap(IntKeyComparator())
                .values
                .mapIndexed { index, dailyProgress -> toOneBasedIndex(index) to dailyProgress.progress }
                .toMap()

        requireView().findViewById<StepProgressBar>(ViewIds.stepProgressBar).setSteps(stepsTotal, stepsCompleted,
                training.weeklyProgress.activeDayInAWeekNumber, StepProgressBar.StepShape.RECTANGULAR)

        requireView().findViewById<StepProgressBar>(ViewIds.stepProgressBar).setFocusedStep(
                training.weeklyProgress.activeDayInAWeekNumber)
    }

    /**
     * The image is set only when shown. INVISIBLE keeps its space in the layout, whereas GONE
     * would not.
     */
    private fun updateBackgroundImage(training: TrainingPlanHomeViewModel) {
        if (training.shouldShowCoreLessonDescription) {
            requireView().findViewById<ImageView>(ViewIds.trainingPlanCoreLessonBackgroundImage).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(ViewIds.trainingPlanCoreLessonBackgroundImage)
                    .setImageResource(training.languageBackgroundIconResourceId)
        } else {
            requireView().findViewById<ImageView>(ViewIds.trainingPlanCoreLessonBackgroundImage).visibility = View.INVISIBLE
        }
    }

    /**
     * The header shows the plan name, the week number and the active day of the week.
     */
    private fun updateFocusedDayProgress(training: TrainingPlanHomeViewModel) {
        requireView().findViewById<TextView>(ViewIds.progressBarInfoTextView).text = stringUtils.formatBoldRegular(
                R.string.training_plan_full_plan_progress_bar_info, training.trainingPlanName)
        requireView().findViewById<TextView>(ViewIds.progressBarWeekNumberTextView).text = resourceUtils
                .getFormattedString(
                        R.string._training_plan_week_num, training.weeklyProgress.weekNumber)
        requireView().findViewById<TextView>(ViewIds.progressStepInfoTextView).text = stringUtils.formatBoldRegular(
                R.string.training_plan_focused_day_progress_bar_step_info, training.weeklyProgress.activeDayInAWeekNumber.toString())
    }

    /**
     * Visibility and text are both set on every call, so a hidden message is also emptied when
     * showUnit passes blank strings.
     */
    private fun updateWeeklyMessage(showWeeklyMessage: Boolean, weeklyMessageTitle: String, weeklyMessageBody: String) {
        requireView().findViewById<TextView>(ViewIds.weeklyMessageTitleTextView).visibility =
                if (showWeeklyMessage) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(ViewIds.weeklyMessageContentTextView).visibility =
                if (showWeeklyMessage) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(ViewIds.weeklyMessageTitleTextView).text = weeklyMessageTitle
        requireView().findViewById<TextView>(ViewIds.weeklyMessageContentTextView).text = weeklyMessageBody
    }

    /**
     * Shows the selected week against the number of weeks. For example, selectedWeek 2 with 6
     * entries in weekProgressByWeek fills the step text with "2" and "6".
     */
    private fun updateFullPlanProgress(trainingPlanFullPlanViewModel: TrainingPlanState) {
        requireView().findViewById<TextView>(ViewIds.progressBarInfoTextView).text = stringUtils.formatBoldRegular(
                R.string.training_plan_full_plan_progress_bar_info, trainingPlanFullPlanViewModel.trainingPlanName)
        requireView().findViewById<TextView>(ViewIds.progressStepInfoTextView).text = stringUtils.formatBoldRegular(
                R.string.training_plan_full_plan_progress_bar_step_info,
                trainingPlanFullPlanViewModel.selectedWeek.toString(),
                trainingPlanFullPlanViewModel.weekProgressByWeek.size.toString())
    }

    /**
     * The completion message is shown only when it is not equal to EMPTY. The button listener is
     * reset on each show, so a click acts on the latest message.
     */
    private fun updateCompletionMessage(completionMessage: TrainingPlanMilestoneCompletionViewModel) {
        val showMessage = completionMessage != TrainingPlanMilestoneCompletionViewModel.EMPTY

        if (!showMessage) {
            requireView().findViewById<FrameLayout>(ViewIds.completionMessageContainer).visibility = View.GONE
        } else {
            requireView().findViewById<FrameLayout>(ViewIds.completionMessageContainer).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.completionMessageTitle).text = completionMessage.messageTitle
            requireView().findViewById<TextView>(ViewIds.completionMessageSubtitle).text = completionMessage.messageSubtitle
            requireView().findViewById<ImageView>(ViewIds.completionImage).setImageResource(completionMessage.imageResource)
            requireView().findViewById<Button>(ViewIds.completionMessageButton).text = completionMessage.buttonMessage
            requireView().findViewById<Button>(ViewIds.completionMessageButton).setOnClickListener {
                onCompletionButtonClicked(completionMessage)
            }
        }
    }

    /**
     * Both the new-day and new-week actions cast the payload to RecommendedTrainingPlanDay, so any
     * other payload, or null, makes the cast throw. Any other action is ignored.
     */
    private fun handleTrainingPlanAction(completionAction: TrainingPlanCompletionAction, actionPayload: Any?) {
        when (completionAction) {
            TrainingPlanCompletionAction.START_NEW_DAY -> onNewWeekStarted(actionPayload as RecommendedTrainingPlanDay)
            TrainingPlanCompletionAction.START_NEW_WEEK -> onNewWeekStarted(actionPayload as RecommendedTrainingPlanDay)
            else -> {
            }
        }
    }

    /**
     * Asks the presenter for that day's progress and re-expands the header with animation.
     */
    private fun onNewWeekStarted(firstDayInNewWeek: RecommendedTrainingPlanDay) {
        presenter.showProgress(firstDayInNewWeek.day)
        requireView().findViewById<AppBarLayout>(ViewIds.appBarLayout).setExpanded(true, true)
    }

    /**
     * Turning off change animations stops rows from cross-fading when their content is updated in
     * place. The cast assumes the list still uses a DefaultItemAnimator.
     */
    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(ViewIds.trainingPlanItemsRecyclerView).apply {
            (itemAnimator as DefaultItemAnimator).apply {
                supportsChangeAnimations = false
            }

            // isListScrollable casts to LinearLayoutManager, so this manager must stay linear.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * Runs from onViewCreated, so the listener is attached only if the activity already holds the
     * view by then.
     */
    private fun setupBackButton() {
        seeFullPlanBackView = activity?.findViewById(R.id.see_full_plan_back)
        seeFullPlanBackView?.setOnClickListener { onBackButtonClicked(it) }
    }

    /**
     * LayoutInflater.from is given the fragment's context, which is attached while the view is
     * being created.
     */
    private fun initFocusedDayAdapter() {
        focusedDayAdapter = TrainingPlanAdapter(
                LayoutInflater.from(context),
                imageResourceLoader,
                resourceUtils,
                pathScoresUtils)
    }

    /**
     * Step positions start at 1: index 0 becomes step 1.
     */
    private fun toOneBasedIndex(index: Int) = index + 1

    /**
     * With scrolling enabled, the container scrolls off and collapses as the list scrolls. With
     * NO_SCROLL, the header stays fixed. Reassigning layoutParams applies the new flags.
     */
    private fun setScrollingEnabled(isScrollingEnabled: Boolean) {
        val affectedContainer = requireView().findViewById<FrameLayout>(ViewIds.scrollAffectedContainer)
        val layoutParams = affectedContainer.layoutParams as AppBarLayout.LayoutParams
        layoutParams.scrollFlags = if (isScrollingEnabled) {
            (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED)
        } else {
            AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        }

        requireView().findViewById<FrameLayout>(ViewIds.scrollAffectedContainer).layoutParams = layoutParams
    }

    // event handlers...
    private fun onBackButtonClicked(view: View) {
        if (presenter.isRecording) {
            // do nothing
        }
    }

    private fun onFocusedLearningItem(item: TrainingPlanLearningItem) {
        handleLearningItemClick(item)
    }

    private fun onFocusedAdapterItemClick(item: AudioCompanionLearningItem) {
        onFocusedItemSelected(item)
    }

    private fun onFocusedDayClick(item: StoryLearningItem) {
        onDayItemClicked(item)
    }

    private fun onFocusedDayRefresh(refreshAction: SeeFullPlanItemViewModel) {
        onProgressRefresh()
    }

    /**
     * Marks the week in the adapter immediately, then reports the week number to the presenter.
     */
    private fun onFullPlanItemUpdated(itemWeekViewModel: TrainingPlanItemWeekViewModel) {
        fullPlanAdapter.selectWeek(itemWeekViewModel.weekNumber)
        presenter.highlightWord(itemWeekViewModel.weekNumber)
    }

    private fun onFullPlanItemClick(item: AudioCompanionLearningItem) {
        onFocusedItemSelected(item)
    }

    private fun onFullPlanDayClick(item: StoryLearningItem) = onDayItemClicked(item)

    private fun onDayItemClicked(item: StoryLearningItem) {
        presenter.showError(item)
    }

    private fun onProgressRefresh() {
        presenter.hideProgress()
    }

    /**
     * Forwards the message's action and payload; see handleTrainingPlanAction for the cast rules.
     */
    private fun onCompletionButtonClicked(completionMessage: TrainingPlanMilestoneCompletionViewModel) {
        handleTrainingPlanAction(completionMessage.completionAction, completionMessage.completionActionPayload)
    }

    /**
     * Only PhrasebookLearningItem carries a throwable that is checked here. Other item types go
     * straight to the presenter speech check.
     */
    private fun handleLearningItemClick(item: TrainingPlanLearningItem) {
        val isReadyToPlay = item is PhrasebookLearningItem

        // The message-prefix check must come before the general check below, because an item with
        // this message also has a non-null throwable and would otherwise get the cancel dialog.
        if (isReadyToPlay && (item as PhrasebookLearningItem).throwable?.message?.startsWith(
                        "Failed to create a byte array from resourceId=") == true) {
            dialogs.showSignInDialog(requireContext())
            return
        }

        // Any other error shows the cancel dialog with a no-op callback and stops there.
        if (isReadyToPlay && (item as PhrasebookLearningItem).throwable != null) {
            dialogs.showCancelDialog(requireContext(), ::doNothing)
            return
        }

        // The speech prompt is requested only when the presenter reports speech as not enabled for
        // this item.
        if (presenter.isSpeechEnabled(item)) {
            // do nothing
        } else {
            presenter.showSpeechPrompt(item)
        }
    }

    /**
     * Passed as a function reference, so the cancel dialog has a callback that does nothing.
     */
    private fun doNothing() {
        // do nothing
    }

    /**
     * Each stream's error handler prints the stack trace. The stream is finished after an error,
     * so later clicks on it are dropped.
     */
    private fun logFocusedItemError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun logFocusedDayError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun logFocusedProgressError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun logFocusedStateError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun logFullPlanError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun logAudioError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun logFullPlanItemError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun logFullPlanDayError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    /**
     * Compares keys by their Int value, so Long or other Number keys are truncated to Int first.
     * Any key that is not a Number throws ClassCastException.
     */
    private class IntKeyComparator<T> : Comparator<T> {
        override fun compare(arg1: T, arg2: T): Int {
            return (arg1 as Number).toInt().compareTo((arg2 as Number).toInt())
        }
    }
}
