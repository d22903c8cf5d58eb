/*
 * Immutable key pairing a Crashlytics report with its session ID, exposed as the TargetKey target
 * and name. The constructor rejects null for either one, checking report first, so equals,
 * hashCode and toString use both fields without null checks.
 */
package rosetta;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

final class CrashlyticsReportWithSessionId extends TargetKey {
    private final CrashlyticsReport report;
    private final String sessionId;

    CrashlyticsReportWithSessionId(CrashlyticsReport report, String sessionId) {
        if (report != null) {
            this.report = report;
            if (sessionId != null) {
                this.sessionId = sessionId;
                return;
            }
            throw new NullPointerException("Null sessionId");
        }
        throw new NullPointerException("Null report");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any TargetKey, not only this class, comparing report with getTarget()
        // and sessionId with getName().
        if (!(obj instanceof TargetKey)) {
            return false;
        }
        TargetKey targetKey = (TargetKey) obj;
        return this.report.equals(targetKey.getTarget()) && this.sessionId.equals(targetKey.getName());
    }

    @Override // rosetta.TargetKey
    public String getName() {
        return this.sessionId;
    }

    @Override // rosetta.TargetKey
    public CrashlyticsReport getTarget() {
        return this.report;
    }

    @Override
    public int hashCode() {
        // Takes the report hash XOR 1000003, multiplies by 1000003, then XORs in the sessionId
        // hash, so both fields affect the result.
        return ((this.report.hashCode() ^ 1000003) * 1000003) ^ this.sessionId.hashCode();
    }

    @Override
    public String toString() {
        return "CrashlyticsReportWithSessionId{report=" + this.report + ", sessionId=" + this.sessionId + "}";
    }
}
