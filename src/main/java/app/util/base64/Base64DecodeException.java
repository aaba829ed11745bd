/*
 * Exception that passes its message string unchanged to its superclass constructor.
 */
package app.util.base64;

import el.f_2;

public final class Base64DecodeException extends f_2 {

    public Base64DecodeException(String str) {
        super(str);
    }
}
