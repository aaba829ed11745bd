package i18n

/**
 * The trimmed text of a key in the language table, as LangPlugins gives it to Java callers (the
 * Kotlin form its callers import; missing from the first commit).
 */
fun Map<String, String>?.getLocalizedValue(key: String): String = LangPlugins.getLocalizedValue(this ?: emptyMap<String, String>(), key)
