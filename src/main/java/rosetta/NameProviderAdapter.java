/*
 * Adapts a DeviceInfoProvider to NameProvider: getName returns the source's user agent string.
 */
package rosetta;

public final class NameProviderAdapter implements com.galneno.domain.NameProvider {

    private final DeviceInfoProvider source;

    public NameProviderAdapter(final DeviceInfoProvider source) {
        this.source = source;
    }

    @Override
    public String getName() {
        return source.getUserAgent();
    }

}
