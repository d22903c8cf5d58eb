/*
 * Stateless singleton Rx function that casts its input to EngineState and returns whether that
 * state is not terminal.
 */
package rosetta;

import com.galneno.sre.SpeechEngineLifecycle.EngineState;

import rx.functions.Func1;

public final class NotTerminalFilter implements Func1 {

    public static final NotTerminalFilter INSTANCE = new NotTerminalFilter();

    private NotTerminalFilter() {
        // Instantiation not allowed.
    }

    @Override
    public final Object call(Object p1) {
        EngineState state = (EngineState) p1;
        return state.isNotTerminal();
    }
}
