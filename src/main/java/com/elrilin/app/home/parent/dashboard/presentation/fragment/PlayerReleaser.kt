package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.media3.common.Player
import kotlin.jvm.internal.Ref

/**
 * Close callback of a gallery video's full view: stops the player the Ref holds when the dialog
 * closes and lets go of it.
 */
class PlayerReleaser(private val playerRef: Ref.ObjectRef<Any?>) : () -> Unit {
    override fun invoke() {
        (playerRef.element as? Player)?.stop()
        playerRef.element = null
    }
}
