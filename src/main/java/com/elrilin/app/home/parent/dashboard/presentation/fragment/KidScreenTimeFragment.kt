package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.navArgs
import com.elrilin.app.apiclient.domain.model.parent.GraphDataScreenTimeModel
import com.elrilin.app.databinding.FragmentKidScreenTimeBinding

class KidScreenTimeFragment : Fragment() {

    /**
     * The arguments are read on first access; a missing "kidId" throws at that point.
     */
    private val kidScreenTimeViewModel: KidScreenTimeViewModel by viewModels()
    private val args: KidScreenTimeFragmentArgs by navArgs()

    // Factory that inflates this screen's view binding
    private val bindingInflater: (LayoutInflater) -> FragmentKidScreenTimeBinding =
        FragmentKidScreenTimeBinding::inflate

    // Shows the child's battery level as a percentage
    private fun observeBatteryStatus(binding: FragmentKidScreenTimeBinding, batteryStatus: LiveData<String>) {
        // Observing with the view lifecycle stops updates once the view is destroyed, so the
        // binding is not written after that. A value of "85" shows as "85%".
        batteryStatus.observe(viewLifecycleOwner) { status ->
            binding.tvBatteryStatus.text = "$status%"
        }
    }

    // Drops graph entries that have an empty category
    private fun removeUncategorized(items: MutableList<GraphDataScreenTimeModel>) {
        // This changes the caller's list in place rather than returning a filtered copy.
        items.removeAll { it.category == "" }
    }
}
