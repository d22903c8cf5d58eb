/*
 * Func1 that casts each item to List and returns UnsyncedProgressPusher.storiesUpdateTask for it,
 * passing the pusher instance and id captured at construction.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rx.functions.Func1;

public final class ListJoiner implements Func1 {
    public final UnsyncedProgressPusher pusher;
    public final String id;

    public ListJoiner(UnsyncedProgressPusher unsyncedProgressPusher, String id) {
        this.pusher = unsyncedProgressPusher;
        this.id = id;
    }

    @Override
    public final Object call(Object list) {
        return UnsyncedProgressPusher.storiesUpdateTask(this.pusher, this.id, (List) list);
    }
}
