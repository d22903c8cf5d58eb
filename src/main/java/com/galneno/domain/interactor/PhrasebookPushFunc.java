package com.galneno.domain.interactor;

import java.util.List;

import rx.functions.Func1;

public final class PhrasebookPushFunc implements Func1 {
    public final UnsyncedProgressPusher pusher;
    public final String id;

    public PhrasebookPushFunc(UnsyncedProgressPusher unsyncedProgressPusher, String id) {
        this.pusher = unsyncedProgressPusher;
        this.id = id;
    }

    /**
     * Builds the phrasebook update task for this id from the incoming list.
     */
    @Override
    public final Object call(Object list) {
        return UnsyncedProgressPusher.phrasebookUpdateTask(this.pusher, this.id, (List) list);
    }
}
