/*
 * Looks up the certificate that issued the given X.509 certificate.
 */
package rosetta;

import java.security.cert.X509Certificate;

public interface IssuerResolver {
    X509Certificate findIssuer(X509Certificate x509Certificate);
}
