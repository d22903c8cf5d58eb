/*
 * Abstract loader contract: subclasses give a display name for loaded data, accept listeners,
 * respond to start, stop and reset calls, and report isRunning.
 */
package rosetta;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class LoaderBase<D> {

    public static interface Listener<D> {
    }


    public abstract String getDisplayName(D d);


    public abstract void addListener(Listener<D> listener);

    public abstract void onStart();

    public abstract void onStop();

    public abstract boolean isRunning();

    public abstract void onReset();

    public final void abort() {
        throw null;
    }

    @Deprecated
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

}
