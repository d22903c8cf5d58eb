/*
 * Keeps a helper's loaders in a ViewModel held by the given ViewModelStore. The constructor
 * fetches or creates that model. destroy() cancels and resets every loader and empties the map.
 * dump() prints each loader, indented under a "Loaders:" header.
 */
package rosetta;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.loader.content.Loader;

/**
 * The loader manager SupportHelper.create builds: its loaders live in a view model of the owner's store,
 * so they outlast a configuration change and go when the helper is destroyed.
 */
class SupportHelperImpl extends SupportHelper {
    private final LifecycleOwner mLifecycleOwner;
    private final LoaderViewModel mLoaderViewModel;

    SupportHelperImpl(LifecycleOwner lifecycleOwner, ViewModelStore viewModelStore) {
        mLifecycleOwner = lifecycleOwner;
        // ViewModelProvider.get returns the model already stored for this class if there is one.
        // Only otherwise does it call FACTORY, so a helper rebuilt on the same store sees the same
        // loaders.
        mLoaderViewModel = new ViewModelProvider(viewModelStore, LoaderViewModel.FACTORY).get(LoaderViewModel.class);
    }

    @Override
    public void destroy() {
        // Calls the model's teardown directly instead of waiting for the store to be cleared, so
        // loaders are released as soon as the helper is destroyed.
        mLoaderViewModel.onCleared();
    }

    @Override
    @Deprecated
    public void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter writer, String[] args) {
        mLoaderViewModel.dump(prefix, fileDescriptor, writer, args);
    }

    static class LoaderViewModel extends ViewModel {
        static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // The cast is unchecked because this factory only ever builds LoaderViewModel. It
                // would only misbehave if asked for some other ViewModel class.
                return (T) new LoaderViewModel();
            }
        };

        /**
         * Loaders are keyed by int id. SparseArrayCompat keeps keys sorted, so index order in the
         * loops is ascending id order.
         */
        private final SparseArrayCompat<Loader<?>> mLoaders = new SparseArrayCompat<>();

        @Override
        protected void onCleared() {
            for (int i = 0; i < mLoaders.size(); i++) {
                Loader<?> loader = mLoaders.valueAt(i);
                // The current load is cancelled before reset() so that no in-flight result is
                // delivered after the loader has been reset.
                loader.cancelLoad();
                loader.reset();
            }
            // Clearing afterwards stops a second call from resetting the same loaders again.
            mLoaders.clear();
        }

        void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter writer, String[] args) {
            // With no loaders the method prints nothing, not even the header.
            if (mLoaders.size() > 0) {
                writer.print(prefix);
                writer.println("Loaders:");
                for (int i = 0; i < mLoaders.size(); i++) {
                    writer.print(prefix);
                    writer.print("  #");
                    writer.print(mLoaders.keyAt(i));
                    writer.print(": ");
                    writer.println(mLoaders.valueAt(i));
                    // Each loader's own dump goes four spaces deeper than the prefix, so it nests
                    // under the loader's "#id:" line.
                    mLoaders.valueAt(i).dump(prefix + "    ", fileDescriptor, writer, args);
                }
            }
        }
    }
}
