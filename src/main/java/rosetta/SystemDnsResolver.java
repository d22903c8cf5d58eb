/*
 * Resolves a host name to all its addresses through InetAddress.getAllByName and returns them as a
 * fixed-size list.
 */
package rosetta;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

/**
 * Looks host names up through the system's resolver (InetAddress).
 */
final class SystemDnsResolver implements DnsResolver {

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // Rejects null explicitly, because InetAddress.getAllByName(null) would quietly return the
        // loopback address instead of failing.
        if (hostname == null) {
            throw new UnknownHostException("hostname == null");
        }
        // getAllByName throws UnknownHostException when nothing resolves, so a returned list is
        // never empty.
        return Arrays.asList(InetAddress.getAllByName(hostname));
    }
}
