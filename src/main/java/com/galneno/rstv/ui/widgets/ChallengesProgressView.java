/*
 * Draws a horizontal bar split into equal-width coloured segments, one for each colour resource in
 * the current ChallengeScores, separated by a gap read from a dimension resource and clipped to a
 * pill shape with round ends. setChallengeScores rebuilds the segments when the scores change, and
 * onLayout rebuilds both the clip path and the segments when the bounds change. onDraw only paints
 * the prepared paths. Paints are cached per colour resource, so repeated colours share one Paint.
 */
package com.galneno.rstv.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import rosetta.DefaultArgsMarker;
import rosetta.Preconditions5;
import rosetta.ResourceIds;
import rosetta.ValueSupplier2;

public final class ChallengesProgressView extends View { 
   private final List<Step> steps;
   /**
    * Keyed by colour resource id. Entries are never removed.
    */
   private final HashMap<Integer, Paint> paintCache;
   /**
    * Stays null until the first layout with changed bounds. Until then, segments are drawn without
    * clipping.
    */
   private Path clipPath;
   /**
    * Always set to the size of the current colour list, which lets buildSteps index that list
    * safely.
    */
   private int stepCount;
   /**
    * The dimension is read on first use inside buildSteps, not during construction.
    */
   private final Lazy spaceBetweenStepsWidthPx;
   /**
    * Starts as an empty list, so the bar has no segments until scores are set.
    */
   private ChallengeScores challengeScores;

   public ChallengesProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.steps = new ArrayList<>();
      this.paintCache = new HashMap<>();
      final class SpacingProvider extends Lambda<Float> implements ValueSupplier2<Float> {
         SpacingProvider() {
            super(0);
         }

         public final float spacing() {
            return ChallengesProgressView.this.getResources().getDimension(ResourceIds.challenge_progress_step_inner_margin);
         }

         @Override
         public Float getValue() {
            return this.spacing();
         }
      }
      this.spaceBetweenStepsWidthPx = LazyKt.lazy(new SpacingProvider());
      this.challengeScores = new ChallengeScores(CollectionsKt.emptyList());
   }

   public ChallengesProgressView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultArgsMarker marker) {
      // In the default-argument constructor, mask bit 2 replaces attrs with null and bit 4
      // replaces defStyleAttr with 0.
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public ChallengesProgressView(Context context, AttributeSet attrs) {
      // Mask 4 makes the default style attribute 0.
      this(context, attrs, 0, 4, (DefaultArgsMarker)null);
   }

   private final Paint obtainPaint(int colorRes) {
      Map<Integer, Paint> cache = this.paintCache;
      Integer key = colorRes;
      Paint paint = cache.get(key);
      if(paint == null) {
         paint = new Paint();
         paint.setColor(ContextCompat.getColor(this.getContext(), colorRes));
         paint.setStyle(Paint.Style.FILL);
         cache.put(key, paint);
      }

      return paint;
   }

   private final void buildClipPath() {
      // For a 300×40 view, the end ovals span x 0–40 and 260–300 and the middle rect spans x
      // 20–280. Arcs starting at 90° (the bottom) sweeping +180° and −180° trace the left and
      // right halves. getHeight()/2 is integer division, so a height of 41 gives 20.
      RectF firstOval = new RectF(0.0F, 0.0F, (float)this.getHeight() + 0.0F, (float)this.getHeight());
      RectF secondOval = new RectF((float)this.getWidth() - (float)this.getHeight(), 0.0F, (float)this.getWidth(), (float)this.getHeight());
      RectF rectMiddle = new RectF((float)(this.getHeight() / 2) + 0.0F, 0.0F, (float)this.getWidth() - (float)(this.getHeight() / 2), (float)this.getHeight());
      Path path = new Path();
      path.addArc(firstOval, 90.0F, 180.0F);
      path.addArc(secondOval, 90.0F, -180.0F);
      path.addRect(rectMiddle, Path.Direction.CCW);
      this.clipPath = path;
   }

   private final void buildSteps() {
      this.steps.clear();
      // With no steps the list stays empty, and the width division below is never reached with
      // zero.
      if(this.stepCount > 0) {
         // Width left after the gaps, divided evenly. For width 300, a gap of 6 and 3 steps, (300
         // − 12) / 3 = 96, which gives segments at 0–96, 102–198 and 204–300.
         float stepWidth = ((float)this.getWidth() - (float)(this.stepCount - 1) * this.getSpaceBetweenAdjacentStepsWidthPx()) / (float)this.stepCount;
         int i = 0;

         for(int count = this.stepCount; i < count; ++i) {
            float leftBound = (float)i * (this.getSpaceBetweenAdjacentStepsWidthPx() + stepWidth);
            float rightBound = leftBound + stepWidth;
            RectF stepRect = new RectF(leftBound, 0.0F, rightBound, (float)this.getHeight());
            Path stepPath = new Path();
            stepPath.addRect(stepRect, Path.Direction.CCW);
            this.steps.add(new ChallengesProgressView.Step(stepPath, this.obtainPaint(((Number)this.challengeScores.getColorResIds().get(i)).intValue())));
         }

      }
   }

   private final float getSpaceBetweenAdjacentStepsWidthPx() {
      return ((Number)this.spaceBetweenStepsWidthPx.getValue()).floatValue();
   }

   public final void setChallengeScores(ChallengeScores challengeScores) {
      // Equal scores skip the rebuild and redraw. The colour list size is read before the field is
      // replaced.
      if(!Preconditions5.areEqual(this.challengeScores, challengeScores)) {
         this.stepCount = challengeScores.getColorResIds().size();
         this.challengeScores = challengeScores;
         // If this runs before layout, the segments use the current zero width. The next layout
         // with changed bounds rebuilds them.
         this.buildSteps();
         this.invalidate();
      }

   }

   @Override
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      Path path = this.clipPath;
      if(path != null) {
         canvas.clipPath(path);
      }

      for(ChallengesProgressView.Step step : this.steps) {
         canvas.drawPath(step.getPath(), step.getPaint());
      }

   }

   @Override
   protected void onLayout(boolean changed, int l, int t, int r, int b) {
      super.onLayout(changed, l, t, r, b);
      // Paths are rebuilt only when the bounds changed, because both depend on width and height.
      if(changed) {
         this.buildClipPath();
         this.buildSteps();
      }

   }

   /**
    * Pairs one segment's path with its cached paint. Equality compares both.
    */
   public static final class Step {
      private final Path path;
      private final Paint paint;

      public Step(Path path, Paint paint) {
         this.path = path;
         this.paint = paint;
      }

      public final Paint getPaint() {
         return this.paint;
      }

      public final Path getPath() {
         return this.path;
      }

      @Override
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof ChallengesProgressView.Step)) {
            return false;
         } else {
            ChallengesProgressView.Step that = (ChallengesProgressView.Step)other;
            return !Preconditions5.areEqual(this.path, that.path)?false:Preconditions5.areEqual(this.paint, that.paint);
         }
      }

      @Override
      public int hashCode() {
         int result = this.path.hashCode();
         return result * 31 + this.paint.hashCode();
      }

      @Override
      public String toString() {
         return "Step(path=" + this.path + ", paint=" + this.paint + ")";
      }
   }
}
