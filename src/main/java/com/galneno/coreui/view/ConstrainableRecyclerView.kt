/*
 * A RecyclerView that snaps one item at a time and resists forward scrolling once the snapped item
 * is at or past barrierPosition, while also refusing programmatic scrolls beyond it.
 * initAttributes reads orientation before assigning the layout manager, whose lazy creation reads
 * that orientation through orientationOf. A scroll listener reacts to each scroll state change by
 * reporting a new snapped position, queueing fades in FadeController, and playing them as one
 * batch. Fades work in two steps: when scrolling starts, visible items go to fadeOutAlpha, and
 * when scrolling goes idle, the snapped item returns to fadeInAlpha.
 */
package com.galneno.coreui.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import rosetta.StyleableAttributes

/**
 * RecyclerView which constrains the number of items which can be scrolled past the barrierPosition.
 */
class ConstrainableRecyclerView(context: Context, attributes: AttributeSet) :
    RecyclerView(context, attributes) {

    /**
     * Read only from the styled attribute; it is also the value the layout manager is built with.
     */
    private var orientation: Int = 0
    /** Position past which scrolling is constrained. RecyclerViews is not currently constrained by default. **/
    var barrierPosition: Int = Int.MAX_VALUE
    /** Alpha level for items which are not the snapped item. **/
    var fadeOutAlpha: Float = 0.0f
    /** Alpha level for the snapped item. **/
    var fadeInAlpha: Float = 1.0f
    /**
     * Notified from the scroll listener whenever a scroll state change finds a different snapped
     * position.
     */
    var onSnapPositionChangeListener: OnSnapPositionChangeListener? = null
    private val snapHelper by lazy { androidx.recyclerview.widget.PagerSnapHelper() }
    /**
     * Lazy so it is created on first access in initAttributes, after orientation has been read.
     */
    private val linearLayoutManager by lazy { ConstrainableLinearLayoutManager(context, orientationOf(this), false) }
    private val accelerateDecelerateInterpolator by lazy { AccelerateDecelerateInterpolator() }
    private val fadeController = FadeController()

    init {
        initAttributes(context, attributes)
    }

    private fun initAttributes(context: Context, attributes: AttributeSet?) {
        attributes?.also { attrs ->
            context.obtainStyledAttributes(
                attrs,
                StyleableAttributes.ConstrainableRecyclerView,
                0,
                0)
            .apply {
                orientation = getInt(
                    StyleableAttributes.ConstrainableRecyclerView_orientation,
                    RecyclerView.HORIZONTAL
                )
                fadeInAlpha = getFloat(
                    StyleableAttributes.ConstrainableRecyclerView_fadeInAlpha,
                    1f)
                fadeOutAlpha = getFloat(
                    StyleableAttributes.ConstrainableRecyclerView_fadeOutAlpha,
                    0.0f)
            }
        }

        // The snap helper is attached before the layout manager is assigned; both use the same
        // linearLayoutManager instance that snappedPosition queries.
        overScrollMode = OVER_SCROLL_NEVER
        snapHelper.attachToRecyclerView(this)
        layoutManager = linearLayoutManager

        attachScrollListener()
    }

    private fun attachScrollListener() {
        addOnScrollListener(SnapScrollListener())
    }

    /**
     * Retrieve the position of the snapped item.
     * @return The snapped view position.
     */
    val snappedPosition: Int
        get() = snapHelper.findSnapView(linearLayoutManager)
            ?.let { linearLayoutManager.getPosition(it) }
            ?: RecyclerView.NO_POSITION

    /**
     * Positions above barrierPosition are ignored, while the barrier position itself is allowed;
     * with the default Int.MAX_VALUE, every non-negative position passes.
     */
    override fun scrollToPosition(position: Int) {
        if (position < 0 || position > barrierPosition) {
            return
        }
        super.scrollToPosition(position)
    }

    override fun smoothScrollToPosition(position: Int) {
        if (position < 0 || position > barrierPosition) {
            return
        }

        // Only an already laid-out target gets the custom centre-to-centre scroll; otherwise the
        // default smooth scroll is used.
        val target = linearLayoutManager.findViewByPosition(position)
        if (target == null) {
            super.smoothScrollToPosition(position)
            return
        }
        val snapView = linearLayoutManager.findViewByPosition(snappedPosition)
        if (snapView != null) {
            if (orientation == VERTICAL) {
                // Distance between the two centres, e.g. a target centre at 900 and a snapped
                // centre at 500 give a scroll of 400 toward the target.
                val dy = (target.y + target.height / 2 - (snapView.y + snapView.height / 2)).toInt()
                super.smoothScrollBy(0, dy, accelerateDecelerateInterpolator)
            } else {
                val dx = (target.x + target.width / 2 - (snapView.x + snapView.width / 2)).toInt()
                super.smoothScrollBy(dx, 0, accelerateDecelerateInterpolator)
            }
        } else {
            super.smoothScrollToPosition(position)
        }
    }

    interface OnSnapPositionChangeListener {
        /**
         * Called when the visible snapped position changes.
         * @param position The current snapped position.
         */
        fun onSnapPositionChanged(position: Int)
    }

    private inner class SnapScrollListener : RecyclerView.OnScrollListener() {
        /**
         * Read once when the listener is created in initAttributes.
         */
        private var lastSnappedPosition = snappedPosition

        /**
         * Fires the callback only when the position differs from the last reported one, so
         * repeated state changes at the same item stay silent.
         */
        private fun checkSnapPositionChange() {
            val snappedPosition = snappedPosition
            if (lastSnappedPosition != snappedPosition) {
                lastSnappedPosition = snappedPosition
                onSnapPositionChangeListener?.onSnapPositionChanged(lastSnappedPosition)
            }
        }

        private fun handleScrollState(newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    fadeInVisibleItems()
                }

                else -> {
                    fadeOutItems()
                }
            }
            // Runs after either branch, so each state change plays exactly the fades it just
            // queued.
            fadeController.playPendingAnimations()
        }

        private fun fadeInVisibleItems(): Boolean? {
            return with(this@ConstrainableRecyclerView) {
                findViewHolderForAdapterPosition(snappedPosition)?.itemView?.let {
                    fadeController.queueFade(fadeInAlpha, it)
                }
            }
        }

        private fun fadeOutItems() {
            with(this@ConstrainableRecyclerView) {
                (linearLayoutManager.findFirstVisibleItemPosition()..linearLayoutManager.findLastVisibleItemPosition()).forEach { position ->
                    findViewHolderForAdapterPosition(position)?.itemView?.let {
                        fadeController.queueFade(fadeOutAlpha, it)
                    }
                }
            }
        }

        /**
         * The snap check comes first, so the idle fade-in targets the freshly computed snapped
         * item.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            checkSnapPositionChange()
            handleScrollState(newState)
        }
    }

    /**
     * An inner class, so it reads the outer barrierPosition and snapHelper at every scroll.
     */
    inner class ConstrainableLinearLayoutManager(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean
    ) : LinearLayoutManager(context, orientation, reverseLayout) {

        /**
         * Scaling truncates toward zero, so small deltas can become 0 near the limit.
         */
        private fun scaleScroll(dx: Int, offset: Float) = (dx * computeScaleFactor(offset)).toInt()

        private fun isBeyondBarrier(position: Int) = position >= barrierPosition

        private fun isPositiveDelta(delta: Int) = delta > 0

        /**
         * Factor 0.75 at offset 0, falling linearly to 0 at offset 200 and clamped there. For
         * example, offset 100 gives 0.375, so a delta of 40 becomes 15.
         */
        private fun computeScaleFactor(offset: Float) = 0.75f
            .times(1 - (offset / 200))
            .let {
                if (it < 0) 0f else it
            }

        override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
            snapHelper
                .findSnapView(this)
                ?.let {
                    // The offset is positive when the snapped item's centre has moved before the
                    // middle, that is, after the content has scrolled forward. Only then, for a
                    // positive delta on an item at or past the barrier, is the delta damped, while
                    // scrolling back is never slowed.
                    val centerAvailable = width / 2
                    val centerSnap = it.x + it.width / 2
                    val offset = centerAvailable - centerSnap

                    return if (
                        isBeyondBarrier(getPosition(it))
                        && isPositiveDelta(dx)
                        && centerAvailable > centerSnap
                    ) super.scrollHorizontallyBy(scaleScroll(dx, offset), recycler, state)
                    else super.scrollHorizontallyBy(dx, recycler, state)
                }
            return super.scrollHorizontallyBy(dx, recycler, state)
        }

        /**
         * Same rule as scrollHorizontallyBy, using heights and y positions.
         */
        override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
            snapHelper
                .findSnapView(this)
                ?.let {
                    val centerAvailable = height / 2
                    val centerSnap = it.y + it.height / 2
                    val offset = centerAvailable - centerSnap

                    return if (
                        isBeyondBarrier(getPosition(it))
                        && isPositiveDelta(dy)
                        && centerAvailable > centerSnap
                    ) super.scrollVerticallyBy(scaleScroll(dy, offset), recycler, state)
                    else super.scrollVerticallyBy(dy, recycler, state)
                }
            return super.scrollVerticallyBy(dy, recycler, state)
        }
    }

    class FadeController {
        private val pendingAnimators by lazy { mutableListOf<Animator>() }
        private val fadeInterpolator by lazy { LinearInterpolator() }

        /**
         * Animates from the view's current alpha, so an interrupted fade continues from wherever
         * it stopped; each run lasts 400 ms with linear timing.
         */
        private fun createFadeAnimator(alpha: Float, view: View): Animator = ValueAnimator
            .ofFloat(view.alpha, alpha)
            .apply {
                duration = 400
                interpolator = fadeInterpolator
                addUpdateListener {
                    applyAlpha(view, it)
                }
            }

        fun queueFade(alpha: Float, view: View): Boolean =
            pendingAnimators.add(createFadeAnimator(alpha, view))

        /**
         * All queued animators start together, then the queue is emptied so the next state change
         * begins a fresh batch.
         */
        fun playPendingAnimations() {
            AnimatorSet().run {
                playTogether(pendingAnimators)
                start()
            }
            pendingAnimators.clear()
        }

        companion object {
            @JvmStatic
            fun applyAlpha(view: View, animator: ValueAnimator) {
                view.alpha = animator.animatedValue as Float
            }
        }
    }

    companion object {
        @JvmStatic
        fun orientationOf(recyclerView: ConstrainableRecyclerView): Int = recyclerView.orientation
    }
}
