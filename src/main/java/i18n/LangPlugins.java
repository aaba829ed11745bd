package i18n;

import com.elrilin.app.utils.ExtensionsKt;

import java.util.Map;

public final class LangPlugins {

    /**
     * Returns the entry for key, trimmed, as a String.
     */
    public static String getLocalizedValue(Map languageMap, String key) {
        return ExtensionsKt.getLangValue(languageMap, key).trim();
    }


}
