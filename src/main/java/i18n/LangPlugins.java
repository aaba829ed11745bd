package i18n;

import com.elrilin.app.utils.ExtensionsKt;

import java.util.Map;

public final class LangPlugins {

    /**
     * Returns the entry for loc, trimmed, as a String.
     */
    public static String getLocalizedValue(Map value, String loc) {
        String result = ExtensionsKt.getLangValue(value, loc);
        return result.trim();
    }


}
