/*
 * Shows a conversation practice player as two lists, an image scroller and a reversed list of
 * bubble steps, both driven by an injected presenter through the PlayerView2 callbacks. onCreate
 * runs in a fixed order: inflate the layout, inject dependencies, attach to the presenter, read
 * the required "path_id" extra, then wire the pause button and both lists. User actions go to the
 * presenter: image snaps, bubble scroll-state changes and adapter click streams. The presenter
 * answers through methods such as showItems, highlightItem and showSegments. createIntent builds
 * the launch intent carrying the extra that handleIntentArguments expects, and the adapter click
 * subscriptions live until onDestroy.
 */
package com.galneno.conversationpractice.ui.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galneno.conversationpractice.R
import com.galneno.core.utils.ResourceProvider
import com.galneno.coreui.view.ConstrainableRecyclerView
import com.galneno.playeroverview.PlayerOverviewDialogFragment
import kotlinx.android.synthetic.main.activity_start_conversation_practice.*
import rosetta.AnalyticsLogger2
import rosetta.PermissionHandler
import rosetta.ConversationPracticeInjectorFactory
import rosetta.ConversationPlayerAdapter
import rosetta.ConversationPracticeInjector
import rosetta.DialogFactory2
import rosetta.ImageCardAdapter
import rosetta.ImageLoader
import rosetta.ResourceId
import rosetta.LabeledCode
import rosetta.PathCompletionFragment
import rosetta.PlayerOverviewPresenter
import rosetta.PurchaseRequest
import rosetta.SpacingItemDecoration
import rosetta.TransitionHelper
import rx.Single
import rx.functions.Action0
import rx.subscriptions.CompositeSubscription
import javax.inject.Inject
import javax.inject.Named

/**
 * Implements PlayerView2 so the presenter can push state into the views, and the snap listener so
 * image scroller snaps reach the presenter.
 */
