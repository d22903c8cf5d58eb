/*
 * Pager adapter with one fragment per training plan item. The runtime type of each item picks the
 * fragment: a details card built from the item's plan id, a continue-learning fragment, or a
 * change-level fragment. setTrainingPlanItems replaces the list and tells the pager to read the
 * count and pages again.
 */
package rosetta;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingPlanPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    /**
     * Starts empty, so getCount() is 0 until the first setTrainingPlanItems call.
     */
    private List<? extends ResponseMarker> trainingPlanItems = CollectionsKt.emptyList();

    public TrainingPlanPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
    }

    @Override
    public int getCount() {
        return this.trainingPlanItems.size();
    }

    @Override
    public Fragment getItem(int i) {
        // The pager asks only for positions below getCount(), so i stays within the list.
        ResponseMarker responseMarker = this.trainingPlanItems.get(i);
        if (responseMarker instanceof TrainingPlanDetailsCardViewModel) {
            return TrainingPlanDetailsCardFragment.Companion.newInstance(((TrainingPlanDetailsCardViewModel) responseMarker).getTrainingPlanId());
        } else if (responseMarker instanceof ContinueLearningEvent) {
            return TrainingPlanContinueLearningFragment.Companion.newInstance();
        } else {
            if (responseMarker instanceof NoOpListener) {
                return ChangeLevelCardFragment.Companion.newInstance();
            }
            // Any other item type, or a null item (instanceof is false for null), throws with the
            // item in the message.
            throw new RuntimeException(Intrinsics.stringPlus("Unknown training plan details item: ", responseMarker));
        }
    }

    public final void setTrainingPlanItems(List<? extends ResponseMarker> list) {
        Intrinsics.checkNotNullParameter(list, "trainingPlanItems");
        // Stores the caller's list as given; the list is not copied.
        this.trainingPlanItems = list;
        // Without this call the pager would keep the old count and pages after the list changes.
        notifyDataSetChanged();
    }
}
