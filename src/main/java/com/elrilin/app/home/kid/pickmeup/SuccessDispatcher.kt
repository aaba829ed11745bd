/*
 * Passes a Play services task result to a stored callback, and kind decides whether it is called
 * directly or through CommonFunctions.
 */
package com.elrilin.app.home.kid.pickmeup

import app.media.source.Marker2.MarkerEntry
import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.utils.CommonFunctions

class SuccessDispatcher(val callback: Any, val kind: Int) : OnSuccessListener<Any?>, MarkerEntry {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(doc: Any?) {
        // Only the Function1 type is checked here, so a callback expecting another argument type
        // fails only when it is invoked.
        val function = callback as (Any?) -> Any?
        when (kind) {
            0 -> function.invoke(doc)
            // Kind 1 was the parent dashboard's SOS-number callback: it too takes the document.
            1 -> function.invoke(doc)
            else -> CommonFunctions.invokeParentLanguageCallback(function, doc)
        }
    }
}
