package rosetta;

import android.app.Application;
import android.security.KeyChain;
import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.spec.SecretKeySpec;

@SuppressWarnings("FieldCanBeLocal")
public class AesKeyFileManager {
    private static final String RSA = "RSA";
    private static final int AES256_KEY_LEN = 32;

    private Application application;
    private File keyFile;

    /** Use {@link #create} to construct instances */
    private AesKeyFileManager(Application app, String privateKeyId) {
        application = app;
        KeyChain.isBoundKeyAlgorithm(RSA);
        keyFile = new File(app.getFilesDir(), privateKeyId);

        try {
            // Makes sure the key file exists right away
            getOrCreateKey();
        } catch (IOException ex) {
            // Checked failures become unchecked, so create() declares no exceptions.
            throw new IllegalStateException(ex);
        } catch (GeneralSecurityException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** Creates an instance of AesKeyFileManager. Throws {@see IllegalStateException} if other
     * exceptions are thrown during creation.
     *
     * @param app Application.
     * @param privateKeyId a unique id for the AES key being managed.
     */
    public static AesKeyFileManager create(
            Application app, String privateKeyId) {
        return new AesKeyFileManager(app, privateKeyId);
    }

    /** Returns the private AES key being managed... created if necessary. */
    public String getOrCreateKey() throws GeneralSecurityException, IOException {
        // The first call generates and stores 32 random bytes. Every call then reads and unwraps
        // the file, so the returned key always comes from the stored copy.
        Key key;
        RsaKeyWrapper wrapper = new RsaKeyWrapper(application, "KeyGenerator");
        if (!keyFile.exists()) {
            byte[] keyBytes = new byte[AES256_KEY_LEN];
            SecureRandom random = new SecureRandom();
            random.nextBytes(keyBytes);
            key = new SecretKeySpec(keyBytes, "AES");
            byte[] encryptedKey = wrapper.wrapKey((SecretKeySpec) key);
            FileIoUtils.writeBytes(keyFile, encryptedKey);
        }
        byte[] encryptedKey = FileIoUtils.readBytes(keyFile);
        key = wrapper.unwrapKey(encryptedKey);
        byte[] privateKeyBytes = key.getEncoded();
        // The 44-character encoding of the 32 bytes ends with a newline.
        String privateKeyString = Base64.encodeToString(privateKeyBytes, Base64.DEFAULT);
        return privateKeyString;
    }
}
