/*
 * Wraps PhrasebookProgressRepository.populateDatabaseStatic as an Rx function, so a stream of
 * PhrasebookProgress2 values can be mapped through the held repository.
 */
package rosetta;

import rx.functions.Func1;

public final class BindingFunc implements Func1 {
    public final PhrasebookProgressRepository viewModel;

    public BindingFunc(PhrasebookProgressRepository phrasebookProgressRepository) {
        this.viewModel = phrasebookProgressRepository;
    }

    @Override
    public final Object call(Object obj) {
        return PhrasebookProgressRepository.populateDatabaseStatic(this.viewModel, (PhrasebookProgress2) obj);
    }
}
