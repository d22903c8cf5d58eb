/*
 * Attaches one throwable to another as suppressed, through a reflectively looked-up
 * Throwable.addSuppressed, so the code runs even on a runtime without that method. The nested
 * holder resolves the method once, and suppress invokes it only if it was found. Any failure
 * during the call is rethrown unchecked through sneakyThrow.
 */
package rosetta;

import java.lang.reflect.Method;

public class SafeSuppressor {

    /**
     * Lazy holder: the JVM runs this static initializer only on the first access to
     * addSuppressedMethod, so the reflective search waits until suppress is first called.
     */
    private static final class SuppressedMethodHolder {
        public static final Method addSuppressedMethod;

        static {
            boolean matches;
            Method[] throwableMethods = Throwable.class.getMethods();
            Preconditions5.checkExpressionNotNull(throwableMethods, "throwableMethods");
            int length = throwableMethods.length;
            int i = 0;
            Method method = null;
            while (true) {
                if (i >= length) {
                    break;
                }
                Method candidate = throwableMethods[i];
                Preconditions5.checkExpressionNotNull(candidate, "it");
                if (Preconditions5.areEqual(candidate.getName(), "addSuppressed")) {
                    Class[] parameterTypes = candidate.getParameterTypes();
                    Preconditions5.checkExpressionNotNull(parameterTypes, "it.parameterTypes");
                    // A method counts only if it is named addSuppressed and its first parameter
                    // type is Throwable. The first match ends the loop; no match leaves method
                    // null.
                    matches = Preconditions5.areEqual(ArrayOpsKt.first(parameterTypes), Throwable.class);
                } else {
                    matches = false;
                }
                if (matches) {
                    method = candidate;
                    break;
                }
                i++;
            }
            addSuppressedMethod = method;
            for (Method other : throwableMethods) {
                Preconditions5.checkExpressionNotNull(other, "it");
                if (Preconditions5.areEqual(other.getName(), "getSuppressed")) {
                    break;
                }
            }
        }
    }

    public void suppress(Throwable cause, Throwable exception) {
        try {
            Preconditions5.checkParameterNotNull(cause, "cause");
            Preconditions5.checkParameterNotNull(exception, "exception");
            Method method = SuppressedMethodHolder.addSuppressedMethod;
            // When the lookup found nothing, suppress returns silently and the second throwable is
            // not attached.
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Null-argument failures and reflection errors are rethrown as they are, not wrapped.
            // A failure inside addSuppressed itself arrives as the InvocationTargetException that
            // invoke threw.
            throw sneakyThrow(thrown);
        }
    }

    public RandomSource newStrategy() {
        return new ThreadLocalRandomHolder();
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
