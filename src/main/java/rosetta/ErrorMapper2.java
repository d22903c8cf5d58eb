package rosetta;

import rx.functions.Func1;

public final class ErrorMapper2 implements Func1 {
    public final ErrorReporter handler;

    public ErrorMapper2(ErrorReporter errorHandler) {
        this.handler = errorHandler;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return ErrorReporter.mapError(this.handler, (Throwable) obj);
    }
}
