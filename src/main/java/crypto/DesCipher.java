/*
 * Provides Triple-DES encryption and decryption in CBC mode with PKCS5 padding. The key string's
 * bytes serve as the key, and the IV comes from IvUtil.createIv. The string methods wrap the byte
 * methods with Base64 and the default charset. Each method returns null instead of throwing when
 * any step fails.
 */
package crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 3DES 加解密
 */
public class DesCipher {
    public static String transformation = "DESede/CBC/PKCS5Padding";

    public static String decryptToString(String keyStr, String data, String iv) {
        String res = null;
        try {
            byte[] bs = Base64.decode(data);
            bs = decryptBytes(keyStr, bs, iv);
            // new String uses the platform default charset, like data.getBytes() in
            // encryptToBase64, so a round trip assumes both sides share that default.
            res = new String(bs);
        } catch (Exception e) {
            // empty
        }
        return res;
    }

    public static byte[] decryptBytes(String keyStr, byte[] data, String iv) {
        byte[] result = null;
        try {
            SecretKeySpec key = new SecretKeySpec(keyStr.getBytes(), "DESede");
            Cipher decrypter = Cipher.getInstance(transformation);
            // Decryption must get the same key string and iv as encryption, or CBC cannot restore
            // the data.
            decrypter.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(IvUtil.createIv(decrypter, iv)));
            result = decrypter.doFinal(data);
        } catch (Exception e) {
        }
        return result;
    }

    public static String encryptToBase64(String keyStr, String data, String iv) {
        String result = null;
        try {
            result = Base64.encode(encryptBytes(keyStr, data.getBytes(), iv));
        } catch (Exception e) {
            // empty
        }
        return result;
    }

    public static byte[] encryptBytes(String keyStr, byte[] data, String iv) {
        byte[] result = null;
        try {
            SecretKeySpec key = new SecretKeySpec(keyStr.getBytes(), "DESede");
            Cipher encryptor = Cipher.getInstance(transformation);
            encryptor.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(IvUtil.createIv(encryptor, iv)));
            result = encryptor.doFinal(data);
        } catch (Exception e) {
        }
        return result;
    }
}
