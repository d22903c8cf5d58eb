/*
 * Static wrappers over Kotlin's Intrinsics null checks, plus a plain checkNotNull.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null checks Kotlin emits, under the names the callers use.
 */
public final class NullChecks {

    /**
     * The private constructor blocks instances, so the class is used only through its static
     * methods.
     */
    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Makes the same call as checkParameter.
     */
    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Takes no name, so the NullPointerException it throws has no message; it returns the value so
     * the check can be used inline.
     */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Always throws, so it never returns normally.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
