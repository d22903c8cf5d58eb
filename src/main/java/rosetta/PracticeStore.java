/*
 * Store contract for practice sessions: list them, check a feature flag's availability, and enable
 * or disable a session by id.
 */
package rosetta;

import java.util.List;

public interface PracticeStore {
    List<PracticeSession> getSessions();

    boolean isAvailable(FeatureFlag featureFlag);

    void setSessionEnabled(String sessionId, boolean enabled);
}
