/*
 * Wraps Base64 text and can build it from raw bytes. encode packs the input into 24-bit groups,
 * splits each group into four 6-bit values that are passed through t1_2.b, and treats a one- or
 * two-byte tail separately. fromString wraps existing text, returning null for null input instead
 * of throwing as the constructor does.
 */
package app.util.base64;

import g1.t1_2;

public final class Base64Encoded extends Base64Value {

    // Encodes every three bytes into four characters; a trailing partial group is written without padding.
    public static Base64Encoded encode(byte[] data) {
        String encoded;
        // A null array is treated as empty and yields an empty value.
        int length = data != null ? data.length : 0;
        if (length == 0) {
            encoded = "";
        } else {
            int groups = length / 3;
            int fullLength = groups * 3;
            int outputLength;
            if (length == 0) {
                outputLength = 0;
            } else {
                // Four characters per full group plus remainder+1 for a tail; for example, 5 bytes
                // give one group, so 4+2+1 = 7.
                outputLength = groups << 2;
                int remainder = length % 3;
                if (remainder != 0) {
                    outputLength = outputLength + remainder + 1;
                }
            }
            byte[] output = new byte[outputLength];
            int inputIndex = 0;
            int outputIndex = 0;
            while (inputIndex < fullLength) {
                // Each byte is masked to its unsigned value, and the three bytes are stacked into
                // bits 23..16, 15..8 and 7..0.
                int first = (data[inputIndex] & 255) << 16;
                int thirdIndex = inputIndex + 2;
                int bits = ((data[inputIndex + 1] & 255) << 8) | first;
                inputIndex += 3;
                bits = bits | (data[thirdIndex] & 255);
                output[outputIndex] = t1_2.b((bits >>> 18) & 63);
                output[outputIndex + 1] = t1_2.b((bits >>> 12) & 63);
                output[outputIndex + 2] = t1_2.b((bits >>> 6) & 63);
                output[outputIndex + 3] = t1_2.b(bits & 63);
                outputIndex += 4;
            }
            int remaining = length - fullLength;
            if (remaining > 0) {
                // Two tail bytes fill bits 17..2, while a single byte fills bits 17..10, so the
                // low bits of the last 6-bit value are zero.
                int bits = ((data[fullLength] & 255) << 10) | (remaining == 2 ? (data[length - 1] & 255) << 2 : 0);
                if (remaining == 2) {
                    // Because bits never exceeds 18 bits, shifting right by 12 leaves exactly its
                    // top six bits.
                    output[outputLength - 3] = t1_2.b(bits >> 12);
                    output[outputLength - 2] = t1_2.b((bits >>> 6) & 63);
                    output[outputLength - 1] = t1_2.b(bits & 63);
                } else {
                    output[outputLength - 2] = t1_2.b(bits >> 12);
                    output[outputLength - 1] = t1_2.b((bits >>> 6) & 63);
                }
            }
            encoded = new String(output, Charsets2.UTF8);
        }
        return new Base64Encoded(encoded);
    }

    public static Base64Encoded fromString(String str) {
        if (str == null) {
            return null;
        }
        return new Base64Encoded(str);
    }

    @Override // app.util.base64.Base64Value
    public final boolean equals(Object obj) {
        // Equal only to another Base64Encoded whose toString gives the same text.
        return (obj instanceof Base64Encoded) && this.value.equals(obj.toString());
    }

    public Base64Encoded(String str) {
        super(str);
    }
}
