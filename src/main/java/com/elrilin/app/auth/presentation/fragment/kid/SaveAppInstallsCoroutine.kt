/*
 * Reads cached XML data and the session singleton, then asks the fragment to save app installs
 * with the IP, the country, a true flag and fixed "ALL_PERMISSIONS_SET" and "CHILD" labels.
 */
package com.elrilin.app.auth.presentation.fragment.kid

import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import kotlinx.coroutines.CoroutineScope

class SaveAppInstallsCoroutine(private val fragment: OptionalPermissionFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val xml = Utility.readWhoIsXmlDataFromCache(fragment.requireContext(), "save_who_is_xml_data")
        val mySession = SessionManager.getInstance(fragment.requireContext())
        // A null session makes the IP the literal string "null" through toString, and a missing
        // cache entry passes a null country.
        fragment.callSaveAppInstalls(mySession?.ipAddress.toString(), xml?.location?.country, true, "ALL_PERMISSIONS_SET", "CHILD")
    }
}
