/*
 * Shared stateless mapper that takes a ResponseRecords.Record and returns its date.
 */
package rosetta;

public final class RecordDateExtractor implements ValueMapper4 {
    public static final RecordDateExtractor INSTANCE = new RecordDateExtractor();

    private RecordDateExtractor() {
    }

    @Override
    public final Object apply(Object record) {
        // Input that is not a Record throws ClassCastException.
        return ((ResponseRecords.Record) record).getDate();
    }
}
