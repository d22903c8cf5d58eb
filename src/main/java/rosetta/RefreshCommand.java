package rosetta;

/**
 * Player overview command: reload the lesson.
 */
public final class RefreshCommand implements Injector.Command {
}
