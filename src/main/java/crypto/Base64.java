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
            decodeTable[i] = -1;
            i++;
        }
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
            encoded[out++] = encodeTable[secondHigh | (firstLow << 4)];
            encoded[out++] = encodeTable[(secondLow << 2) | thirdHigh];
            encoded[out++] = encodeTable[third & 63];
        }
        switch (remainderBits) {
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
        int removeWhitespace = removeWhitespace(charArray);
        if (removeWhitespace % 4 != 0) {
            return null;
        }
        int i = removeWhitespace / 4;
        if (i == 0) {
            return new byte[0];
        }
        byte[] bArr = new byte[i * 3];
        int i2 = 0;
        int i3 = 0;
        for (int i4 = 0; i4 < i - 1; i4++) {
            int i5 = i2 + 1;
            char c = charArray[i2];
            if (!isBase64Char(c)) {
                return null;
            }
            int i6 = i5 + 1;
            char c2 = charArray[i5];
            if (!isBase64Char(c2)) {
                return null;
            }
            int i7 = i6 + 1;
            char c3 = charArray[i6];
            if (!isBase64Char(c3)) {
                return null;
            }
            i2 = i7 + 1;
            char c4 = charArray[i7];
            if (!isBase64Char(c4)) {
                return null;
            }
            byte[] bArr2 = decodeTable;
            byte b5 = bArr2[c];
            byte b6 = bArr2[c2];
            byte b7 = bArr2[c3];
            byte b8 = bArr2[c4];
            int i8 = i3 + 1;
            bArr[i3] = (byte) ((b5 << 2) | (b6 >> 4));
            int i9 = i8 + 1;
            bArr[i8] = (byte) (((b6 & 15) << 4) | ((b7 >> 2) & 15));
            bArr[i9] = (byte) ((b7 << 6) | b8);
            i3 = i9 + 1;
        }
        int i10 = i2 + 1;
        char c5 = charArray[i2];
        if (!isBase64Char(c5)) {
            return null;
        }
        int i11 = i10 + 1;
        char c6 = charArray[i10];
        if (!isBase64Char(c6)) {
            return null;
        }
        byte[] bArr3 = decodeTable;
        byte b9 = bArr3[c5];
        byte b10 = bArr3[c6];
        char c7 = charArray[i11];
        char c8 = charArray[i11 + 1];
        if (isBase64Char(c7) && isBase64Char(c8)) {
            byte b11 = bArr3[c7];
            byte b12 = bArr3[c8];
            int i12 = i3 + 1;
            bArr[i3] = (byte) ((b9 << 2) | (b10 >> 4));
            bArr[i12] = (byte) (((b10 & 15) << 4) | ((b11 >> 2) & 15));
            bArr[i12 + 1] = (byte) (b12 | (b11 << 6));
            return bArr;
        } else if (isPadding(c7) && isPadding(c8)) {
            if ((b10 & 15) != 0) {
                return null;
            }
            byte[] bArr4 = new byte[((i - 1) * 3) + 1];
            System.arraycopy(bArr, 0, bArr4, 0, bArr4.length - 1);
            bArr4[i3] = (byte) ((b9 << 2) | (b10 >> 4));
            return bArr4;
        } else if (!isPadding(c7) && isPadding(c8)) {
            byte b13 = decodeTable[c7];
            if ((b13 & 3) != 0) {
                return null;
            }
            byte[] bArr5 = new byte[((i - 1) * 3) + 2];
            System.arraycopy(bArr, 0, bArr5, 0, bArr5.length - 2);
            bArr5[i3] = (byte) ((b9 << 2) | (b10 >> 4));
            bArr5[i3 + 1] = (byte) (((b13 >> 2) & 15) | ((b10 & 15) << 4));
            return bArr5;
        } else {
            return null;
        }
    }

    public static boolean isBase64Char(char c) {
        return c < 128 && decodeTable[c] != -1;
    }

    public static boolean isPadding(char c) {
        return c == '=';
    }

    public static boolean isWhitespace(char c) {
        return c == ' ' || c == '\r' || c == '\n' || c == '\t';
    }
}
