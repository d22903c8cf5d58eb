/*
 * Static aliases that each forward one call to kotlin.jvm.internal.Intrinsics, so callers using
 * different names share the same behaviour. They cover equality, null checks on plain values,
 * parameters and expression results, lateinit access failures and string joining.
 * sanitizeStackTrace is the only method with logic of its own. The private constructor keeps the
 * class from being instantiated.
 */
package rosetta;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and equality checks of the Kotlin-compiled classes, under the names their callers use; each
 * is Kotlin's own check.
 */
public final class Preconditions5 {
    private Preconditions5() {
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise returns first.equals(second);
     * isEqual and a behave identically.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Fails when value is null; c and the one-argument requireNotNull are identical to this.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The message describes the failure when value is null; the other two overloads that take a
     * message forward the same way.
     */
    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullWithMessage(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void requireNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    // Parameters of non-null type.
    public static void checkNotNullParameter(Object value, String paramName) {
        // paramName is reported in the failure Kotlin raises for a null argument, and every alias
        // down to requireParam forwards here unchanged.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireNonNullParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullArg(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Unlike Objects.requireNonNull, this takes a parameter name and returns nothing.
     */
    public static void requireNonNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    // Values of platform calls assigned to non-null types.
    public static void checkNotNullExpressionValue(Object value, String expression) {
        // expression names the call that produced the null, for the failure message, and every
        // alias down to requireResult forwards the same way.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionIsNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNonNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullResult(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireResult(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    // A lateinit property read before it was set.
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // Always throws, but the void return type means a caller still needs its own return or
        // throw after the call to satisfy the compiler.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void q(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Forwards to Intrinsics.throwUninitializedProperty, a different Intrinsics method from the
     * three above.
     */
    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedProperty(propertyName);
    }

    /**
     * Joins first with the string form of second, so a null second appears as the text null;
     * concat is identical.
     */
    public static String stringPlus(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    /**
     * Drops the frames up to and including the last call from classNameToDrop, as Kotlin does for
     * the exceptions its runtime checks throw.
     */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        // Stays -1 when no frame matches, so the copy starts at 0 and keeps the whole trace.
        int lastIntrinsic = -1;
        // Scans every frame and keeps the last match, so frames up to an earlier match are dropped
        // as well.
        for (int i = 0; i < stackTrace.length; i++) {
            // The name is compared with equals on classNameToDrop, so a null name throws.
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }
        // Example: frames A, K, B, K, C with K to drop give a last index of 3, so only C stays; if
        // the last frame matches, the trace becomes empty.
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, stackTrace.length));
        return throwable;
    }
}
