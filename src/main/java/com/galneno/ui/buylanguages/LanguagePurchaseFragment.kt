/*
 * Shows a screen of language subscription plans and hands the user's choices back to an injected
 * presenter. Once its view exists, it sets up a landscape-only toolbar effect and passes the
 * post-register flag and deep-link data from its arguments to the presenter. The presenter answers
 * through showPurchaseDetails with a view model, from which the fragment sets the close option and
 * CTA text and builds one card per plan in subscriptionsContainer. A later call re-highlights the
 * existing cards instead of rebuilding them. The scroll listener field is shared between setup and
 * onDestroyView, and newInstance must supply the arguments that the lazy properties read.
 */
package com.galneno.ui.buylanguages

import air.com.rosettastone.mobile.CoursePlaye.R
import android.animation.ArgbEvaluator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import com.galneno.core.ArgumentsNotPassedException
import com.galneno.core.BaseView
import com.galneno.core.ScreenView
import com.galneno.core.utils.CollectionHelper
import com.galneno.core.utils.ResourceProvider
import com.galneno.core.utils.TextSpanFormatter
import com.galneno.ui.ProductBadge
import com.galneno.ui.buylanguages.subscriptions.BaseLanguageSubscriptionsFragment
import com.galneno.ui.buylanguages.subscriptions.LanguageSubscriptionsPresenter
import com.galneno.ui.deeplinking.DeepLinkData
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_language_purchase.*
import rosetta.AnalyticsLogger
import rosetta.DialogFactory
import rosetta.FragmentComponent
import rosetta.PriceFormatter
import rosetta.SubscriptionPlan
import rosetta.SubscriptionUtils
import rosetta.TransitionHelper

/**
 * Fragment displaying the language purchase view.
 */
internal class LanguagePurchaseFragment : BaseLanguageSubscriptionsFragment(), BaseView, ScreenView {

    /**
     * The same instance is returned from createPresenter and receives the click callbacks set up
     * below.
     */
    @Inject lateinit var presenter: LanguagePurchaseView

    @Inject lateinit var resourceUtils: ResourceProvider

    @Inject lateinit var textSpanFormatter: TextSpanFormatter

    @Inject lateinit var dialogFactory: DialogFactory

    @Inject lateinit var collectionHelper: CollectionHelper

    @Inject lateinit var transitionHelper: TransitionHelper

    @Inject lateinit var purchaseUtils: PriceFormatter

    @Inject lateinit var subscriptionUtils: SubscriptionUtils

    @Inject lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Read lazily on first access. A missing arguments bundle throws, but a bundle without this
     * key yields false.
     */
    private val isInPostRegisterFlow by lazy {
        arguments?.getBoolean(KEY_IS_IN_POST_REGISTER_FLOW, false) ?: throw ArgumentsNotPassedException.forFragment()
    }

    /**
     * Unlike the flag above, a bundle without this key also throws, so the fragment must be
     * created through newInstance.
     */
    private val deepLinkData: DeepLinkData by lazy {
        arguments?.getParcelable<DeepLinkData>(KEY_DEEP_LINK_DATA) ?: throw ArgumentsNotPassedException.forFragment()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_language_purchase

    /**
     * Returns the lateinit field, so initPresenter must have injected it before this runs, or the
     * access throws.
     */
    override fun createPresenter(): LanguageSubscriptionsPresenter = presenter

    override fun initPresenter(fragmentComponent: FragmentComponent) {
        fragmentComponent.injectBuyLanguagesScreen(this)
    }

    /**
     * onStop comes before super.onPause and onStart after super.onResume, so the presenter is
     * active only while the fragment is resumed.
     */
    override fun onPause() {
        presenter.onStop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onStart()
    }

    /** Kept to be removed in onDestroyView: the window's observer holds it past the view. */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * Both steps need the inflated view. The deep link is handled last, so the presenter's
     * callbacks find the view and toolbar listener ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarScrollListener()
        presenter.handleDeepLink(isInPostRegisterFlow, deepLinkData)
    }

