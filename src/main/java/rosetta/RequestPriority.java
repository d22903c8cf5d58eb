package rosetta;

/**
 * Network state a ResourceRequest is recorded with (the cct log event's network connection info);
 * no caller reads a member of it.
 */
public abstract class RequestPriority {
}
