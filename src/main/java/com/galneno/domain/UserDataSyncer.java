package com.galneno.domain;

import rosetta.SyncRequest;

import rx.Completable;

/**
 * Syncs the signed-in user's data for UserRepository2.syncData.
 */
public interface UserDataSyncer {

    Completable sync(SyncRequest request);
}
