package rosetta;

import android.content.Context;

public class BooleanFlagCheck extends na<Boolean> {
    public BooleanFlagCheck(Context context, qb appExecutors) {
        super(za.c(context, appExecutors).e());
    }

    @Override
    boolean b(gb spec) {
        return spec.j_2.i();
    }

    @Override
    boolean c(Boolean value) {
        // Returns the negation of value. A null value throws when unboxed.
        return !value.booleanValue();
    }
}
