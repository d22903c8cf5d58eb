package rosetta;

/**
 * Holds the server environment in use; NotificationHub replaces it when the environment is
 * switched, so readers get the current one on every call.
 */
public final class ServiceEnvironmentHolder {
    private volatile EnvironmentConfig serviceEnvironment;

    public ServiceEnvironmentHolder(EnvironmentConfig serviceEnvironment) {
        this.serviceEnvironment = serviceEnvironment;
    }

    public EnvironmentConfig getServiceEnvironment() {
        return serviceEnvironment;
    }

    public void setServiceEnvironment(EnvironmentConfig serviceEnvironment) {
        this.serviceEnvironment = serviceEnvironment;
    }
}
