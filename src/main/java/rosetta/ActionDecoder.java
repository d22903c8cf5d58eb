/*
 * Decodes one fill style record from an SWF stream. The type code read first picks the fill style
 * class, and that object's constructor reads the rest of the record from the same decoder. The
 * result is appended to the caller's list, so the decoder must be positioned at the type byte on
 * each call.
 */
package rosetta;

import com.flagstone.transform.coder.CoderException;
import com.flagstone.transform.coder.Context;
import com.flagstone.transform.coder.SWFDecoder;
import com.flagstone.transform.coder.SWFFactory;

import java.io.IOException;
import java.util.List;

public final class ActionDecoder implements SWFFactory<com.flagstone.transform.fillstyle.FillStyle> {

	@Override
    public void getObject(final List<com.flagstone.transform.fillstyle.FillStyle> actions,final SWFDecoder transform,final Context context)
    	  throws IOException {
		final Object action;
		// The leading type byte selects the fill style class.
        final int type = transform.readByte();
        // Codes 16 and 18 share one class, as do 64 through 67, so the code is passed on to tell
        // those variants apart. Any other code stops decoding with a CoderException.
        switch (type) {
	        case 0:
                action = new SolidFillAction(transform,context);
	            break;
            case 16:
                action = new com.flagstone.transform.fillstyle.GradientFill(type, transform,context);
	            break;
	        case 18:
                action = new com.flagstone.transform.fillstyle.GradientFill(type, transform,context);
	            break;
	        case 19:
                action = new FocalGradientFill(transform,context);
	            break;
	        case 64:
	        	action = new BitmapFill(type, transform);
	        	  break;
	        case 65:
	        	 action = new BitmapFill(type, transform);
	        	  break;
	        case 66:
	        	 action = new BitmapFill(type, transform);
	        	  break;
	        case 67:
	        	 action = new BitmapFill(type, transform);
	        	  break;
	        default:
	        	 throw new CoderException(transform.mark(),"Unsupported com.flagstone.transform.fillstyle.FillStyle: " + type);
	       
        }
        ((List) actions).add(action);
    }
}
