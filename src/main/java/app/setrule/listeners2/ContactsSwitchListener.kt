/*
 * Reacts to a toggle of the contacts switch by showing the fragment's progress overlay, then
 * passing the new checked state to the fragment's Firestore update.
 */
package app.setrule.listeners2

import android.widget.CompoundButton
import com.elrilin.app.databinding.FragmentTimesupervisionAppsAndContactsBinding
import com.elrilin.app.home.parent.setrule.presentation.fragment.AppsAndContactsTimeSuperVisionFragment
import com.elrilin.app.utils.showView

// Synthetic class: block lambda wrapped in android.widget.CompoundButton.OnCheckedChangeListener
class ContactsSwitchListener(
    val fragment: AppsAndContactsTimeSuperVisionFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton?, enable: Boolean) {
        // isPressed filters out programmatic setChecked calls, so only a user touch triggers an
        // update. A null compoundButton throws here.
        if (compoundButton!!.isPressed) {
            // The fragment's binding must be the apps-and-contacts layout at click time, or this
            // cast throws.
            val progressLayout =
                (fragment.binding as FragmentTimesupervisionAppsAndContactsBinding).progressView.progressLayout
            progressLayout.showView()
            fragment.updateContactsDataOnFirestore(enable)
        }
    }
}
