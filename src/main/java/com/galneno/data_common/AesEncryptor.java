/*
 * Encryption picks one named key at random with SecureRandom, hashes its text with SHA-256 into a
 * 32-byte AES key, and draws a fresh 16-byte IV from the same generator. aesEncrypt runs AES in
 * CBC mode with no padding, and toHex renders the IV and ciphertext as lower-case hex. encrypt
 * returns the joined string as bytes. Each call builds its own Cipher, digest and generator, so
 * the only shared state is the key map.
 */
package com.galneno.data_common;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts data with AES using one of the given named keys, prefixing the key name and the IV
 * to the hex encoded result.
 */
public final class AesEncryptor implements Encryptor {

    /**
     * Maps a key name to its raw key text; the chosen name is written in clear as the output
     * prefix.
     */
    private final Map<String, String> keys;

    public AesEncryptor(Map<String, String> keys) {
        this.keys = keys;
    }

    private static byte[] aesEncrypt(byte[] keyBytes, byte[] ivBytes, byte[] message)
            throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException, InvalidAlgorithmParameterException {

        final SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
        // With NoPadding the message length must be a multiple of 16 bytes, otherwise doFinal
        // throws IllegalBlockSizeException; for example, 32 bytes encrypt to 32 bytes.
        final Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        final IvParameterSpec iv = new IvParameterSpec(ivBytes);
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        return cipher.doFinal(message);
    }

    /**
     * Converts the byte array to HexString format
     *
     * @param toUpperCase (e.g. to get "%x" vs "%X")
     * @return the bytes in hexadecimal format
     */
    private String toHex(byte[] bytes, boolean toUpperCase) {
        StringBuffer hexString = new StringBuffer();
        for (byte currentByte : bytes) {
            // A byte formatted with %02x prints as two unsigned digits, for example (byte) -1
            // becomes "ff" and 5 becomes "05", so a 16-byte IV gives 32 characters.
            String hex = String.format(toUpperCase ? "%02X" : "%02x", currentByte);
            hexString.append(hex);
        }
        return hexString.toString();
    }

    /**
     * Any key string becomes exactly 32 bytes, which selects AES-256.
     */
    private static byte[] sha256(byte[] key) throws NoSuchAlgorithmException {
        final MessageDigest sha = MessageDigest.getInstance("SHA-256");
        sha.update(key);
        return sha.digest();
    }

    @Override
    public byte[] encrypt(byte[] bytes) throws Exception {
        Random generator = new SecureRandom();

        // An empty key map makes nextInt throw IllegalArgumentException, because its bound must be
        // positive.
        final int keyIndex = generator.nextInt(keys.size());
        final String keyName = (String) keys.keySet().toArray()[keyIndex];
        final String rawKey = keys.get(keyName);

        final int ivSize = 16;
        final byte[] iv = new byte[ivSize];

        for (int i = 0; i < ivSize; i++) {
            // nextInt(256) yields 0 to 255, and the cast wraps the upper half to negative bytes,
            // for example 200 becomes -56.
            iv[i] = (byte) generator.nextInt(0xff + 1);
        }

        // getBytes uses the platform default charset for both the key text and, below, the output.
        final byte[] encrypted = aesEncrypt(sha256(rawKey.getBytes()), iv, bytes);

        // The parts are joined with no separator, so a 16-byte message gives the key name, then 32
        // IV characters, then 32 ciphertext characters.
        String content = keyName + toHex(iv, false) + toHex(encrypted, false);

        return content.getBytes();
    }
}
