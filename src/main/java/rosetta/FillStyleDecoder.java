/*
 * Reads a one-byte fill type from the decoder and builds the matching morph fill style, appending
 * it to the caller's list.
 */
package rosetta;

import com.flagstone.transform.coder.CoderException;

import java.io.IOException;
import java.util.List;

public final class FillStyleDecoder implements com.flagstone.transform.coder.SWFFactory<com.flagstone.transform.fillstyle.FillStyle> {

    @Override
    public void getObject(List<com.flagstone.transform.fillstyle.FillStyle> list,
                               com.flagstone.transform.coder.SWFDecoder coder,
                               com.flagstone.transform.coder.Context context) throws IOException {

        int code = coder.readByte();

        Object obj;

        // The four bitmap codes share one class and receive the code itself, as do the two
        // gradient codes. Any other code throws a CoderException built with the value of
        // coder.mark(), and nothing is added to the list.
        switch (code) {
        case 64:
        case 65:
        case 66:
        case 67:
            obj = new com.flagstone.transform.fillstyle.MorphBitmapFill(code, coder);
            break;
        case 16:
        case 18:
            obj = new MorphGradientFill(code, coder, context);
            break;
        case 19:
            obj = new MorphFocalGradientFill(coder, context);
            break;
        case 0:
            obj = new MorphSolidFillShape(coder, context);
            break;
        default:
            throw new CoderException(coder.mark(),
                    "Unsupported MorphFillStyle: " + code);
        }
        ((List) list).add(obj);
    }
}
