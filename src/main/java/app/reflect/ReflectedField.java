/*
 * Public mutable fields describing one reflected field: its Field, getter and setter Methods,
 * modifiers, value type and name.
 */
package app.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflectedField {
    public Field field;
    public Method getter;
    public Method setter;
    public int modifiers;
    public Class<?> valueType;
    public String name;

    public ReflectedField() {
        // throw null raises NullPointerException, so this constructor never returns.
        throw null;
    }

    // Leaves every field at its default value.
    public ReflectedField(int marker) {
    }
}
