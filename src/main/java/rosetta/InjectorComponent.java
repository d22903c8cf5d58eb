package rosetta;

/**
 * Where the player overview's commands go: the activity component (ProgressProvider.getProgress())
 * provides the activity's training session.
 */
public interface InjectorComponent {

    interface Provider {
        Injector createInjector();
    }
}
