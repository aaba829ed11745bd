/*
 * Website entry menu actions: edit is 0 and delete is 1.
 */
package com.elrilin.app.home.parent.setrule.presentation.helper

enum class WebLinkOptionMenuEvents(val value: Int) {
    EDIT(0),
    DELETE(1)
}
