package com.draretec.android.tplusnew.security;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Local encryption of the saved credentials and the saved-accounts list in SharedPreferences.
 * AES/ECB/PKCS5Padding with a 128-bit key made of the first 16 bytes of SHA-256 of the key bytes.
 * ECB keeps ee deterministic, which the callers need because they also use ee to build the
 * preference keys and rebuild them on every read.
 */
public class AESCrypt {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    /**
     * The key the readers pass to decrypt.
     */
    private static final byte[] STORAGE_KEY = "%4#4&**@@@@%!!!".getBytes(StandardCharsets.UTF_8);

    private AESCrypt() {
    }

    /**
     * Encrypts plain (UTF-8) with the storage key.
     */
    public static byte[] ee(String plain) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec(STORAGE_KEY));
        return cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Decrypts data with a key derived from key; a wrong key gives a GeneralSecurityException.
     */
    public static String decrypt(byte[] key, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, keySpec(key));
        return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec keySpec(byte[] key) throws GeneralSecurityException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key);
        return new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
    }
}
