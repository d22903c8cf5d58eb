/*
 * Runs a paged phrasebook player: a ViewPager shows one adapter page per act, and each page change
 * goes to an injected presenter, which saves progress, seeks and tracks the position. The
 * presenter calls back into the view through showSubtopics, showCurrentPage, setControlsVisible
 * and setCloseAction. onCreate builds the pager and its listeners before it attaches the view and
 * passes the topic ids taken from the intent. The permission handler's request state is saved and
 * restored across recreation, and while a permission request is running, pause and resume leave
 * the presenter alone.
 */
package com.galneno.ui.phrasebook.player

import air.com.rosettastone.mobile.CoursePlaye.R
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.galneno.ui.BaseBackNavigationActivity
import com.galneno.ui.phrasebook.act.PhrasebookDetail
import com.galneno.ui.phrasebook.act.PhrasebookState
import com.galneno.ui.phrasebook.overview.PhrasebookTopicSummary
import com.galneno.ui.phrasebook.PhrasebookTracker

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_phrasebook_player.*

import rosetta.AppComponent4
import rosetta.DialogFactory2
import rosetta.FragmentTransactor
import rosetta.PermissionHandler
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import rosetta.StringPair5

import rx.functions.Action0

abstract class BasePhrasebookPlayerActivity : BaseBackNavigationActivity(), PhrasebookPlayerView {
    @Inject
    lateinit var presenter: PhrasebookPlayerPresenter

    @Inject
    lateinit var phrasebookActsMediator: PhrasebookState

    @Inject
    lateinit var phrasebookTracker: PhrasebookTracker

    @Inject
    lateinit var dialogs: DialogFactory2

    @Inject
    lateinit var recordAudioPermissionRequestHandler: PermissionHandler

    @Inject
    lateinit var eventLogger: FragmentTransactor

    private lateinit var phrasebookAdapter: PhrasebookPagerAdapter

    private var lessonCount: Int = 0

    /**
     * A new transformer is built on every read: landscape resources get the stack style and others
     * the margin style, both bound to the same pager.
     */
    private val pageTransformer: ViewPager.PageTransformer
        get() = if (resources.getBoolean(R.bool.is_landscape)) {
            PhrasebookStackPageTransformer(viewPager)
        } else {
            PhrasebookMarginPageTransformer(viewPager)
        }

    /**
     * Read on first use in onCreate; the extra must be present and of this type, or the cast
     * throws.
     */
    private val topicIds: StringPair5 by lazy {
        intent.getSerializableExtra("key_phrasebook_topic_ids") as StringPair5
    }

    /**
     * -1 means no page has been selected yet; only selectPage changes it.
     */
    private var currentPosition = -1
    /**
     * Makes the first adapter setup schedule page 0 once; later setups keep the remembered
     * position.
     */
    private var isViewPagerInitialized = false

