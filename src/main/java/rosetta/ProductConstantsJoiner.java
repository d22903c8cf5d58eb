/*
 * Joins product constant strings with commas and no prefix or suffix; the limit of -1 means no
 * truncation, so join("a", "b") gives "a,b" and no arguments give an empty string.
 */
package rosetta;

import java.util.Arrays;

public final class ProductConstantsJoiner {
    public static final ProductConstantsJoiner INSTANCE = new ProductConstantsJoiner();

    private ProductConstantsJoiner() {
    }

    public final String join(String... strArr) {
        Preconditions5.checkNotNullParameter(strArr, "productConstants");
        return kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(strArr, strArr.length)), ",", "", "", -1, "...", null);
    }
}
