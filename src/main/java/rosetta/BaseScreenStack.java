/*
 * Sets up a transition that fades views out, then moves and resizes them, then fades views in.
 */
package rosetta;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionSet;

public class BaseScreenStack extends TransitionSet {


    public BaseScreenStack() {
        setupScreens();
    }

    private void setupScreens() {
        // Ordering 1 is sequential, so each child transition starts only after the previous one
        // ends.
        setOrdering(1);
        addTransition(new Fade(2));
        addTransition(new ChangeBounds());
        addTransition(new Fade(1));
    }

}
