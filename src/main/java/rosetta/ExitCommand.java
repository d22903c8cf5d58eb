package rosetta;

/**
 * Player overview command: leave the lesson.
 */
public final class ExitCommand implements Injector.Command {
}
