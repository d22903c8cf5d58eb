/*
 * rx Action0 that captures a list and a PhrasebookProgressRepository; every call passes both to
 * PhrasebookProgressRepository.cacheActProgressesStatic, so nothing runs until the action is
 * invoked.
 */
package rosetta;

import java.util.List;

import rx.functions.Action0;

public final class ListAction implements Action0 {
    public final List items;
    public final PhrasebookProgressRepository controller;

    public ListAction(List list, PhrasebookProgressRepository phrasebookProgressRepository) {
        this.items = list;
        this.controller = phrasebookProgressRepository;
    }

    @Override
    public final void call() {
        PhrasebookProgressRepository.cacheActProgressesStatic(items, controller);
    }
}
