/*
 * Callback contract for a successful result that carries latitude and longitude as strings.
 */
package com.elrilin.app.home.parent.dashboard.presentation.helper

interface SuccessListener {
    fun onSuccessListener(latitude: String, longitude: String)
}
