package rosetta;

public final class ValueExtractor4 implements ValueMapper4 {
    public static final ValueExtractor4 INSTANCE = new ValueExtractor4();

    private ValueExtractor4() {
    }

    @Override
    public final Object apply(Object record) {
        return ((ResponseRecords.Record) record).getDate();
    }
}
