/*
 * Stateless predicate, shared through one instance, that tests each SettingsValidator with
 * SettingsRepository.access$3900.
 */
package rosetta;

public final class SessionFilter implements Predicate {
    public static final SessionFilter instance = new SessionFilter();

    private SessionFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        return SettingsRepository.access$3900((SettingsValidator) obj);
    }
}
