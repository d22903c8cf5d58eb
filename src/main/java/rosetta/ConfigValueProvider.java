package rosetta;

import java.util.Set;

/**
 * A configuration value (a set of ids), read once where a loader is built
 * (DomainModule.provideLessonStatusLoader).
 */
public interface ConfigValueProvider {
    Set<String> get();
}
