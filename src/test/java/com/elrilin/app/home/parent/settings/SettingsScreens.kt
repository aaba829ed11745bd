package com.elrilin.app.home.parent.settings

import android.content.Intent
import android.view.View
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.R
import com.google.android.material.tabs.TabLayout
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The parent's settings as the home's drawer opens them (SettingActivity without extras), and its clicks. */
internal class SettingsScreens(intent: Intent? = null) {
    val activity: SettingActivity = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()

    init {
        AppRun.settle(1000, 3000)
    }

    /** The screen that the settings' navigation shows now. */
    fun shown(): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.last()
    }

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    /** Clicks the view, then lets the screen and its backend calls settle until [done]. */
    fun click(id: Int, done: (() -> Boolean)? = null) {
        view<View>(id).performClick()
        AppRun.settle(500, 3000, done = done)
    }

    /** The "General settings" tab. */
    fun general(): SettingsScreens {
        view<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        AppRun.settle(500)
        return this
    }

    /**
     * The "Subscription" tab, chosen from the tab bar: the pager gets no size on the test's screen, so it makes its
     * pages only when a tab is chosen.
     */
    fun subscription(): SettingsScreens {
        general()
        view<TabLayout>(R.id.tabLayout).getTabAt(0)!!.select()
        AppRun.settle(500)
        return this
    }

    companion object {
        /** From the launcher to the parent home (the splash keeps the settings it fetches), then the drawer's Settings. */
        fun fromHome(): SettingsScreens {
            val home = AppRun.launch()
            val list = home.findViewById<ListView>(R.id.navListView)
            list.adapter.getView(2, null, list).findViewById<View>(R.id.root).performClick()
            return SettingsScreens(shadowOf(Application.applicationContext() as android.app.Application).nextStartedActivity)
        }
    }
}
