// Stand-in for androidx.security:security-crypto's MasterKeys (not served by any registry here):
// the master key lives in the AndroidKeyStore, so getOrCreate fails where that store does not exist.
package androidx.security.crypto;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

public final class MasterKeys {
    public static final String AES256_GCM_SPEC = "_androidx_security_master_key_";

    private MasterKeys() {
    }

    public static String getOrCreate(String keySpec) throws GeneralSecurityException, java.io.IOException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        return keySpec;
    }
}