    /**
     * With empty storeData, only the image, close option and policy check are applied, and the
     * heading, CTA and cards stay as inflated.
     */
    override fun showPurchaseDetails(viewModel: LanguagePurchaseViewModel) {
        runIfBound {
            languageImageView?.let {
                it.setImageResource(viewModel.languageImageRes)
                it.visibility = View.VISIBLE
            }

            applyCloseOption(viewModel.closeCtaType)

            if (viewModel.storeData.isNotEmpty()) {
                heading.visibility = View.VISIBLE
                subscriptionsPolicy.visibility = View.VISIBLE
                valuePropsText.visibility = View.VISIBLE

                subscribeCta.visibility = View.VISIBLE
                subscribeCtaButton.apply {
                    // Subscribe clicks go through the throttler rather than calling the presenter
                    // directly.
                    setOnClickListener { presenterProvider.get().throttleDefault { presenter.showPurchaseScreen() } }
                    text = resourceUtils.getStringById(viewModel.subscribeCtaButtonStringRes)
                }

                // A non-empty container means the cards were built on an earlier call, so only
                // their highlight is refreshed, which avoids adding duplicates.
                if (subscriptionsContainer?.childCount != 0) {
                    updateSubscriptionSelection(viewModel.highlightedProductIndexes)
                } else {
                    // With three plans, cards are added at indexes 0, 1 and 2. Each index is
                    // matched against the highlighted set and the badges.
                    viewModel.storeData.forEachIndexed { index, subscription ->
                        addSubscriptionView(
                            subscription, viewModel.languageName, viewModel.languageSubtitle, index,
                            viewModel.highlightedProductIndexes, viewModel.productBadges,
                            viewModel.subscriptionViewHeaderTextPortraitAlignment
                        )
                    }
                }
            }
            // Runs on every call, outside the storeData check, and adds a new one-shot listener
            // each time.
            setupPolicyPreDrawListener()
        }
    }

    /**
     * The three close types map to a visible X button, a visible "No thanks" label, or both
     * hidden.
     */
    private fun applyCloseOption(closeCtaType: LanguagePurchaseViewModel.CloseCtaType) {
        when (closeCtaType) {
            LanguagePurchaseViewModel.CloseCtaType.X_BUTTON -> showCloseButton()
            LanguagePurchaseViewModel.CloseCtaType.NO_THANKS -> showNoThanksLabel()
            LanguagePurchaseViewModel.CloseCtaType.NONE -> hideCloseButtons()
        }
    }

    private fun showCloseButton() {
        closeButton.visibility = View.VISIBLE
        closeButton.setOnClickListener { presenter.startPurchase() }
    }

    private fun showNoThanksLabel() {
        noThanksLabel.visibility = View.VISIBLE
        noThanksLabel.setOnClickListener { presenter.startPurchase() }
    }

    /**
     * INVISIBLE rather than GONE keeps the space both controls take in the layout.
     */
    private fun hideCloseButtons() {
        noThanksLabel.visibility = View.INVISIBLE
        closeButton.visibility = View.INVISIBLE
    }

    /**
     * Every child is cast to SubscriptionView, so the container must hold only views added by
     * addSubscriptionView.
     */
    private fun updateSubscriptionSelection(selectedViewIndexes: Set<Int>) {
        val childViewCount = subscriptionsContainer.childCount
        (0 until childViewCount).forEach { index ->
            val isHighlighted = selectedViewIndexes.contains(index)
            val subscriptionView = subscriptionsContainer.getChildAt(index) as SubscriptionView
            subscriptionView
                .setSubscriptionBackground(isHighlighted)
                .setSubscriptionElevation(isHighlighted)
        }
    }

