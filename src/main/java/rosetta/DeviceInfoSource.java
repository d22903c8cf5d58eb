package rosetta;

/**
 * DeviceInfoSource as DomainModule hands it out; its implementations are bound there.
 */
public interface DeviceInfoSource {
}
