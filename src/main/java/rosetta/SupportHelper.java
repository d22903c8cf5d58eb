/*
 * Abstract helper with destroy and dump operations. create builds a SupportHelperImpl from an
 * owner that must be both a LifecycleOwner and a ViewModelStoreOwner, together with its
 * ViewModelStore.
 */
package rosetta;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import androidx.lifecycle.ViewModelStoreOwner;

public abstract class SupportHelper {
    public abstract void destroy();

    @Deprecated
    public abstract void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter writer, String[] args);

    public static <T extends androidx.lifecycle.LifecycleOwner & ViewModelStoreOwner> SupportHelper create(T owner) {
        return new SupportHelperImpl(owner, owner.getViewModelStore());
    }
}
