/*
 * Rx Func1 mapping each emitted item, cast to byte[], through the held BitmapDecoder's
 * decodeBitmap; other item types throw ClassCastException.
 */
package rosetta;

import rx.functions.Func1;

public final class BytesMapper implements Func1 {

    public final com.galneno.core.utils.BitmapDecoder decoder;

    public BytesMapper(final com.galneno.core.utils.BitmapDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public final Object call(final Object it) {
        return decoder.decodeBitmap((byte[]) it);
    }
}
