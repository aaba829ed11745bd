/*
 * Callback for a language pick, passing the available languages, the chosen one and an integer
 * type the caller sets.
 */
package com.elrilin.app.home.parent.setrule.presentation.helper

import com.elrilin.app.home.parent.setrule.domain.model.LanguageList
import java.util.ArrayList

interface OnLanguageSelectListener {
    fun onLanguageSelected(
        availableLanguageList: ArrayList<LanguageList.Languages>,
        selectedLanguage: LanguageList.Languages,
        type: Int
    )
}
