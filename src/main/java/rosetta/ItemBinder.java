/*
 * Declares an abstract binder whose methods work with androidx Transition objects and
 * TransitionValues, plus a method that lists the item types.
 */
package rosetta;

import android.view.ViewGroup;

public abstract class ItemBinder {

    public abstract long getItemId(ViewGroup viewGroup, androidx.transition.Transition itemState, TransitionValues firstValues, TransitionValues secondValues);

    public abstract String[] getItemTypes();

    public abstract void bindViewHolder(TransitionValues values);

}
