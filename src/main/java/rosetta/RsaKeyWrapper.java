/*
 * Wraps and unwraps AES secret keys with an RSA key pair kept in the Android keystore under a
 * given alias. The constructor creates the pair on first use of the alias, then loads both halves
 * once. wrapKey encrypts with the public key and unwrapKey decrypts with the private key. A single
 * Cipher is shared and reinitialised in the mode each call needs, so one instance handles wrap and
 * unwrap in any order.
 */
package rosetta;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.security.auth.x500.X500Principal;

public class RsaKeyWrapper {
    private final KeyPair keyPair;
    private final Cipher cipher;

    public RsaKeyWrapper(Context context, String alias) throws GeneralSecurityException, IOException {
        cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The Android keystore takes no stream or password; load(null) just makes it ready for
        // lookups.
        keyStore.load(null);
        if (!keyStore.containsAlias(alias)) {
            createKeyPair(context, alias);
        }
        KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);
        keyPair = new KeyPair(entry.getCertificate().getPublicKey(),
                entry.getPrivateKey());
    }

    private static void createKeyPair(Context context, String alias) throws GeneralSecurityException {
        Calendar start = new GregorianCalendar();
        Calendar end = new GregorianCalendar();
        // The certificate is valid from now for 100 years, with subject CN=alias and serial number
        // 1.
        end.add(Calendar.YEAR, 100);
        KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                .setAlias(alias)
                .setSubject(new X500Principal("CN=" + alias))
                .setSerialNumber(BigInteger.ONE)
                .setStartDate(start.getTime())
                .setEndDate(end.getTime())
                .build();
        KeyPairGenerator generator = KeyPairGenerator
                .getInstance("RSA", "AndroidKeyStore");
        generator.initialize(spec);

        // The pair is stored under the alias as a side effect, so the returned pair is not needed.
        generator.generateKeyPair();
    }

    public SecretKey unwrapKey(byte[] encryptedKey) throws GeneralSecurityException {
        cipher.init(Cipher.UNWRAP_MODE, keyPair.getPrivate());
        return (SecretKey) cipher.unwrap(encryptedKey, "AES", Cipher.SECRET_KEY);
    }

    public byte[] wrapKey(SecretKey secretKey) throws GeneralSecurityException {
        cipher.init(Cipher.WRAP_MODE, keyPair.getPublic());
        return cipher.wrap(secretKey);
    }
}
