/*
 * Handles a failed language request during the splash screen. If a language map is already cached,
 * startup continues with that map; in every case a toast then shows the error message, or a fixed
 * timeout text when no usable message came back.
 */
package com.elrilin.app.onboard.presentation.fragment

import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.ChangeLanguageResponseModel
import com.elrilin.app.apiclient.utils.CommonConstants
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.Utility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// region Splash language check with cache fallback helper
internal suspend fun splashLanguageCheck(fragment: SplashFragment, it: Resource<ChangeLanguageResponseModel>) {
    val languageFromCache =
        Utility.readLanguageFromCache((Application.applicationContext() as Application), CommonConstants.KEY_LANGUAGE)

    if (languageFromCache.isNotEmpty()) {
        fragment.checkSession()
        (Application.applicationContext() as Application).setLanguageMap(languageFromCache)
        fragment.setAppVersion()
    }

    var errorMessage = it.message
    // A message equal to the literal text "null" is handled the same as a missing one.
    if (errorMessage.isNullOrEmpty() || errorMessage == "null") {
        errorMessage = "Request time out, Please try again later \uD83D\uDE14"
    }

    // The toast is switched onto the main thread because this suspend function can be reached from
    // a background dispatcher.
    withContext(Dispatchers.Main) {
        CustomToast.makeText(fragment.requireContext(), "" + errorMessage)
    }
}
// endregion
