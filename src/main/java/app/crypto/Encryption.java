/*
 * Turns a passphrase and a salt into an AES key once, in getDefault, then encrypts and decrypts
 * strings with that key and the IV given there. Each call to encrypt or decrypt gets a fresh
 * Cipher, so an instance holds only the key and the IV.
 */
package app.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC encryption of short strings, with the key derived from a passphrase and a salt by
 * PBKDF2. Output is Base64 text; empty or null input gives "".
 */
public final class Encryption {
    private static final int ITERATIONS = 1000;
    /**
     * 128 bits is also the length PBKDF2 is asked to produce, so the derived key is a 16-byte
     * AES-128 key.
     */
    private static final int KEY_BITS = 128;

    private final SecretKeySpec key;
    private final IvParameterSpec iv;

    private Encryption(SecretKeySpec key, byte[] iv) {
        this.key = key;
        this.iv = new IvParameterSpec(iv);
    }

    public static Encryption getDefault(String key, String salt, byte[] iv) {
        try {
            KeySpec spec = new PBEKeySpec(key.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), ITERATIONS, KEY_BITS);
            byte[] secret = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            return new Encryption(new SecretKeySpec(secret, "AES"), iv);
        } catch (GeneralSecurityException e) {
            // Checked crypto failures become unchecked ones, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    /** The one encryption the stored credentials use: sign-in writes them, ServiceFactory reads them. */
    public static Encryption forCredentials() {
        return getDefault("ENCRYPTION_KEY_PLACEHOLDER", "ENCRYPTION_SALT_PLACEHOLDER", new byte[16]);
    }

    public String encrypt(String data) {
        if (data == null || data.isEmpty()) {
            return "";
        }
        byte[] out = run(Cipher.ENCRYPT_MODE, data.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP keeps the output on one line; a 5-byte string pads to one 16-byte block, which
        // encodes to 24 characters.
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public String decrypt(String data) {
        if (data == null || data.isEmpty()) {
            return "";
        }
        // Text that is not valid Base64 fails in decode; ciphertext that does not match this key
        // fails on padding and comes out as IllegalStateException.
        return new String(run(Cipher.DECRYPT_MODE, Base64.decode(data, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    private byte[] run(int mode, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, key, iv);
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
