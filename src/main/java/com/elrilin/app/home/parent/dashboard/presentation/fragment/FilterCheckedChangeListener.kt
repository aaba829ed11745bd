/*
 * Dispatches a checked-state change by kind. Kind 0 forwards the binding, fragment, button and new
 * state to the screenshots settings fragment's companion handler. Any other kind treats first as
 * one gallery filter and second as its adapter, and reports that filter to the adapter's selection
 * callback.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.widget.CompoundButton
import com.elrilin.app.databinding.FragmentSreenshotsSettingsBinding
import com.elrilin.app.home.parent.gallery.domain.model.GalleryFiltersResponse
import com.elrilin.app.home.parent.gallery.presentation.adapter.GalleryFilterAdapter

/**
 * OnCheckedChangeListener shared by ScreenshotsSettingsFragment (kind 0) and GalleryFilterAdapter (other kinds)
 */
class FilterCheckedChangeListener(
    val kind: Int,
    val first: Any,
    val second: Any,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val fragment = first as ScreenshotsSettingsFragment
                val binding = second as FragmentSreenshotsSettingsBinding
                        ScreenshotsSettingsFragment.onSettingToggled(binding, fragment, buttonView, isChecked)
            }
            else -> {
                val filters = first as GalleryFiltersResponse.GalleryFilters
                val galleryFilterAdapter = second as GalleryFilterAdapter
                        // isPressed is true only while the user touches the button, so setChecked
                        // calls made from code never reach the selection callback.
                        if (buttonView.isPressed) // Accept action by user & not by default settings
                        {
                            // A filter with a null url is skipped, and a null selectListener drops
                            // the event.
                            filters.url?.let {
                                galleryFilterAdapter.selectListener?.invoke(it, filters)
                            }
                        }    
            }
        }
    }
}
