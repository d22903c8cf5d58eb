/*
 * Immutable installation registration record whose fields, builder and toBuilder come from
 * AutoValue's generated AutoValue_RegistrationState. builder() presets status ATTEMPT_MIGRATION
 * and zero expiration and timestamp, leaving the nullable strings null. Each with-method copies
 * the state through toBuilder, changes a few fields and builds a new instance, leaving the
 * receiver unchanged. The is-predicates only inspect status; isPendingRegistration covers both
 * NOT_GENERATED and ATTEMPT_MIGRATION, so an attempt-migration state is both pending and
 * attempt-migration.
 */
package rosetta;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.firebase.installations.local.PersistedInstallation;

@AutoValue
public abstract class RegistrationState {

    @AutoValue.Builder
    public static abstract class RegistrationStateBuilder {
        public abstract RegistrationState build();

        public abstract RegistrationStateBuilder setAuthToken(String str);

        public abstract RegistrationStateBuilder setAuthTokenTimestamp(long j);

        public abstract RegistrationStateBuilder setDeviceId(String str);

        public abstract RegistrationStateBuilder setErrorMessage(String str);

        public abstract RegistrationStateBuilder setExpirationTime(long j);

        public abstract RegistrationStateBuilder setRegistrationId(String str);

        public abstract RegistrationStateBuilder setStatus(PersistedInstallation.RegistrationStatus status);
    }

    @Nullable
    public abstract String getAuthToken();

    public abstract long getAuthTokenTimestamp();

    @Nullable
    public abstract String getDeviceId();

    @Nullable
    public abstract String getErrorMessage();

    public abstract long getExpirationTime();

    @Nullable
    public abstract String getRegistrationId();

    public abstract PersistedInstallation.RegistrationStatus getStatus();

    public abstract RegistrationStateBuilder toBuilder();

    static {
        // Builds and discards a default instance when the class initializes; AutoValue's build
        // throws if a non-nullable property is unset, so a gap in builder() would fail
        // initialization here.
        builder().build();
    }

    public static RegistrationStateBuilder builder() {
        // Status and both longs are set here; the nullable strings start as null.
        RegistrationStateBuilder builder = new AutoValue_RegistrationState.Builder();
        builder.setExpirationTime(0L);
        builder.setStatus(PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION);
        builder.setAuthTokenTimestamp(0L);
        return builder;
    }

    public boolean isRegisterError() {
        return getStatus() == PersistedInstallation.RegistrationStatus.REGISTER_ERROR;
    }

    public boolean isPendingRegistration() {
        return getStatus() == PersistedInstallation.RegistrationStatus.NOT_GENERATED || getStatus() == PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION;
    }

    public boolean isRegistered() {
        return getStatus() == PersistedInstallation.RegistrationStatus.REGISTERED;
    }

    public boolean isUnregistered() {
        return getStatus() == PersistedInstallation.RegistrationStatus.UNREGISTERED;
    }

    public boolean isAttemptMigration() {
        return getStatus() == PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION;
    }

    /**
     * Changes only the token fields; status, registration id, device id and any error message
     * carry over.
     */
    public RegistrationState withAuthToken(String authToken, long authTokenTimestamp, long expirationTime) {
        RegistrationStateBuilder toBuilder = toBuilder();
        toBuilder.setAuthToken(authToken);
        toBuilder.setAuthTokenTimestamp(authTokenTimestamp);
        toBuilder.setExpirationTime(expirationTime);
        return toBuilder.build();
    }

    public RegistrationState withoutAuthToken() {
        RegistrationStateBuilder toBuilder = toBuilder();
        // Clears only the token itself; its timestamp and expiration time keep their previous
        // values.
        toBuilder.setAuthToken(null);
        return toBuilder.build();
    }

    /**
     * The error message set here survives later transitions, since no other with-method resets it;
     * for example, withRegistered after an error still carries the old message.
     */
    public RegistrationState withRegisterError(String errorMessage) {
        RegistrationStateBuilder toBuilder = toBuilder();
        toBuilder.setErrorMessage(errorMessage);
        toBuilder.setStatus(PersistedInstallation.RegistrationStatus.REGISTER_ERROR);
        return toBuilder.build();
    }

    public RegistrationState withNotGenerated() {
        RegistrationStateBuilder toBuilder = toBuilder();
        toBuilder.setStatus(PersistedInstallation.RegistrationStatus.NOT_GENERATED);
        return toBuilder.build();
    }

    /**
     * Sets every field except errorMessage, which keeps whatever the previous state held.
     */
    public RegistrationState withRegistered(String registrationId, String deviceId, long expirationTime, String authToken, long authTokenTimestamp) {
        RegistrationStateBuilder toBuilder = toBuilder();
        toBuilder.setRegistrationId(registrationId);
        toBuilder.setStatus(PersistedInstallation.RegistrationStatus.REGISTERED);
        toBuilder.setAuthToken(authToken);
        toBuilder.setDeviceId(deviceId);
        toBuilder.setAuthTokenTimestamp(authTokenTimestamp);
        toBuilder.setExpirationTime(expirationTime);
        return toBuilder.build();
    }

    /**
     * Changes only the registration id and status; token, device id and timestamps remain from
     * before.
     */
    public RegistrationState withUnregistered(String registrationId) {
        RegistrationStateBuilder toBuilder = toBuilder();
        toBuilder.setRegistrationId(registrationId);
        toBuilder.setStatus(PersistedInstallation.RegistrationStatus.UNREGISTERED);
        return toBuilder.build();
    }
}
