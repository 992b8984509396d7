// Stands in for the app's backend: the field codec the backend shares with the app (security.DESedeEncryption).
package standin.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DESede/ECB/PKCS5Padding; the 24-byte key is MD5(utf8(key string)) followed by its first 8 bytes;
 * ciphertext travels as standard Base64 without line breaks. {@link #dec} returns null for input it
 * cannot decrypt.
 */
final class Codec {
    static final String DEFAULT_KEY = "zalnodor-tplusnew-field-key-1";
    static final Codec DEFAULT = new Codec(DEFAULT_KEY);

    private final SecretKeySpec key;

    Codec(String keyString) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(keyString.getBytes(StandardCharsets.UTF_8));
            byte[] k = new byte[24];
            System.arraycopy(md5, 0, k, 0, 16);
            System.arraycopy(md5, 0, k, 16, 8);
            key = new SecretKeySpec(k, "DESede");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String enc(String plain) {
        if (plain == null) return null;
        try {
            Cipher c = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, key);
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String dec(String b64) {
        if (b64 == null) return null;
        try {
            byte[] data = Base64.getDecoder().decode(b64.trim());
            if (data.length == 0 || data.length % 8 != 0) return null;
            Cipher c = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, key);
            return new String(c.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Encrypts with the default key. */
    static String E(String plain) {
        return DEFAULT.enc(plain);
    }

    /** Decrypts with the default key; the raw value when it is not ciphertext (the app sends some fields plain). */
    static String D(String value) {
        String d = DEFAULT.dec(value);
        return d != null ? d : value;
    }

    /** PinAuthKey of PIN login: the password encrypted under the key "z(&0)*" + pin + "^t?p0#". */
    static String pinAuthKey(String pin, String password) {
        return new Codec("z(&0)*" + pin + "^t?p0#").enc(password);
    }
}
