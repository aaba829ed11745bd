/*
 * Holds three mutable string lists that start empty and are filled by callers.
 */
package com.elrilin.app.apiclient.domain.model.kid

class BadWords(
) {
    var badwords = arrayListOf<String>()
    var settingsWords = arrayListOf<String>()
    var settingsWordsLanguages = arrayListOf<String>()
}
