/*
 * Callback receiving the chosen category names and keyword lists from a filter.
 */
package com.elrilin.app.home.parent.nudity.dialog

interface NudityFilterListener {
    fun onNudityClick(categoryName: List<String>, keyword: List<String>)
}
