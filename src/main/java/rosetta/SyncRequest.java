package rosetta;

/**
 * What UserRepository2.syncData hands on to the user-data syncer; no caller reads a member of it.
 */
public final class SyncRequest {
}
