package rosetta;

import androidx.transition.Transition;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds a view together with a map of its transition values.
 */
public class TransitionValues {

    /**
     * The view that these values are tied to.
     */
    public View view;

    /**
     * The values stored for the view, keyed by name.
     */
    public final Map<String, Object> values = new HashMap<>();

    /**
     * The transitions that target this view.
     */
    final ArrayList<Transition> transitions = new ArrayList<>();

    /**
     * With this constructor view stays null until it is assigned. Assign it before calling
     * hashCode or toString.
     */
    @Deprecated
    public TransitionValues() {
    }

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TransitionValues)) {
            return false;
        }
        TransitionValues that = (TransitionValues) o;
        // The view is compared by identity and values by map equality. transitions takes no part
        // in equality.
        return view == that.view && values.equals(that.values);

    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal objects hash alike.
        int result = view.hashCode();
        result = 31 * result + values.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Calls hashCode, so the view must be set here too.
        String returnValue = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        returnValue += "    view = " + view + "\n";
        returnValue += "    values:";
        for (String s : values.keySet()) {
            returnValue += "    " + s + ": " + values.get(s) + "\n";
        }
        return returnValue;
    }
}
