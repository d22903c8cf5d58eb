/*
 * Stateless singleton Func1 that casts its argument to ConfigModel and returns
 * ContentRepository2.isModelLoaded for it.
 */
package rosetta;

import rx.functions.Func1;

public final class ConfigModelFunc implements Func1 {

    public static final ConfigModelFunc INSTANCE = new ConfigModelFunc();

    private ConfigModelFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return ContentRepository2.isModelLoaded((ConfigModel) obj);
    }
}
