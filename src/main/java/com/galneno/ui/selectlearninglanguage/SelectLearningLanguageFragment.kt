/*
 * Drives a language-picker screen: it renders state objects from the presenter, forwards list
 * selections, back actions and dialog dismissals back to it, and blends the toolbar's colors and
 * elevation as the list scrolls. render compares each new view model with the previous one and
 * touches only the parts that changed. onCreate must run first, because it hands the source key to
 * the presenter and builds the list binder. The first render then creates the adapter and the
 * selection subscription. onDestroyView releases the adapter, the stored state, the dialog and the
 * subscription, so the next render after a new view is created rebuilds them.
 */
package com.galneno.ui.selectlearninglanguage

import air.com.rosettastone.mobile.CoursePlaye.R
import android.animation.ArgbEvaluator
import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galneno.core.ArgumentsNotPassedException
import com.galneno.core.FeatureFlags
import com.galneno.core.utils.CollectionHelper
import com.galneno.core.utils.ResourceProvider
import com.galneno.core.utils.ThrottlerSupplier
import com.galneno.coreui.view.ScrollObservableRecyclerView
import com.galneno.ui.selectlearninglanguage.SelectLearningLanguageViewModel.ViewModelMessage
import com.galneno.utils.ui.ScreenMetrics

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_select_learning_language.*

import rosetta.BaseMvpFragment
import rosetta.FragmentComponent
import rosetta.LanguageViewModel
import rosetta.PracticeStore
import rosetta.TransitionHelper
import rosetta.FragmentTransactor
import rosetta.ImageSlotListener

import rx.Subscription
import rx.subscriptions.Subscriptions

