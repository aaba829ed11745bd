package i18n;

import text.StringTrimmer;

import com.elrilin.app.utils.ExtensionsKt;

import java.util.Map;

import components.Component;
import components.ComponentProvider;
import defaults.DefaultComponent;

public final class LangPlugins implements ComponentProvider {

    @Override
    public Component[] getPlugins() {
        return new Component[]{
                new DefaultComponent()
        };
    }


    /**
     * Returns the entry for loc, trimmed, as a String.
     */
    public static String getLocalizedValue(Map value, String loc) {
        String result = ExtensionsKt.getLangValue(value, loc);
        return StringTrimmer.trim(result).toString();
    }


}
