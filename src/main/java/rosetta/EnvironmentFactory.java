package rosetta;

public final class EnvironmentFactory implements Factory<ServerEnvironments> {
    private final AppModule4 module;

    public EnvironmentFactory(AppModule4 module) {
        this.module = module;
    }

    public static EnvironmentFactory create(AppModule4 module) {
        return new EnvironmentFactory(module);
    }

    public static ServerEnvironments provideTrackingService(AppModule4 module) {
        ServerEnvironments trackingService = module.provideTrackingService();
        Preconditions2.checkNonNullProvidesReturn(trackingService);
        return trackingService;
    }

    @Override
    public ServerEnvironments get() {
        return provideTrackingService(module);
    }
}
