/*
 * Handles an arriving social-apps list by adding each package name, lowercased, to the fragment's
 * socialAppsPackageList. It then asks the fragment to load set-rule data, so that load runs only
 * after the whole list has been added.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.elrilin.app.home.parent.setrule.domain.model.SocialAppsList
import java.util.Locale
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SocialPackageCollector(private val fragment: ScreenshotsSettingsFragment) :
    Lambda<Unit>(1),
    Function1<SocialAppsList, Unit> {
    override fun invoke(it: SocialAppsList) {
        for (socialApp in it.socialApps) {
            var packageName = socialApp.packageName
            // Locale.ROOT keeps lowercasing independent of the device locale; a null package name
            // is added as an empty string.
            packageName = if (packageName != null) packageName.lowercase(Locale.ROOT) else ""
            this.fragment.socialAppsPackageList.add(packageName)
        }
        this.fragment.getSetRuleDataFromFirestore()
    }
}
