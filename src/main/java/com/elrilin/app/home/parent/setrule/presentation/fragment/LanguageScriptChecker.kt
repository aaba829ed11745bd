/*
 * Predicate that is true only when a language's local code is hi, ur or de, ignoring case.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import com.elrilin.app.home.parent.setrule.domain.model.LanguageList

object LanguageScriptChecker : Function1<LanguageList.Languages, Boolean> {
    override fun invoke(language: LanguageList.Languages): Boolean {
        // A null code stays null and gives false.
        val lang = language.languageLocalCode?.lowercase()
        return (lang == "hi" || lang == "ur" || lang == "de")
    }
}
