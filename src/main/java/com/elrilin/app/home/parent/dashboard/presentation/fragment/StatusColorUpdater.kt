/*
 * Gives the status text and the inner status dot the same colour, chosen from isKidOnline: the
 * values 1 and 2 each have their own colour resource, and any other value falls back to
 * color_919EB1.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.core.content.ContextCompat
import com.elrilin.app.R

internal fun ChildDetailsDashboard.updateStatusColor() {
    // The isAdded guard stops requireContext and the binding from being used while the fragment is
    // not attached.
    if (isAdded) {
        binding.layoutChildProfile.txtStatus.setTextColor(
            ContextCompat.getColor(
                requireContext(), when (isKidOnline) {
                    1 -> R.color.color_247E04
                    2 -> R.color.color_FAC233
                    else -> R.color.color_919EB1
                }
            )
        )
    }
    // The dot resolves its colour through the activity's getColor instead of ContextCompat, but it
    // picks the same resource; for example, isKidOnline 2 gives color_FAC233 for both views.
    if (isAdded) {
        binding.layoutChildProfile.cvInnerDot.setCardBackgroundColor(
            requireActivity().getColor(
                when (isKidOnline) {
                    1 -> R.color.color_247E04
                    2 -> R.color.color_FAC233
                    else -> R.color.color_919EB1
                }
            )
        )
    }
}
