/*
 * Holds Base64 text and decodes it back to bytes or to an unsigned BigInteger, with equality and
 * hash following the text. toBytes reads the text as UTF-8 bytes and turns each recognized
 * character into a 6-bit value. It packs up to four of these into a 24-bit group and writes one to
 * three bytes per group.
 */
package app.util.base64;

import g1.t1_2;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Arrays;

public class Base64Value implements Serializable {
    private static final long serialVersionUID = 1;
    public final String value;

    /**
     * Rejecting null means value is non-null in every instance this constructor builds.
     */
    public Base64Value(String str) {
        if (str == null) {
            throw new IllegalArgumentException("The Base64 value must not be null");
        }
        this.value = str;
    }

    public final byte[] toBytes() {
        byte[] result;
        String str = this.value;
        if (str == null || str.isEmpty()) {
            result = new byte[0];
        } else {
            byte[] bytes = str.getBytes(Charsets2.UTF8);
            int length = bytes.length;
            // Upper bound on decoded bytes, at six bits per character and eight per byte; for
            // example, 8 characters allow 6 bytes.
            long maxLength = (length * 6L) >> 3;
            int outputLength = (int) maxLength;
            if (outputLength != maxLength) {
                throw new IllegalArgumentException(maxLength + " cannot be cast to int without changing its value.");
            }
            byte[] output = new byte[outputLength];
            int inputIndex = 0;
            int outputIndex = 0;
            // Each outer pass gathers up to four valid sextets, stepping past unrecognized
            // characters, then writes bytes for them.
            while (inputIndex < bytes.length) {
                int sextets = 0;
                int group = 0;
                while (sextets < 4 && inputIndex < length) {
                    byte b = bytes[inputIndex];
                    inputIndex++;
                    // Each character is mapped to its 6-bit value with masks instead of branches;
                    // characters outside the alphabet yield -1 and are skipped.
                    int upper = t1_2.d(b, 64) & t1_2.e(b, 91);
                    int lower = t1_2.d(b, 96) & t1_2.e(b, 123);
                    int digit = t1_2.d(b, 47) & t1_2.e(b, 58);
                    int minus = t1_2.c(b, 45);
                    int value62 = t1_2.c(b, 43) | minus;
                    int underscore = t1_2.c(b, 95);
                    int value63 = t1_2.c(b, 47) | underscore;
                    int upperValue = t1_2.f(upper, b - 65, 0);
                    int sextet = t1_2.f(lower, b - 71, 0) | upperValue | t1_2.f(digit, b + 4, 0) | t1_2.f(value62, 62, 0) | t1_2.f(value63, 63, 0)
                            | t1_2.f(upper | lower | digit | value62 | value63, 0, -1);
                    // Characters that match no range produce a negative value and add nothing to
                    // the group.
                    if (sextet >= 0) {
                        // The first sextet lands in bits 23..18 and the fourth in bits 5..0.
                        group |= sextet << (18 - (sextets * 6));
                        sextets++;
                    }
                }
                // Two sextets yield one byte, three yield two and four yield three; a lone
                // trailing sextet yields none.
                if (sextets >= 2) {
                    int next = outputIndex + 1;
                    output[outputIndex] = (byte) (group >> 16);
                    if (sextets >= 3) {
                        int third = outputIndex + 2;
                        output[next] = (byte) (group >> 8);
                        if (sextets >= 4) {
                            outputIndex += 3;
                            output[third] = (byte) group;
                        } else {
                            outputIndex = third;
                        }
                    } else {
                        outputIndex = next;
                    }
                }
            }
            // Trims to the bytes actually written, fewer than the bound when characters were
            // skipped or the last group was partial.
            result = Arrays.copyOf(output, outputIndex);
        }
        return result;
    }

    public final BigInteger toBigInteger() {
        // Signum 1 reads the bytes as a big-endian unsigned magnitude, so empty text gives zero.
        return new BigInteger(1, toBytes());
    }

    public boolean equals(Object obj) {
        // Compares the text with the other object's toString, which for a Base64Value returns its
        // value.
        return (obj instanceof Base64Value) && this.value.equals(obj.toString());
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return this.value;
    }
}
