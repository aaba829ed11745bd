/*
 * Static helpers: one registers a provider algorithm from accumulated builder text, the other
 * returns the current time with two Calendar fields overridden.
 */
package app.listeners2;

import java.util.Calendar;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public final class DateUtils {
    /**
     * Appends name to the caller's builder, registers that text with prefix as the class name, and
     * returns a fresh builder seeded with suffix.
     */
    public static StringBuilder registerAlgorithm(StringBuilder builder, ASN1ObjectIdentifier name, ConfigurableProvider provider, String prefix, String suffix) {
        builder.append(name);
        provider.addAlgorithm(builder.toString(), prefix);
        return new StringBuilder(suffix);
    }

    public static Calendar createCalendar(int field1, int value1, int field2, int value2) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(field1, value1);
        calendar.set(field2, value2);
        return calendar;
    }
}
