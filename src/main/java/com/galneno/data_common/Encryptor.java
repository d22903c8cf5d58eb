package com.galneno.data_common;

/**
 * Single operation that turns plain bytes into encrypted bytes.
 */
public interface Encryptor {

    /**
     * Encrypts the given bytes.
     *
     * @return the encrypted content as bytes
     */
    public byte[] encrypt(byte[] bytes) throws Exception;
}
