/*
 * Encrypts a string with an RSA public key given as Base64 text, using PKCS#1 v1.5 padding.
 * loadPublicKey turns the key text into a PublicKey. encryptWithPublicKey encrypts the UTF-8 bytes
 * chunk by chunk and concatenates the ciphertexts. Any exception is logged and null is returned.
 */
package crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import log.LogUtils;

public class RsaEncryptor {

    public static byte[] encryptWithPublicKey(String data, String publicKeyStr) {
        byte[] encryptedData = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            PublicKey publicKey = loadPublicKey("RSA", publicKeyStr);
            Cipher cipher = Cipher.getInstance("RSA" + "/ECB" + "/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            int inputLen = data.getBytes(StandardCharsets.UTF_8).length;
            int blockSize = cipher.getBlockSize();
            byteArrayOutputStream = new ByteArrayOutputStream();
            int offSet = 0;
            byte[] cache;
            // Each chunk is a separate doFinal call over at most blockSize bytes, and offSet
            // advances to chunk count times blockSize. For example, 250 bytes with a block size of
            // 100 go out as 100, 100 and 50 bytes from offsets 0, 100 and 200. Empty input skips
            // the loop and gives an empty array.
            int i = 0;
            // 对数据分段加密
            while (inputLen - offSet > 0) {
                if (inputLen - offSet > blockSize) {
                    cache = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8), offSet, blockSize);
                } else {
                    cache = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8), offSet, inputLen - offSet);
                }
                byteArrayOutputStream.write(cache, 0, cache.length);
                i++;
                offSet = i * blockSize;
            }
            encryptedData = byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            LogUtils.d(e);
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    LogUtils.d(e);
                }
            }
        }
        return encryptedData;
    }

    public static PublicKey loadPublicKey(String algorithm, String publicKeyStr) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // The key text must be Base64 of an X.509 SubjectPublicKeyInfo encoding, which is the form
        // X509EncodedKeySpec expects.
        byte[] keyBytes = Base64.decode(publicKeyStr);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
        return keyFactory.generatePublic(keySpec);
    }
}
