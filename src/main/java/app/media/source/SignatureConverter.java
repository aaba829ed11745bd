/*
 * Helpers for a socket wrapper and for turning a fixed-width ECDSA signature, r then s, into a DER
 * SEQUENCE of two INTEGERs.
 */
package app.media.source;

import java.util.AbstractList;
import java.util.ArrayList;
import java.security.SignatureException;

public final class SignatureConverter {
    public static EngineSocket wrap(ArrayList interceptors, AbstractList body) {

        return new EngineSocket(interceptors,body);
    }

    // Converts a raw r||s signature into its DER encoding.
    public static byte[] ecdsaToDer(byte[] rawPoint) throws SignatureException {
        // Each of r and s takes half the input; with an odd length the last byte is not read.
        int rPointLength = rawPoint.length / 2;

        // Skip leading zero bytes of r and s
        int rTrimmed;
        for (rTrimmed = rPointLength; rTrimmed > 0 && rawPoint[rPointLength - rTrimmed] == 0; rTrimmed--) {}
        int rStart = rPointLength - rTrimmed;
        int rLength = rTrimmed;
        // A set top bit would make the DER INTEGER negative, so one zero byte is added; the array
        // starts zeroed and the right-aligned copy leaves it.
        if (rawPoint[rStart] < 0) {
            rLength += 1;
        }
        int sTrimmed;
        for (sTrimmed = rPointLength; sTrimmed > 0 && rawPoint[rPointLength * 2 - sTrimmed] == 0; sTrimmed--) {}
        int sStart = rPointLength * 2 - sTrimmed;
        int sLength = sTrimmed;
        if (rawPoint[sStart] < 0) {
            sLength += 1;
        }

        // Worked example: a 32-byte r with its top bit set gives 33, an s with one leading zero
        // gives 31, so 2+33+2+31 = 68, short form, 70 bytes in all.
        int newLength = 2 + rLength + 2 + sLength;
        if (newLength > 255) {
            throw new SignatureException("Invalid ECDSA signature format");
        }

        // Convert raw to DER
        byte[] res = newLength < 128 ? new byte[2 + 1 + rLength + 2 + 1 + sLength]
                : new byte[3 + 1 + rLength + 2 + 1 + sLength];
        int offset;
        if (newLength < 128) {
            offset = 0;
            res[offset++] = 48;
            res[offset++] = (byte) newLength;
        } else {
            offset = 0;
            res[offset++] = 48;
            // 0x81 is the DER long form with one length byte, used for lengths 128 to 255.
            res[offset++] = (byte) -127;
            res[offset++] = (byte) newLength;
        }
        res[offset++] = 2;
        res[offset++] = (byte) rLength;
        offset += rLength;
        System.arraycopy(rawPoint, rStart, res, offset - rTrimmed, rTrimmed);
        res[offset++] = 2;
        res[offset++] = (byte) sLength;
        System.arraycopy(rawPoint, sStart, res, offset + sLength - sTrimmed, sTrimmed);

        return res;
    }
}
