package rosetta;

/**
 * Carries out the player overview's commands (reload, exit, go to a lesson) for the screen hosting
 * the player, whose path player observes the events they lead to.
 */
public interface Injector extends ExecutionStateSource {

    void handle(Command command);

    interface Command {
    }
}
