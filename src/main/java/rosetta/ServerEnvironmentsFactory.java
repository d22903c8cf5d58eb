/*
 * Supplies ServerEnvironments from AppModule4.provideTrackingService and checks the result for
 * null. Nothing is cached, so every get() asks the module again.
 */
package rosetta;

public final class ServerEnvironmentsFactory implements Factory<ServerEnvironments> {
    private final AppModule4 module;

    public ServerEnvironmentsFactory(AppModule4 module) {
        this.module = module;
    }

    public static ServerEnvironmentsFactory create(AppModule4 module) {
        return new ServerEnvironmentsFactory(module);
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
