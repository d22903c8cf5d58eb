/*
 * Builds content URIs under the phenotype authority and, at class load, sets up the client key and
 * builder for an Api named Phenotype.API.
 */
package rosetta;

import android.net.Uri;

public final class PhenotypeApi {
  private static final com.google.android.gms.common.api.Api.ClientKey<PhenotypeClient> clientKey;
  private static final com.google.android.gms.common.api.Api.AbstractClientBuilder<PhenotypeClient, com.google.android.gms.common.api.Api.ApiOptions.NoOptions> clientBuilder;

  static {
    clientKey = new com.google.android.gms.common.api.Api.ClientKey<>();
    clientBuilder = new PhenotypeClientBuilder();
    new com.google.android.gms.common.api.Api<>("Phenotype.API", clientBuilder, clientKey);
  }

  public static Uri buildUri(String str) {
    String str2 = "content://com.google.android.gms.phenotype/";
    String valueOf = String.valueOf(Uri.encode(str));
    // The name is URI-encoded first, so a space in "a b" becomes %20 in the path; an empty name
    // yields the prefix alone.
    return Uri.parse(valueOf.length() != 0 ? str2.concat(valueOf) : new String(str2));
  }
}
