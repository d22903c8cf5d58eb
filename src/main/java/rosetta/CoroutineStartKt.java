/*
 * Starts a coroutine from a function that takes a continuation, in one overload with an extra
 * first argument r, and reports the outcome to completion. Each overload builds the coroutine
 * without starting it and wraps it with the interceptor from completion's context. It then resumes
 * the coroutine once with Unit, which runs the body up to its first suspension.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Result;
import kotlin.Unit;

public final class CoroutineStartKt {
    public static final <T> void startCoroutine(OneArgFunction<? super Continuation<? super T>, ? extends Object> receiver, Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(receiver, "$this$startCoroutine");
        Intrinsics.checkNotNullParameter(completion, "completion");
        kotlin.coroutines.Continuation it = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted((kotlin.jvm.functions.Function1) receiver, completion));
        Unit unit = Unit.INSTANCE;
        Result.Companion companion = Result.Companion;
        // Unit is the success value that starts the body; Result is an inline class, so Unit is
        // passed without a wrapper object.
        it.resumeWith(unit);
    }

    public static final <R, T> void startCoroutine(TwoArgFunction<? super R, ? super Continuation<? super T>, ? extends Object> receiver, R r, Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(receiver, "$this$startCoroutine");
        Intrinsics.checkNotNullParameter(completion, "completion");
        kotlin.coroutines.Continuation it = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted((kotlin.jvm.functions.Function2) receiver, r, completion));
        Unit unit = Unit.INSTANCE;
        Result.Companion companion = Result.Companion;
        it.resumeWith(unit);
    }
}
