package app.sync

import android.widget.TextView
import i18n.LangPlugins

/**
 * Sets a view's text to the language map's entry under a key, trimmed, as the screens do for every
 * label and button they translate.
 */
object LanguageTextBinder {
    @JvmStatic
    fun bind(languageMap: Map<String, String>?, key: String, view: TextView) {
        view.text = LangPlugins.getLocalizedValue(languageMap, key)
    }
}
