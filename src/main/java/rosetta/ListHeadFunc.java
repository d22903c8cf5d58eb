package rosetta;

import java.util.List;

public final class ListHeadFunc implements ValueMapper4 {
    public static final ListHeadFunc INSTANCE = new ListHeadFunc();

    private ListHeadFunc() {
    }

    @Override
    public final Object apply(Object it) {
        return Stream.of((List) it);
    }
}
