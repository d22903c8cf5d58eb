package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class DeviceInfoInteractor {
    private final rosetta.DeviceInfoSource deviceInfoSource;

    public DeviceInfoInteractor(rosetta.DeviceInfoSource deviceInfoSource) {
        this.deviceInfoSource = deviceInfoSource;
    }
}
