/*
 * Supplies the fragment's arguments Bundle, failing fast with IllegalStateException when none were
 * set.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class NavArgsLambda1(val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val arguments = fragment.getArguments()
        if (arguments != null) {
            return arguments
        }
        // The message embeds the fragment's string form so the failing screen can be identified.
        val message = "Fragment ".plus(fragment).plus(" has null arguments")
        throw IllegalStateException(message)
    }

}
