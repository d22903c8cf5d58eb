/*
 * Rx Func1 that casts each item to ConfigResponse and maps it through
 * ScreenProvider.provideSecondScreen. An item of any other type fails with ClassCastException.
 */
package rosetta;

import rx.functions.Func1;

public final class ResultMapperFunc implements Func1 {
    public final ScreenProvider converter;

    public ResultMapperFunc(ScreenProvider this$0) {
        this.converter = this$0;
    }

    @Override
    public final Object call(Object obj) {
        return this.converter.provideSecondScreen((ConfigResponse) obj);
    }
}
