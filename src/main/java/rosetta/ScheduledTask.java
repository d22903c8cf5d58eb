/*
 * Base for named tasks that track their own queue and run time. Subclasses supply getDelay. A
 * queue is attached through assignQueue, and executeAt holds -1 until setExecuteAt stores a time.
 */
package rosetta;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;
/**
 * Each task may belong to a single {@link TaskQueue}.
 */
public abstract class ScheduledTask {

    private final String name;

    private final boolean daemon;

    private TaskQueue queue;

    private long executeAt;

    public ScheduledTask(final String name, final boolean daemon) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.daemon = daemon;
        // -1 marks that no execution time has been set yet.
        this.executeAt = -1L;
    }

    public ScheduledTask(final String name, final boolean daemon, final int mask, final DefaultConstructorMarker marker) {
        // Kotlin default-argument bridge: when bit 2 of mask is set, the daemon argument is
        // ignored and true is used, so mask 2 yields a daemon task even if false was passed.
        this(name, (mask & 2) != 0 ? true : daemon);
    }

    public final boolean isDaemon() {
        return this.daemon;
    }

    public final String getName() {
        return this.name;
    }

    public final long getExecuteAt() {
        return this.executeAt;
    }

    public final TaskQueue getQueue() {
        return this.queue;
    }

    public final void assignQueue(final TaskQueue queue) {
        Intrinsics.checkNotNullParameter(queue, "queue");
        TaskQueue current = this.queue;
        // Assigning the queue the task already has does nothing; assigning a different queue once
        // one is set throws IllegalStateException, and nothing here clears the field.
        if (current != queue) {
            boolean unassigned;
            if (current == null) {
                unassigned = true;
            } else {
                unassigned = false;
            }

            if (unassigned) {
                this.queue = queue;
            } else {
                throw new IllegalStateException("task is in multiple queues".toString());
            }
        }
    }

    public abstract long getDelay();

    public final void setExecuteAt(final long executeAt) {
        this.executeAt = executeAt;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
