/*
 * Encodes bytes to Base64 text with '=' padding and no line breaks, and decodes such text back. A
 * static block fills encodeTable, which maps the values 0–63 to characters. It fills decodeTable
 * as the inverse of that mapping over 128 codes, with -1 for characters outside the alphabet.
 * encode packs every 3 bytes into 4 characters. decode strips whitespace in place, then reverses
 * the mapping, returning null instead of throwing on malformed input.
 */
package crypto;

/**
 * Base64编解码工具
 */
public final class Base64 {
    public static final byte[] decodeTable = new byte[128];
    public static final char[] encodeTable = new char[64];

    static {
        int i = 0;
        while (i < 128) {
            // Every slot starts at -1 so that isBase64Char rejects any character the loops below
            // leave unassigned.
            decodeTable[i] = -1;
            i++;
        }
        // Each range loop sets decodeTable[ch] to the index encodeTable gives that same character
        // further down. For example, decodeTable[65] = 0 matches encodeTable[0] = (char) 65.
        for (int ch = 90; ch >= 65; ch--) {
            decodeTable[ch] = (byte) (ch - 65);
        }
        for (int ch = 122; ch >= 97; ch--) {
            decodeTable[ch] = (byte) ((ch - 97) + 26);
        }
        for (int ch = 57; ch >= 48; ch--) {
            decodeTable[ch] = (byte) ((ch - 48) + 52);
        }
        decodeTable[43] = 62;
        decodeTable[47] = 63;
        for (int value = 0; value <= 25; value++) {
            encodeTable[value] = (char) (value + 65);
        }
        int letter = 0;
        for (int value = 26; value <= 51; value++) {
            encodeTable[value] = (char) (letter + 97);
            letter++;
        }
        int digit = 0;
        for (int value = 52; value <= 61; value++) {
            encodeTable[value] = (char) (digit + 48);
            digit++;
        }
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    /**
     * Compacts data in place by shifting kept characters left, and returns how many remain. Slots
     * past that count keep stale characters, so callers must read only up to the returned length.
     * A null array counts as zero.
     */
    public static int removeWhitespace(char[] data) {
        if (data == null) {
            return 0;
        }
        int length = data.length;
        int kept = 0;
        for (int i = 0; i < length; i++) {
            if (!isWhitespace(data[i])) {
                data[kept] = data[i];
                kept++;
            }
        }
        return kept;
    }

    public static String encode(byte[] data) {
        int group;
        if (data == null) {
            return null;
        }
        // Output is four characters per started 24-bit group. Because the input is whole bytes,
        // the remainder can only be 0, 8 or 16 bits. For example, 4 bytes give 32 bits: one full
        // group plus 8 bits, so 8 characters.
        int bitLength = data.length * 8;
        if (bitLength == 0) {
            return "";
        }
        int remainderBits = bitLength % 24;
        int fullGroups = bitLength / 24;
        char[] encoded = new char[(remainderBits != 0 ? fullGroups + 1 : fullGroups) * 4];
        int in = 0;
        int out = 0;
        for (group = 0; group < fullGroups; group++) {
            byte first = data[in++];
            byte second = data[in++];
            byte third = data[in++];
            byte secondLow = (byte) (second & 15);
            byte firstLow = (byte) (first & 3);
            // Shifting a negative byte right sign-extends it, and XOR 192 clears the two copied
            // sign bits so the value lands in 0–63. For first = -1: -1 >> 2 is -1, and XOR 192
            // then the byte cast give 63. The masks 240 and 252 do the same for the shifts by 4
            // and by 6.
            int firstShifted = first >> 2;
            if ((first & -128) != 0) {
                firstShifted ^= 192;
            }
            byte firstHigh = (byte) firstShifted;
            int secondShifted = second >> 4;
            if ((second & -128) != 0) {
                secondShifted ^= 240;
            }
            byte secondHigh = (byte) secondShifted;
            int thirdShifted = third >> 6;
            if ((third & -128) != 0) {
                thirdShifted ^= 252;
            }
            byte thirdHigh = (byte) thirdShifted;
            encoded[out++] = encodeTable[firstHigh];
            // The second character joins the low two bits of first with the high four of second.
            // The third joins the low four of second with the high two of third.
            encoded[out++] = encodeTable[secondHigh | (firstLow << 4)];
            encoded[out++] = encodeTable[(secondLow << 2) | thirdHigh];
            encoded[out++] = encodeTable[third & 63];
        }
        switch (remainderBits) {
            // One leftover byte yields two characters plus "==", and the second character's low
            // four bits are zero.
            case 8:
                byte last = data[in];
                byte lastLow = (byte) (last & 3);
                int lastShifted = last >> 2;
                if ((last & -128) != 0) {
                    lastShifted ^= 192;
                }
                byte lastHigh = (byte) lastShifted;
                encoded[out++] = encodeTable[lastHigh];
                encoded[out++] = encodeTable[lastLow << 4];
                encoded[out++] = '=';
                encoded[out] = '=';
                break;
            // Two leftover bytes yield three characters plus one '=', and the third character ends
            // in two zero bits.
            case 16:
                byte first = data[in];
                byte second = data[in + 1];
                byte secondLow = (byte) (second & 15);
                byte firstLow = (byte) (first & 3);
                int firstShifted = first >> 2;
                byte firstHigh = (byte) ((first & -128) != 0 ? firstShifted ^ 192 : firstShifted);
                int secondShifted = second >> 4;
                byte secondHigh = (byte) ((second & -128) != 0 ? secondShifted ^ 240 : secondShifted);
                encoded[out++] = encodeTable[firstHigh];
                encoded[out++] = encodeTable[secondHigh | (firstLow << 4)];
                encoded[out++] = encodeTable[secondLow << 2];
                encoded[out] = '=';
                break;
        }
        return new String(encoded);
    }

    public static byte[] decode(String str) {
        if (str == null) {
            return null;
        }
        char[] charArray = str.toCharArray();
        // Whitespace is removed first so that wrapped text decodes. The remaining count, not the
        // array length, must be a multiple of four or null is returned, while empty or
        // whitespace-only input gives an empty array.
        int length = removeWhitespace(charArray);
        if (length % 4 != 0) {
            return null;
        }
        int groups = length / 4;
        if (groups == 0) {
            return new byte[0];
        }
        byte[] decoded = new byte[groups * 3];
        int in = 0;
        int out = 0;
        // Every group but the last must be four alphabet characters. '=' fails isBase64Char, so
        // padding is accepted only in the final group.
        for (int group = 0; group < groups - 1; group++) {
            char c1 = charArray[in++];
            if (!isBase64Char(c1)) {
                return null;
            }
            char c2 = charArray[in++];
            if (!isBase64Char(c2)) {
                return null;
            }
            char c3 = charArray[in++];
            if (!isBase64Char(c3)) {
                return null;
            }
            char c4 = charArray[in++];
            if (!isBase64Char(c4)) {
                return null;
            }
            byte sextet1 = decodeTable[c1];
            byte sextet2 = decodeTable[c2];
            byte sextet3 = decodeTable[c3];
            byte sextet4 = decodeTable[c4];
            // Four 6-bit values are regrouped into three bytes, and the byte cast drops higher
            // bits. For example, sextet3 << 6 keeps only the low two bits of sextet3, at the top
            // of the byte.
            decoded[out++] = (byte) ((sextet1 << 2) | (sextet2 >> 4));
            decoded[out++] = (byte) (((sextet2 & 15) << 4) | ((sextet3 >> 2) & 15));
            decoded[out++] = (byte) ((sextet3 << 6) | sextet4);
        }
        char c1 = charArray[in++];
        if (!isBase64Char(c1)) {
            return null;
        }
        char c2 = charArray[in++];
        if (!isBase64Char(c2)) {
            return null;
        }
        byte sextet1 = decodeTable[c1];
        byte sextet2 = decodeTable[c2];
        char c3 = charArray[in];
        char c4 = charArray[in + 1];
        // Three shapes are accepted: four alphabet characters, two plus "==", or three plus "=".
        // Any other mix, such as '=' followed by a letter, returns null.
        if (isBase64Char(c3) && isBase64Char(c4)) {
            byte sextet3 = decodeTable[c3];
            byte sextet4 = decodeTable[c4];
            decoded[out++] = (byte) ((sextet1 << 2) | (sextet2 >> 4));
            decoded[out++] = (byte) (((sextet2 & 15) << 4) | ((sextet3 >> 2) & 15));
            decoded[out] = (byte) (sextet4 | (sextet3 << 6));
            return decoded;
        } else if (isPadding(c3) && isPadding(c4)) {
            // With "==" only one byte is encoded, so the low four bits of the second value must be
            // zero; otherwise the text is rejected.
            if ((sextet2 & 15) != 0) {
                return null;
            }
            byte[] trimmed = new byte[((groups - 1) * 3) + 1];
            System.arraycopy(decoded, 0, trimmed, 0, trimmed.length - 1);
            trimmed[out] = (byte) ((sextet1 << 2) | (sextet2 >> 4));
            return trimmed;
        } else if (!isPadding(c3) && isPadding(c4)) {
            byte sextet3 = decodeTable[c3];
            // With a single '=' two bytes are encoded, and the low two bits of the third value
            // must be zero.
            if ((sextet3 & 3) != 0) {
                return null;
            }
            byte[] trimmed = new byte[((groups - 1) * 3) + 2];
            System.arraycopy(decoded, 0, trimmed, 0, trimmed.length - 2);
            trimmed[out] = (byte) ((sextet1 << 2) | (sextet2 >> 4));
            trimmed[out + 1] = (byte) (((sextet3 >> 2) & 15) | ((sextet2 & 15) << 4));
            return trimmed;
        } else {
            return null;
        }
    }

    public static boolean isBase64Char(char c) {
        // The c < 128 test keeps the lookup inside the 128-entry table.
        return c < 128 && decodeTable[c] != -1;
    }

    public static boolean isPadding(char c) {
        return c == '=';
    }

    public static boolean isWhitespace(char c) {
        return c == ' ' || c == '\r' || c == '\n' || c == '\t';
    }
}