class ConversationPracticePlayerActivity : AppCompatActivity(),
    PlayerView2,
    ConstrainableRecyclerView.OnSnapPositionChangeListener {

    /**
     * Every lateinit injected field is filled by injectDependencies in onCreate, and reading one
     * before then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: PlayerPresenter

    @Inject
    lateinit var imageResourceLoader: ImageLoader

    @Inject
    lateinit var viewUtils: TransitionHelper

    @Inject
    lateinit var resourceUtils: ResourceProvider

    @Inject
    lateinit var crashlyticsActivityLogger: AnalyticsLogger2

    @Inject
    lateinit var dialogs: DialogFactory2

    @Inject
    @field:Named("AUDIO_PERMISSION_HANDLER")
    lateinit var audioPermissionRequestHandler: PermissionHandler

    /**
     * Built on first access, which is injectDependencies; the cast throws ClassCastException
     * unless the application class implements ConversationPracticeInjectorFactory.
     */
    private val injector: ConversationPracticeInjector
            by lazy { (application as ConversationPracticeInjectorFactory).createComponent(this) }

    /**
     * Collects the adapter click subscriptions; clear() in onDestroy unsubscribes them all so they
     * do not outlive the activity.
     */
    private val subscriptions = CompositeSubscription()

    /**
     * Assigned in the setup methods at the end of onCreate, so presenter callbacks that touch
     * these adapters must arrive after that.
     */
    private lateinit var imageScrollerAdapter: ImageCardAdapter
    private lateinit var bubbleStepsAdapter: ConversationPlayerAdapter

    /**
     * Lazy so that resources are read only when setupImageScroller first needs them, after the
     * activity is attached.
     */
    private val imageScrollerOuterMargin: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.image_scroller_outer_margin)
    }

    private val imageScrollerInnerMargin: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.image_scroller_inner_margin)
    }

    private val imageScrollerBoundMargin: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.image_scroller_bound_margin)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come first, because the synthetic view properties (bubbleSteps, imageScroller,
        // pauseButton) resolve against this layout.
        setContentView(R.layout.activity_start_conversation_practice)

        injectDependencies()

        // Injection has to finish before this call, since presenter is a lateinit field.
        presenter.attachView(this)

        handleIntentArguments(intent.extras)

        setupPauseButton()
        setupImageScroller()
        setupBubbleSteps()
    }

    override fun onDestroy() {
        subscriptions.clear()

        super.onDestroy()
    }

    /**
     * Stops the presenter on every pause, mirroring presenter.onStart in onResume, so the two
     * calls alternate through the lifecycle.
     */
    override fun onPause() {
        presenter.onStop()

        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the audio permission request (code 1001) is handled here
        (when (requestCode) {
            // The when yields null for any other code, and the safe call then drops that result
            // without forwarding it anywhere.
            1001 -> audioPermissionRequestHandler
            else -> null
        })?.onRequestPermissionsResult(this, null, requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()

        presenter.onStart()
    }

    /**
     * PlayerView2 interface methods
     */

    override fun showSegments(
        imageScrollerStepViewModel: List<ResourceId>,
        position: Int
    ) {
        imageScrollerAdapter.setViewModels(imageScrollerStepViewModel)
    }

    override fun showPracticeComplete() {
        finish()
    }

    /**
     * Resolves to true at once when the permission is already held; otherwise it returns the
     * handler's own request Single, whose permission results come back through
     * onRequestPermissionsResult under code 1001.
     */
    override fun requestUserConfirmation(): Single<Boolean> {
        return if (audioPermissionRequestHandler.hasPermission(this)) {
            Single.just(true)
        } else {
            audioPermissionRequestHandler.request(this, null)
        }
    }

    override fun showText(title: String, message: String) {
    }

    override fun highlightItem(position: Int) {
        // Posting queues the scroll on bubbleSteps, so it runs after any update already posted by
        // showItems, in posting order.
        bubbleSteps.post { scrollBubbleStepsTo(position) }
    }

    override fun scrollToItem(position: Int) {
        imageScroller.scrollToPosition(position)
    }

    override fun showItems(bubbleStepViewModels: List<LabeledCode>, scrollToEnd: Boolean) {
        bubbleSteps.post { updateBubbleSteps(bubbleStepViewModels, scrollToEnd) }
    }

    /**
     * Swaps the whole activity container for the completion fragment; commit schedules the
     * transaction rather than running it immediately.
     */
    override fun showItem(pathCompletion: PurchaseRequest) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.activity_container, PathCompletionFragment.newInstance(pathCompletion))
            .commit()
    }

    override fun showDialog(title: String, message: String, action: Action0) {
    }

    override fun onSnapPositionChanged(position: Int) {
        presenter.showPosition(position)
    }

    /**
     * super is not called, so Back does not finish the activity by itself; the presenter decides
     * what happens.
     */
    override fun onBackPressed() {
        presenter.onPlaybackComplete()
    }

    private fun setupBubbleSteps() {
        bubbleStepsAdapter = ConversationPlayerAdapter(layoutInflater, viewUtils, this)
        // Each click emission passes a path step id to handlePathStepId; stream errors go to
        // handleError.
        subscriptions.add(
            bubbleStepsAdapter.playSoundClickEvents
                .subscribe({ handlePathStepId(it) }, { handleError(it) })
        )

        subscriptions.add(
            bubbleStepsAdapter.confuserClickEvents
                .subscribe({ handleConfuserText(it) }, { handleConfuserError(it) })
        )

        bubbleSteps.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
            // With reverseLayout, item 0 sits at the bottom and later items stack upward.
            reverseLayout = true
        }

        bubbleSteps.adapter = bubbleStepsAdapter
        bubbleSteps.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                when (newState) {
                    // The start of a user drag, not its end, is what triggers the presenter's
                    // empty state.
                    RecyclerView.SCROLL_STATE_DRAGGING -> onBubbleScrollSettled()

                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        // Because of reverseLayout, this is the lowest visible item. It is
                        // RecyclerView.NO_POSITION (-1) when nothing is visible, and that value is
                        // passed on unchanged.
                        val position = layoutManager.findFirstVisibleItemPosition()
                        val pathStepId = bubbleStepsAdapter.getItemText(position)
                        selectStep(pathStepId)
                    }
                }
            }
        })
    }

    private fun setupImageScroller() {
        imageScrollerAdapter = ImageCardAdapter(layoutInflater, imageResourceLoader)

        imageScroller.adapter = imageScrollerAdapter
        // Spacing follows screen orientation: vertical in landscape, horizontal in portrait, as
        // read from resourceUtils.isLandscape when the scroller is set up.
        imageScroller.addItemDecoration(
            SpacingItemDecoration(
                imageScrollerOuterMargin,
                imageScrollerInnerMargin,
                imageScrollerBoundMargin,
                if (resourceUtils.isLandscape) {
                    RecyclerView.VERTICAL
                } else {
                    RecyclerView.HORIZONTAL
                }
            )
        )
        // Snap changes now reach onSnapPositionChanged, which forwards the position to
        // presenter.showPosition.
        imageScroller.onSnapPositionChangeListener = this
    }

    private fun injectDependencies() {
        injector.injectPlayerActivity(this)
    }

    private fun onBubbleScrollSettled() {
        presenter.showEmptyState()
    }

    private fun selectStep(stepId: String) {
        presenter.showTitle(stepId)
    }

    private fun scrollBubbleStepsTo(position: Int) {
        bubbleSteps.scrollToPosition(position)
    }

    private fun setupPauseButton() {
        // The safe call leaves the button unwired when the inflated layout has no pauseButton.
        pauseButton?.setOnClickListener { onPauseClicked(it) }
    }

    private fun onPauseClicked(view: View) {
        showPlayerOverview()
    }

    private fun handleIntentArguments(bundle: Bundle?) {
        // The key must match the one written by createIntent; extras that are missing or lack the
        // key both yield null here.
        val pathId = bundle?.getString("path_id")
        if (pathId == null) {
            // A missing id is logged as an exception and the user gets a cancel dialog whose
            // action finishes the activity, so the presenter never receives a subtitle.
            crashlyticsActivityLogger.logException(RuntimeException("ConversationPracticePlayerActivity arguments are null"))
            dialogs.showCancelDialog(this) { finishActivity() }
        } else {
            presenter.showSubtitle(pathId)
        }
    }

    private fun finishActivity() {
        finish()
    }

    private fun showPlayerOverview() {
        val dialog = PlayerOverviewDialogFragment.newInstance(
            false,
            false,
            false,
            false,
            false,
            false)
        // Each overview dialog gets a fresh presenter built from resourceUtils rather than sharing
        // the activity's presenter.
        dialog.setPresenter(PlayerOverviewPresenter(resourceUtils))
        dialog.show(supportFragmentManager, PlayerOverviewDialogFragment.TAG)
    }

    private fun updateBubbleSteps(bubbleStepViewModels: List<LabeledCode>, scrollToEnd: Boolean) {
        bubbleStepsAdapter.setViewModels(bubbleStepViewModels)

        if (scrollToEnd) {
            // Targets the last index, which sits at the top under reverseLayout; for example, five
            // steps scroll to position 4.
            bubbleSteps.scrollToPosition(bubbleStepsAdapter.itemCount - 1)
        }
    }

    private fun handleError(throwable: Throwable) {
    }

    private fun handleConfuserText(confuserText: String) {
        presenter.showMessage(confuserText)
    }

    private fun handleConfuserError(throwable: Throwable) {
    }

    private fun handlePathStepId(pathStepId: String) {
        // Play-sound clicks deliver a path step id, which is forwarded to presenter.showError.
        presenter.showError(pathStepId)
    }

    companion object {
        @JvmStatic
        fun dispatchScrollToBubbleStep(activity: ConversationPracticePlayerActivity, position: Int) {
            activity.scrollBubbleStepsTo(position)
        }

        @JvmStatic
        fun dispatchError(throwable: Throwable) {
        }

        @JvmStatic
        fun dispatchConfuserError(throwable: Throwable) {
        }

        @JvmStatic
        fun dispatchFinish(activity: ConversationPracticePlayerActivity) {
            activity.finishActivity()
        }

        @JvmStatic
        fun dispatchConfuserText(activity: ConversationPracticePlayerActivity, confuserText: String) {
            activity.handleConfuserText(confuserText)
        }

        @JvmStatic
        fun dispatchPathStepId(activity: ConversationPracticePlayerActivity, pathStepId: String) {
            activity.handlePathStepId(pathStepId)
        }

        @JvmStatic
        fun createIntent(context: Context, pathId: String) =
            Intent(context, ConversationPracticePlayerActivity::class.java)
                .putExtra("path_id", pathId)
    }
}
