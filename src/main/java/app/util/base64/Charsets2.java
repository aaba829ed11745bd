/*
 * UTF-8 charset shared by the Base64 classes for converting between text and bytes.
 */
package app.util.base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets2 {
    public static final Charset UTF8 = StandardCharsets.UTF_8;
}
