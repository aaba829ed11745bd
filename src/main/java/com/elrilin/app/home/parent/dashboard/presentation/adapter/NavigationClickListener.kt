/*
 * Callback through which NavArrayAdapter reports a tapped row's position.
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

interface NavigationClickListener {
    fun onNavClick(position: Int)
}