    override fun injectComponent(appComponent: AppComponent4) {
        appComponent.injectPhrasebookPlayer(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        recordAudioPermissionRequestHandler.setEnabled(true)

        setContentView(R.layout.activity_phrasebook_player)

        // Only a recreated activity has a request state to restore.
        if (savedInstanceState != null) {
            recordAudioPermissionRequestHandler.restoreState(
                savedInstanceState.getInt("permission_state")
            )
        }

        // The pager and its listeners exist before the presenter is attached and can call back
        // into the view.
        setupViewPager()
        bindClickListeners()

        presenter.attachView(this)
        presenter.setTopicIds(topicIds)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("permission_state", recordAudioPermissionRequestHandler.getRequestState())
    }

    /**
     * Writes the same key as the single-bundle variant, so onCreate restores it whichever save
     * path ran.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        val requestState: Int = recordAudioPermissionRequestHandler.getRequestState()
        outState.putInt("permission_state", requestState)
    }

    override fun onDestroy() {
        // Runs even if onPause has already stopped the presenter, so onStop can be called twice.
        presenter.onStop()
        super.onDestroy()
    }

    override fun onPause() {
        // A permission request pauses and resumes the activity; the same check in onResume keeps
        // start and stop paired and the presenter running through the dialog.
        if (!recordAudioPermissionRequestHandler.isRequestingPermission()) {
            presenter.onStop()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (!recordAudioPermissionRequestHandler.isRequestingPermission()) {
            presenter.onStart()
        }
    }

    override fun onBackPressed() {
        // exitPlayer still runs after super, which may already be finishing the activity.
        super.onBackPressed()
        exitPlayer()
    }

    override fun setControlsVisible(visible: Boolean) {
        eye_icon.setImageResource(if (visible) R.drawable.iconic_eye_show else R.drawable.iconic_eye_hide)
    }

    override fun showCurrentPage(position: Int) {
        viewPager?.setCurrentItem(position)
    }

    override fun showSubtopics(subtopics: List<PhrasebookTopicSummary?>, acts: List<PhrasebookDetail?>) {
        setupPhrasebookActs(acts)
        setupSubtopicTabs(subtopics)
        // lessonCount was just updated, so the labels show the new total for the current item.
        updateLessonLabels(viewPager.currentItem)
        // Posted after the selectFirstPage post queued in setupPhrasebookActs, so on first setup
        // page 0 is selected before the page count is loaded.
        viewPager.post { notifyPresenterReady() }
    }

    override fun setCloseAction(dismissAction: Action0) {
        dialogs.showExitDialog(this, dismissAction)
    }

    private fun exitPlayer() {
        presenter.sendPhrasebookAnalytics()
        phrasebookTracker.reset()
        presenter.exit()
    }

    /**
     * Propagates information to the presenter about the currently selected page.
     *
     * @param position    Position to select
     * @param isRestoring When true, don't save progress, nor notify the [PhrasebookState]
     */
    private fun selectPage(position: Int, isRestoring: Boolean) {
        // The restoring path comes only from selectFirstPage, so the initial page 0 is neither
        // saved nor sent to the mediator, while swipes pass false and do both.
        if (!isRestoring) {
            presenter.saveProgress(position)
            phrasebookActsMediator.setPosition(position)
        }

        presenter.seekTo(position)

        currentPosition = position
        // The tracker gets every selection, restoring or not.
        phrasebookTracker.track(currentPosition)
    }

    /**
     * Tells the presenter that the player is ready.
     */
    private fun notifyPresenterReady() {
        presenter.loadPageCount()
    }

    private fun setupPhrasebookActs(pages: List<PhrasebookDetail?>) {
        lessonCount = pages.size
        phrasebookAdapter = PhrasebookPagerAdapter(supportFragmentManager, pages)
        viewPager.adapter = phrasebookAdapter

        // For example, on the first call currentPosition is -1, so page 0 is queued; on a later
        // call with position 3, the pager jumps there without animation, which fires the page
        // listeners if the item changes.
        if (!isViewPagerInitialized || currentPosition == 0) {
            isViewPagerInitialized = true
            // ViewPager does not report its initial item as selected, so page 0 is selected
            // directly once the pager has laid out.
            viewPager.post { selectFirstPage() }
        } else {
            viewPager.setCurrentItem(currentPosition, false)
        }
    }

    private fun selectFirstPage() {
        selectPage(0, true)
    }

    private fun setupSubtopicTabs(subtopics: List<PhrasebookTopicSummary?>) {
        subtopic_tabs.setSubtopics(subtopics)
        subtopic_tabs.setViewPager(viewPager)
    }

    /**
     * Sets the click listeners of the main views.
     */
    private fun bindClickListeners() {
        back_button.setOnClickListener { v -> onBackClicked(v) }
        eye_container.setOnClickListener { v -> onEyeClicked(v) }
    }

    private fun onBackClicked(view: View) {
        exitPlayer()
    }

    private fun onEyeClicked(view: View) {
        presenter.toggleAudioMode()
    }

    private fun setupViewPager() {
        with(viewPager) {
            // Listeners run in order of registration: the labels update before selectPage runs.
            addOnPageChangeListener(PageSelectHandler { updateLessonLabels(it) })
            addOnPageChangeListener(PageChangeCallback { selectPage(it, false) })
            pageMargin = resources.getDimension(R.dimen.phrasebook_player_card_horizontal_margin).toInt()
            setPageTransformer(false, pageTransformer)
            OverScrollDecoratorHelper.setUpOverScroll(viewPager)
        }
    }

    private fun updateLessonLabels(currentPosition: Int) {
        // Positions are zero-based, so position 0 shows as lesson 1 of lessonCount.
        current_lesson_number_text.text = (currentPosition + 1).toString()
        lessons_count_text.text = lessonCount.toString()
    }

    class PageSelectHandler(private val action: (Int) -> Unit) : SimplePageChangeListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            action(position)
        }
    }

    /**
     * Unlike PageSelectHandler, this does not call the superclass's onPageSelected before running
     * the action.
     */
    class PageChangeCallback(private val action: (Int) -> Unit) : SimplePageChangeListener() {
        override fun onPageSelected(position: Int) {
            action(position)
        }
    }
}
