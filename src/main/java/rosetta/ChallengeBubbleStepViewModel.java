/*
 * Immutable value holder for a challenge step: an id returned as the name, an integer state, a set
 * of confuser view models and a challenge bubble view model. The id and state are also passed up
 * to LabeledCode. equals, hashCode and toString all cover the same four fields, so two instances
 * with equal contents compare equal. copy builds a new instance from four explicit values.
 * copyDefault replaces with the source's own value each argument whose mask bit is set, then calls
 * copy.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

public final class ChallengeBubbleStepViewModel extends LabeledCode {

    private final ChallengeBubbleViewModel challengeBubbleViewModel;

    private final Set<ConfuserViewModel> confuserBubbleViewModels;

    private final String id;

    private final int state;

    public ChallengeBubbleStepViewModel(String id, int state, Set<ConfuserViewModel> confuserBubbleViewModels, ChallengeBubbleViewModel challengeBubbleViewModel) {
        // LabeledCode receives the id and state together with two arguments that are fixed for
        // every instance of this class.
        super(id, state, 3, null);
        // Each check throws, naming the parameter, when a reference argument is null; state is a
        // primitive int and needs no check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(confuserBubbleViewModels, "confuserBubbleViewModels");
        Intrinsics.checkNotNullParameter(challengeBubbleViewModel, "challengeBubbleViewModel");
        this.id = id;
        this.state = state;
        this.confuserBubbleViewModels = confuserBubbleViewModels;
        this.challengeBubbleViewModel = challengeBubbleViewModel;
    }

    // Copies the view model, taking each argument whose bit is not set in the mask from the source.
    public static ChallengeBubbleStepViewModel copyDefault(ChallengeBubbleStepViewModel challengeBubbleStepViewModel, String str, int i, Set set, ChallengeBubbleViewModel challengeBubbleViewModel, int mask, Object unused) {
        // Bits 1, 2, 4 and 8 select name, state, confuser set and challenge model. For example,
        // mask 6 keeps the given str and challenge model but takes the state and confuser set from
        // the source. The trailing Object argument is never read.
        if ((mask & 1) != 0) {
            str = challengeBubbleStepViewModel.getName();
        }
        if ((mask & 2) != 0) {
            i = challengeBubbleStepViewModel.getState();
        }
        if ((mask & 4) != 0) {
            set = challengeBubbleStepViewModel.confuserBubbleViewModels;
        }
        if ((mask & 8) != 0) {
            challengeBubbleViewModel = challengeBubbleStepViewModel.challengeBubbleViewModel;
        }
        // copy repeats the null checks, so a null argument whose mask bit is clear still fails
        // here.
        return challengeBubbleStepViewModel.copy(str, i, set, challengeBubbleViewModel);
    }

    @Override
    public String getName() {
        return this.id;
    }

    public final ChallengeBubbleStepViewModel copy(String id, int state, Set<ConfuserViewModel> confuserBubbleViewModels, ChallengeBubbleViewModel challengeBubbleViewModel) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(confuserBubbleViewModels, "confuserBubbleViewModels");
        Intrinsics.checkNotNullParameter(challengeBubbleViewModel, "challengeBubbleViewModel");
        return new ChallengeBubbleStepViewModel(id, state, confuserBubbleViewModels, challengeBubbleViewModel);
    }

    public final ChallengeBubbleViewModel getChallengeBubbleViewModel() {
        return this.challengeBubbleViewModel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChallengeBubbleStepViewModel)) {
            return false;
        }
        ChallengeBubbleStepViewModel challengeBubbleStepViewModel = (ChallengeBubbleStepViewModel) obj;
        // The confuser sets are compared with Set equality, which ignores iteration order, so sets
        // holding the same elements in a different order are equal.
        return Intrinsics.areEqual(getName(), challengeBubbleStepViewModel.getName()) && getState() == challengeBubbleStepViewModel.getState() && Intrinsics.areEqual(this.confuserBubbleViewModels, challengeBubbleStepViewModel.confuserBubbleViewModels) && Intrinsics.areEqual(this.challengeBubbleViewModel, challengeBubbleStepViewModel.challengeBubbleViewModel);
    }

    public final Set<ConfuserViewModel> getConfuserBubbleViewModels() {
        return this.confuserBubbleViewModels;
    }

    public int getState() {
        return this.state;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals compares them, multiplying by 31 at each step,
        // so equal instances get equal hashes.
        return ((((getName().hashCode() * 31) + Integer.hashCode(getState())) * 31) + this.confuserBubbleViewModels.hashCode()) * 31 + this.challengeBubbleViewModel.hashCode();
    }

    @Override
    public String toString() {
        return "ChallengeBubbleStepViewModel(id=" + getName() + ", state=" + getState() + ", confuserBubbleViewModels=" + this.confuserBubbleViewModels + ", challengeBubbleViewModel=" + this.challengeBubbleViewModel + ")";
    }
}
