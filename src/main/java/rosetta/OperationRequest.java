/*
 * Holds one GraphQL request in final fields: the operation, the Apollo scalar type adapters and an
 * execution context. It also holds a random UUID created in the constructor to tell requests
 * apart. The constructor's Kotlin intrinsic checks throw on any null argument, so every getter
 * returns a non-null reference to the stored object.
 */
package rosetta;

import com.apollographql.apollo.api.ScalarTypeAdapters;

import kotlin.jvm.internal.Intrinsics;
import java.util.UUID;

public final class OperationRequest<D extends GraphQlOperation.OperationData> {
    private final GraphQlOperation<D, D, ?> operation;
    private final ScalarTypeAdapters scalarTypeAdapters;
    private final ExecutionContext2 executionContext;
    private final UUID requestUuid;

    public final ExecutionContext2 getExecutionContext() {
        return this.executionContext;
    }

    public final ScalarTypeAdapters getScalarTypeAdapters() {
        return this.scalarTypeAdapters;
    }

    public final UUID getRequestUuid() {
        return this.requestUuid;
    }

    public final GraphQlOperation<D, D, ?> getOperation() {
        return this.operation;
    }

    public OperationRequest(GraphQlOperation<D, D, ?> operation, ScalarTypeAdapters scalarTypeAdapters, ExecutionContext2 executionContext) {
        Intrinsics.checkParameterIsNotNull(operation, "operation");
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        Intrinsics.checkNotNullParameter(executionContext, "executionContext");
        this.operation = operation;
        this.scalarTypeAdapters = scalarTypeAdapters;
        this.executionContext = executionContext;
        // Each instance draws its own random UUID, so two requests built from the same operation,
        // adapters and context still differ by requestUuid.
        UUID randomUUID = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(randomUUID, "UUID.randomUUID()");
        this.requestUuid = randomUUID;
    }
}
