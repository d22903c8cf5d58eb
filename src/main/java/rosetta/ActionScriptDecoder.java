/*
 * Decodes one action from a byte stream by reading a one-byte action code, turning it into an
 * action object and appending that object to the caller's list. Codes up to 127 are resolved
 * through BasicAction.fromInt. Higher codes choose a class whose constructor reads the rest of
 * that action from the same decoder, and some of those constructors also take the shared context.
 * An unrecognised high code falls back to a generic ActionObject that keeps the code, so decoding
 * continues instead of stopping.
 */
package rosetta;

import java.io.IOException;
import java.util.List;

public final class ActionScriptDecoder implements com.flagstone.transform.coder.SWFFactory<Object> {
    /**
     * Each call adds one element to the list. Callers invoke it repeatedly to walk a sequence of
     * actions, so every branch must leave the decoder positioned at the start of the next action's
     * code.
     */
    public void getObject(List<Object> list, com.flagstone.transform.coder.SWFDecoder coder, com.flagstone.transform.coder.Context context) throws IOException {
        int code = coder.readByte();
        Object action;
        // codes up to 127 carry no payload
        if (code <= 127) {
            action = com.flagstone.transform.action.BasicAction.fromInt(code);
        } else {
            switch (code) {
                case 129:
                    action = new com.flagstone.transform.action.GotoFrame(coder);
                    break;
                case 131:
                    action = new com.flagstone.transform.action.GetUrl(coder);
                    break;
                case 135:
                    action = new com.flagstone.transform.action.RegisterCopy(coder);
                    break;
                case 136:
                    action = new com.flagstone.transform.action.Table(coder);
                    break;
                case 138:
                    action = new com.flagstone.transform.action.WaitForFrame(coder);
                    break;
                case 139:
                    action = new com.flagstone.transform.action.SetTarget(coder);
                    break;
                case 140:
                    action = new com.flagstone.transform.action.GotoLabel(coder);
                    break;
                case 141:
                    action = new WaitForFrame2Action(coder);
                    break;
                case 142:
                    action = new NewFunction2(coder, context);
                    break;
                case 143:
                    action = new ExceptionHandler(coder, context);
                    break;
                case 148:
                    action = new WithAction(coder, context);
                    break;
                case 150:
                    action = new PushOperands(coder, context);
                    break;
                case 153:
                    action = new com.flagstone.transform.action.Jump(coder);
                    break;
                case 154:
                    action = new com.flagstone.transform.action.GetUrl2(coder);
                    break;
                case 155:
                    action = new NewFunction(coder, context);
                    break;
                case 157:
                    action = new com.flagstone.transform.action.If(coder);
                    break;
                case 158:
                    {
                        // Code 158 returns a shared instance from getInstance, and no constructor
                        // reads its bytes. The two readByte calls therefore discard the two bytes
                        // after the code by hand, so that the next call starts on the following
                        // action's code.
                        action = com.flagstone.transform.action.Call.getInstance();
                        coder.readByte();
                        coder.readByte();
                        break;
                    }
                case 159:
                    action = new com.flagstone.transform.action.GotoFrame2(coder);
                    break;
                default:
                    // Any other code from 128 up, for example 130, becomes an ActionObject that
                    // stores the code. Its constructor is handed the decoder so it can read
                    // whatever follows the code.
                    action = new ActionObject(code, coder);
                    break;
            }
        }
        list.add(action);
    }
}
