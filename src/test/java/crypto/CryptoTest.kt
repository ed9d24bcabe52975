/*
 * Checks the app's own Base64, DES and RSA helpers against the JDK. Base64 must match
 * java.util.Base64 and reject malformed input with null, DES must round-trip text and return null
 * for a key it cannot use, and RSA output must split into blocks that a standard cipher decrypts
 * with the private key.
 */
package crypto

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.KeyPairGenerator
import javax.crypto.Cipher

@RunWith(RobolectricTestRunner::class)
class CryptoTest {
    private val key = "0123456789abcdefghijklmn"

    @Test
    fun base64RoundTripsAndRejectsBadInput() {
        // Lengths 0 to 10 cover every remainder of n divided by 3, so one or two padding
        // characters and none all occur.
        for (n in 0..10) {
            val bytes = ByteArray(n) { (it * 37 - 100).toByte() }
            val text = Base64.encode(bytes)
            assertEquals(java.util.Base64.getEncoder().encodeToString(bytes), text)
            assertArrayEquals(bytes, Base64.decode(text))
        }
        // Spaces and line breaks inside the text are skipped when decoding.
        assertArrayEquals("abcd".toByteArray(), Base64.decode("YW Jj\nZA=="))
        // Seven characters cannot be whole groups of four, so the padding is wrong and the result
        // is null.
        assertNull(Base64.decode("YWJjZA="))
        assertNull(Base64.decode("YW*jZA=="))
    }

    @Test
    fun desRoundTripsAndAnswersNullForABadKey() {
        val secret = DesCipher.encryptToBase64(key, "训练计划 plan", "12345678")
        assertEquals("训练计划 plan", DesCipher.decryptToString(key, secret, "12345678"))
        // A five-character key is rejected with null instead of an exception.
        assertNull(DesCipher.encryptToBase64("short", "plan", "12345678"))
    }

    @Test
    fun rsaEncryptsInBlocksThatThePrivateKeyDecrypts() {
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        val publicKey = Base64.encode(pair.public.encoded)
        // PKCS#1 padding lets a 1024-bit block carry at most 117 bytes, so 300 ASCII bytes need at
        // least three blocks.
        val data = "x".repeat(300)
        val encrypted = RsaEncryptor.encryptWithPublicKey(data, publicKey)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, pair.private) }
        // A 1024-bit key makes every encrypted block 128 bytes, so the output is split at 128 and
        // each block is decrypted separately.
        val plain = encrypted.toList().chunked(128).joinToString("") { String(cipher.doFinal(it.toByteArray())) }
        assertEquals(data, plain)
    }
}
