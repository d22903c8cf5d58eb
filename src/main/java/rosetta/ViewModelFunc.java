/*
 * Rx mapper that turns a Story into the chunk Single built by the held StoryRepositoryImpl.
 */
package rosetta;

import rx.functions.Func1;

public final class ViewModelFunc implements Func1 {
    public final StoryRepositoryImpl viewModel;

    public ViewModelFunc(StoryRepositoryImpl storyRepositoryImpl) {
        this.viewModel = storyRepositoryImpl;
    }

    @Override
    public final Object call(Object obj) {
        return this.viewModel.buildChunkSingle((Story) obj);
    }
}
