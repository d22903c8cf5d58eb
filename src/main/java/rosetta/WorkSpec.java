package rosetta;

import androidx.work.Constraints;

/**
 * One piece of scheduled work, as the constraint controllers read it.
 */
public final class WorkSpec {
    public Constraints constraints = Constraints.NONE;
}
