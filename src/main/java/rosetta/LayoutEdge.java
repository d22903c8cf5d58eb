/*
 * Groups widget runs reached from one source run and measures the space the group needs along one
 * orientation. computeOffset checks the source matches the orientation, sees which of its ends
 * attach to the container's start and end anchors, and sizes the group with two recursive walks
 * over dependency nodes. The static count rises with each construction and is shared by all
 * instances.
 */
package rosetta;

import java.util.ArrayList;

class LayoutEdge {
   public static int count = 0;
   ArrayList<WidgetRun> children = new ArrayList<>();
   WidgetRun source = null;
   public boolean visible;

   public LayoutEdge(WidgetRun source, int index) {
      ++count;
      this.source = source;
   }

   /**
    * Follows dependents depth-first, adding each target's margin to the offset, and keeps the
    * minimum, giving the furthest reach backward. A BarrierRun ends the walk with the offset
    * unchanged, and dependents in the same run are skipped so the walk does not loop inside it.
    */
   private long computeLeftExtent(DependencyNode node, long offset) {
      WidgetRun run = node.run;
      if(run instanceof BarrierRun) {
         return offset;
      } else {
         long extent = offset;
         int size = node.dependents.size();

         for(int index = 0; index < size; ++index) {
            Dependency dependency = node.dependents.get(index);
            if(dependency instanceof DependencyNode) {
               DependencyNode target = (DependencyNode)dependency;
               if(target.run != run) {
                  extent = Math.min(extent, this.computeLeftExtent(target, offset + (long)target.margin));
               }
            }
         }

         // Reaching a run's end anchor crosses the run backward: the offset drops by the run's
         // resolved size, the walk continues from its start anchor, and the start margin is also
         // counted.
         if(node == run.endAnchor) {
            long resolved = run.getResolvedValue();
            DependencyNode start = run.startAnchor;
            long shifted = offset - resolved;
            extent = Math.min(Math.min(extent, this.computeLeftExtent(start, shifted)), shifted - (long)run.startAnchor.margin);
         }

         return extent;
      }
   }

   /**
    * Mirror of computeLeftExtent using max, giving the furthest reach forward; a start anchor
    * crosses the run to its end anchor by adding the resolved size.
    */
   private long computeRightExtent(DependencyNode node, long offset) {
      WidgetRun run = node.run;
      if(run instanceof BarrierRun) {
         return offset;
      } else {
         long extent = offset;
         int size = node.dependents.size();

         for(int index = 0; index < size; ++index) {
            Dependency dependency = node.dependents.get(index);
            if(dependency instanceof DependencyNode) {
               DependencyNode target = (DependencyNode)dependency;
               if(target.run != run) {
                  extent = Math.max(extent, this.computeRightExtent(target, offset + (long)target.margin));
               }
            }
         }

         if(node == run.startAnchor) {
            long resolved = run.getResolvedValue();
            DependencyNode end = run.endAnchor;
            long shifted = offset + resolved;
            extent = Math.max(Math.max(extent, this.computeRightExtent(end, shifted)), shifted - (long)run.endAnchor.margin);
         }

         return extent;
      }
   }

   public void addChild(WidgetRun run) {
      this.children.add(run);
   }

   public long computeOffset(RegisterPresenter container, int orientation) {
      WidgetRun run = this.source;
      // A run of the other orientation contributes nothing, so the result is 0.
      if(run instanceof OrientedRun) {
         if(((OrientedRun)run).dimensionPosition != orientation) {
            return 0L;
         }
      } else if(orientation == 0) {
         if(!(run instanceof HorizontalRun)) {
            return 0L;
         }
      } else if(!(run instanceof VerticalRun)) {
         return 0L;
      }

      WidgetRun containerRun;
      if(orientation == 0) {
         containerRun = container.horizontalRun;
      } else {
         containerRun = container.verticalRun;
      }

      DependencyNode containerStart = containerRun.startAnchor;
      DependencyNode containerEnd = containerRun.endAnchor;
      boolean startConnected = run.startAnchor.dependencies.contains(containerStart);
      boolean endConnected = run.endAnchor.dependencies.contains(containerEnd);
      long resolved = run.getResolvedValue();
      // Attached at both ends, the space before and after the run is split by the widget's bias.
      // With bias 0.5 and both spaces 100, total is 100/0.5 + 100/0.5 = 400, each part rounds to
      // 200, and the result is start margin + 200 + resolved + 200 - end margin; with bias 0 total
      // stays 0 and only margins and size remain.
      if(startConnected && endConnected) {
         long rightExtent = this.computeRightExtent(run.startAnchor, 0L);
         long leftExtent = this.computeLeftExtent(run.endAnchor, 0L);
         long startSpace = rightExtent - resolved;
         if(startSpace >= (long)(-run.endAnchor.margin)) {
            startSpace += (long)run.endAnchor.margin;
         }

         long endSpace = -leftExtent - resolved - (long)run.startAnchor.margin;
         if(endSpace >= (long)run.startAnchor.margin) {
            endSpace -= (long)run.startAnchor.margin;
         }

         float bias = run.widget.getBias(orientation);
         long total = 0L;
         if(bias > 0.0F) {
            total = (long)((float)endSpace / bias + (float)startSpace / (1.0F - bias));
         }

         long startPart = (long)(bias * (float)total + 0.5F);
         long endPart = (long)((1.0F - bias) * (float)total + 0.5F);
         return (long)run.startAnchor.margin + (startPart + resolved + endPart) - (long)run.endAnchor.margin;
      } else if(startConnected) {
         DependencyNode start = run.startAnchor;
         return Math.max(this.computeRightExtent(start, (long)start.margin), (long)run.startAnchor.margin + resolved);
      } else if(endConnected) {
         DependencyNode end = run.endAnchor;
         return Math.max(-this.computeLeftExtent(end, (long)end.margin), (long)(-run.endAnchor.margin) + resolved);
      } else {
         return (long)run.startAnchor.margin + run.getResolvedValue() - (long)run.endAnchor.margin;
      }
   }
}
