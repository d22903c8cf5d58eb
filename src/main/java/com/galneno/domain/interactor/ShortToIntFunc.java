/*
 * Shared stateless mapper that widens each emitted Short to an int; a null emission throws
 * NullPointerException on unboxing.
 */
package com.galneno.domain.interactor;

import rosetta.ValueMapper4;

public final class ShortToIntFunc implements ValueMapper4 {
    public static final ShortToIntFunc INSTANCE = new ShortToIntFunc();

    private ShortToIntFunc() {}

    @Override
    public final Object apply(Object obj) {
        return ((Short) obj).intValue();
    }
}
