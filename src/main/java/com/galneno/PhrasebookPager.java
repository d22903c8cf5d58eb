/*
 * Preloads the phrasebook item next to the current one as the user pages. Each setPosition call
 * loads one item, one step further in the direction of travel, on the given scheduler, and load
 * errors are ignored. Subscriptions are collected in a CompositeSubscription that stop cancels and
 * sets to null. A load requested after stop still runs but is not tracked until start creates a
 * new composite.
 */
package com.galneno;

import com.galneno.domain.interactor.CompletableAdapter;
import com.galneno.ui.phrasebook.act.PhrasebookDetail;

import java.util.List;

import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public final class PhrasebookPager implements Pager {
    private final CompletableAdapter phrasebookLoader;
    private final Scheduler scheduler;
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private int position = 0;
    private final List<PhrasebookDetail> items;

    public PhrasebookPager(CompletableAdapter sg, Scheduler scheduler, List<PhrasebookDetail> list) {
        this.phrasebookLoader = sg;
        this.scheduler = scheduler;
        this.items = list;
    }

    private void addSubscription(Subscription subscription) {
        CompositeSubscription compositeSubscription = this.subscriptions;
        if (compositeSubscription != null) {
            compositeSubscription.add(subscription);
        }
    }

    /**
     * Equal positions count as forward, so repeating the current position preloads the next item.
     */
    private boolean isNotBehind(int i) {
        return i - this.position >= 0;
    }

    private void ignoreError(Throwable th) {
    }

    private void loadItem(int i) {
        // Out-of-range targets, such as -1 before the first item or size after the last, load
        // nothing.
        if (i >= 0 && i < this.items.size()) {
            addSubscription(this.phrasebookLoader.completeFor(this.items.get(i).sessionId).subscribeOn(this.scheduler).observeOn(this.scheduler).subscribe(() -> {}, th -> ignoreError(th)));
        }
    }

    @Override
    public void start() {
        this.subscriptions = new CompositeSubscription();
    }

    @Override
    public void stop() {
        CompositeSubscription compositeSubscription = this.subscriptions;
        // The null check makes a second stop do nothing.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            this.subscriptions.unsubscribe();
            this.subscriptions = null;
        }
    }

    @Override
    public void setPosition(int i) {
        // Direction is taken relative to the previous position
        boolean movingForward = isNotBehind(i);
        this.position = i;
        // Example: from position 3, setPosition(4) loads item 5, setPosition(2) loads item 1, and
        // setPosition(3) loads item 4.
        int i2 = i + 1;
        if (!movingForward) {
            i2 = i - 1;
        }
        loadItem(i2);
    }
}
