package rosetta;

import kotlin.jvm.internal.Intrinsics;
import java.util.UUID;

public final class OperationRequest<D extends GraphQlOperation.OperationVariables> {
    private final GraphQlOperation<D, D, ?> operation;
    private final zj scalarTypeAdapters;
    private final pj executionContext;
    private final UUID requestUuid;

    public final pj getExecutionContext() {
        return this.executionContext;
    }

    public final zj getScalarTypeAdapters() {
        return this.scalarTypeAdapters;
    }

    public final UUID getRequestUuid() {
        return this.requestUuid;
    }

    public final GraphQlOperation<D, D, ?> getOperation() {
        return this.operation;
    }

    public OperationRequest(GraphQlOperation<D, D, ?> operation, zj scalarTypeAdapters, pj executionContext) {
        Intrinsics.checkParameterIsNotNull(operation, "operation");
        Intrinsics.f(scalarTypeAdapters, "scalarTypeAdapters");
        Intrinsics.f(executionContext, "executionContext");
        this.operation = operation;
        this.scalarTypeAdapters = scalarTypeAdapters;
        this.executionContext = executionContext;
        UUID randomUUID = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(randomUUID, "UUID.randomUUID()");
        this.requestUuid = randomUUID;
    }
}