    @SuppressLint("PrivateResource")
    private fun addSubscriptionView(
            subscription: SubscriptionPlan,
            languageName: String,
            languageSubtitle: String,
            productIndex: Int,
            highlightedProductIndexes: Set<Int>,
            productBadges: Set<ProductBadge>,
            headerAlignment: SubscriptionView.HeaderTextAlignment
    ) {
        // If the fragment is detached there is no context, and no card is added.
        val context = context ?: return

        val subscriptionType: Int = subscriptionUtils.parsePeriod(subscription.period)
        // An empty or null period marks the plan as consumable, and that flag then drives the
        // duration and price texts.
        val isSubscriptionConsumable = TextUtils.isEmpty(subscription.period)
        val isSubscriptionAutoRenew = subscription.autoRenew
        val isAnnual = subscription.isAnnual()
        // The label is shown for consumable or annual plans, unless parsePeriod returns 3.
        val shouldShowUnlimitedLanguagesLabel = subscriptionType != 3 &&
                (isSubscriptionConsumable || isAnnual)
        // setSubscriptionLayoutParams runs first because setSubscriptionMargins below copies the
        // params it sets.
        val subscriptionView = SubscriptionView(context).apply {
            setSubscriptionLayoutParams()
            bindLanguageName(languageName, languageSubtitle)
            bindSubscriptionDuration(subscription, isSubscriptionConsumable)
            bindPriceTexts(subscription, isSubscriptionConsumable, isSubscriptionAutoRenew)
            setSubscriptionBackground(highlightedProductIndexes.contains(productIndex))
            setSubscriptionElevation(highlightedProductIndexes.contains(productIndex))

            // Takes the first badge whose productIndex matches. With none, the badge is hidden and
            // its item set to null.
            val productBadgeItem = productBadges.find { it.productIndex == productIndex }

            this.shouldShowUnlimitedLanguagesLabel = shouldShowUnlimitedLanguagesLabel
            this.shouldShowBadge = productBadgeItem != null
            this.productBadgeItem = productBadgeItem
            portraitHeaderTextAlignment = headerAlignment

            setRadius(resources.getDimension(R.dimen.subscription_view_corner_radius))
            setHeightToWidthRatio(resourceUtils.getFloat(
                R.dimen.subscriptions_screen_subscription_view_height_to_width_ratio))

            // The first card gets no margin, so spacing falls only between neighbouring cards.
            if (productIndex != 0) {
                setSubscriptionMargins()
            }

            // Clicks hand this card's own plan to the presenter, since the lambda captures it.
            setOnClickListener { presenter.showSelectedProduct(subscription) }
        }

        subscriptionsContainer?.addView(subscriptionView)
    }

    private fun SubscriptionView.setSubscriptionLayoutParams() {
        // In landscape each card takes a fixed width from resources. In portrait it fills the
        // container's width. Both use wrap-content height.
        layoutParams = if (resourceUtils.isLandscape) {
            val width: Int = resourceUtils.getDimension(R.dimen.subscriptions_screen_subscription_view_width).toInt()
            ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    private fun SubscriptionView.setSubscriptionMargins(): SubscriptionView =
            apply {
                // Wraps the existing params in MarginLayoutParams, keeping their width and height.
                // It adds a start margin in landscape or a top margin in portrait.
                layoutParams = if (resourceUtils.isLandscape) {
                    val marginStart = resourceUtils.getDimension(R.dimen.subscription_view_margin_start).toInt()
                    ViewGroup.MarginLayoutParams(layoutParams).apply {
                        this.marginStart = marginStart
                    }
                } else {
                    val marginTop = resourceUtils.getDimension(R.dimen.subscriptions_screen_subscription_view_margin_top)
                            .toInt()
                    ViewGroup.MarginLayoutParams(layoutParams).apply {
                        topMargin = marginTop
                    }
                }
            }

    private fun SubscriptionView.setSubscriptionElevation(isHighlighted: Boolean): SubscriptionView =
            apply {
                // A highlighted card is raised by the resource elevation, and the others lie flat
                // at 0.
                setCardElevation(if (isHighlighted) {
                    resourceUtils.getDimension(R.dimen.subscription_view_selected_card_elevation)
                } else {
                    0f
                })
            }

    private fun SubscriptionView.bindLanguageName(languageName: String, languageSubtitle: String): SubscriptionView =
            apply {
                // A non-empty subtitle is formatted into one string together with the name.
                // Otherwise the name is shown alone.
                findViewById<TextView>(R.id.languageName).text =
                        if (languageSubtitle.isNotEmpty()) {
                            getString(R.string.rs_unlimited_language_name, languageName, languageSubtitle)
                        } else {
                            languageName
                        }
            }

    private fun SubscriptionView.bindSubscriptionDuration(
            subscription: SubscriptionPlan,
            isSubscriptionConsumable: Boolean
    ): SubscriptionView =
            apply {
                findViewById<TextView>(R.id.subscriptionDuration).text =
                        purchaseUtils.getDurationText(isSubscriptionConsumable, subscription)
            }

    private fun SubscriptionView.bindPriceTexts(
            subscription: SubscriptionPlan,
            isSubscriptionConsumable: Boolean,
            isSubscriptionAutoRenew: Boolean
    ): SubscriptionView =
            apply {
                // The per-month text and the total payment text come from separate PriceFormatter
                // calls using the same consumable flag.
                findViewById<TextView>(R.id.pricePerMonth).text =
                        purchaseUtils.getPriceText(isSubscriptionConsumable, subscription,
                                176,
                                isSubscriptionAutoRenew)
                findViewById<TextView>(R.id.totalPrice).text =
                        purchaseUtils.getPaymentText(isSubscriptionConsumable, subscription)
            }

    @SuppressLint("PrivateResource")
    private fun setupToolbarScrollListener() {
        // In portrait, or without a topAppBar, no listener is created, so scrollChangedListener
        // stays null and onDestroyView has nothing to remove.
        if (resourceUtils.isLandscape && topAppBar != null) {
            val argbEvaluator = ArgbEvaluator()
            val startColor = resourceUtils.getColor(R.color.subscriptions_screen_background)
            val endColor = resourceUtils.getColor(R.color.white)
            val maxElevation = resources.getDimensionPixelSize(R.dimen.subscriptions_screen_toolbar_max_elevation)
            val toolbarHeight = resources.getDimensionPixelSize(R.dimen.subscriptions_screen_top_app_bar_height)

            scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
                val scrollY = contentContainer.scrollY
                // Elevation grows by one unit per 8 pixels scrolled, so scrollY 40 gives 5f, and
                // it is capped at maxElevation.
                val elevation = (scrollY.toFloat() / 8f).coerceAtMost(maxElevation.toFloat())

                topAppBar?.elevation = elevation
                // The fraction is the scrolled share of the toolbar height, clamped at 1. With a
                // height of 100, scrollY 50 gives 0.5, a color halfway from the background color
                // to white.
                val fraction = if (scrollY > toolbarHeight) {
                    1f
                } else {
                    scrollY.toFloat() / toolbarHeight
                }

                // ArgbEvaluator.evaluate returns Any, so the blended color is cast back to Int.
                val argbEval: Int = argbEvaluator.evaluate(fraction, startColor, endColor) as Int

                topAppBar?.setBackgroundColor(argbEval)
            }.also { contentContainer.viewTreeObserver.addOnScrollChangedListener(it) }
        }
    }

    override fun onDestroyView() {
        // The view is already detached here, so the window's observer is the one to remove from.
        scrollChangedListener?.let {
            requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it)
        }
        scrollChangedListener = null
        super.onDestroyView()
    }

