/*
 * Arrays.copyOf fixes the length at the block size: for a 16-byte block, a 20-byte string keeps
 * its first 16 bytes and a 5-byte one gains 11 zeros.
 */
package crypto;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;

public class IvUtil {
    /**
     * iv 的字节按密码的分组长度截取或补零
     */
    public static byte[] createIv(Cipher cipher, String iv) {
        return Arrays.copyOf(iv.getBytes(StandardCharsets.UTF_8), cipher.getBlockSize());
    }
}
