/*
 * Bundles a kid's ids, one link and its status, and a list of named website statuses, with the
 * snake_case property names kept as written.
 */
package com.elrilin.app.home.parent.setrule.domain.model

data class WebsiteStatusModel(
    val browser_link_array: ArrayList<Websites>? = arrayListOf(),
    var kidId: Int = 0,
    var browser_link: String = "",
    var status: Int = 0,
    var kidDeviceId: Int = 0,
    var is_load_default_settings: Int = 0
) {
    data class Websites(
        val name: String? = "",
        val status: Int? = 0,
    )
}
