/*
 * Identifiable key for a phrasebook session. getId returns one constant for every instance, while
 * equals and hashCode depend only on sessionId.
 */
package rosetta;

import com.galneno.course.domain.model.Identifiable;

public final class PhrasebookSessionKey implements Identifiable {

    private final String sessionId;

    public PhrasebookSessionKey(final String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Every instance reports the same id, so lookups by getId cannot tell sessions apart, whereas
     * equals can.
     */
    @Override
    public String getId() {
        return "PHRASEBOOK_SESSION_ID";
    }

    public String getSessionId() {
        return sessionId;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        final PhrasebookSessionKey that = (PhrasebookSessionKey) other;

        return sessionId != null ? sessionId.equals(that.sessionId) : that.sessionId == null;
    }

    @Override
    public int hashCode() {
        // A null sessionId hashes to 984; otherwise the result is 984 plus the string hash,
        // consistent with equals.
        return sessionId != null ? 984 + sessionId.hashCode() : 984;
    }
}
