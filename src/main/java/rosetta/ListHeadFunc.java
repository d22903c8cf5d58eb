package rosetta;

import java.util.List;

public final class ListHeadFunc implements ValueMapper {
    public static final ListHeadFunc INSTANCE = new ListHeadFunc();

    private ListHeadFunc() {
    }

    @Override
    public final Object apply(Object it) {
        return CollectionStream.of((List) it);
    }
}
