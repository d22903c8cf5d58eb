/*
 * Draws a horizontal row of equal-width steps and animates focus moving from one step to another;
 * each step has a color that depends on focus, with a progress fill on top. setSteps or
 * setStepsWithSpacing builds two maps keyed by step number: StepModel holds each step's maximum
 * and current progress, and StepViewModel holds its bounds, paths, checkpoints and color.
 * StepGeometry turns the view size into those bounds and paths, both when steps are set and when
 * layout changes, and onDraw only paints what the view models hold. setFocusedStep hands the two
 * affected view models to StepAnimators, whose listeners rewrite their colors and progress paths
 * each frame and invalidate the view, so steps must be set before focus can move.
 */
package com.galneno.ui.view

import air.com.rosettastone.mobile.CoursePlaye.R
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.core.content.ContextCompat

/**
 * A view which shows the progress of multiple steps, laid out horizontally next to each other.
 *
 * To configure, [setSteps] (or [setStepsWithSpacing]) has to be called; [setFocusedStep] animates the focus
 * from the currently focused step to another one.
 */
internal class StepProgressBar(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * StepGeometry holds no fields; every method reads and writes the maps and paths passed to it,
     * so one instance serves every layout pass.
     */
    private val uiGeometry = StepGeometry()

    /**
     * Focused step in the progress bar
     */
    private var currentStep = -1

    /**
     * Steps grouped by step number
     */
    private var steps: HashMap<Int, StepModel> = hashMapOf()

    /**
     * Step view models grouped by step number
     */
    private var stepViewModels: HashMap<Int, StepViewModel> = hashMapOf()

    /**
     * Paint used for drawing the shape of each step
     */
    private lateinit var stepPaint: Paint

    /**
     * Paint used for drawing the progress in filled steps
     */
    private lateinit var fillProgressPaint: Paint

    /**
     * Resolved on first access inside init, through initStepPaint and initAnimators. The focused
     * and unfocused colors are also the end points of the color animations and the values
     * updateStepViewModels assigns.
     */
    private val focusedStepColor: Int by lazy { ContextCompat.getColor(context, R.color.training_plan_progress_bar_focused_step) }
    private val unfocusedStepColor: Int by lazy { ContextCompat.getColor(context, R.color.training_plan_progress_bar_unfocused_step) }
    /**
     * Read once when the fill paint is built; the fill paint's color is never changed afterwards,
     * so every step's progress uses this color.
     */
    private val fillProgressColor: Int by lazy { ContextCompat.getColor(context, R.color.training_plan_progress_bar_fill_progress) }

    /**
     * Gap in pixels between neighbouring steps, taken from the dimension resource in init and
     * replaced by every setStepsWithSpacing call.
     */
    private var innerSpace: Float = 0.toFloat()
    /**
     * Applies to all steps; it also decides whether a focused empty step shows a rounded sliver
     * and whether focus changes slide that sliver.
     */
    private var stepType: StepShape = StepShape.RECTANGULAR

    /**
     * Initializes all the internals of the view
     */
    init {
        // The step paint's initial color only matters until onDraw, because drawColoredPath sets
        // each step's own color before drawing it.
        initStepPaint()
        initFillPaint()
        // Builds the animators once, so later focus changes reuse and cancel the same three
        // ValueAnimators.
        initAnimators()

        // Default spacing, used until setStepsWithSpacing supplies another value.
        innerSpace = resources.getDimension(R.dimen.training_plan_progress_bar_inner_space)
    }

    /**
     * Clips the canvas such that the area only inside the first and last step remains drawable
     */
    private fun Canvas.clipToSteps() {
        // Steps are keyed 1..n, so key 1 is the leftmost step and key steps.size the rightmost;
        // any other numbering makes a lookup miss and skips the clip.
        val firstStepViewModel = stepViewModels[1]
        val lastStepViewModel = stepViewModels[steps.size]

        if (firstStepViewModel != null && lastStepViewModel != null) {
            // Box of the left end cap. Because layoutStepBounds always puts step 1 at left 0, 2 *
            // radius is its right edge; with a height of 20 the box spans x 0 to 20.
            val firstStepCoordinates = RectF(firstStepViewModel.coordinates.left, firstStepViewModel.coordinates.top, 2f * firstStepViewModel.radius, firstStepViewModel.coordinates.bottom)
            val lastStepCoordinates = RectF(lastStepViewModel.coordinates.right - 2f * lastStepViewModel.radius, lastStepViewModel.coordinates.top, lastStepViewModel.coordinates.right, lastStepViewModel.coordinates.bottom)
            // The middle band runs between the two cap centres, so the arcs and the band together
            // form one pill covering the whole row.
            val middleRect = RectF(firstStepViewModel.coordinates.left + firstStepViewModel.radius, firstStepViewModel.coordinates.top, lastStepViewModel.coordinates.right - lastStepViewModel.radius, firstStepViewModel.coordinates.bottom)

            val path = Path().apply {
                // Angles run clockwise from the positive x axis. Starting at 90 (bottom) and
                // sweeping +180 traces the left half of the circle, while the -180 sweep below
                // traces the right half.
                addArc(firstStepCoordinates, 90f, 180f)
                addArc(lastStepCoordinates, 90f, -180f)
                addRect(middleRect, Path.Direction.CCW)
            }
            // The clip is applied for both shapes, so even rectangular steps get rounded outer
            // ends on the row, and it stays in effect for the rest of onDraw.
            clipPath(path)
        }
    }

    /**
     * Fills a space bounded by the @param path with @param pathColor into the canvas
     *
     * @see Canvas.drawPath
     */
    private fun Canvas.drawColoredPath(paint: Paint, pathColor: Int, path: Path) {
        // Mutates the shared step paint; each step sets its own color just before its path is
        // drawn, so no color carries over from the previous step.
        paint.color = pathColor
        drawPath(path, paint)
    }

    /**
     * Fills a space bounded by the @param path with the [paint] color into the canvas
     *
     * @see Canvas.drawPath
     */
    private fun Canvas.drawPathWithPaint(paint: Paint, path: Path) = drawPath(path, paint)

    /**
     * Initializes fill progress paint
     */
    private fun initFillPaint() {
        fillProgressPaint = Paint()
        fillProgressPaint.color = fillProgressColor
        fillProgressPaint.style = Paint.Style.FILL
        fillProgressPaint.isAntiAlias = true
    }

    /**
     * Initializes step paint
     */
    private fun initStepPaint() {
        stepPaint = Paint()
        stepPaint.color = unfocusedStepColor
        stepPaint.style = Paint.Style.FILL
    }

    private lateinit var viewAnimationUtils: StepAnimators

    /**
     * Setups up the animations for the steps
     */
    private fun initAnimators() {
        // Colors are read here once, and the animators always interpolate between these two fixed
        // values.
        viewAnimationUtils = StepAnimators(focusedStepColor, unfocusedStepColor)
    }

    /**
     * Computes the step sizes from the view bounds and updates the step view models
     */
    private fun layoutSteps(left: Int, top: Int, right: Int, bottom: Int) {
        // Only differences of the bounds are used, so the view's offset within its parent does not
        // matter; a view from x 50 to 350 gives a span of 300.
        val stepSpan = uiGeometry.computeStepSpan(left.toFloat(), right.toFloat())
        // Example: a span of 300, spacing of 10 and 3 steps give (300 - 2 * 10) / 3 = 93.33 per
        // step.
        val stepSize = uiGeometry.computeStepSize(stepSpan, innerSpace, steps.size)
        // The full height becomes each step's height and, halved, its end-cap radius.
        val verticalSpan = uiGeometry.computeSpan(top.toFloat(), bottom.toFloat())

        // Rebuilds each step's bounds, outline, checkpoints, mask and progress path in place, so
        // onDraw sees the new geometry after the next invalidate.
        uiGeometry.updateStepViewModels(steps, stepViewModels, stepSize, verticalSpan, innerSpace, currentStep, focusedStepColor, unfocusedStepColor, stepType)
    }

    /**
     * Initialises the view with the given steps, using the default inner space between the steps
     */
    fun setSteps(stepNumberToStepMaxProgressMap: Map<Int, Int>, stepProgressesGroupedByStepNumber: Map<Int, Int>, currentStep: Int, stepType: StepShape) {
        // The dimension is read again on each call, so this entry point restores the default
        // spacing even after a custom one was set.
        val scaledInnerSpace = resources.getDimension(R.dimen.training_plan_progress_bar_inner_space)
        this.setStepsWithSpacing(stepNumberToStepMaxProgressMap, stepProgressesGroupedByStepNumber, currentStep, stepType, scaledInnerSpace)
    }

    /**
     * Replaces all steps. The map keys are step numbers and must run 1..n for clipping and focus
     * checks to work; the values are each step's maximum progress.
     */
    fun setStepsWithSpacing(stepNumberToStepMaxProgressMap: Map<Int, Int>, stepProgressesGroupedByStepNumber: Map<Int, Int>, currentStep: Int, stepType: StepShape, space: Float) {
        this.innerSpace = space
        this.currentStep = currentStep
        this.stepType = stepType
        // mapValues returns a LinkedHashMap, which extends HashMap, so the cast holds and
        // iteration follows the input order.
        this.steps = uiGeometry.createStepModels(stepNumberToStepMaxProgressMap) as HashMap<Int, StepModel>
        // Fresh view models start empty and unfocused; an animation still running holds the
        // previous view models and only changes those.
        this.stepViewModels = uiGeometry.createStepViewModels(steps) as HashMap<Int, StepViewModel>

        // Progress must be applied before layout, because updateStepViewModels turns each
        // StepModel.progress into its progress path.
        uiGeometry.applyStepProgress(steps, stepProgressesGroupedByStepNumber)
        // Uses the view's current bounds; before the first layout they are all 0, and onLayout
        // repeats this once the bounds change.
        layoutSteps(left, top, right, bottom)
        invalidate()
    }

    /**
     * Draws for each step the background color and the progress of the step.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        with(canvas) {
            // Clipping first keeps every step and progress fill inside the outer pill of the row.
            clipToSteps()
            stepViewModels.values.forEach {
                // Background first, then progress on top, so the fill covers the step color where
                // the two overlap.
                drawColoredPath(stepPaint, it.color, it.stepPath)
                drawPathWithPaint(fillProgressPaint, it.progressPath)

            }
        }
    }

    /**
     * Handles multiple steps positioning, based on the view size.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A layout pass without a change keeps the existing paths, including any that an animation
        // is partway through.
        if (changed) {
            layoutSteps(left, top, right, bottom)
        }
    }

    /**
     * Marks the step with the @param newFocusedStep as the currently focused step.
     * The previous step is sent into the background and the new step comes into the foreground.
     */
    fun setFocusedStep(newFocusedStep: Int) {
        // Asking for the already focused step, or for a number outside 1..steps.size, is ignored
        // and starts no animation.
        if (currentStep == newFocusedStep) return
        if (newFocusedStep !in 1..steps.size) return

        // If currentStep has no entry, for example -1, these lookups fail and the whole call does
        // nothing, leaving currentStep unchanged.
        val oldFocusedStep = steps[currentStep]
        val oldFocusedStepViewModel = stepViewModels[currentStep]
        val newFocusedStepViewModel = stepViewModels[newFocusedStep]
        val newFocusedStepModel = steps[newFocusedStep]

        if (oldFocusedStep != null &&
                oldFocusedStepViewModel != null &&
                newFocusedStepModel != null &&
                newFocusedStepViewModel != null) {

            // Focus flags change at once; only the colors and progress paths animate toward the
            // new state.
            currentStep = newFocusedStep
            oldFocusedStepViewModel.focused = false
            newFocusedStepViewModel.focused = true

            // Only rectangular steps show a sliver on the focused empty step, so only they slide
            // that sliver between steps.
            if (stepType == StepShape.RECTANGULAR) {
                viewAnimationUtils.playSlideTransition(
                        this,
                        oldFocusedStep, oldFocusedStepViewModel,
                        newFocusedStepModel, newFocusedStepViewModel
                )
            }
            // Runs for both shapes; the two steps cross-fade between the focused and unfocused
            // colors over 500 ms.
            viewAnimationUtils.playColorTransition(this, oldFocusedStepViewModel, newFocusedStepViewModel)
        }
    }

    /**
     * Data for one step: progress counts completed units out of maxProgress and is expected to lie
     * between 0 and maxProgress.
     */
    private class StepModel(
            val stepNumber: Int,
            val maxProgress: Int,
            var progress: Int = 0
    )

    /**
     * Supplies the two callbacks this view never uses, so each concrete listener only provides
     * cancel and end handling.
     */
    private abstract class StepAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) = Unit
        override fun onAnimationStart(animation: Animator) = Unit
    }

    /**
     * Drawing state of one step, rebuilt by updateStepViewModels. coordinates holds the step
     * bounds and stepPath its outline. progressPathMask is a filled shape kept just left of the
     * step, progressPath is the part of the step that the shifted mask covers, and checkpoints
     * maps each progress value to the x position of the mask tip.
     */
    private class StepViewModel(
            var coordinates: RectF = RectF(0f, 0f, 0f, 0f),
            val stepPath: Path = Path(),
            var progressPath: Path = Path(),
            var progressPathMask: Path = Path(),
            var checkpoints: HashMap<Int, Float> = hashMapOf(),
            var focused: Boolean = false,
            var radius: Float = 0f,
            var color: Int = 0
    )

    private class StepGeometry {
        fun computeSpan(span1: Float, span2: Float): Float = span2 - span1

        fun computeStepSpan(
                span1: Float,
                span2: Float): Float = computeSpan(span1, span2)

        /**
         * Subtracts the n - 1 gaps before dividing, so n steps plus their gaps fill the span
         * exactly.
         */
        fun computeStepSize(stepsSpan: Float, innerSpace: Float, stepsNumber: Int): Float =
                (stepsSpan - (stepsNumber - 1) * innerSpace) / stepsNumber

        /**
         * Keys become step numbers and values become maximum progress; progress stays 0 until
         * applyStepProgress runs.
         */
        fun createStepModels(
                stepNumberToStepMaxProgressMap: Map<Int, Int>): Map<Int, StepModel> =
                stepNumberToStepMaxProgressMap.mapValues { StepModel(it.key, it.value) }

        /**
         * Creates one empty view model per step key, so both maps share the same keys.
         */
        fun createStepViewModels(
                stepNumberToStepMap: Map<Int, StepModel>): Map<Int, StepViewModel> =
                stepNumberToStepMap.mapValues { StepViewModel() }

        /**
         * stepNumber here is a progress value supplied by computeCheckpoints, not a bar step.
         */
        private fun computeStepX(stepNumber: Int, maxProgress: Int, startX: Float, deltaX: Float, coordinates: RectF): Float {
            // The last checkpoint is pinned to the step's right edge instead of the computed sum,
            // so rounding in startX + n * deltaX cannot leave it short of the edge.
            return if (stepNumber != maxProgress) {
                startX + stepNumber * deltaX
            } else {
                coordinates.right
            }
        }

        /**
         * Updates the coordinates of the [step] on-screen, given the parent coordinates
         *
         * @param step step to be updated
         * @param stepNumber the sequential number of this step
         * @param stepSize the width of the step
         * @param verticalSpan the height of the step
         * @param innerSpace the space between steps
         */
        private fun layoutStepBounds(step: RectF, stepNumber: Int, stepSize: Float, verticalSpan: Float, innerSpace: Float) {
            step.apply {
                // Step n starts after n - 1 steps and n - 1 gaps, measured from 0: with a size of
                // 93.33 and a gap of 10, step 2 spans 103.33 to 196.67. Top is always 0, so the
                // row uses local coordinates whatever the view's position.
                left = 0 + stepSize * (stepNumber - 1) + innerSpace * (stepNumber - 1)
                top = 0f
                right = left + stepSize
                bottom = top + verticalSpan
            }
        }

        /**
         * Shapes are appended to stepPath, so the caller resets it first.
         */
        private fun addStepShape(stepPath: Path, coordinates: RectF, radius: Float, type: StepShape) {
            if (type == StepShape.RECTANGULAR) {
                stepPath.addRect(coordinates, Path.Direction.CCW)
            } else {
                // Rounded steps get a semicircle of the given radius at each end, joined by a band
                // between the cap centres; this is the same pill that clipToSteps builds for the
                // whole row.
                val firstRoundedRect = RectF(coordinates.left, coordinates.top, coordinates.left + 2f * radius, coordinates.bottom)
                val rect = RectF(coordinates.left + radius, coordinates.top, coordinates.right - radius, coordinates.bottom)
                val secondRoundedRect = RectF(coordinates.right - 2f * radius, coordinates.top, coordinates.right, coordinates.bottom)
                stepPath.let {
                    it.addArc(firstRoundedRect, 90f, 180f)
                    it.addRect(rect, Path.Direction.CCW)
                    it.addArc(secondRoundedRect, 90f, -180f)
                }
            }
        }

        /**
         * Fills [progressPath] with the part of the step covered by the current progress,
         * by intersecting the (shifted) progress mask with the step shape.
         *
         * @param stepProgress Current step progress
         * @param maxProgress Progress at which the step is entirely filled
         */
        private fun applyProgressClip(
                coordinates: RectF,
                stepPath: Path,
                progressPath: Path,
                progressPathMask: Path,
                radius: Float,
                stepProgress: Int,
                maxProgress: Int,
                checkpoints: HashMap<Int, Float>,
                focused: Boolean,
                stepType: StepShape
        ) {
            // At rest the mask ends exactly at the step's left edge, so intersecting it with an
            // empty step yields nothing; a focused rectangular step instead moves the mask right
            // by radius to show a rounded sliver. Path.op writes its result into progressPath and
            // replaces what it held, so no reset is needed.
            if (stepProgress == 0) {
                if (focused && stepType == StepShape.RECTANGULAR) {
                    progressPathMask.offset(radius, 0f)

                    //clips the progress to the step shape
                    progressPath.op(progressPathMask, stepPath, Path.Op.INTERSECT)

                    // Each offset is undone so the mask is back at rest when this returns; the
                    // slide animation later offsets it again from that rest position.
                    progressPathMask.offset(-radius, 0f)
                } else {
                    //clips the progress to the step shape
                    progressPath.op(progressPathMask, stepPath, Path.Op.INTERSECT)
                }
            } else if (stepProgress == maxProgress) {
                //add the entire step when we want to display filled
                progressPath.op(stepPath, stepPath, Path.Op.INTERSECT)
            } else {
                // Every progress from 1 to maxProgress - 1 has a checkpoint; a value outside
                // 0..maxProgress has none, and the !! throws.
                val stepStun = checkpoints[stepProgress]!!
                //moves the mask to the checkpoint of the current progress
                progressPathMask.offset(stepStun - coordinates.left, 0f)

                //clips the progress to the step shape
                progressPath.op(progressPathMask, stepPath, Path.Op.INTERSECT)

                progressPathMask.offset(-(stepStun - coordinates.left), 0f)
            }
        }

        /**
         * Builds a bar 2 * stepSize wide that ends at the step's left edge with a rounded tip of
         * the given radius. The extra width keeps the step's left edge covered even when the tip
         * moves a full stepSize to the right edge.
         */
        private fun buildProgressMask(progressPathMask: Path, coordinates: RectF, radius: Float, stepSize: Float) {
            // Reset because the add calls append; without it every relayout would stack another
            // mask.
            progressPathMask.reset()

            val left = coordinates.left
            val intermediaryStep = RectF(left - 2 * stepSize, coordinates.top, left, coordinates.bottom)
            val firstRoundedRect = RectF(intermediaryStep.left, intermediaryStep.top, intermediaryStep.right - radius, intermediaryStep.bottom)
            // A 2 * radius box that ends at coordinates.left, so the tip's rightmost point sits
            // exactly on the step's left edge.
            val rect = RectF(firstRoundedRect.right - radius, intermediaryStep.top, intermediaryStep.right, intermediaryStep.bottom)
            progressPathMask.let {
                it.addRect(firstRoundedRect, Path.Direction.CCW)
                // Starting at the bottom and sweeping -180 draws the right half of the circle;
                // filling closes it along the chord, where it joins the bar at left - radius.
                it.addArc(rect, 90f, -180f)
            }
        }

        /**
         * Maps each progress value 1..maxProgress to the x the mask tip should reach; with
         * maxProgress 0 the loop does not run and the map stays empty.
         */
        private fun computeCheckpoints(checkpoints: HashMap<Int, Float>, radius: Float, coordinates: RectF, maxProgress: Int, shape: StepShape) {
            checkpoints.clear()
            // Rectangular steps start counting after the radius already revealed by the focused
            // sliver, and rounded ones at the left edge. Example: a step from 0 to 100 with radius
            // 10 and maxProgress 3 gives leftStun 10, deltaX 30 and checkpoints 40, 70 and 100.
            val leftStun = if (shape == StepShape.RECTANGULAR) coordinates.left + radius else coordinates.left
            val deltaX = (coordinates.right - leftStun) / maxProgress
            for (stepNumber in 1..maxProgress) {
                checkpoints[stepNumber] = computeStepX(stepNumber, maxProgress, leftStun, deltaX, coordinates)
            }
        }

        /**
         * Steps without an entry get progress 0; entries for unknown step numbers are ignored.
         */
        fun applyStepProgress(
                stepsGroupedByStepNumber: Map<Int, StepModel>,
                stepProgressesGroupedByStepNumber: Map<Int, Int>
        ) {
            stepsGroupedByStepNumber.forEach {
                val stepNumber = it.key
                val stepModel = it.value

                stepModel.progress = stepProgressesGroupedByStepNumber[stepNumber] ?: 0
            }
        }

        /**
         * Runs on every setStepsWithSpacing call and every changed layout, rewriting each view
         * model in place in this order: focus and color, bounds, outline, checkpoints, mask, then
         * progress path. Each later step reads the results of the earlier ones.
         */
        fun updateStepViewModels(
                stepsGroupedByStepNumber: HashMap<Int, StepModel>,
                stepViewModelsGroupedByStepNumber: HashMap<Int, StepViewModel>,
                stepSize: Float,
                verticalSpan: Float,
                innerSpace: Float,
                currentStep: Int,
                focusedStepColor: Int,
                unfocusedStepColor: Int,
                stepShapeType: StepShape
        ) {
            stepsGroupedByStepNumber.forEach {
                val stepNumber = it.key
                val stepModel = it.value

                // Skips a step that has no view model; with maps built by setStepsWithSpacing
                // every key has one.
                val stepViewModel = stepViewModelsGroupedByStepNumber[stepNumber] ?: return@forEach

                // Only the outline needs resetting here: buildProgressMask resets the mask, and
                // Path.op overwrites progressPath.
                stepViewModel.stepPath.reset()

                // Focus and color are recomputed from currentStep, overriding whatever an
                // animation last wrote.
                stepViewModel.focused = stepModel.stepNumber == currentStep
                // Half the height makes the end caps full semicircles; a height of 20 gives a
                // radius of 10.
                stepViewModel.radius = verticalSpan / 2.0f
                stepViewModel.color = if (stepViewModel.focused) focusedStepColor else unfocusedStepColor

                layoutStepBounds(stepViewModel.coordinates, stepNumber, stepSize, verticalSpan, innerSpace)

                addStepShape(stepViewModel.stepPath, stepViewModel.coordinates, stepViewModel.radius, stepShapeType)

                computeCheckpoints(stepViewModel.checkpoints, stepViewModel.radius, stepViewModel.coordinates, stepModel.maxProgress, stepShapeType)

                //creates the mask used for clipping the progress
                buildProgressMask(stepViewModel.progressPathMask, stepViewModel.coordinates, stepViewModel.radius, stepSize)

                applyProgressClip(stepViewModel.coordinates, stepViewModel.stepPath, stepViewModel.progressPath, stepViewModel.progressPathMask, stepViewModel.radius, stepModel.progress, stepModel.maxProgress, stepViewModel.checkpoints, stepViewModel.focused, stepShapeType)
            }
        }
    }

    /**
     * Shape of the steps
     */
    enum class StepShape {
        /**
         * ROUNDED steps get semicircular ends and never show the focused sliver or slide it.
         */
        RECTANGULAR, ROUNDED
    }

    /**
     * Utility class used for easily updating the currently focused step.
     * Playing the animations handles the view invalidation and cancels any previous animation.
     */
    private class StepAnimators(focusedStepColor: Int, unfocusedStepColor: Int) {
        /**
         * Reused for every focus change; each play cancels the same animator before adding fresh
         * listeners.
         */
        private val focusAnimator = ValueAnimator.ofArgb(unfocusedStepColor, focusedStepColor)
        private val unfocusAnimator = ValueAnimator.ofArgb(focusedStepColor, unfocusedStepColor)
        /**
         * Values are set on each call, because the slide distance depends on the current radius.
         */
        private val slideAnimator = ValueAnimator()

        /**
         * Captures the two current colors. On cancel, each step is set to the color the other step
         * had at the start, which is its end color when both started settled.
         */
        fun playColorTransition(view: View, oldFocusedStep: StepViewModel, newFocusedStep: StepViewModel) {
            val oldFocusedStepColor = oldFocusedStep.color
            val newFocusedStepColor = newFocusedStep.color

            with(focusAnimator) {
                // Cancelling a running animation fires its old cancel listener, which removes the
                // old listeners before the new ones are added.
                cancel()
                duration = 500
                addUpdateListener { updateNewFocusedColor(newFocusedStep, view, it) }
                addListener(object : StepAnimatorListener() {
                    override fun onAnimationCancel(animation: Animator) {
                        // Listeners are cleared on both cancel and end because the animator is
                        // reused; otherwise old listeners would keep updating earlier steps on
                        // later runs.
                        removeAllUpdateListeners()
                        removeAllListeners()
                        newFocusedStep.color = oldFocusedStepColor
                        view.invalidate()
                    }

                    override fun onAnimationEnd(animation: Animator) = finishAnimator()

                    private fun finishAnimator() {
                        removeAllUpdateListeners()
                        removeAllListeners()
                    }
                })
                start()
            }
            // Runs alongside the focus animator with the same duration, so the two steps fade
            // together.
            with(unfocusAnimator) {
                cancel()
                duration = 500
                addUpdateListener { updateOldFocusedColor(oldFocusedStep, view, it) }
                addListener(object : StepAnimatorListener() {
                    override fun onAnimationCancel(animation: Animator) {
                        removeAllUpdateListeners()
                        removeAllListeners()
                        oldFocusedStep.color = newFocusedStepColor
                        view.invalidate()
                    }

                    override fun onAnimationEnd(animation: Animator) = finishAnimator()

                    private fun finishAnimator() {
                        removeAllUpdateListeners()
                        removeAllListeners()
                    }
                })
                start()
            }
        }

        /**
         * Slides the rounded sliver out of the old focused step and into the new one by offsetting
         * each step's mask from its rest position.
         */
        fun playSlideTransition(
                view: View,
                oldFocusedStep: StepModel,
                oldFocusedStepViewModel: StepViewModel,
                newFocusedStep: StepModel,
                newFocusedStepViewModel: StepViewModel
        ) {

            // Only empty steps show the sliver, so the slide is skipped when both steps have
            // progress; one empty step is enough for it to run.
            if (oldFocusedStep.progress != 0 && newFocusedStep.progress != 0) {
                return
            }

            // The old step's radius is used for both steps, since every step's radius comes from
            // the same view height.
            val radius = oldFocusedStepViewModel.radius
            with(slideAnimator) {
                cancel()
                // Animates from 0 to the radius; the overshoot interpolator with tension 3 briefly
                // carries the value beyond the radius before it settles.
                setFloatValues(0f, radius)
                duration = 500
                interpolator = OvershootInterpolator(3.0f)
                addUpdateListener {
                    updateSlide(
                            oldFocusedStep,
                            oldFocusedStepViewModel,
                            newFocusedStep,
                            newFocusedStepViewModel,
                            view,
                            it
                    )
                }
                addListener(object : StepAnimatorListener() {
                    override fun onAnimationCancel(animation: Animator) {
                        removeAllUpdateListeners()
                        removeAllListeners()

                        // Cancel jumps straight to the end state: the old empty step loses its
                        // sliver, and the new empty step gets the full radius sliver.
                        if (oldFocusedStep.progress == 0) {
                            oldFocusedStepViewModel.progressPath.op(oldFocusedStepViewModel.progressPathMask, oldFocusedStepViewModel.stepPath, Path.Op.INTERSECT)
                        }
                        if (newFocusedStep.progress == 0) {
                            newFocusedStepViewModel.progressPathMask.offset(newFocusedStepViewModel.radius, 0f)
                            newFocusedStepViewModel.progressPath.op(newFocusedStepViewModel.progressPathMask, newFocusedStepViewModel.stepPath, Path.Op.INTERSECT)
                            newFocusedStepViewModel.progressPathMask.offset(-newFocusedStepViewModel.radius, 0f)
                        }
                        view.invalidate()
                    }

                    override fun onAnimationEnd(animation: Animator) = finishAnimator()

                    private fun finishAnimator() {
                        removeAllUpdateListeners()
                        removeAllListeners()
                    }
                })
                start()
            }
        }

        /**
         * Called each frame with the interpolated ARGB value.
         */
        private fun updateNewFocusedColor(newFocusedStepViewModel: StepViewModel, view: View, it: ValueAnimator) {
            newFocusedStepViewModel.color = it.animatedValue as Int
            view.invalidate()
        }

        private fun updateOldFocusedColor(oldFocusedStepViewModel: StepViewModel, view: View, it: ValueAnimator) {
            oldFocusedStepViewModel.color = it.animatedValue as Int
            view.invalidate()
        }

        /**
         * Both offsets are applied to the rest-position mask and undone after the intersection, so
         * every frame starts from the same baseline.
         */
        private fun updateSlide(
                oldFocusedStep: StepModel,
                oldFocusedStepViewModel: StepViewModel,
                newFocusedStep: StepModel,
                newFocusedStepViewModel: StepViewModel,
                view: View,
                animator: ValueAnimator
        ) {
            val animatedValue = animator.animatedValue as Float

            if (oldFocusedStep.progress == 0) {
                // Falls from radius to 0 as the animated value rises, retracting the old sliver;
                // overshoot makes it briefly negative.
                val newValue = oldFocusedStepViewModel.radius - animatedValue
                oldFocusedStepViewModel.progressPathMask.offset(newValue, 0f)

                //clips the progress to the step shape
                oldFocusedStepViewModel.progressPath.op(oldFocusedStepViewModel.progressPathMask, oldFocusedStepViewModel.stepPath, Path.Op.INTERSECT)

                oldFocusedStepViewModel.progressPathMask.offset(-newValue, 0f)
            }
            if (newFocusedStep.progress == 0) {
                // Grows from 0 to radius, extending the new sliver, and overshoot briefly pushes
                // it past the radius.
                newFocusedStepViewModel.progressPathMask.offset(animatedValue, 0f)

                newFocusedStepViewModel.progressPath.op(newFocusedStepViewModel.progressPathMask, newFocusedStepViewModel.stepPath, Path.Op.INTERSECT)

                newFocusedStepViewModel.progressPathMask.offset(-animatedValue, 0f)
            }
            // A single invalidate per frame redraws both steps.
            view.invalidate()
        }
    }
}
