/*
 * A stateless Rx Func2, shared through INSTANCE, that sets the second argument as the bytes of the
 * first, a ContentItem.Builder.
 */
package rosetta;

import rx.functions.Func2;

public final class ByteArrayCombiner implements Func2
{

    public static final ByteArrayCombiner INSTANCE = new ByteArrayCombiner();

    private ByteArrayCombiner(){
    }

    @Override
    public final Object call(Object obj,Object obj2){
        return ((ContentItem.Builder) obj).bytes((byte[]) obj2);
    }
}
