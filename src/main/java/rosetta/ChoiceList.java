package rosetta;

import java.util.List;

/**
 * The confusers of a text script: its choices.
 */
public final class ChoiceList {
    public final List<ChoiceOption> options;

    public ChoiceList(List<ChoiceOption> options) {
        this.options = options;
    }
}
