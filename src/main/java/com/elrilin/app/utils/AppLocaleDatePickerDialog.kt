package com.elrilin.app.utils

import android.app.DatePickerDialog
import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * A date picker shown in the app's language rather than the device's (missing from the first
 * commit, written from its callers, which pass the stored language).
 */
class AppLocaleDatePickerDialog(
    context: Context,
    listener: OnDateSetListener?,
    year: Int,
    month: Int,
    day: Int,
    language: String?,
) : DatePickerDialog(inLanguage(context, language), listener, year, month, day) {

    private companion object {
        fun inLanguage(context: Context, language: String?): Context {
            if (language.isNullOrEmpty()) return context
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(Locale(language))
            // The activity stays the base (its window and theme), with the language laid over it.
            return android.view.ContextThemeWrapper(context, context.theme).apply { applyOverrideConfiguration(configuration) }
        }
    }
}
