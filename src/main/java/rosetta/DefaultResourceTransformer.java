package rosetta;

import com.galneno.resourceloader.data.ResourceException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts an encrypted puddle laid out as AesEncryptor lays out its output: the name of one of the
 * welcome packet's static decryption keys, the 16-byte IV in hex, then the AES/CBC cipher text in
 * hex (PKCS5 padding). The AES key is the SHA-256 of the named raw key.
 */
public final class DefaultResourceTransformer implements ResourceTransformer {

    private static final int IV_HEX_LENGTH = 32;

    @Override
    public byte[] transform(byte[] bytes, String name, Map<String, String> params)
            throws ResourceException {
        if (bytes == null || params == null) {
            throw new ResourceException("No data or keys to decrypt " + name);
        }
        final String content = new String(bytes, StandardCharsets.ISO_8859_1);
        String keyName = null;
        for (String candidate : params.keySet()) {
            // The longest matching name wins, so "k1" does not shadow "k10".
            if (content.startsWith(candidate) && (keyName == null || candidate.length() > keyName.length())) {
                keyName = candidate;
            }
        }
        if (keyName == null) {
            throw new ResourceException("No decryption key for " + name);
        }
        try {
            final int ivEnd = keyName.length() + IV_HEX_LENGTH;
            final byte[] iv = fromHex(content.substring(keyName.length(), ivEnd));
            final byte[] encrypted = fromHex(content.substring(ivEnd).trim());
            final byte[] key = MessageDigest.getInstance("SHA-256")
                    .digest(params.get(keyName).getBytes(StandardCharsets.UTF_8));
            final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(encrypted);
        } catch (Exception e) {
            throw new ResourceException(e, "Cannot decrypt " + name);
        }
    }

    private static byte[] fromHex(String hex) {
        final byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return result;
    }
}
