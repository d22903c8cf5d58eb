/*
 * Decodes one SWF filter record: a leading type byte picks the filter class, which then reads its
 * own fields from the same decoder, and the result is appended to the caller's list.
 */
package rosetta;

import com.flagstone.transform.coder.CoderException;
import com.flagstone.transform.coder.Context;
import com.flagstone.transform.coder.SWFDecoder;
import com.flagstone.transform.coder.SWFFactory;

import java.io.IOException;
import java.util.List;

public final class FilterDecoder implements SWFFactory<Object> {
    @Override
    public void getObject(List<Object> list, SWFDecoder input, Context context) throws IOException {
        Object filters;
        // The type byte must be read first because each filter constructor expects the decoder to
        // sit at the start of its own data.
        int type = input.readByte();
        switch (type) {
            case 0:
                filters = new DropShadowFilter(input, context);
                break;
            case 1:
                filters = new BlurFilter(input);
                break;
            case 2:
                filters = new GlowFilter(input, context);
                break;
            case 3:
                filters = new BevelFilter(input, context);
                break;
            case 4:
                filters = new GradientGlowFilter(input, context);
                break;
            case 5:
                filters = new com.flagstone.transform.filter.ConvolutionFilter(input, context);
                break;
            case 6:
                filters = new ColorMatrix(input);
                break;
            case 7:
                filters = new GradientBevelFilter(input, context);
                break;
            default:
                // Any type outside 0 to 7 stops decoding; a byte of 9, say, raises CoderException
                // with the message Unsupported Filter: 9 and adds nothing to the list.
                throw new CoderException(input.mark(), "Unsupported Filter: " + type);
        }
        list.add(filters);
    }
}
