/*
 * Maps an ItemGroup to ContentRepository2.isGroupLoaded for it, for use in Rx map steps.
 */
package rosetta;

import rx.functions.Func1;

public final class ItemKeyFunc implements Func1 {
    public static final ItemKeyFunc instance = new ItemKeyFunc();

    private ItemKeyFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return ContentRepository2.isGroupLoaded((ItemGroup) obj);
    }
}
