/*
 * Represents one connectable side or center point of a layout widget. connect links this anchor to
 * a target and adds it to the target's dependents set, and reset removes it from that set and
 * clears the link. canConnect decides which anchor types may pair, with extra allowances when the
 * target belongs to a GuidelineWidget. getMargin derives the effective margin from the visibility
 * of the owner and of the target's owner. getOpposite maps each side to the owner's opposite side.
 */
package rosetta;

import java.util.HashSet;

public class ConstraintAnchor {
   public ConstraintAnchor target;
   NodeEntry resolutionNode;
   /**
    * Anchors currently connected to this one. connect creates the set lazily on the target, so it
    * stays null until something connects here.
    */
   private HashSet<ConstraintAnchor> dependents = null;
   public int margin = 0;
   /**
    * -1 means no gone margin is set, and getMargin uses this value only when it is above -1.
    */
   int goneMargin = -1;
   public final ConstraintWidget owner;
   public final ConstraintAnchor.Type2 type;

   public ConstraintAnchor(ConstraintWidget owner, ConstraintAnchor.Type2 type) {
      this.owner = owner;
      this.type = type;
   }

   /**
    * A null target acts as a disconnect and still returns true. forceConnect skips the type check.
    * A margin of zero or less is stored as 0, while goneMargin is stored as given.
    */
   public boolean connect(ConstraintAnchor toAnchor, int margin, int goneMargin, boolean forceConnect) {
      if (toAnchor == null) {
         this.reset();
         return true;
      } else if (!forceConnect && !this.canConnect(toAnchor)) {
         return false;
      } else {
         this.target = toAnchor;
         if (this.target.dependents == null) {
            this.target.dependents = new HashSet<>();
         }

         this.target.dependents.add(this);
         if (margin > 0) {
            this.margin = margin;
         } else {
            this.margin = 0;
         }

         this.goneMargin = goneMargin;
         return true;
      }
   }

   public int getMargin() {
      // Visibility 8 means the widget is gone.
      if (this.owner.getVisibility() == 8) {
         return 0;
      } else {
         // When a gone margin is set and the target's owner is gone, it replaces the normal
         // margin. For example, margin 8 and goneMargin 16 with a gone target owner give 16, while
         // goneMargin -1 gives 8.
         return this.goneMargin > -1 && this.target != null && this.target.owner.getVisibility() == 8 ? this.goneMargin : this.margin;
      }
   }

   /**
    * Center, baseline and none types have no opposite and return null. Left and right, and top and
    * bottom, swap on the same owner.
    */
   public final ConstraintAnchor getOpposite() {
      switch(this.type) {
      case CENTER:
      case BASELINE:
      case CENTER_X:
      case CENTER_Y:
      case NONE:
         return null;
      case LEFT:
         return this.owner.right;
      case RIGHT:
         return this.owner.left;
      case TOP:
         return this.owner.bottom;
      case BOTTOM:
         return this.owner.top;
      default:
         throw new AssertionError(this.type.name());
      }
   }

   public ConstraintWidget getOwner() {
      return this.owner;
   }

   public NodeEntry getResolutionNode() {
      return this.resolutionNode;
   }

   public ConstraintAnchor getTarget() {
      return this.target;
   }

   public ConstraintAnchor.Type2 getType() {
      return this.type;
   }

   /**
    * Reports whether any anchor connected to this one also has its own opposite side connected.
    */
   public boolean hasDependentConnection() {
      HashSet<ConstraintAnchor> dependents = this.dependents;
      if (dependents == null) {
         return false;
      }
      for (ConstraintAnchor dependent : dependents) {
         if (dependent.getOpposite().isConnected()) {
            return true;
         }
      }
      return false;
   }

   public boolean isConnected() {
      return this.target != null;
   }

   /**
    * Same-type pairs are allowed, except baseline to baseline when either owner lacks a baseline.
    * CENTER accepts any other type except BASELINE, CENTER_X and CENTER_Y. Horizontal sides accept
    * LEFT or RIGHT, and vertical sides accept TOP or BOTTOM. Against a guideline owner, horizontal
    * sides may also take CENTER_X and vertical sides CENTER_Y. BASELINE, CENTER_X, CENTER_Y and
    * NONE pair only with their own type.
    */
   public boolean canConnect(ConstraintAnchor anchor) {
      if (anchor == null) {
         return false;
      } else {
         ConstraintAnchor.Type2 targetType = anchor.getType();
         boolean connectable;
         if (targetType == this.type) {
            if (this.type == ConstraintAnchor.Type2.BASELINE && (!anchor.getOwner().hasBaseline() || !this.getOwner().hasBaseline())) {
               connectable = false;
            } else {
               connectable = true;
            }

            return connectable;
         } else {
            switch(this.type) {
            case CENTER:
               boolean centerConnectable;
               if (targetType != ConstraintAnchor.Type2.BASELINE && targetType != ConstraintAnchor.Type2.CENTER_X && targetType != ConstraintAnchor.Type2.CENTER_Y) {
                  centerConnectable = true;
               } else {
                  centerConnectable = false;
               }

               return centerConnectable;
            case LEFT:
            case RIGHT:
               connectable = targetType == ConstraintAnchor.Type2.LEFT || targetType == ConstraintAnchor.Type2.RIGHT;
               if (anchor.getOwner() instanceof GuidelineWidget) {
                  boolean guidelineConnectable;
                  if (!connectable && targetType != ConstraintAnchor.Type2.CENTER_X) {
                     guidelineConnectable = false;
                  } else {
                     guidelineConnectable = true;
                  }

                  return guidelineConnectable;
               }

               return connectable;
            case TOP:
            case BOTTOM:
               connectable = targetType == ConstraintAnchor.Type2.TOP || targetType == ConstraintAnchor.Type2.BOTTOM;
               if (anchor.getOwner() instanceof GuidelineWidget) {
                  return connectable || targetType == ConstraintAnchor.Type2.CENTER_Y;
               }

               return connectable;
            case BASELINE:
            case CENTER_X:
            case CENTER_Y:
            case NONE:
               return false;
            default:
               throw new AssertionError(this.type.name());
            }
         }
      }
   }

   /**
    * Removes this anchor from the old target's dependents before clearing the link, so the target
    * no longer counts it. The margins go back to their unset values, 0 and -1.
    */
   public void reset() {
      if (this.target != null && this.target.dependents != null) {
         this.target.dependents.remove(this);
      }

      this.target = null;
      this.margin = 0;
      this.goneMargin = -1;
   }

   /**
    * An existing node is reset and reused rather than replaced. The tableSet argument is not read.
    */
   public void initResolutionNode(TableSet tableSet) {
      if (this.resolutionNode == null) {
         this.resolutionNode = new NodeEntry(NodeEntry.Kind.UNRESTRICTED, null);
      } else {
         this.resolutionNode.reset();
      }
   }

   @Override
   public String toString() {
      return this.owner.getDebugName() + ":" + this.type.toString();
   }

   public enum Type2 {
      NONE,
      LEFT,
      TOP,
      RIGHT,
      BOTTOM,
      BASELINE,
      CENTER,
      CENTER_X,
      CENTER_Y
   }
}
