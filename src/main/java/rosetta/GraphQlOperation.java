package rosetta;

import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.ByteString;

import java.io.IOException;
import java.util.Map;

/**
 * This interface represents a GraphQL operation.
 *
 * @param <D> the type of the {@link OperationData} returned by the operation.
 * @param <T> the type of result of the corresponding operation call.
 * @param <V> the type of the {@link OperationVariables} passed in with this operation.
 */
public interface GraphQlOperation<D extends GraphQlOperation.OperationData, T, V extends GraphQlOperation.OperationVariables> {
    /**
     * Unmapped response data.
     */
    interface OperationData {
    }

    String queryString();


    /**
     * Returns the request body for this operation.
     *
     * @param scalarTypeAdapters adapters used to serialize custom scalar types
     * @return the request body
     */
    ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters);

    String operationName();

    /**
     * Transforms given {@link BufferedByteSource} into {@link Response3} instance.
     *
     * @param source             server response body
     * @param scalarTypeAdapters GraphQL scalar type adapters
     * @return operation response
     * @throws IOException if transformation failed
     */
    Response3<T> parse(BufferedByteSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException;

    T mapData(D data);

    ResponseFieldMapper<D> responseFieldMapper();

    V variables();

    OperationName name();

    /**
     * Holds the values of operation variables.
     */
    abstract class OperationVariables {
        public abstract Writable operation();

        public abstract Map<String, Object> variablesMap();

        /**
         * Serializes the variables to a JSON string.
         */
        public final String toJson(ScalarTypeAdapters scalarTypeAdapters) throws IOException {
            // The writer is closed on both paths. On failure it is closed quietly and the original
            // throwable is rethrown, so an error from close never hides the first one.
            Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");

            Buffer buffer = new Buffer();
            com.apollographql.apollo.api.internal.json.JsonWriter jsonWriter = com.apollographql.apollo.api.internal.json.JsonWriter.of(buffer);
            try {
                jsonWriter.setSerializeNulls(true);
                jsonWriter.beginObject();
                this.operation().write(new com.apollographql.apollo.api.internal.json.InputFieldJsonWriter(jsonWriter, scalarTypeAdapters));
                jsonWriter.endObject();
                kotlin.Unit result = kotlin.Unit.INSTANCE;
            } catch (Throwable e) {
                // Rethrowing inside try/finally lets close run before the original throwable
                // leaves the method. Exceptions from close are swallowed here.
                try {
                    throw e;
                } finally {
                    try {
                        jsonWriter.close();
                    } catch (Throwable ignored) {
                    }
                }
            }
            // This is the success path only, because the failure path has already closed the
            // writer and rethrown.
            jsonWriter.close();

            // The buffer is read only after the writer is closed, so the string holds everything
            // that was written.
            return buffer.readUtf8();
        }
    }

}