class SelectLearningLanguageFragment :
        BaseMvpFragment<SelectLearningLanguagePresenterContract, SelectLearningLanguageView>(),
        SelectLearningLanguageView, FeatureFlags, ScrollObservableRecyclerView.ScrollListener {

    companion object {

        /**
         * The bundle becomes the fragment's arguments and must hold "source_key" set to the name
         * of a LearningLanguageSource constant, otherwise onCreate fails when it first reads
         * sourceKey.
         */
        @JvmStatic
        fun create(bundle: Bundle?): SelectLearningLanguageFragment {
            val fragment = SelectLearningLanguageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject lateinit var coreUtils: CollectionHelper
    @Inject lateinit var imageLoader: ImageSlotListener
    @Inject lateinit var sizeUtils: ScreenMetrics
    @Inject lateinit var viewUtils: TransitionHelper
    @Inject lateinit var resourceUtils: ResourceProvider
    @Inject lateinit var activityUtils: FragmentTransactor
    @Inject lateinit var actionRouterProvider: ThrottlerSupplier
    @Inject lateinit var navigator: PracticeStore

    /**
     * Read lazily, first in onCreate and then in onViewCreated; a missing bundle or key throws
     * ArgumentsNotPassedException rather than yielding null.
     */
    private val sourceKey: String by lazy {
        arguments?.getString("source_key") ?: throw ArgumentsNotPassedException.forFragment()
    }

    /**
     * Set in onCreate, which runs before any render, so initLanguageList always has a binder to
     * use.
     */
    private lateinit var adapterProvider: LanguageRecyclerBinder
    /**
     * Null means no list is bound to the current view; render checks this to decide whether to
     * build one.
     */
    private var languageAdapter: LanguageListView? = null
    /**
     * Copied from every rendered view model and read by isRestoreButtonHidden, including during
     * scrolling.
     */
    private var restoreAvailable: Boolean = false
    var dialog: Dialog? = null
    /**
     * Holds the previous state for diffing; clearing it makes the next render treat every field as
     * changed.
     */
    private var viewModel: SelectLearningLanguageViewModel? = null
    /**
     * Stays 0 until updateToolbarHeight runs, and onScrolled guards its division against that.
     */
    private var toolbarHeight = 0f

    private val onboardingColor by lazy { resources.getColor(R.color.onboarding_background, null) }
    private val whiteColor by lazy { resources.getColor(R.color.white, null) }
    private val toolbarStartColor by lazy { resources.getColor(R.color.onboarding_background, null) }
    private val charcoalColor by lazy { resources.getColor(R.color.charcoal_grey, null) }
    private val toolbarMaxElevation by lazy { resources.getDimension(R.dimen.lessons_max_toolbar_elevation) }

    private val argbEvaluator = ArgbEvaluator()

    /**
     * Starts unsubscribed, so the first initLanguageList subscribes; after onDestroyView
     * unsubscribes it, a recreated view subscribes again.
     */
    private var subscription: Subscription = Subscriptions.unsubscribed()

    override fun getLayoutId(): Int = R.layout.fragment_select_learning_language

    /**
     * Always returns true, so the press counts as handled here; the call to presenter.onContinue
     * is wrapped in throttleDefault.
     */
    override fun onBackPressed(): Boolean {
        actionRouterProvider.get().throttleDefault { dismissOnBackPressed() }
        return true
    }

    override fun injectFragmentComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.injectSelectLearningLanguageScreen(this)
    }

    override fun isEnabled(): Boolean {
        actionRouterProvider.get().throttleDefault { dismissOnBack() }
        return true
    }

    /**
     * Each part of the screen is updated only when its field differs by equals. For example, if
     * only shouldShowLoadingIndicator changes, the adapter and dialog are left alone and only the
     * indicator's visibility is set.
     */
    override fun render(newViewModel: SelectLearningLanguageViewModel) {
        val oldViewModel = viewModel
        viewModel = newViewModel
        restoreAvailable = newViewModel.isUserAllowedToSeeRestorePurchaseButton
        // Recomputed here and again on every scroll, because it depends on both restoreAvailable
        // and the toolbar elevation.
        restore_purchase.setVisible(!isRestoreButtonHidden)

        // Ensure that the language adapter is initialized
        if (languageAdapter == null) {
            initLanguageList(newViewModel.isUserRsUnlimitedUser, newViewModel.isRsUnlimitedFeatureEnabled)
        }

        // If the languages list has changed, update the adapter
        if (newViewModel.languageViewModels != oldViewModel?.languageViewModels) {
            languageAdapter!!.showLanguages(newViewModel.languageViewModels)
        }

        // If the selected language has changed, update the selection accordingly
        newViewModel.selectedLanguageViewModel?.also { language ->
            if (language != oldViewModel?.selectedLanguageViewModel ||
                    newViewModel.shouldMarkLanguageAsPreselected != oldViewModel?.shouldMarkLanguageAsPreselected) {
                languageAdapter!!.setSelectedLanguage(language, newViewModel.shouldMarkLanguageAsPreselected)
            }
        }

        // Set on every render, whether or not the value changed.
        loading_indicator.visibility = if (newViewModel.shouldShowLoadingIndicator) View.VISIBLE else View.GONE

        // This runs when the message changes. A null message dismisses whatever dialog is currently
        // showing.
        if (newViewModel.message != oldViewModel?.message) handleMessage(newViewModel.message)
    }

    override fun onCreate(inState: Bundle?) {
        super.onCreate(inState)
        // valueOf throws IllegalArgumentException if the key is not the exact name of a constant.
        presenter.setLearningLanguageSource(LearningLanguageSource.valueOf(sourceKey))
        initAdapterProvider()
    }

    /**
     * Nulling the adapter and view model makes the first render on a recreated view rebuild the
     * list and re-show the languages and dialog.
     */
    override fun onDestroyView() {
        languageAdapter?.clear()
        languageAdapter = null
        viewModel = null
        dialog?.dismiss()
        unsubscribeViewModel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        activityUtils.setRequestedOrientation(activity, resourceUtils.getColor(R.color.color_grey_status_bar))

        // Must run before scrolling matters, since toolbarHeight is the range over which the
        // toolbar colors blend.
        observeToolbarHeight()
        updateBackButtonIcon(sourceKey)
        back_button.setOnClickListener { onBackButtonClicked() }
    }

    /**
     * dy is compared with the toolbar height. With a height of 120 and dy 60, the fraction is 0.5,
     * so both colors sit halfway between their start and end values. With dy 200, the else branch
     * applies solid white and charcoal.
     */
    override fun onScrolled(dx: Long, dy: Long) {

        if (dy <= toolbarHeight) {
            // An unmeasured height of 0 only reaches this branch when dy is at most 0, and the
            // fraction is then pinned to 0 instead of dividing by zero.
            val fraction = if (toolbarHeight > 0f) dy / toolbarHeight else 0f
            val toolbarBackgroundColor =
                    argbEvaluator.evaluate(fraction, onboardingColor, whiteColor) as Int
            val toolbarTitleColor =
                    argbEvaluator.evaluate(fraction, toolbarStartColor, charcoalColor) as Int

            toolbar_container.setBackgroundColor(toolbarBackgroundColor)
            toolbar_title.setTextColor(toolbarTitleColor)
        } else {
            // The title is made visible only once scrolling passes the toolbar height; nothing in
            // this method hides it again.
            toolbar_title.visibility = View.VISIBLE
            toolbar_container.setBackgroundColor(whiteColor)
            toolbar_title.setTextColor(charcoalColor)
        }

        // dy / 8 is Long division done before the conversion, so dy 60 gives 7f: elevation rises
        // by 1 for every 8 pixels, capped at toolbarMaxElevation.
        toolbar_container.elevation = Math.min(toolbarMaxElevation, (dy / 8).toFloat())
        restore_purchase.setVisible(!isRestoreButtonHidden)
    }

    private fun dismissOnBack() {
        presenter.onContinue()
    }

    private fun dismissOnBackPressed() {
        presenter.onContinue()
    }

    private fun onBackButtonClicked() {
        presenter.onContinue()
    }

    /**
     * Any showing dialog is dismissed first, so at most one is tracked in dialog; a null message
     * only dismisses. Each non-null message opens one dialog whose callback reports back to the
     * presenter.
     */
    private fun handleMessage(message: ViewModelMessage?) {
        dialog?.dismiss()
        if (message != null) when (message) {
            ViewModelMessage.NOTHING_TO_RESTORE -> dialog = dialogs
                    .showUpdateDialog(requireContext(), ::onNothingToRestore)
            ViewModelMessage.GENERAL_ERROR -> dialog = dialogs
                    .showCancelDialog(requireContext(), ::onGeneralRetry)
            ViewModelMessage.NETWORK_ERROR -> dialog = dialogs
                    .showDisableSpeechDialog(requireContext(), ::onNetworkRetry)
            ViewModelMessage.PURCHASE_RESTORE_ERROR -> dialog = dialogs.createDialog(
                    requireContext(),
                    getString(R.string._error_title),
                    getString(R.string.verify_subscription_error),
                    ::onVerifyErrorRetry)
            ViewModelMessage.PURCHASE_RESTORED -> dialog = dialogs
                    .showSkipDialog(requireContext(), ::onPurchaseRestoredRetry)
            ViewModelMessage.UNIT_DOWNLOAD_PAUSED -> dialog = dialogs
                    .showPermissionDialog(requireContext(), ::onUnitDownloadRetry)
            ViewModelMessage.LANG_NOT_AVAILABLE_OFFLINE_ERROR -> dialog = dialogs.createDialog(
                    requireContext(),
                    getString(R.string._error_title),
                    getString(R.string.language_not_available_offline),
                    ::onOfflineLanguageRetry)
        }
    }

    /**
     * These callbacks all call presenter.onMessageHandled, whichever dialog triggered them.
     */
    private fun onNothingToRestore() {
        presenter.onMessageHandled()
    }

    private fun onVerifyErrorRetry() {
        presenter.onMessageHandled()
    }

    private fun onNetworkRetry() {
        presenter.onMessageHandled()
    }

    private fun onGeneralRetry() {
        presenter.onMessageHandled()
    }

    private fun onOfflineLanguageRetry() {
        presenter.onMessageHandled()
    }

    private fun onUnitDownloadRetry() {
        presenter.onMessageHandled()
    }

    private fun onPurchaseRestoredRetry() {
        presenter.onMessageHandled()
    }

    /**
     * The button is hidden when restore is not allowed, or when the toolbar has elevation (the
     * list has scrolled) while activityUtils reports the activity as not visible.
     */
    private val isRestoreButtonHidden
        get() =
            (toolbar_container.elevation > 0 && !activityUtils.isActivityVisible(activity)) || !restoreAvailable

    private fun unsubscribeViewModel() {
        subscription.unsubscribe()
    }

    /**
     * The three entry points ONBOARDING, POST_SIGN_IN and SETTINGS_SCREEN show a back arrow.
     * HOME_SCREEN, LEARN_SCREEN and EXTENDED_LEARNING_SCREEN show a close icon instead.
     */
    private fun updateBackButtonIcon(sourceKey: String) {
        when (LearningLanguageSource.valueOf(sourceKey)) {
            LearningLanguageSource.ONBOARDING, LearningLanguageSource.POST_SIGN_IN, LearningLanguageSource.SETTINGS_SCREEN -> {
                back_button_icon.setImageResource(R.drawable.ic_language_selection_arrow_back_icon)
            }
            LearningLanguageSource.HOME_SCREEN, LearningLanguageSource.LEARN_SCREEN, LearningLanguageSource.EXTENDED_LEARNING_SCREEN -> {
                back_button_icon.setImageResource(R.drawable.ic_language_selection_close_icon)
            }
        }
    }

    /**
     * The height is captured only when viewUtils invokes updateToolbarHeight through
     * runOnTransitionEnd.
     */
    private fun observeToolbarHeight() {
        viewUtils.runOnTransitionEnd(toolbar_container, ::updateToolbarHeight, false)
    }

    private fun updateToolbarHeight() {
        toolbarHeight = toolbar_container.height.toFloat()
    }

    private fun initAdapterProvider() {
        adapterProvider = LanguageRecyclerBinder(sizeUtils, viewUtils, imageLoader, resourceUtils)
    }

    /**
     * Binds a new adapter to the list and registers this fragment for scroll events. It subscribes
     * to selections only when no live subscription exists, so a second call cannot add a duplicate
     * subscriber.
     */
    private fun initLanguageList(
            isUserRsUnlimitedUser: Boolean,
            isRsUnlimitedFeatureEnabled: Boolean
    ) {
        val recyclerView: RecyclerView = languageList
        languageAdapter = adapterProvider.bindRecyclerView(
                recyclerView, isUserRsUnlimitedUser, isRsUnlimitedFeatureEnabled
        )
        languageList.setScrollListener(this)

        if (subscription.isUnsubscribed) {
            languageAdapter?.let {
                subscription = it.observeLanguageSelection().subscribe(
                        ::handleLanguageSelected,
                        ::ignoreError)
            }
        }
    }

    /**
     * Forwards the tapped language to the presenter, which decides what follows.
     */
    private fun handleLanguageSelected(language: LanguageViewModel) {
        presenter.onLanguageSelected(language)
    }

    // Errors from the language selection stream are ignored
    private fun ignoreError(error: Throwable) {}
}