    private fun setupPolicyPreDrawListener() {
        // Runs once before the next draw, when positions on screen are final, then removes itself.
        subscriptionsPolicy.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                subscriptionsPolicy.viewTreeObserver.removeOnPreDrawListener(this)

                val policyLocation = IntArray(2)
                subscriptionsPolicy.getLocationOnScreen(policyLocation)

                var policyBottomScreenLocation = policyLocation[1]
                policyBottomScreenLocation += subscriptionsPolicy.height

                val subscribeCtaLocation = IntArray(2)
                subscribeCta.getLocationOnScreen(subscribeCtaLocation)

                val subscribeCtaTopScreenLocation = subscribeCtaLocation[1]
                // The check compares the policy text's bottom edge with the CTA's top edge, both
                // in screen coordinates. If the CTA covers the text, content gets bottom padding
                // of the CTA height, and top padding too in landscape.
                if (policyBottomScreenLocation > subscribeCtaTopScreenLocation) {
                    content.setPadding(0, if (resourceUtils.isLandscape) subscribeCta.height else 0, 0,
                            subscribeCta.height)
                    // Returning false cancels this draw pass, so the view is laid out again with
                    // the new padding before anything is shown.
                    return false
                }
                return true
            }
        })
    }

    private fun SubscriptionView.setSubscriptionBackground(isHighlighted: Boolean): SubscriptionView =
            apply {
                // The drawable chosen here and the elevation above are always set together, so a
                // card's look follows the same highlighted flag.
                setBackground(if (isHighlighted) {
                    R.drawable.subscription_view_highlighted_background
                } else {
                    R.drawable.subscription_view_background
                })
            }

    companion object {
        private const val KEY_IS_IN_POST_REGISTER_FLOW = "key_is_in_post_register_flow"

        private const val KEY_DEEP_LINK_DATA = "deep_link_data_key"

        /**
         * The only place both argument keys are written, which keeps the lazy reads above from
         * throwing.
         */
        @JvmStatic
        fun newInstance(
                isInPostRegisterFlow: Boolean,
                deepLinkData: DeepLinkData
        ): LanguagePurchaseFragment =
                LanguagePurchaseFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean(KEY_IS_IN_POST_REGISTER_FLOW, isInPostRegisterFlow)
                        putParcelable(KEY_DEEP_LINK_DATA, deepLinkData)
                    }
                }
    }
}
