/*
 * Resolves a host name to its addresses; SYSTEM is a shared default SystemDnsResolver instance.
 */
package rosetta;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public interface DnsResolver {
    public static final DnsResolver SYSTEM = new SystemDnsResolver();

    List<InetAddress> lookup(String hostname) throws UnknownHostException;
}
