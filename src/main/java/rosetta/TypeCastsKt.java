/*
 * Runtime helpers for Kotlin-style casts: finding a function object's arity, checking a value
 * against a FunctionN or a mutable list, and raising ClassCastException with a readable message.
 * Every failure path ends in throwCce, which passes the exception to
 * Preconditions5.sanitizeStackTrace along with this class's name and then throws it.
 */
package rosetta;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;

public class TypeCastsKt {

    /**
     * Checks run top to bottom and the first match wins. An ArityFunction reports its own arity,
     * ValueSupplier2 counts as 0, then the fixed-arity interfaces cover 1 to 22, and anything else
     * gives -1.
     */
    public static int getFunctionArity(Object obj) {
        if (obj instanceof ArityFunction) {
            return ((ArityFunction) obj).getArity();
        } else if (obj instanceof ValueSupplier2) {
            return 0;
        } else {
            if (obj instanceof OneArgFunction) {
                return 1;
            } else if (obj instanceof Function2) {
                return 2;
            } else if (obj instanceof Function3) {
                return 3;
            } else if (obj instanceof Function4) {
                return 4;
            } else if (obj instanceof FiveArgFunction) {
                return 5;
            } else if (obj instanceof Function6) {
                return 6;
            } else if (obj instanceof SevenArgFunction) {
                return 7;
            } else if (obj instanceof Func8Args) {
                return 8;
            } else if (obj instanceof Function9) {
                return 9;
            } else if (obj instanceof Function10) {
                return 10;
            } else if (obj instanceof Function11) {
                return 11;
            } else if (obj instanceof Function12) {
                return 12;
            } else if (obj instanceof Function13) {
                return 13;
            } else if (obj instanceof Function14) {
                return 14;
            } else if (obj instanceof Function15) {
                return 15;
            } else if (obj instanceof Function16) {
                return 16;
            } else if (obj instanceof Function17) {
                return 17;
            } else if (obj instanceof Function18) {
                return 18;
            } else if (obj instanceof Function19) {
                return 19;
            } else if (obj instanceof Function20) {
                return 20;
            } else if (obj instanceof Function21) {
                return 21;
            } else {
                return obj instanceof Function22 ? 22 : -1;
            }
        }
    }


    public static boolean isFunctionOfArity(Object obj, int i) {
        // Both conditions must hold: a Function2 asked about arity 2 passes, while an object that
        // reports 2 but is not a kotlin.Function fails.
        return (obj instanceof kotlin.Function) && getFunctionArity(obj) == i;
    }


    private static <T extends Throwable> T sanitizeStackTrace(T t) {
        String name = TypeCastsKt.class.getName();
        Preconditions5.sanitizeStackTrace(t, name);
        return t;
    }

    /**
     * Always throws; the return type lets a caller write throw throwCce(...) so that branch
     * visibly ends.
     */
    public static ClassCastException throwCce(ClassCastException classCastException) {
        throw sanitizeStackTrace(classCastException);
    }

    public static List castToList(Object obj) {
        try {
            // A null obj casts without error and comes back as null.
            return (List) obj;
        } catch (ClassCastException classCastException) {
            throwCce(classCastException);
            // Never reached, because throwCce always throws; it gives the catch block a
            // terminating statement.
            throw null;
        }
    }


    public static List castToMutableList(Object obj) {
        // Objects marked ReadOnlyMarker are rejected even when they implement List, and the
        // message names kotlin.collections.MutableList.
        if (obj instanceof ReadOnlyMarker) {
            throwCastException(obj, "kotlin.collections.MutableList");
            throw null;
        }
        return castToList(obj);
    }


    public static Object castToFunction(Object obj, int i) {
        // A null obj passes through unchanged. A non-null value of another arity fails: a
        // Function2 cast with i = 3 throws "X cannot be cast to kotlin.jvm.functions.Function3",
        // where X is its class name.
        if (obj != null && !isFunctionOfArity(obj, i)) {
            throwCastException(obj, "kotlin.jvm.functions.Function" + i);
            throw null;
        } else {
            return obj;
        }
    }

    public static void throwCastException(Object obj, String str) {
        // A null object is named by the literal text null in the message.
        String name = obj == null ? "null" : obj.getClass().getName();
        throwCceWithMessage(name + " cannot be cast to " + str);
        throw null;
    }

    public static void throwCceWithMessage(String str) {
        throwCce(new ClassCastException(str));
        throw null;
    }
}
