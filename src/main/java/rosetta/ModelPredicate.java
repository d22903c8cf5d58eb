/*
 * Stateless singleton predicate that casts each value to LocalizedText and returns the answer of
 * ProgressRepository2.access$4100 for it.
 */
package rosetta;

import com.galneno.course.domain.model.LocalizedText;

public final class ModelPredicate implements Predicate {
    public static final ModelPredicate INSTANCE = new ModelPredicate();

    private ModelPredicate() {
    }

    @Override // rosetta.Predicate
    public final boolean test(Object obj) {
        return ProgressRepository2.access$4100((LocalizedText) obj);
    }
}
