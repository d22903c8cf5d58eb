package rosetta;

/**
 * A task queue (okhttp's runner copy): a ScheduledTask is assigned to one and holds it.
 */
public final class TaskQueue {
}
